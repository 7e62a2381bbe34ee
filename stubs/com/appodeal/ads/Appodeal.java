// Stand-in for the Appodeal ad SDK: no network; labelled ads load on the main looper.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {

    public static final int INTERSTITIAL = 1, BANNER = 2, BANNER_VIEW = 4, NATIVE = 8;

    private static final List<NativeAd> nativeAds = new ArrayList<>();
    private static NativeCallbacks nativeCallbacks;
    private static boolean testing;
    private static int loadedCount;
    private static int bannerViewId;
    private static String interstitial;

    /**
     * Ignores the app key and consent flag and only caches the requested types, whereas the real
     * SDK uses the key to register the app.
     */
    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        cache(activity, adTypes);
    }

    public static void setTesting(boolean testing) {
        Appodeal.testing = testing;
    }

    public static void setBannerViewId(int bannerViewId) {
        Appodeal.bannerViewId = bannerViewId;
    }

    public static void setNativeCallbacks(NativeCallbacks nativeCallbacks) {
        Appodeal.nativeCallbacks = nativeCallbacks;
    }

    public static void cache(Activity activity, final int adTypes) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ((adTypes & INTERSTITIAL) != 0) {
                    interstitial = nextLabel();
                }
                if ((adTypes & NATIVE) != 0) {
                    nativeAds.add(new NativeAd(nextLabel()));
                    if (nativeCallbacks != null) {
                        nativeCallbacks.onNativeLoaded();
                    }
                }
            }
        });
    }

    /**
     * Reports only interstitials as loaded; the real SDK answers for every ad type.
     */
    public static boolean isLoaded(int adType) {
        return adType == INTERSTITIAL && interstitial != null;
    }

    public static void show(Activity activity, int adType) {
        if (adType == INTERSTITIAL) {
            Toast.makeText(activity, interstitial, Toast.LENGTH_SHORT).show();
            interstitial = null;
        } else {
            activity.<TextView>findViewById(bannerViewId).setText(nextLabel());
        }
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>(nativeAds.subList(0, Math.min(count, nativeAds.size())));
        nativeAds.removeAll(ads);
        return ads;
    }

    public static void onNativeClicked(NativeAd nativeAd) {
        nativeCallbacks.onNativeClicked(nativeAd);
        cache(null, NATIVE);
    }

    private static String nextLabel() {
        return (testing ? "Test ad " : "Ad ") + ++loadedCount;
    }
}
