/*
 * Robolectric tests drive the app's activities against the stub Appodeal SDK. In that SDK every ad
 * is a numbered text label, prefixed "Test ad " in testing mode. Banners and native ads show as
 * TextView text, and interstitials show as toasts. Stub ad loads are posted to the main looper, so
 * tests idle it before reading ad text. Started activities are not really launched; each test
 * reads the recorded intent back from the activity's shadow and checks its target and extras.
 */
package com.beldanor.happymod.guide.happyapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Every ad view and row label checked here is a TextView (the stub native ad view extends
     * TextView), so the cast holds.
     */
    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void launcherShowsTestAdsAndStartOpensMenuWithInterstitial() throws Exception {
        // Resolves the launcher from the manifest rather than naming a class, so the test follows
        // whichever activity is declared as the entry point.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // The prefix appears only if the app called Appodeal.setTesting(true) before the first ad
        // was cached.
        assertTrue(text(activity.findViewById(R.id.native_ad_view_desc)).startsWith("Test ad "));
        assertTrue(text(activity.findViewById(R.id.appodealBannerViewDescription)).startsWith("Test ad "));
        activity.findViewById(R.id.descButton).performClick();
        // getNextStartedActivity consumes the recorded intent, so this is the one the button click
        // fired.
        assertEquals(MainMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stub shows an interstitial as a toast carrying its label.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Test ad "));
    }

    @Test
    public void nativeClickBringsFreshAdAndLoadWithoutClickKeepsShownAd() {
        Activity activity = Robolectric.buildActivity(DescriptionActivity.class).setup().get();
        View nativeView = activity.findViewById(R.id.native_ad_view_desc);
        String shown = text(nativeView);
        // A load with no click queues another native ad and fires onNativeLoaded, yet the label on
        // screen must not change.
        Appodeal.cache(activity, Appodeal.NATIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, text(nativeView));
        // The click goes through Appodeal.onNativeClicked, which notifies the app and caches a new
        // native ad; after idling, the view must show a different label.
        nativeView.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(shown, text(nativeView));
    }

    @Test
    public void menuShowsChaptersInOrderAndTapOpensThatChapter() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ViewGroup list = menu.findViewById(R.id.recyclerView);
        String[] titles = menu.getResources().getStringArray(R.array.elements);
        TypedArray images = menu.getResources().obtainTypedArray(R.array.menu_images);
        // Five rows are expected; titles come from the elements array and icons from menu_images
        // at the same index.
        assertEquals(5, list.getChildCount());
        for (int p = 0; p < 5; p++) {
            View row = list.getChildAt(p);
            assertEquals(titles[p], text(row.findViewById(android.R.id.text1)));
            // Compares the resource id the row's drawable was created from, not its pixels.
            assertEquals(images.getResourceId(p, 0), shadowOf(row.<ImageView>findViewById(android.R.id.icon).getDrawable()).getCreatedFromResId());
            // Each tap's intent is consumed before the next row, so iPage must equal the row index
            // p.
            row.performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(titles[p], started.getStringExtra("iTitle"));
            assertEquals(p, started.getIntExtra("iPage", -1));
        }
    }

    @Test
    public void pageShowsChapterTitleAndPageAndBackShowsInterstitial() {
        // iPage 2 is the third chapter, so the page must load www/3.html: the file number is iPage
        // plus one.
        Intent tap = new Intent().putExtra("iTitle", "Installing Apps").putExtra("iPage", 2);
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, tap).setup().get();
        assertEquals("Installing Apps", page.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/www/3.html", shadowOf(page.<WebView>findViewById(R.id.webVc)).getLastLoadedUrl());
        // The count is taken just before back, so exactly one interstitial toast must follow,
        // along with finishing.
        int shown = ShadowToast.shownToastCount();
        page.onBackPressed();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertTrue(page.isFinishing());
    }
}
