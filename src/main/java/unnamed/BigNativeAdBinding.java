/*
 * Inflates big_native_ad, which needs a Google NativeAdView at its root for the cast in inflate.
 * The constructor resolves its media, headline, body, icon and call-to-action views once; root and
 * nativeAdView point at the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlefen.onlinevideocall.live.talk.R;

/**
 * View binding for layout/big_native_ad.
 */
public final class BigNativeAdBinding {
    public final NativeAdView root;
    public final NativeAdView nativeAdView;
    public final MediaView mediaView;
    public final TextView headline;
    public final TextView body;
    public final ImageView icon;
    public final Button callToAction;

    private BigNativeAdBinding(NativeAdView root) {
        this.root = root;
        this.nativeAdView = root;
        // findViewById yields null for an id absent from the layout, so each field is only as
        // reliable as the XML.
        this.mediaView = root.findViewById(R.id.media_view);
        this.headline = root.findViewById(R.id.headline);
        this.body = root.findViewById(R.id.body);
        this.icon = root.findViewById(R.id.icon);
        this.callToAction = root.findViewById(R.id.call_to_action);
    }

    public static BigNativeAdBinding inflate(LayoutInflater inflater) {
        return new BigNativeAdBinding((NativeAdView) inflater.inflate(R.layout.big_native_ad, null, false));
    }
}
