/*
 * Adapts AppModule.provideRetrofit to a Factory. Both get and provideRetrofit end in
 * provideRetrofitChecked, which calls the module and throws NullPointerException with a fixed
 * message if it returns null.
 */
package com.telvenix.tedxpuravida;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public RetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static Retrofit provideRetrofit(AppModule instance) {
    return provideRetrofitChecked(instance);
  }

  public static RetrofitFactory create(AppModule module) {
    return new RetrofitFactory(module);
  }

  /**
   * The module returns ApiClient's cached instance, so repeated calls hand back the same Retrofit
   * once it has been built.
   */
  public static Retrofit provideRetrofitChecked(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
