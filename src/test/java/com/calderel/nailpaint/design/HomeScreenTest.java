/*
 * Robolectric tests of the home screen, each opened through Launch.start as a device launches the
 * app. They cover the rate offer on every fifth launch, the storage request and its refusal toast,
 * the rate, more and tap buttons, a tap on the content, and the two-step back. The launch count
 * and the rated flag live in the default shared preferences, which prefs() reads. The first test
 * needs the count to start at 0, as it does in each fresh Robolectric test.
 */
package com.calderel.nailpaint.design;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The market: address that the rate button is expected to open, built on the app's package
     * name.
     */
    private static final String STORE = "market://details?id=com.calderel.nailpaint.design";

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Shared by the dialog test and the rate button test, since both paths must store rated = 1
     * and start a VIEW intent for the store page.
     */
    private static void assertStoreOpened(Activity home) {
        assertEquals(1, prefs().getInt("rated", 0));
        // getNextStartedActivity consumes the intent, so a second call would return the next one
        // instead.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void everyFifthLaunchOffersToRateUntilRated() throws Exception {
        Activity home = null;
        for (int launch = 1; launch <= 5; launch++) {
            // Runs before each start, so it sees launches 1 to 4 show nothing; the dialog from
            // launch 5 is checked after the loop.
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            home = Launch.start();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the relayed click posted before the asserts read the preferences
        // and the started intents.
        shadowOf(Looper.getMainLooper()).idle();
        assertStoreOpened(home);

        // Launch 10 is the next multiple of five, but rated is now 1, so the dialog count stays at
        // one.
        for (int launch = 6; launch <= 10; launch++) {
            Launch.start();
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void storageIsAskedForAndARefusalIsToldOf() throws Exception {
        Activity home = Launch.start();
        // Starting the home screen asks for both storage permissions at once, under request code
        // 1.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        String refused = home.getString(R.string.permission_not_granted_msg);

        // With both permissions granted, no toast is shown.
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // Reset so the earlier toast cannot satisfy the next check.
        ShadowToast.reset();
        // Android passes empty arrays when a permission request is cancelled; that case must also
        // toast the refusal.
        home.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateStoresTheFlagAndOpensTheStorePage() throws Exception {
        Activity home = Launch.start();
        // A plain click, with no looper idle, already stores the flag and starts the store.
        home.findViewById(R.id.rate_button).performClick();
        assertStoreOpened(home);
    }

    @Test
    public void moreOpensTheDevelopersStorePage() throws Exception {
        Activity home = Launch.start();
        home.findViewById(R.id.more_button).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Unlike the rate button, the more button opens a web store address rather than a market:
        // one.
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", store.getDataString());
    }

    @Test
    public void tapButtonOpensTheGrid() throws Exception {
        Activity home = Launch.start();
        home.findViewById(R.id.tap_button).performClick();
        ShadowActivity.IntentForResult grid = shadowOf(home).getNextStartedActivityForResult();
        // The grid is started for a result under request code 500.
        assertEquals(500, grid.requestCode);
        assertEquals(NailPaintStickersGrid.class.getName(), grid.intent.getComponent().getClassName());
    }

    @Test
    public void tapOnTheScreenOpensTheGridWithTheSlide() throws Exception {
        Activity home = Launch.start();
        ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult grid = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(500, grid.requestCode);
        assertEquals(NailPaintStickersGrid.class.getName(), grid.intent.getComponent().getClassName());
        assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(home).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void firstBackStaysAndTheNextExits() throws Exception {
        Activity home = Launch.start();
        // Idle first so that work the home screen posted at start has run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first press only keeps the activity open; the second, with no time passing between
        // them, finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
