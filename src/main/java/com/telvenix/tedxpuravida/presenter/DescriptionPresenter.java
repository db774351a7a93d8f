/*
 * Loads one speaker's description text from the realtime database node descriptions/<speaker id>
 * and hands it to a DescriptionView. loadDescription stores the speaker and then calls
 * fetchDescription, which reads that stored speaker's id to build the path, so a speaker must be
 * stored before fetchDescription runs. The listener is registered with addValueEventListener, so
 * it fires on the first read and again on each later change of that node.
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
import com.telvenix.tedxpuravida.ui.view.DescriptionView;

import java.util.Objects;

public class DescriptionPresenter extends Presenter {

    private static final String TAG = DescriptionPresenter.class.getSimpleName();
    private DescriptionView view;
    private FirebaseDatabase database;
    private DatabaseReference descriptionRef;
    private ValueEventListener listener;
    /**
     * Set by loadDescription and read twice: once when the path is built and again inside the
     * listener when data arrives.
     */
    private Speaker speaker;

    public DescriptionPresenter(DescriptionView view, FirebaseDatabase database) {
        this.view = view;
        this.database = database;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void loadDescription(Speaker speaker){
        this.speaker = speaker;
        fetchDescription();
    }

    public void fetchDescription (){

        Log.d(TAG, "Getting reference");
        // For a speaker whose id is "s1", the path is descriptions/s1.
        descriptionRef = database.getReference("descriptions").child(speaker.getId());
        Log.d(TAG, "Reference obtained");

        Log.d(TAG, "Getting Listener");
        listener = createDescriptionListener();
        Log.d(TAG, "Listener obtained");

        Log.d(TAG, "Getting child");
        // orderByKey only orders the node's children; the listener still gets the whole node as
        // one snapshot and reads only its description child.
        descriptionRef.orderByKey().addValueEventListener(listener);
        Log.d(TAG, "Child obtained");
    }

    private ValueEventListener createDescriptionListener(){
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The text is written into the caller's own Speaker instance, and showDescription
                // runs only after the value is in place.
                speaker.setDescription(Objects.toString(dataSnapshot.child("description").getValue(), null));
                view.showDescription();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation only showError is called; SpeakerDetailActivity's is empty.
                view.showError();
            }
        };
    }
}
