/*
 * Adapts AppModule.provideTedxApi to a Factory. On each get it pulls a Retrofit from the provider
 * and has the module create the RatingApi proxy from it; a null result throws NullPointerException
 * with a fixed message.
 */
package com.telvenix.tedxpuravida;

import com.telvenix.tedxpuravida.api.RatingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TedxApiFactory implements Factory<RatingApi> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a Retrofit, so the Retrofit is fetched only when a RatingApi is
   * requested, not when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TedxApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingApi get() {
    return provideTedxApi(module, retrofitProvider);
  }

  public static RatingApi provideTedxApi(AppModule instance, Provider<Retrofit> retrofitProvider) {
    return provideTedxApiChecked(instance, retrofitProvider.get());
  }

  public static TedxApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new TedxApiFactory(module, retrofitProvider);
  }

  public static RatingApi provideTedxApiChecked(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideTedxApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
