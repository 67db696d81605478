// Stand-in for androidx's RecyclerView: a view group whose children are told when they are detached (obfuscated name kept).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Lays out no children, unlike RecyclerView.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Dispatches the child's detach to the RecyclerView holding it. */
    public static void I(View child) {
        if (child.getParent() instanceof RecyclerView) {
            ((RecyclerView) child.getParent()).onChildDetachedFromWindow(child);
        }
    }

    public void onChildDetachedFromWindow(View child) {
    }
}
