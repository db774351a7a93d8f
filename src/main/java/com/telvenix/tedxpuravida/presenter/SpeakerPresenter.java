/*
 * Loads all speakers from the speakers node of the realtime database and shows them in a
 * SpeakerView. loadSpeakers shows loading and calls fetchSpeakers. fetchSpeakers attaches a
 * listener that, on every change of the node, rebuilds the speakers list and passes it to the
 * view. start only prepares the view. stop detaches the listener using the reference and listener
 * that fetchSpeakers stored, so fetchSpeakers must have run before stop is called.
 */
package com.telvenix.tedxpuravida.presenter;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.model.Speaker;
import com.telvenix.tedxpuravida.ui.view.SpeakerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpeakerPresenter extends Presenter{

    private static final String TAG = "SpeakerPresenter";
    private SpeakerView view;
    private FirebaseDatabase database;
    private DatabaseReference speakersRef;
    private ValueEventListener listener;
    /**
     * This list is package-visible and is kept across deliveries, and each delivery replaces its
     * contents.
     */
    List<Speaker> speakers = new ArrayList<>();

    public SpeakerPresenter(SpeakerView view, FirebaseDatabase database) {
        this.view = view;
        this.database = database;
    }

    public void loadSpeakers() {
        view.showLoading();
        fetchSpeakers();
    }

    @Override
    public void start() {
        view.setUpViews();
        view.setUpListeners();
    }

    @Override
    public void stop() {
        speakersRef.removeEventListener(listener);
    }

    public void fetchSpeakers() {
        Log.d(TAG, "Getting reference");
        speakersRef = database.getReference("speakers/");
        Log.d(TAG, "Reference obtained");

        Log.d(TAG, "Getting Listener");
        listener = createSpeakersListener();
        Log.d(TAG, "Listener obtained");

        Log.d(TAG, "Getting child");
        // Children arrive in the order of their id field, and that is the order of the list shown.
        speakersRef.orderByChild("id").addValueEventListener(listener);
        Log.d(TAG, "Child obtained");
    }


    private ValueEventListener createSpeakersListener() {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                speakers.clear();
                for (DataSnapshot currentSnapshot : dataSnapshot.getChildren()) {
                    final Speaker speaker = currentSnapshot.getValue(Speaker.class);
                    // imageurl is read from the raw child and set explicitly. The child key, for
                    // example "s1" for speakers/s1, becomes the speaker's id, and
                    // DescriptionPresenter later reads descriptions/<that id>.
                    speaker.setImageurl(Objects.toString(currentSnapshot.child("imageurl").getValue(), null));
                    speaker.setId(currentSnapshot.getKey());
                    speakers.add(speaker);
                }
                // The view receives the same list instance that this presenter keeps refilling.
                view.showSpeakers(speakers);
                view.hideLoading();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                view.showError();
            }
        };
    }

}
