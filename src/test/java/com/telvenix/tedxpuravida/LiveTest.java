/*
 * Checks the live tab, page 2 of the pager: its WebView loads the url from streaming/live in
 * Fixture.TREE with JavaScript and DOM storage on, and without a stream record nothing is loaded
 * while the spinner still goes away.
 */
package com.telvenix.tedxpuravida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonNull;
import com.telvenix.tedxpuravida.ui.activities.MainActivity;
import com.telvenix.tedxpuravida.ui.fragments.LiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Test
    public void liveTabLoadsTheStreamUrlWithJavaScriptAndDomStorage() {
        MainActivity activity = Fixture.start(Fixture.TREE).get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        Fixture.idle();
        View root = Fixture.fragment(activity, LiveFragment.class).getView();
        WebView web = root.findViewById(R.id.webView);

        assertEquals("https://live.example/now", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // The spinner is hidden once the url has been handled.
        assertEquals(View.GONE, root.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void noStreamRecordLoadsNothingAndHidesTheSpinner() {
        MainActivity activity = Fixture.start(Fixture.TREE).get();
        // The record is removed after start but before the live tab is shown, so the tab finds no
        // url to load.
        FirebaseDatabase.getInstance().set("streaming/live", JsonNull.INSTANCE);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        Fixture.idle();
        View root = Fixture.fragment(activity, LiveFragment.class).getView();

        // A null last url means loadUrl was never called on this WebView.
        assertNull(shadowOf((WebView) root.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, root.findViewById(R.id.progress).getVisibility());
    }
}
