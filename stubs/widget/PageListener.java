// Stand-in for a pager's page-change listener.
package widget;

public interface PageListener {
    void onStateChanged(int state);

    void onSelected(int position);

    void onScrolled(int position, float offset);
}
