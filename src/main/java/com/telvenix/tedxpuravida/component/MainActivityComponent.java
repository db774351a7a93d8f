/*
 * Wires a MainActivity with an AuthPresenter. The builder collects an InfoViewModule, an
 * AppComponent and an optional FirebaseModule, and build() checks them. The private constructor
 * keeps the view module and a memoizing FirebaseAuth provider built from the Firebase module.
 * inject() creates a fresh presenter from the module's view and the shared FirebaseAuth and sets
 * it on the activity.
 */
package com.telvenix.tedxpuravida.component;

import com.google.firebase.auth.FirebaseAuth;
import com.telvenix.tedxpuravida.module.InfoViewFactory;
import com.telvenix.tedxpuravida.module.InfoViewModule;
import com.telvenix.tedxpuravida.ui.activities.MainActivity;

public final class MainActivityComponent implements MainActivityInjector {
  private javax.inject.Provider<FirebaseAuth> authProvider;

  private InfoViewModule mainModule;

  private MainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.mainModule = builder.mainModule;
    // DoubleCheck means FirebaseAuth is obtained from the factory only once per component, on the
    // first get(); the Firebase module is non-null because build() substituted a default.
    this.authProvider = dagger.internal.DoubleCheck.provider(com.telvenix.tedxpuravida.module.FirebaseAuthFactory.create(builder.firebaseModule));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Each call returns a new AuthPresenter, but every one receives the same FirebaseAuth instance
   * from authProvider.
   */
  public com.telvenix.tedxpuravida.presenter.AuthPresenter getMainPresenter() {
    return new com.telvenix.tedxpuravida.presenter.AuthPresenter(
        InfoViewFactory.proxyView(mainModule), authProvider.get());
  }

  /**
   * Returns the same instance it was given, after the presenter has been set on it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    com.telvenix.tedxpuravida.ui.activities.MainActivityMembersInjector.setPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private InfoViewModule mainModule;

    private com.telvenix.tedxpuravida.module.FirebaseModule firebaseModule;

    private com.telvenix.tedxpuravida.AppComponent appComponent;

    private Builder() {}

    /**
     * mainModule and appComponent must be set before build(); firebaseModule is optional.
     */
    public MainActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(mainModule, InfoViewModule.class);
      // A default FirebaseModule is created when firebaseModule was never called.
      if (firebaseModule == null) {
        this.firebaseModule = new com.telvenix.tedxpuravida.module.FirebaseModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.telvenix.tedxpuravida.AppComponent.class);
      return new MainActivityComponent(this);
    }

    public Builder infoViewModule(InfoViewModule mainModule) {
      this.mainModule = dagger.internal.Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Passing null throws a NullPointerException at once instead of falling back to the default
     * module in build().
     */
    public Builder firebaseModule(com.telvenix.tedxpuravida.module.FirebaseModule firebaseModule) {
      this.firebaseModule = dagger.internal.Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder appComponent(com.telvenix.tedxpuravida.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
