/*
 * Reads the stream address for one event day once from streaming/<id> and asks a StreamView to
 * play it. requestStream and loadStream both show loading before a single-value read is attached.
 * Because the read is single-value, no listener stays registered afterward, and stop has nothing
 * to detach. When the snapshot holds a WebLink, its URL goes to playStream; if the node is empty
 * or the read is cancelled, only hideLoading is called.
 */
package com.telvenix.tedxpuravida.presenter;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.model.WebLink;
import com.telvenix.tedxpuravida.ui.view.StreamView;

public class StreamPresenter extends Presenter {

    private static final String TAG = "StreamPresenter";
    private StreamView view;
    private FirebaseDatabase database;


    public StreamPresenter(StreamView view, FirebaseDatabase database) {
        this.view = view;
        this.database = database;
    }

    /**
     * showLoading runs here and again inside loadStream, so the view receives it twice per
     * request.
     */
    public void requestStream(String eventDayId) {
        view.showLoading();
        loadStream(eventDayId);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private ValueEventListener createStreamListener(final String eventId) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot is read as a WebLink, and hideLoading runs only after playStream
                // returns.
                WebLink webLink = dataSnapshot.getValue(WebLink.class);
                if (webLink != null) {
                    view.playStream(webLink.getUrl());
                }
                view.hideLoading();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                view.hideLoading();
            }
        };
    }

    public void loadStream(String eventDayId) {
        view.showLoading();

        Log.d(TAG, "Getting reference");
        // For eventDayId "d1", the path is streaming/d1.
        DatabaseReference databaseReference = database.getReference("streaming").child(eventDayId);
        Log.d(TAG, "Reference obtained");

        Log.d(TAG, "Getting Listener");
        ValueEventListener valueEventListener = createStreamListener(eventDayId);
        Log.d(TAG, "Listener obtained");

        Log.d(TAG, "Getting child");
        // A single-value listener fires once and is then removed, so each call to loadStream makes
        // a new read.
        databaseReference.addListenerForSingleValueEvent(valueEventListener);
        Log.d(TAG, "Child obtained");
    }


}
