// Stand-in for the ad service's SDK (not served): a banner view that is never filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No banner is ever filled, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
