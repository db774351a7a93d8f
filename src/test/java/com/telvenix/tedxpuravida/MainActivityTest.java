/*
 * Checks MainActivity's start-up: the toolbar, the three tabs in order, the anonymous sign-in
 * behind a progress dialog, the error alert that finishes the screen when sign-in fails, and that
 * the auth listener is held only between start and stop. FirebaseAuth is one shared instance, so a
 * failure set in one test is cleared after each.
 */
package com.telvenix.tedxpuravida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.telvenix.tedxpuravida.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * failSignIn persists on the shared FirebaseAuth, so without this reset one failing test would
     * make later sign-ins fail too.
     */
    @After
    public void signInWorksAgain() {
        FirebaseAuth.getInstance().failSignIn(null);
    }

    @Test
    public void startShowsToolbarAndThreeTabsAndSignsInBehindAProgressDialog() {
        MainActivity activity = Fixture.start(Fixture.TREE).get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.fragment_speaker_title), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.fragment_calendar_title), tabs.getTabAt(1).getText());
        assertEquals(activity.getString(R.string.fragment_live_title), tabs.getTabAt(2).getText());

        SweetAlertDialog progress = (SweetAlertDialog) Fixture.latestDialog();
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, progress.getAlerType());
        // The progress alert was the last dialog, and it is already closed once sign-in succeeded.
        assertFalse(progress.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void failedSignInShowsAnErrorWhoseConfirmClosesTheScreen() {
        FirebaseAuth.getInstance().failSignIn(new IllegalStateException("offline"));
        MainActivity activity = Fixture.start(Fixture.TREE).get();

        SweetAlertDialog error = (SweetAlertDialog) Fixture.latestDialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, error.getAlerType());
        assertTrue(error.isShowing());
        assertFalse(activity.isFinishing());
        error.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    private static long authStateLogs() {
        // Listener calls are posted to the main looper, so idle first; clearing the log makes each
        // count cover only what happened since the previous call.
        Fixture.idle();
        long count = ShadowLog.getLogsForTag("AuthPresenter").stream().filter(l -> l.msg.startsWith("onAuthStateChanged")).count();
        ShadowLog.clear();
        return count;
    }

    /** Counts what the listeners log, since apps that earlier tests started may still listen too. */
    @Test
    public void authStateListenerIsAddedOnStartAndRemovedOnStop() {
        ActivityController<MainActivity> controller = Fixture.start(Fixture.TREE);
        // Discards what start logged, so the next count covers only the sign-out.
        authStateLogs();
        FirebaseAuth.getInstance().signOut();
        long listening = authStateLogs();

        controller.pause().stop();
        FirebaseAuth.getInstance().signInAnonymously();
        // After stop this app's listener is gone, so one fewer line is logged than before; the
        // absolute count varies with apps left by earlier tests.
        assertEquals(listening - 1, authStateLogs());
    }
}
