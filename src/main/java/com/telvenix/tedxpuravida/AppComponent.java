/*
 * Declares the one accessor the app graph exposes: the RatingService.
 */
package com.telvenix.tedxpuravida;

import com.telvenix.tedxpuravida.rating.RatingService;

public interface AppComponent {
    RatingService getRepository();
}
