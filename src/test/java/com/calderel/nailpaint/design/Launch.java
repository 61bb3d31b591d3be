/*
 * Starts the app in Robolectric as a launcher does and saves a still of its first screen. Its
 * start and upButton helpers serve the other tests. start resolves the launch intent through the
 * package manager, so every test follows whichever activity the manifest marks as launcher. launch
 * idles the main looper, stops animations, draws the decor view into a bitmap and writes it as
 * PNG.
 */
package com.calderel.nailpaint.design;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The app's start, not a test: Robolectric, as the host, starts the launcher activity that the
 * manifest names (the Application that it names first) and writes what the screen shows to
 * target/screen.png. Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** The activity that the package's launch intent names, started as a device starts it. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which would fail on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // on screen.
        return Robolectric.buildActivity(activity, launch).setup().get();
    }

    @Test
    public void launch() throws Exception {
        View screen = start().getWindow().getDecorView();
        // Runs posted work before the frame is captured.
        shadowOf(Looper.getMainLooper()).idle();
        stillFrame(screen);
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, as a Maven build makes it; each run overwrites the
        // file.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The Up control of a screen's action bar, found as a user of a screen reader finds it. */
    static View upButton(Activity activity) {
        ArrayList<View> found = new ArrayList<View>();
        // Matches every view whose content description contains the text, ignoring case. The text
        // is English, so this relies on the default English locale.
        activity.getWindow().getDecorView().findViewsWithText(found, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException when the screen has no Up control, which fails the
        // calling test.
        return found.get(0);
    }

    /** A still shows blinking views at full strength: their running animations are stopped. */
    private static void stillFrame(View view) {
        // Also drops the repeating blink that the home buttons run, so the still shows them as
        // laid out.
        view.clearAnimation();
        // Recurses through every descendant; a view that is not a group stops at the instanceof
        // check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            stillFrame(((ViewGroup) view).getChildAt(i));
        }
    }
}
