/*
 * Inflates banner_card, whose root must be a NativeAdLayout or the cast in inflate throws. It
 * looks up the child views once, so callers read fields instead of calling findViewById; root and
 * nativeAdLayout are the same object.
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
 * View binding for layout/banner_card.
 */
public final class BannerCardBinding {
    public final NativeAdLayout root;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout optionsContainer;
    public final TextView title;
    public final TextView socialContext;
    public final Button cta;
    public final TextView sponsored;
    public final MediaView media;

    private BannerCardBinding(NativeAdLayout root) {
        this.root = root;
        this.nativeAdLayout = root;
        this.optionsContainer = root.findViewById(R.id.options_container);
        this.title = root.findViewById(R.id.title);
        this.socialContext = root.findViewById(R.id.social_context);
        this.cta = root.findViewById(R.id.cta);
        this.sponsored = root.findViewById(R.id.sponsored);
        this.media = root.findViewById(R.id.media);
    }

    public static BannerCardBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied and the view is not
        // attached, so the caller must add root to a container itself.
        return new BannerCardBinding((NativeAdLayout) inflater.inflate(R.layout.banner_card, null, false));
    }
}
