/*
 * Wires the app graph. The builder requires an AppModule and defaults the PresenterModule, and
 * initialize wraps the module's context, Retrofit and RatingApi factories in memoizing providers.
 * getRepository then builds the RatingService through PresenterFactory from the one shared
 * RatingApi.
 */
package com.telvenix.tedxpuravida;

import android.content.Context;

import com.telvenix.tedxpuravida.api.RatingApi;
import com.telvenix.tedxpuravida.module.PresenterFactory;
import com.telvenix.tedxpuravida.module.PresenterModule;
import com.telvenix.tedxpuravida.rating.RatingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RatingApi> tedxApiProvider;

  private PresenterModule repositoryModule;

  private DaggerAppComponent(AppComponentBuilder builder) {
    this.repositoryModule = builder.repositoryModule;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  private void initialize(final AppComponentBuilder builder) {

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // retrofitProvider must exist before the next line captures it. DoubleCheck makes each
    // provider call its factory once and return that same instance afterwards.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
    this.tedxApiProvider = DoubleCheck.provider(TedxApiFactory.create(builder.appModule, retrofitProvider));
  }

  @Override
  public RatingService getRepository() {
    // Each call asks PresenterFactory again; only the RatingApi passed in is cached by this
    // component.
    return PresenterFactory.proxyRatingService(repositoryModule, tedxApiProvider.get());
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private PresenterModule repositoryModule;

    private AppComponentBuilder() {}

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set. A missing PresenterModule is
      // replaced by a fresh one instead.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new PresenterModule();
      }
      return new DaggerAppComponent(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
