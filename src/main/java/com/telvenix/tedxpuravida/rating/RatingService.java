package com.telvenix.tedxpuravida.rating;

import android.util.Log;

import c.c_2;
import c.e;
import c.s;
import c.t;

import com.telvenix.tedxpuravida.api.RatingApi;
import com.telvenix.tedxpuravida.api.callback.Refreshable;

public class RatingService {
    private static final String TAG = "a";
    private RatingApi api;

    public RatingService(RatingApi api) {
        this.api = api;
    }

    public void sendRating(final Refreshable refreshable, String section, String event, String user, float rating){
        Log.d(TAG, "Im created!");
        // The argument order differs from sendRating's: addRating takes user, rating, section,
        // event.
        c_2<Object> call = api.addRating("YOUR_API_KEY", user, rating, section, event);
        call.a(new e<Object>() {
            @Override
            public void a(s<Object> response, t info) {
                // refresh runs only when response.a() is exactly 200. Any other value triggers
                // neither refresh nor onFailure.
                if(response.a() == 200)
                    refreshable.refresh();
            }

            @Override
            public void a(Throwable t) {
                Log.e(TAG, t.getMessage());
                refreshable.onFailure();
            }
        });
    }
}
