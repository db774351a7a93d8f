/*
 * Callback with one no-argument method, onFailure, for reporting a failure.
 */
package com.telvenix.tedxpuravida.api;

public interface RatingFailureCallback {
    void onFailure();
}
