/*
 * Sends one rating through RatingApi asynchronously and reports the outcome to a Refreshable. A
 * reply with HTTP status 200 calls refresh(); any other status, or a network or conversion error,
 * calls onFailure(). sendRating returns at once, and on Android Retrofit later runs the callbacks
 * on the main thread.
 */
package com.telvenix.tedxpuravida.rating;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.telvenix.tedxpuravida.api.RatingApi;
import com.telvenix.tedxpuravida.api.callback.Refreshable;

public class RatingService {
    private static final String TAG = "RatingService";
    private RatingApi api;

    public RatingService(RatingApi api) {
        this.api = api;
    }

    public void sendRating(final Refreshable refreshable, String section, String event, String user, float rating){
        Log.d(TAG, "Im created!");
        // The arguments are reordered to match addRating's parameter list: user, rating, section,
        // event.
        Call<Object> call = api.addRating("YOUR_API_KEY", user, rating, section, event);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // refresh runs only when response.code() is exactly 200. Any other value triggers
                // onFailure.
                if(response.code() == 200)
                    refreshable.refresh();
                else
                    refreshable.onFailure();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so Log.e is never
                // passed null.
                Log.e(TAG, String.valueOf(t.getMessage()));
                refreshable.onFailure();
            }
        });
    }
}
