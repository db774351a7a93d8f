/*
 * Extends the rating failure callback with a refresh hook that implementers supply.
 */
package com.telvenix.tedxpuravida.api.callback;

import com.telvenix.tedxpuravida.api.RatingFailureCallback;

public interface Refreshable extends RatingFailureCallback {
    void refresh();
}
