/*
 * Displays a description screen with an Appodeal banner, one native ad and a button that opens the
 * main menu. Ads are initialized with native support and native caching is started. The load
 * callback then binds the first available native ad into the content-stream view. The isNotShown
 * flag is shared between the callbacks and showNative: it blocks rebinding once an ad is
 * displayed, and it is reset when that ad is clicked or expires so the next load shows a fresh
 * one. Interstitials are offered on the button tap and on back.
 */
package com.beldanor.happymod.guide.happyapps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.util.List;

public class DescriptionActivity extends AppCompatActivity {

    private final String TAG = DescriptionActivity.class.getSimpleName();
    Button descBtn;
    private List<NativeAd> mNativeAds;
    /**
     * True while no native ad is bound to the view; it is set in onCreate before the native
     * callbacks are registered.
     */
    private boolean isNotShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        isNotShown = true;

        Appodeal.initialize(this, getString(R.string.appKey), Appodeal.BANNER | Appodeal.INTERSTITIAL | Appodeal.NATIVE,true);
        if (getString(R.string.isTest).contains("Yes")) {
            Appodeal.setTesting(true);
        }
        Appodeal.setBannerViewId(R.id.appodealBannerViewDescription);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        Appodeal.cache(this , Appodeal.NATIVE);

        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Loads that arrive while an ad is already displayed are ignored, so the visible
                // ad is not replaced.
                if (isNotShown) {
                    showNative();
                }
            }

            @Override
            public void onNativeFailedToLoad() {

            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
                // Reset so that the next loaded native ad replaces the clicked one.
                isNotShown = true;
            }

            @Override
            public void onNativeExpired() {
                // An expired ad no longer blocks binding, so the next load fills the view again.
                isNotShown = true;
            }
        });

        descBtn = findViewById(R.id.descButton);
        descBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DescriptionActivity.this,MainMenuActivity.class);
                startActivity(i);
                // The interstitial check runs after the menu activity is started. This activity is
                // not finished, so back from the menu returns here.
                showAds();
            }
        });
    }

    private void showNative(){
        // Asks Appodeal for one native ad and binds index 0 to the content-stream view in this
        // layout, then marks the slot as filled.
        mNativeAds = Appodeal.getNativeAds(1);
        NativeAdViewContentStream nativeAdViewContentStream =
                findViewById(R.id.native_ad_view_desc);
        nativeAdViewContentStream.setNativeAd(mNativeAds.get(0));
        isNotShown = false;
    }

    private void showAds(){
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    @Override
    public void onBackPressed() {
        showAds();
        super.onBackPressed();
    }
}
