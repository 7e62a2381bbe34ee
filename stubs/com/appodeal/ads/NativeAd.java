// Stand-in for the Appodeal SDK's native ad.
package com.appodeal.ads;

/**
 * Holds only a title, while the SDK's native ad also carries description, icon and call to action.
 */
public class NativeAd {

    public final String title;

    NativeAd(String title) {
        this.title = title;
    }
}
