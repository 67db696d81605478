// Stand-in for RecyclerView's ViewHolder: an item view at a layout position, attached to its view by layout params.
package unnamed;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public int position;
    public boolean removed;

    public ItemHolder(View itemView, int position) {
        this.itemView = itemView;
        this.position = position;
        // The real ViewHolder leaves layout params to RecyclerView's binding.
        itemView.setLayoutParams(new ItemLayoutParams(this));
    }

    public boolean isRemoved() {
        return removed;
    }

    public int getLayoutPosition() {
        return position;
    }
}
