/*
 * Holds the mutable state of one layout pass and hands out views one position at a time.
 * getNextView serves a view either from the scrap list, when one is set, or from the recycler.
 * With a scrap list it returns the view whose holder sits at currentIndex, then calls
 * updateClosestIndex to move currentIndex to the nearest remaining scrap position in
 * itemDirection. Without a scrap list it asks the recycler and steps currentIndex by
 * itemDirection.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutStateCache {

    public boolean isPreLayout;


    public int endIndex = 0;

    public int currentIndex;


    public int itemDirection;

    public int extraSpace;


    public List scrapViews = null;


    public int scrapCount;


    public int availableSpace;


    public int scrollOffset;


    public int offset;


    public int startIndex;


    public boolean isInfinite;

    public final void updateClosestIndex(View view) {
        int size = scrapViews.size();
        View closestView = null;

        int closestDistance = Integer.MAX_VALUE;

        for(int i = 0; i < size; ++i) {
            View candidate = ((ItemHolder)scrapViews.get(i)).itemView;
            ItemLayoutParams lp = (ItemLayoutParams)candidate.getLayoutParams();
            if (candidate != view && !lp.holder.isRemoved()) {
                // Multiplying by itemDirection makes positions ahead in the travel direction
                // non-negative. Example: currentIndex 5 with direction -1 gives position 3 a
                // distance of 2 and position 7 a distance of -2, so 7 is skipped.
                int distance = (lp.holder.getLayoutPosition() - currentIndex) * itemDirection;
                if (distance >= 0) {
                    if (distance < closestDistance) {
                        closestView = candidate;
                        // A holder exactly at currentIndex cannot be beaten, so the scan stops
                        // without updating closestDistance.
                        if (distance == 0) {
                            break;
                        }

                        closestDistance = distance;
                    }
                }
            }
        }

        // If no removed-free scrap view lies ahead, currentIndex becomes -1.
        currentIndex = closestView == null ? -1 : ((ItemLayoutParams)closestView.getLayoutParams()).holder.getLayoutPosition();
    }

    public final View getNextView(ViewRecycler recycler) {
        // A scrap list that has no view at currentIndex returns null rather than falling back to
        // the recycler.
        if (this.scrapViews != null) {
            int count = this.scrapViews.size();

            for(int i = 0; i < count; ++i) {
                View view = ((ItemHolder)this.scrapViews.get(i)).itemView;
                ItemLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
                if (!layoutParams.holder.isRemoved() && this.currentIndex == layoutParams.holder.getLayoutPosition()) {
                    this.updateClosestIndex(view);
                    return view;
                }
            }

            return null;
        } else {
            // Only this recycler path advances currentIndex by a plain step; the scrap path jumps
            // it through updateClosestIndex instead.
            View scrap = recycler.holderForPosition(this.currentIndex, Long.MAX_VALUE).itemView;
            this.currentIndex += this.itemDirection;
            return scrap;
        }
    }
}
