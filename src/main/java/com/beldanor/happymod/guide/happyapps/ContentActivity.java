/*
 * Shows one HTML page from the assets www folder in a WebView. The page title comes from the
 * launching intent. An Appodeal banner is shown, and an interstitial is offered when the page
 * opens and again on back.
 */
package com.beldanor.happymod.guide.happyapps;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class ContentActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ActionBar bar = getSupportActionBar();

        // Ads are initialized in this activity before any show call. Test mode is switched on only
        // when the isTest string resource contains "Yes".
        Appodeal.initialize(this , getString(R.string.appKey) , Appodeal.BANNER | Appodeal.INTERSTITIAL,true);
        if (getString(R.string.isTest).contains("Yes")) {
            Appodeal.setTesting(true);
        }
        Appodeal.setBannerViewId(R.id.appodealBannerViewContent);
        Appodeal.show(this , Appodeal.BANNER_VIEW);

        Intent i = getIntent();
        String itemTitle = i.getStringExtra("iTitle");
        // With no iPage extra the default 99 is used, so after the increment the page requested is
        // 100.html.
        int itemId = i.getIntExtra("iPage",99);
        // Pages in assets are numbered from 1
        itemId++;
        bar.setTitle(itemTitle);

        webView = findViewById(R.id.webVc);

        // JavaScript is enabled for the page. A plain WebViewClient keeps link navigation inside
        // this WebView instead of handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/www/"+itemId+".html");
        showAds();
    }

    private void showAds(){
        // The interstitial appears only if it is already cached; otherwise nothing is shown and no
        // load is requested here.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    @Override
    public void onBackPressed() {
        showAds();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
