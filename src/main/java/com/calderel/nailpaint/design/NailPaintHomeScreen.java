/*
 * Home screen: loads a banner ad, prepares an interstitial, and runs a blinking fade on three
 * buttons. The rate button records "rated" and opens the app's store listing, the more button
 * opens a store developer page, and the tap button opens the sticker grid and tries the
 * interstitial. If write-storage permission is missing, it asks for read and write together, and a
 * toast reports a refusal. As in the viewer, the first back press only tries the ad and later
 * presses leave. The banner and the +1 button are refreshed in onResume.
 */
package com.calderel.nailpaint.design;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;

public class NailPaintHomeScreen extends Activity {

    private PlusOneButton plusOneButton;
    private SharedPreferences prefs;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Never reset, so after the first back press every later press goes straight to the default
     * back behaviour.
     */
    private int backPressCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.romantic_home_screen);
        LaunchHandler.onLaunch(this);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Find the +1 button

        plusOneButton = findViewById(R.id.plus_one_button);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        loadInterstitialAd();

        // Fades alpha from 1 to 0 over 1000 ms; reverse mode with infinite repeats brings it back
        // to 1, giving a 2-second blink cycle.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        Button rate = findViewById(R.id.rate_button);
        // All three buttons share this one Animation instance.
        rate.startAnimation(anim);
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops the blinking only on the clicked button.
                v.clearAnimation();
                SharedPreferences.Editor editor = prefs.edit();
                // Stores "rated" as 1; nothing in this class reads it.
                editor.putInt("rated", 1);
                editor.commit();
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(rateIntent);
            }
        });

        Button more = findViewById(R.id.more_button);
        more.startAnimation(anim);
        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.clearAnimation();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                startActivity(intent);
            }
        });

        Button tap = findViewById(R.id.tap_button);
        tap.startAnimation(anim);
        tap.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.clearAnimation();
                Intent i = new Intent(NailPaintHomeScreen.this, NailPaintStickersGrid.class);
                startActivityForResult(i, 500);
                // Tries the interstitial right after the grid is started; it shows only if loading
                // has already finished.
                showInterstitialAd();

            }
        });

        // When write permission is already granted, the posted Runnable is empty, so nothing more
        // happens.
        if (ActivityCompat.checkSelfPermission(NailPaintHomeScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                }
            });
        } else

            requestStoragePermission(this);


    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    public boolean isVoiceInteractionRoot() {
        return super.isVoiceInteractionRoot();
    }

    @Override
    protected void onPause() {
        // Pauses the banner before the superclass call, the reverse of onResume.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        backPressCount++;
        if (backPressCount == 1) {
            showInterstitialAd();
        } else
            super.onBackPressed();
    }

    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Asks for read and write together under request code 1, which onRequestPermissionsResult
     * matches.
     */
    private static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void requestStoragePermission(final Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, permissions, 1);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Checks only grantResults[0], the read permission given the array order; an empty
                // result, as when the dialog is dismissed, also shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else
                    Toast.makeText(this, getString(R.string.permission_not_granted_msg), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();

        // Refresh the state of the +1 button each time the activity receives focus.
        plusOneButton.initialize("https://play.google.com/store/apps/details?id=" + getPackageName(), 0);
    }

    public void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The View parameter fits an XML onClick handler; it opens the same grid as the tap button's
     * listener, but with a slide transition and no ad.
     */
    public void tap(View v) {

        Intent i = new Intent(NailPaintHomeScreen.this, NailPaintStickersGrid.class);

        startActivityForResult(i, 500);
        // Must follow startActivityForResult directly, so the slide animations replace the default
        // transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }
}
