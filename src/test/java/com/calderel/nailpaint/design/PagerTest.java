/*
 * Tests the sticker pager reached from the grid: opening at the tapped position, the Stack swipe,
 * sharing the sticker as a JPEG on external storage, share failures, and back or Up. openPager
 * reuses StickersGridTest to get the exact intent the grid starts, then builds the pager from it.
 * sharedFile is where the share button is expected to write.
 */
package com.calderel.nailpaint.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.calderel.nailpaint.design.lib.JazzyViewPager;
import com.calderel.nailpaint.design.util.StickerResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

    /** The pager as a tap on a sticker of the grid opens it. */
    private static NailPaintFragmentActivity openPager(int position) throws Exception {
        // Goes through a full launch and the grid, so every pager test also passes through the
        // home screen.
        Intent intent = StickersGridTest.tapSticker(StickersGridTest.openGrid(), position);
        NailPaintFragmentActivity pager = Robolectric.buildActivity(NailPaintFragmentActivity.class, intent).setup().get();
        // Drops anything started during setup, so later getNextStartedActivity calls see only what
        // the share starts.
        shadowOf(pager).clearNextStartedActivities();
        return pager;
    }

    private static File sharedFile() {
        return new File(Environment.getExternalStorageDirectory(), ".Stickers for whatsapp/wallpaper.jpg");
    }

    @Test
    public void pagerOpensAtTheStickerAndASwipeStacksTheNextOne() throws Exception {
        NailPaintFragmentActivity activity = openPager(7);
        // Read with a default of false, so the pager must have stored true on opening.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("showTutorial", false));
        JazzyViewPager pager = activity.pager;
        assertEquals(7, pager.getCurrentItem());
        // ViewPager keeps the neighbouring pages alive as well, which is why page 8's view is
        // found below before any swipe.
        ImageView page = (ImageView) pager.findViewFromObject(7);
        // The shadow records the resource id the drawable came from, tying this page to array
        // entry 7.
        assertEquals(StickerResources.stickerDrawables[7], shadowOf(page.getDrawable()).getCreatedFromResId());
        int background = ((ColorDrawable) page.getBackground()).getColor();
        for (int channel : new int[] {Color.red(background), Color.green(background), Color.blue(background)}) {
            // Every channel falls within 64 to 191, so the background is a mid tone, far from both
            // black and white.
            assertTrue(channel >= 64 && channel <= 191);
        }

        View next = pager.findViewFromObject(8);
        pager.beginFakeDrag();
        // Dragging left by 60% of the width heads for page 8; at width 480 the scroll grows by
        // 288.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        // Mid-swipe the incoming page stays in place, beneath and smaller.
        assertEquals(pager.getScrollX(), next.getLeft() + next.getTranslationX(), 0.5f);
        // With width 480 and no margin, page 8's left is 192 after the drag, so scale = 0.5 + 0.5
        // * 288 / 480 = 0.8.
        assertTrue(next.getScaleX() > 0.5f && next.getScaleX() < 1);
        // The outgoing page does not count as incoming, so its translation stays 0.
        assertEquals(0, page.getTranslationX(), 0);
        pager.endFakeDrag();
        // A drag past the halfway point settles on the next page.
        assertEquals(8, pager.getCurrentItem());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWritesTheStickerOnScreenAndOffersIt() throws Exception {
        // The share path reads the storage state first, so it must be mounted here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NailPaintFragmentActivity activity = openPager(12);
        activity.findViewById(R.id.Btnshare).performClick();

        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(sharedFile())) {
            in.read(head);
        }
        // Bytes are masked with 0xFF because Java bytes are signed; 0xFF and 0xD8 then combine to
        // 0xFFD8, the JPEG start-of-image marker.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(sharedFile()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutStorageOrAFailedWriteToldByAToast() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        NailPaintFragmentActivity activity = openPager(0);
        activity.findViewById(R.id.Btnshare).performClick();
        assertEquals("Please Insert a sdcard to send this Sticker", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Makes the storage root, then puts a plain file where the share folder belongs, so the
        // folder cannot be created and the write fails.
        sharedFile().getParentFile().getParentFile().mkdirs();
        sharedFile().getParentFile().createNewFile();
        activity.findViewById(R.id.Btnshare).performClick();
        assertEquals("Error in sdcard access", ShadowToast.getTextOfLatestToast());
        // Null means neither failed attempt started a chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void firstBackOrUpStaysAndTheNextCloses() throws Exception {
        NailPaintFragmentActivity activity = openPager(5);
        // Up counts as the first back: the pager stays open and the next back closes it.
        Launch.upButton(activity).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
