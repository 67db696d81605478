// Stand-in for the Audience Network SDK's ad choices view, tied to its ad and layout.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public final NativeAdBase ad;
    public final NativeAdLayout layout;

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        this.ad = ad;
        this.layout = layout;
    }
}
