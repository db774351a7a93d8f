/*
 * Launches MainActivity with the sample database file and a fresh rating server on a free port,
 * then visits each of the three tabs and saves what the window draws as a PNG. Both system
 * properties are set before the activity is built, so they are in place when the app starts.
 */
package com.telvenix.tedxpuravida;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telvenix.tedxpuravida.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.RatingServer;

/**
 * The start, not a test (the README's start command runs it): the app on the sample database and
 * the rating stand-in, launched from MainActivity as its host does, with a PNG of each tab in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("firebase.database.file", "stubs/sample-database.json");
        RatingServer server = new RatingServer(0);
        System.setProperty("rating.api.url", server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            // Two seconds of looper time let the tab load its data before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View screen = activity.getWindow().getDecorView();
            // The NATIVE graphics mode on the class makes this draw real pixels into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // Each file is named after the tab's page title; target/ must already exist for the
            // write to succeed.
            File png = new File("target/tab-" + pager.getAdapter().getPageTitle(tab) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png.getAbsolutePath());
        }
        server.stop();
    }
}
