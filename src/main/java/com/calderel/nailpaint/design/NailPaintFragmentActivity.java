/*
 * Shows the sticker drawables from StickerResources as swipeable full-screen pages, opening at the
 * index passed in the launching intent, and lets the user share the page on screen as a JPEG. The
 * share button reads the pager's current item, and shareSticker hands that drawable to
 * saveStickerToFile. That method writes it to one fixed file on external storage, which is then
 * offered through an ACTION_SEND chooser. The hardware back key and the action bar home item share
 * one counter: the first press only tries to show an interstitial ad, and later presses leave. The
 * banner ad is paused, resumed and destroyed along with the activity.
 */
package com.calderel.nailpaint.design;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calderel.nailpaint.design.lib.JazzyViewPager;
import com.calderel.nailpaint.design.lib.OutlineContainer;
import com.calderel.nailpaint.design.util.StickerResources;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NailPaintFragmentActivity extends FragmentActivity {
    int[] stickerIds;
    JazzyViewPager pager;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private SharedPreferences prefs;

    /**
     * Counts back-key and home presses together for the life of the activity and is never reset,
     * so pressing home once and back once also counts as two presses.
     */
    private int backPressCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.romantic_fragment_activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Stores "showTutorial" as true the first time; once it is stored true, this branch is
        // skipped on every later launch.
        if (!prefs.getBoolean("showTutorial", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("showTutorial", true);
            editor.commit();
        }

        Intent i = getIntent();
        //get the attached position and type of sticker menu
        int position = i.getIntExtra("position", 0);
        int type = i.getIntExtra("type", 0);

        //Select type of sticker menu from gridView
        if (type == 0) {
            stickerIds = StickerResources.stickerDrawables;
        } else if (type == 1) {
            stickerIds = StickerResources.stickerDrawables;
        }

        pager = findViewById(R.id.pager);
        pager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);

        pager.setAdapter(new ImagePagerAdapter());
        // Adds a 30-pixel gap between neighbouring pages.
        pager.setPageMargin(30);
        // Called after setAdapter, because the pager needs an adapter before it can select a page.
        pager.setCurrentItem(position);

        Button btn = findViewById(R.id.Btnshare);

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The page index is also the index into stickerDrawables, because the adapter
                // shows stickerDrawables[i] on page i.
                int i = pager.getCurrentItem();

                Log.d("check", "value : " + i);
                shareSticker(StickerResources.stickerDrawables[i]);
            }
        });

        // The interstitial starts loading here, so it may be ready by the first back or home
        // press; showInterstitialAd does nothing until it has loaded.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        loadInterstitialAd();
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    /**
     * Builds one ImageView per sticker, with the page count equal to the length of
     * stickerDrawables.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return StickerResources.stickerDrawables.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView img = new ImageView(NailPaintFragmentActivity.this);
            img.setImageResource(StickerResources.stickerDrawables[position]);

            // Each channel is 64 plus floor(128 × random), so it falls in 64..191; a random value
            // of 0.5 gives 128. A page that is destroyed and rebuilt gets a new colour.
            img.setBackgroundColor(Color.rgb(
                    64 + (int) Math.floor(128 * Math.random()),
                    64 + (int) Math.floor(128 * Math.random()),
                    64 + (int) Math.floor(128 * Math.random())));
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Registers the view under its position, so destroyItem can find it later through
            // findViewFromObject.
            pager.setObjectForPosition(img, position);

            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the view found by position rather than the object argument, matching what
            // instantiateItem registered.
            container.removeView(pager.findViewFromObject(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // When a page is wrapped in an OutlineContainer, the page object is the container's
            // first child, not the container itself.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == object;

            } else {
                return view == object;
            }
        }
    }

    @Override
    public void setExitSharedElementCallback(SharedElementCallback listener) {
        super.setExitSharedElementCallback(listener);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onStateNotSaved() {
        super.onStateNotSaved();
    }

    @Override
    public void supportPostponeEnterTransition() {
        super.supportPostponeEnterTransition();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                backPressCount++;

                // The first press only tries the ad and stays on screen, even if no ad is loaded
                // yet; the second press finishes.
                if (backPressCount == 1) {
                    showInterstitialAd();
                } else {
                    finish();
                }

                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
    }

    @Override
    public void onBackPressed() {

        backPressCount++;
        // Example: press 1 sets the count to 1 and tries the ad; press 2 sets it to 2 and goes
        // back normally.
        if (backPressCount == 1) {

            showInterstitialAd();
        } else super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {

        // If the ad has not finished loading, nothing is shown, but the press that called this has
        // still been used up.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    private void shareSticker(int stickerId) {

        Intent share = new Intent(Intent.ACTION_SEND);
        // Writes the file only when external storage is mounted; otherwise it shows a toast and
        // shares nothing.
        if (Environment.getExternalStorageState().equals(

                Environment.MEDIA_MOUNTED)) {
            File image = saveStickerToFile(stickerId);
            // Null means writing failed and saveStickerToFile has already shown an error toast, so
            // the chooser is skipped.
            if (image != null) {

                Uri uri = Uri.fromFile(image);

                share.putExtra(Intent.EXTRA_STREAM, uri);

                // The MIME type matches the JPEG format used in saveStickerToFile.
                share.setType("image/jpeg");
                startActivity(Intent.createChooser(share, "Share with:"));
            }
        } else {

            Toast.makeText(getApplicationContext(),"Please Insert a sdcard to send this Sticker", Toast.LENGTH_SHORT).show();
        }
    }

    private File saveStickerToFile(int stickerId) {

        File imageFile = null;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), stickerId);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // Compresses into memory at quality 100 before any file is opened, so an I/O failure
        // cannot leave the bitmap half encoded.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory()
                + File.separator + ".Stickers for whatsapp");
        // The result is ignored: mkdirs returns false when the directory already exists, and the
        // write below still works in that case.
        wallpaperDirectory.mkdirs();

        // The file name is fixed, so each share overwrites the image from the previous share.
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + ".Stickers for whatsapp" + File.separator
                + "wallpaper.jpg");

        try {

            // Returns false if the file already exists; FileOutputStream then truncates it anyway.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);

            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            imageFile = f;
        } catch (IOException e) {

            // Reports the failure and returns null, so shareSticker skips the chooser.
            Toast.makeText(this,"Error in sdcard access",Toast.LENGTH_SHORT).show();
            imageFile = null;
            e.printStackTrace();
        }

        return imageFile;
    }
}
