// Stand-in for the Play services OnCompleteListener.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
