// Stand-in for androidx.arch's task executor base (the int is the subclass's kind).
package q1;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
