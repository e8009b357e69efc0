// Stand-in for a RecyclerView layout manager's view: a FrameLayout that knows its height.
package recycler;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerLayout extends FrameLayout {
    public int height;

    public RecyclerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
    }
}
