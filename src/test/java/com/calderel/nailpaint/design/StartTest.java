/*
 * Checks that launching opens NailPaintHomeScreen, that the image loader singleton is configured
 * by then, and that the three home buttons are visible and each run an animation that repeats
 * forever.
 */
package com.calderel.nailpaint.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startConfiguresTheLoaderAndBlinksTheHomeButtons() throws Exception {
        Activity home = Launch.start();

        assertTrue(home instanceof NailPaintHomeScreen);
        assertTrue(ImageLoader.getInstance().isInited());
        for (int id : new int[] {R.id.rate_button, R.id.more_button, R.id.tap_button}) {
            View button = home.findViewById(id);
            assertTrue(button.isShown());
            // getAnimation is null unless an animation was set on the view, so a missing animation
            // fails here.
            assertEquals(Animation.INFINITE, button.getAnimation().getRepeatCount());
        }
    }
}
