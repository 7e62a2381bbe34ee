/*
 * Builds the main menu as a vertical RecyclerView list. Its rows come from two parallel resource
 * arrays, titles and images, which are joined by index into Model objects and handed to MyAdapter.
 * Appodeal is initialized with banner, interstitial and native support, the banner is shown on
 * this screen, and an interstitial is offered when the user presses back.
 */
package com.beldanor.happymod.guide.happyapps;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

public class MainMenuActivity extends AppCompatActivity {

    RecyclerView mRecyclerView;
    MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        Appodeal.initialize(this, getString(R.string.appKey), Appodeal.BANNER | Appodeal.INTERSTITIAL | Appodeal.NATIVE,true);
        if (getString(R.string.isTest).contains("Yes")) {
            Appodeal.setTesting(true);
        }
        Appodeal.setBannerViewId(R.id.appodealBannerViewMainMenu);
        Appodeal.show(this, Appodeal.BANNER_VIEW);

        mRecyclerView = findViewById(R.id.recyclerView);
        // LinearLayoutManager defaults to a vertical layout, placing one row per model.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        myAdapter = new MyAdapter(this, getMyList());
        mRecyclerView.setAdapter(myAdapter);
    }

    private void showAds(){
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)){
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        }
    }

    /**
     * Entry i pairs titles[i] with the resource id at index i of menu_images; for three titles it
     * reads indexes 0, 1 and 2. An image slot that is missing or not a resource yields id 0.
     */
    private ArrayList<Model> getMyList() {
        ArrayList<Model> models = new ArrayList<>();

        String[] titles = getResources().getStringArray(R.array.elements);
        TypedArray img = getResources().obtainTypedArray(R.array.menu_images);

        int imgCount = 0;
        for (String title : titles) {
            Model m = new Model();
            m.setTitle(title);
            m.setImg(img.getResourceId(imgCount, 0));
            models.add(m);
            imgCount += 1;
        }
        // The TypedArray must be recycled once reading is done; no ids are read after this point.
        img.recycle();
        return models;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        showAds();
        super.onBackPressed();
    }
}
