// Stand-in for the Appodeal SDK's native ad view.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;

/**
 * A plain TextView showing only the ad title, unlike the SDK's full ad layout.
 */
public class NativeAdViewContentStream extends TextView {

    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(final NativeAd nativeAd) {
        setText(nativeAd.title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Appodeal.onNativeClicked(nativeAd);
            }
        });
    }
}
