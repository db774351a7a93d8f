package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.api.RatingApi;
import com.telvenix.tedxpuravida.rating.RatingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<RatingService> {
  private final PresenterModule module;

  private final Provider<RatingApi> dataProvider;

  public PresenterFactory(PresenterModule module, Provider<RatingApi> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public RatingService get() {  
    return provideInstance(module, dataProvider);
  }

  public static RatingService provideInstance(PresenterModule module, Provider<RatingApi> dataProvider) {
    // Takes a RatingApi from dataProvider on every call. Whether that API is shared depends on the
    // provider.
    return proxyPresenter(module, dataProvider.get());
  }

  /**
   * Throws NullPointerException with this message if createPresenter returns null.
   */
  public static RatingService proxyPresenter(PresenterModule module, RatingApi dataProvider) {  
    return Preconditions.checkNotNull(
        module.createPresenter(dataProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
