/*
 * Subclasses LinearLayout.LayoutParams without adding fields. Each of the four constructors passes
 * its arguments straight to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WeightedLayoutParams extends LinearLayout.LayoutParams {
    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
    }

    public WeightedLayoutParams(ViewGroup.MarginLayoutParams mlp) {
        super(mlp);
    }
}
