/*
 * Shared setup for the Robolectric tests: a small JSON tree, one rating server started when the
 * class loads, and helpers that load the tree, start MainActivity and drain the main looper. After
 * any change the app hears about through posted callbacks, idle or waitFor must run before views
 * are read.
 */
package com.telvenix.tedxpuravida;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.telvenix.tedxpuravida.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.RatingServer;

/** The tests' own small tree, the rating stand-in they share, and the app started on both. */
final class Fixture {

    /**
     * Keys and ids run in opposite orders (session a has id 2, b has id 1; k1 has id 2, k2 has id
     * 1), so listings sorted by id differ from key order; events are grouped under their session's
     * id.
     */
    static final String TREE = """
            {"sessions": {"a": {"id": 2, "_name": "Afternoon", "date": "Sat 14:00", "color": "#1565C0"},
                          "b": {"id": 1, "_name": "Morning", "date": "Sat 9:00", "color": "#C62828"}},
             "events": {"1": {"k1": {"id": 2, "title": "Rainforest", "name": "Luis", "rating_average": 3, "rating_quantity": 1},
                              "k2": {"id": 1, "title": "Opening", "name": "Ana", "rating_average": 4.5, "rating_quantity": 2}},
                        "2": {"k1": {"id": 1, "title": "Closing", "name": "Sofia", "rating_average": 0, "rating_quantity": 0}}},
             "speakers": {"luis": {"id": 2, "name": "Luis", "profession": "Engineer", "imageurl": "https://speakers.example/l.jpg"},
                          "ana": {"id": 1, "name": "Ana", "profession": "Biologist", "imageurl": "https://speakers.example/a.jpg"}},
             "descriptions": {"ana": {"description": "Ana studies cloud forests."}},
             "streaming": {"live": {"url": "https://live.example/now"}}}""";

    /**
     * Not final because restartServer replaces it; port stays the one first chosen.
     */
    static RatingServer server;
    private static final int port;

    static {
        try {
            server = new RatingServer(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The greedy pattern strips everything through the last colon, so a url ending in :43210
        // gives 43210.
        port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        // Set once per class load, before any app starts, so every app started afterwards sees
        // this server's url.
        System.setProperty("rating.api.url", server.url());
    }

    private Fixture() {
    }

    /** Loads the tree, cancels reads of the given paths, signs out, and starts the app from its launcher. */
    static ActivityController<MainActivity> start(String tree, String... cancelledReads) {
        FirebaseDatabase.getInstance().load(tree);
        for (String path : cancelledReads) {
            FirebaseDatabase.getInstance().cancelReads(path);
        }
        // Signing out means each start signs in afresh instead of keeping a user from an earlier
        // test.
        FirebaseAuth.getInstance().signOut();
        // setup takes the activity through create, start and resume until visible; idle then runs
        // the callbacks that were posted meanwhile.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Starts the rating stand-in again on its port, after a test stopped it. */
    static void restartServer() throws IOException {
        server = new RatingServer(port);
    }

    static void idle() {
        // Advances the paused main looper's clock by one second, running each task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds with 50 ms real sleeps, about five seconds, for results that other
        // threads post back to the main looper.
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
