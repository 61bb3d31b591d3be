/*
 * Shows the stickers in a grid with a toolbar up button. Tapping a cell opens
 * NailPaintFragmentActivity at that cell's index and passes this activity's own incoming
 * "position" extra on as "type". Each tap sets adPending, so the first up press after coming back
 * tries an interstitial instead of closing. A second up press then finishes. The banner ad follows
 * the activity lifecycle.
 */
package com.calderel.nailpaint.design;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calderel.nailpaint.design.adapter.StickerGridAdapter;
import com.calderel.nailpaint.design.util.StickerResources;

public class NailPaintStickersGrid extends AppCompatActivity {
    private Toolbar toolbar;
    int[] stickerIds;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Set by every grid tap and cleared by the up press that uses it.
     */
    private boolean adPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.romantic_stickers_list);

        setupToolbar();
        GridView sticker = findViewById(R.id.stickers_grid1);
        sticker.setAdapter(new StickerGridAdapter(this));

        final Intent i = getIntent();

        //get the attached position of the menu type
        final int position = i.getIntExtra("position", 0);
        if (position == 0) {
            stickerIds = StickerResources.stickerDrawables;
        } else if (position == 1) {
            stickerIds = StickerResources.stickerDrawables;


        }

        sticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int itemPosition, long id) {
                Intent intent = new Intent(getApplicationContext(), NailPaintFragmentActivity.class);
                intent.putExtra("position", itemPosition);
                // This activity's incoming "position" becomes the viewer's "type"; the tapped
                // cell's index becomes the viewer's "position".
                intent.putExtra("type", position);
                startActivity(intent);
                // Set after the viewer is started, so the first up press on return tries the ad.
                adPending = true;
            }
        });


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        loadInterstitialAd();
        // Called straight after loading starts, so the ad appears here only if it already reports
        // loaded.
        showInterstitialAd();
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    private void setupToolbar() {

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // Safe to call right after setSupportActionBar, which installs the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
    }

    @Override
    public ActionBar getSupportActionBar() {
        return super.getSupportActionBar();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // Example: tap a cell, return, press up → the ad is tried and the flag cleared,
                // but the screen stays; press up again → finish. The press is used up even if no
                // ad was loaded.
                if (adPending) {

                    showInterstitialAd();
                    adPending = false;
                } else
                    finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the superclass call, while the activity is still valid.
        adView.destroy();
        super.onDestroy();
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
