/*
 * Builds a new RatingService around the given RatingApi on each createRatingService call, without
 * caching it.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.api.RatingApi;
import com.telvenix.tedxpuravida.rating.RatingService;

public class PresenterModule {
    public RatingService createRatingService(RatingApi ratingApi) {
        return new RatingService(ratingApi);
    }
}
