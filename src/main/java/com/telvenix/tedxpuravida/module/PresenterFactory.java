package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.api.RatingApi;
import com.telvenix.tedxpuravida.rating.RatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<RatingService> {
  private final PresenterModule module;

  private final Provider<RatingApi> ratingApiProvider;

  public PresenterFactory(PresenterModule module, Provider<RatingApi> ratingApiProvider) {
    this.module = module;
    this.ratingApiProvider = ratingApiProvider;
  }

  @Override
  public RatingService get() {  
    return provideInstance(module, ratingApiProvider);
  }

  public static RatingService provideInstance(PresenterModule module, Provider<RatingApi> ratingApiProvider) {
    // Takes a RatingApi from ratingApiProvider on every call. Whether that API is shared depends on
    // the provider.
    return proxyRatingService(module, ratingApiProvider.get());
  }

  /**
   * Throws NullPointerException with this message if createRatingService returns null.
   */
  public static RatingService proxyRatingService(PresenterModule module, RatingApi ratingApi) {  
    return Preconditions.checkNotNull(
        module.createRatingService(ratingApi), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
