/*
 * Keeps a two-level schedule in sync with the realtime database. A listener on the sessions node
 * rebuilds the list of EventDay sessions. For each session, a second listener on events/<session
 * id> refills that session's event list and pushes a flat list of session headers and their events
 * to the SessionView. sessions and eventListeners are parallel lists, and removeListeners uses
 * that pairing to detach each event listener from its session's node. The presenter also passes
 * itself to RatingService.sendRating as a Refreshable, whose refresh and onFailure update the
 * view.
 */
package com.telvenix.tedxpuravida.presenter;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.api.callback.Refreshable;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.model.CellItem;
import com.telvenix.tedxpuravida.model.Event;
import com.telvenix.tedxpuravida.model.EventDay;
import com.telvenix.tedxpuravida.rating.RatingService;
import com.telvenix.tedxpuravida.ui.view.SessionView;

import java.util.ArrayList;
import java.util.List;

public class SessionPresenter extends Presenter implements Refreshable {

    private static final String TAG = "SessionPresenter";
    private SessionView view;
    private FirebaseDatabase database;
    /**
     * Reassigned often: loadSessions points it at sessions/, the session listener points it at
     * each events/<id> node it subscribes, and removeListeners points it at each node it detaches,
     * so its value depends on what ran last.
     */
    private DatabaseReference sessionRef;
    private ValueEventListener sessionListener;
    private List<EventDay> sessions;
    /**
     * Parallel to sessions: the listener at index i watches events/<id of the session at index i>.
     */
    private List<ValueEventListener> eventListeners;
    private RatingService ratingRepository;
    private FirebaseUser user;

    public SessionPresenter(SessionView view, FirebaseDatabase database, RatingService ratingRepository) {
        this.view = view;
        this.database = database;
        this.ratingRepository = ratingRepository;
        this.sessions = new ArrayList<>();
        eventListeners = new ArrayList<>();

    }

    /**
     * hideLoading is called from the event listeners and from refresh or onFailure, not from the
     * session listener.
     */
    public void startLoading() {
        view.showLoading();
        loadSessions();
    }

    public void loadSessions() {
        Log.d(TAG, "Getting reference");
        sessionRef = database.getReference("sessions/");
        Log.d(TAG, "Reference obtained");
        // A listener from an earlier call is passed to removeEventListener on the sessions
        // reference before a new one is created and stored.
        if (sessionListener != null) {
            sessionRef.removeEventListener(sessionListener);
        }

        Log.d(TAG, "Getting Listener");
        sessionListener = createSessionListener();
        Log.d(TAG, "Listener obtained");

        Log.d(TAG, "Getting child");
        // Ordering by the id child sets the order in which getChildren yields the sessions in
        // onDataChange, and so the order of the schedule.
        sessionRef.orderByChild("id").addValueEventListener(sessionListener);
        Log.d(TAG, "Child obtained");
    }

    private ValueEventListener createSessionListener() {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first so that a repeated delivery of "sessions/" replaces the list
                // instead of appending to it, after the previous event listeners are detached.
                for (int i = 0; i < sessions.size(); i++) {
                    database.getReference("events").child(sessions.get(i).getId()).removeEventListener(eventListeners.get(i));
                }
                eventListeners.clear();
                sessions.clear();
                for (DataSnapshot currentSnapshot : dataSnapshot.getChildren()) {
                    // Children that deserialize to null are skipped, so they get neither a session
                    // entry nor an event listener, and both lists stay the same length.
                    EventDay session = currentSnapshot.getValue(EventDay.class);
                    if (session != null) {
                        String id = session.getId();
                        // Any events embedded in the sessions node are discarded; the event list
                        // is filled only by that session's own event listener.
                        session.getEventList().clear();
                        // The event listener is added in the same loop pass as its session, so
                        // listener i belongs to session i.
                        ValueEventListener eventListener = createEventListener(id);
                        sessionRef = database.getReference("events").child(id);
                        sessionRef.orderByChild("id").addValueEventListener(eventListener);
                        eventListeners.add(eventListener);
                        sessions.add(session);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                view.showError();
            }
        };

    }

    private ValueEventListener createEventListener(final String sessionId) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The session is looked up by id when data arrives, so it is found in the current
                // sessions list. If the id is no longer there, no events are added, but the view
                // is still refreshed.
                EventDay session = findSession(sessionId);
                if (session != null) {
                    session.getEventList().clear();
                    for (DataSnapshot currentSnapshot : dataSnapshot.getChildren()) {
                        Event event = currentSnapshot.getValue(Event.class);
                        if (event != null) {
                            event.setKey(currentSnapshot.getKey());
                            // dataSnapshot is the events/<id> node, so its key is the session id;
                            // for example, events/d1 gives sessionId "d1". Each event's key is its
                            // own child key, and submitRating later sends both.
                            event.setSessionId(dataSnapshot.getKey());
                            session.getEventList().add(event);
                        }
                    }
                }
                view.hideLoading();
                // Each delivery rebuilds the whole flat list, so with two sessions the view is
                // redrawn once for each session as its events arrive.
                view.showSessions(buildItemList());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                view.showError();
            }
        };

    }

    public void removeListeners() {
        sessionRef = database.getReference("sessions");
        sessionRef.removeEventListener(sessionListener);
        for (EventDay session : sessions) {
            sessionRef = database.getReference("events").child(session.getId());
            // A session's event listener sits at the same index as the session
            for (ValueEventListener listener : eventListeners) {
                // indexOf returns the first matching position, so with sessions s0, s1 and
                // listeners l0, l1, session s1 at index 1 is paired only with l1.
                if (sessions.indexOf(session) == eventListeners.indexOf(listener)) {
                    sessionRef.removeEventListener(listener);
                }
            }

        }
    }

    @Override
    public void start() {
        // Each call registers new listeners in place of the previous ones, and stop() detaches them
        // through removeListeners.
        view.setUpViews();
        view.setUpListeners();
        loadSessions();
    }

    @Override
    public void stop() {
        removeListeners();
    }

    public void submitRating(Event event, float rating) {
        // The current user is read at call time; with no signed-in user, no rating is sent and the
        // view is not told.
        user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            ratingRepository.sendRating(this, event.getSessionId(), event.getKey(), user.getUid(), rating);
        }
    }

    private EventDay findSession(String sessionId) {
        for (EventDay session : sessions) {
            // A compareTo result of zero means the two id strings are equal.
            if (session.getId().compareTo(sessionId) == 0) {
                return session;
            }
        }
        return null;
    }


    /**
     * For session A with events a1 and a2 and session B with event b1, the list is A, a1, a2, B,
     * b1; sessions and events both go in as CellItem.
     */
    private List<CellItem> buildItemList() {
        List<CellItem> items = new ArrayList<>();
        for (EventDay session : sessions) {
            items.add(session);
            items.addAll(session.getEventList());
        }
        return items;
    }

    @Override
    public void refresh() {
        // Redraws from the in-memory lists without reading the database, then shows the rating
        // success message.
        view.showSessions(buildItemList());
        view.hideLoading();
        view.showMessage(R.string.rating_success_content);
    }

    @Override
    public void onFailure() {
        view.hideLoading();
        view.showError();
    }
}
