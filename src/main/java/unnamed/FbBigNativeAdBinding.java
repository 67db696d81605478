/*
 * Inflates fb_big_native_ad with a FB NativeAdLayout as root and resolves each child view once. It
 * carries the views of BannerCardBinding plus body and icon, and root and nativeAdLayout are one
 * object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.ixlefen.onlinevideocall.live.talk.R;

/**
 * View binding for layout/fb_big_native_ad.
 */
public final class FbBigNativeAdBinding {
    public final NativeAdLayout root;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout optionsContainer;
    public final TextView title;
    public final TextView socialContext;
    public final TextView body;
    public final Button cta;
    public final TextView sponsored;
    public final MediaView media;
    /**
     * The icon is a FB MediaView rather than an ImageView, unlike the icons of the Google layouts.
     */
    public final MediaView icon;

    private FbBigNativeAdBinding(NativeAdLayout root) {
        this.root = root;
        this.nativeAdLayout = root;
        this.optionsContainer = root.findViewById(R.id.options_container);
        this.title = root.findViewById(R.id.title);
        this.socialContext = root.findViewById(R.id.social_context);
        this.body = root.findViewById(R.id.body);
        this.cta = root.findViewById(R.id.cta);
        this.sponsored = root.findViewById(R.id.sponsored);
        this.media = root.findViewById(R.id.media);
        this.icon = root.findViewById(R.id.icon);
    }

    public static FbBigNativeAdBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches root and its XML layout_ attributes
        // are ignored.
        return new FbBigNativeAdBinding((NativeAdLayout) inflater.inflate(R.layout.fb_big_native_ad, null, false));
    }
}
