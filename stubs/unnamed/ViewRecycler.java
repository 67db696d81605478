// Stand-in for RecyclerView's Recycler: hands out the holder for a position, making its view the first time.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewRecycler {
    public final Context context;
    private final Map<Integer, ItemHolder> holders = new HashMap<>();

    public ViewRecycler(Context context) {
        this.context = context;
    }

    /**
     * deadlineNs is ignored, unlike RecyclerView.
     */
    public ItemHolder holderForPosition(int position, long deadlineNs) {
        ItemHolder holder = holders.get(position);
        if (holder == null) {
            holder = new ItemHolder(new View(context), position);
            holders.put(position, holder);
        }
        return holder;
    }
}
