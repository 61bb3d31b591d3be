/*
 * Must be called with an activity whose layout holds R.id.rate_button, because the dialog's Rate
 * button only relays a click to that view and does nothing of its own.
 */
package com.calderel.nailpaint.design;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts the app's launches and, on every fifth while the app is not rated, offers to rate it.
 */
public class LaunchHandler {

    public static void onLaunch(final Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // The count starts from 0, so the first launch stores 1; a stored 4 becomes 5, and 5 % 5
        // == 0 offers the dialog on that launch.
        int launchCount = prefs.getInt("launchCount", 0) + 1;
        // commit() writes before returning, so the count also grows on the launches that return
        // early below.
        prefs.edit().putInt("launchCount", launchCount).commit();
        // Once "rated" holds 1, no later launch shows the dialog, whatever the count.
        if (prefs.getInt("rated", 0) == 1 || launchCount % 5 != 0) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("Enjoying the stickers? Please rate the app.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same as the home screen's rate button: store "rated", open the store.
                        activity.findViewById(R.id.rate_button).performClick();
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
