// Stand-in for RecyclerView's LayoutParams: layout params that name the view's holder.
package unnamed;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final ItemHolder holder;

    public ItemLayoutParams(ItemHolder holder) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
