/*
 * Tests the sticker grid opened from the home screen's tap button, and supplies openGrid and
 * tapSticker to PagerTest. openGrid runs a full launch and builds the grid from the intent the
 * home screen started, so the grid sees the same extras as on a device. tapSticker clicks a grid
 * item and returns the intent that the click started.
 */
package com.calderel.nailpaint.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.calderel.nailpaint.design.util.StickerResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickersGridTest {

    /** The grid as the home screen's tap button opens it. */
    static NailPaintStickersGrid openGrid() throws Exception {
        Activity home = Launch.start();
        home.findViewById(R.id.tap_button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(NailPaintStickersGrid.class, intent).setup().get();
    }

    /** What a tap on a sticker of the grid starts. */
    static Intent tapSticker(NailPaintStickersGrid grid, int position) {
        GridView stickers = grid.findViewById(R.id.stickers_grid1);
        // The view argument is null, so the grid's item click listener must not use it; the id
        // matches the adapter's getItemId, which is the position.
        stickers.performItemClick(null, position, position);
        return shadowOf(grid).getNextStartedActivity();
    }

    @Test
    public void gridShowsAllStickersInOrderAndATapOpensThePagerThere() throws Exception {
        NailPaintStickersGrid grid = openGrid();
        assertNotNull(Launch.upButton(grid));

        GridView stickers = grid.findViewById(R.id.stickers_grid1);
        // 251 is the length of StickerResources.stickerDrawables, and the loop checks every item
        // against the array in order.
        assertEquals(251, stickers.getCount());
        for (int i = 0; i < 251; i++) {
            assertEquals(StickerResources.stickerDrawables[i], stickers.getItemAtPosition(i));
        }
        ImageView first = (ImageView) stickers.getChildAt(0);
        // The image loader decodes off the main thread, so the test sleeps 50 ms and idles the
        // main looper up to 100 times, about 5 s, before giving up.
        for (int wait = 0; wait < 100 && first.getDrawable() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(first.getDrawable());

        Intent pager = tapSticker(grid, 7);
        assertEquals(NailPaintFragmentActivity.class.getName(), pager.getComponent().getClassName());
        // The tapped position travels as the position extra with type 0. The default of -1 makes a
        // missing extra fail the check.
        assertEquals(7, pager.getIntExtra("position", -1));
        assertEquals(0, pager.getIntExtra("type", -1));
    }

    @Test
    public void upClosesTheGridButFirstTriesTheAdAfterASticker() throws Exception {
        NailPaintStickersGrid grid = openGrid();
        // With no sticker tapped, Up closes the grid at once.
        Launch.upButton(grid).performClick();
        assertTrue(grid.isFinishing());

        grid = openGrid();
        tapSticker(grid, 3);
        Launch.upButton(grid).performClick();
        // After a sticker tap the first Up leaves the grid open, and only the second closes it.
        assertFalse(grid.isFinishing());
        Launch.upButton(grid).performClick();
        assertTrue(grid.isFinishing());
    }
}
