/*
 * Drives the calendar tab of MainActivity against Fixture.TREE and the shared rating server,
 * checking how sessions and their events are listed, reloaded and rated. openCalendar starts the
 * app, switches to page 1 and keeps the activity in a field; the other helpers read rows, dialogs
 * and rating counts back from the views and the in-memory tree. Rating tests tap a row, set stars,
 * confirm and then wait, since the outcome only appears after real time passes.
 */
package com.telvenix.tedxpuravida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.telvenix.tedxpuravida.ui.activities.MainActivity;
import com.telvenix.tedxpuravida.ui.fragments.EventFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * getChildAt only reaches rows that are laid out, so the index-based checks below need every row
 * on screen; the 800dp height gives them room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class CalendarTest {

    private MainActivity activity;

    private RecyclerView openCalendar() {
        activity = Fixture.start(Fixture.TREE).get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling after the page switch lets the calendar tab build its list before it is read.
        Fixture.idle();
        return Fixture.fragment(activity, EventFragment.class).getView().findViewById(R.id.recyclerview);
    }

    private static float rating(RecyclerView list, int position) {
        return ((RatingBar) list.getChildAt(position).findViewById(R.id.rt_event_rating)).getRating();
    }

    /** Taps the row and gives the rating dialog that opens. */
    private static Dialog tap(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        return Fixture.latestDialog();
    }

    /**
     * Reads rating_quantity straight from the tree under events/1, the events of the session with
     * id 1; k2 starts at 2.
     */
    private static int quantity(String event) {
        return FirebaseDatabase.getInstance().get("events/1/" + event).getAsJsonObject().get("rating_quantity").getAsInt();
    }

    /**
     * Counts only a SweetAlertDialog of this type that is the latest and still showing, so a
     * dismissed earlier alert does not satisfy it.
     */
    private static boolean showing(int alertType) {
        Dialog dialog = Fixture.latestDialog();
        return dialog instanceof SweetAlertDialog && dialog.isShowing()
                && ((SweetAlertDialog) dialog).getAlerType() == alertType;
    }

    @Test
    public void sessionsShowOrderedByIdEachFollowedByItsOwnEvents() {
        RecyclerView list = openCalendar();

        assertEquals(View.GONE, Fixture.fragment(activity, EventFragment.class).getView()
                .findViewById(R.id.progress).getVisibility());
        // Two sessions plus three events; b has id 1, so Morning leads although its key sorts
        // after a, and its events follow as k2 (id 1) before k1 (id 2).
        assertEquals(5, list.getAdapter().getItemCount());
        View morning = list.getChildAt(0);
        assertEquals("Morning", Fixture.text(morning, R.id.txt_session_name));
        assertEquals("Sat 9:00", Fixture.text(morning, R.id.txt_session_date));
        assertEquals(0xFFC62828, ((ColorDrawable) morning.findViewById(R.id.lay_bg).getBackground()).getColor());
        assertEquals("Opening", Fixture.text(list.getChildAt(1), R.id.txt_event_hour));
        assertEquals("Ana", Fixture.text(list.getChildAt(1), R.id.txt_event_description));
        assertEquals(4.5f, rating(list, 1), 0.01f);
        assertEquals("Rainforest", Fixture.text(list.getChildAt(2), R.id.txt_event_hour));
        assertEquals("Afternoon", Fixture.text(list.getChildAt(3), R.id.txt_session_name));
        assertEquals("Closing", Fixture.text(list.getChildAt(4), R.id.txt_event_hour));
    }

    @Test
    public void aSessionChangeReloadsTheListAndNoListenerOutlivesTheScreen() {
        ActivityController<MainActivity> controller = Fixture.start(Fixture.TREE);
        FirebaseDatabase.getInstance().set("sessions/a/date", new JsonPrimitive("Sat 15:00"));
        Fixture.idle();
        RecyclerView list = Fixture.fragment(controller.get(), EventFragment.class).getView().findViewById(R.id.recyclerview);
        // Still 5 after the date change: the list is rebuilt rather than grown by a second copy.
        assertEquals(5, list.getAdapter().getItemCount());

        // Nothing is asserted after destroy; the test fails only if delivering these later
        // changes, to session b and to an event of session 2, throws.
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().set("sessions/b/date", new JsonPrimitive("Sat 10:00"));
        FirebaseDatabase.getInstance().set("events/2/k1/rating_average", new JsonPrimitive(5));
        Fixture.idle();
    }

    @Test
    public void aCancelledReadOfSessionsOrEventsShowsTheErrorDialog() {
        for (String path : new String[] {"sessions", "events/2"}) {
            // Each pass starts a fresh app with reads of one path cancelled; the path serves as
            // the failure message.
            Fixture.start(Fixture.TREE, path);
            assertTrue(path, showing(SweetAlertDialog.ERROR_TYPE));
        }
    }

    @Test
    public void ratingAnEventSendsItAndShowsSuccessAndTheNewAverage() throws Exception {
        RecyclerView list = openCalendar();
        Dialog dialog = tap(list, 1);
        assertEquals("Opening", Fixture.text(dialog.getWindow().getDecorView(), R.id.title_text));
        assertEquals("Ana", Fixture.text(dialog.getWindow().getDecorView(), R.id.content_text));
        RatingBar stars = dialog.findViewById(R.id.event_ratingbar);
        // The stars start at 2.5, not at the event's 4.5 average.
        assertEquals(2.5f, stars.getRating(), 0f);

        stars.setRating(4);
        dialog.findViewById(R.id.confirm_button).performClick();
        Fixture.waitFor(() -> showing(SweetAlertDialog.SUCCESS_TYPE));

        assertFalse(dialog.isShowing());
        // The count read from the tree moves from 2 to 3, so the rating was stored, not only
        // shown.
        assertEquals(3, quantity("k2"));
        // Two earlier ratings of 4.5 plus the new 4 give (9 + 4) / 3 ≈ 4.33 in the row.
        assertEquals((4.5f * 2 + 4) / 3, rating(list, 1), 0.05f);
        assertEquals(activity.getString(R.string.rating_success_content),
                Fixture.text(Fixture.latestDialog().getWindow().getDecorView(), R.id.content_text));
    }

    @Test
    public void theRatingNeverGoesBelowOneAndCancelClosesTheDialog() {
        Dialog dialog = tap(openCalendar(), 1);
        RatingBar stars = dialog.findViewById(R.id.event_ratingbar);
        stars.setRating(0.5f);
        assertEquals(1f, stars.getRating(), 0f);

        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nobodySignedInSendsNothing() throws Exception {
        Dialog dialog = tap(openCalendar(), 1);
        FirebaseAuth.getInstance().signOut();
        dialog.findViewById(R.id.confirm_button).performClick();
        // No alert is expected, so there is nothing to wait for; a fixed pause gives any send time
        // to land before the checks.
        Thread.sleep(500);
        Fixture.idle();

        assertEquals(2, quantity("k2"));
        assertFalse(showing(SweetAlertDialog.SUCCESS_TYPE));
    }

    @Test
    public void anAnswerOtherThan200OrAFailedCallShowsTheError() throws Exception {
        RecyclerView list = openCalendar();
        Dialog dialog = tap(list, 2);
        // Row 2 is Rainforest, events/1/k1; removing its record before confirming is expected to
        // draw an error answer from the server.
        FirebaseDatabase.getInstance().set("events/1/k1", JsonNull.INSTANCE);
        dialog.findViewById(R.id.confirm_button).performClick();
        Fixture.waitFor(() -> showing(SweetAlertDialog.ERROR_TYPE));
        assertEquals(View.VISIBLE, list.getVisibility());
        Fixture.latestDialog().dismiss();

        // Restarting in finally reuses the port that rating.api.url names, so later tests still
        // reach a server.
        Fixture.server.stop();
        try {
            tap(list, 1).findViewById(R.id.confirm_button).performClick();
            Fixture.waitFor(() -> showing(SweetAlertDialog.ERROR_TYPE));
            assertEquals(2, quantity("k2"));
        } finally {
            Fixture.restartServer();
        }
    }
}
