/*
 * Inflates google_small, a Google NativeAdView holding headline, body, icon and call-to-action
 * views but, unlike BigNativeAdBinding, no MediaView; the views are found once in the constructor
 * and root doubles as nativeAdView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlefen.onlinevideocall.live.talk.R;

/**
 * View binding for layout/google_small.
 */
public final class GoogleSmallBinding {
    public final NativeAdView root;
    public final NativeAdView nativeAdView;
    public final TextView headline;
    public final TextView body;
    public final ImageView icon;
    public final Button callToAction;

    private GoogleSmallBinding(NativeAdView root) {
        this.root = root;
        this.nativeAdView = root;
        this.headline = root.findViewById(R.id.headline);
        this.body = root.findViewById(R.id.body);
        this.icon = root.findViewById(R.id.icon);
        this.callToAction = root.findViewById(R.id.call_to_action);
    }

    public static GoogleSmallBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must add root to its container.
        return new GoogleSmallBinding((NativeAdView) inflater.inflate(R.layout.google_small, null, false));
    }
}
