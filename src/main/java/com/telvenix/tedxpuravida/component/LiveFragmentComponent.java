/*
 * Wires a LiveFragment with a StreamPresenter. The builder takes a DayViewModule and an
 * AppComponent and fills in a default FirebaseModule. The private constructor keeps the module and
 * a memoizing FirebaseDatabase provider. inject() builds a new presenter from the module's view
 * and the shared database and sets it on the fragment; no adapter is set here.
 */
package com.telvenix.tedxpuravida.component;

import com.google.firebase.database.FirebaseDatabase;
import com.telvenix.tedxpuravida.ui.fragments.LiveFragment;

public final class LiveFragmentComponent implements LiveFragmentInjector {
  private javax.inject.Provider<FirebaseDatabase> databaseProvider;

  private com.telvenix.tedxpuravida.module.DayViewModule liveModule;

  private LiveFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.liveModule = builder.liveModule;

    // The provider builds the FirebaseDatabase once, on the first get(), and returns that same
    // instance to every later presenter of this component.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(com.telvenix.tedxpuravida.module.FirebaseDatabaseFactory.create(builder.firebaseModule));
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    injectLiveFragment(liveFragment);
  }

  /**
   * A new StreamPresenter is made on every call, but all of them share one database instance.
   */
  public com.telvenix.tedxpuravida.presenter.StreamPresenter getLivePresenter() {
    return new com.telvenix.tedxpuravida.presenter.StreamPresenter(
        com.telvenix.tedxpuravida.module.DayViewFactory.proxyView(liveModule),
        databaseProvider.get());
  }

  private LiveFragment injectLiveFragment(LiveFragment instance) {
    com.telvenix.tedxpuravida.ui.fragments.LiveFragmentMembersInjector.setPresenter(
        instance, getLivePresenter());
    return instance;
  }

  public static final class Builder {
    private com.telvenix.tedxpuravida.module.DayViewModule liveModule;

    private com.telvenix.tedxpuravida.module.FirebaseModule firebaseModule;

    private com.telvenix.tedxpuravida.AppComponent appComponent;

    private Builder() {}

    public LiveFragmentInjector build() {
      // build() fails with an exception if dayViewModule or appComponent was never called,
      // checking the view module first.
      dagger.internal.Preconditions.checkBuilderRequirement(liveModule, com.telvenix.tedxpuravida.module.DayViewModule.class);
      // This builder has no setter for firebaseModule, so this branch always runs and the provider
      // always comes from a new default FirebaseModule.
      if (firebaseModule == null) {
        this.firebaseModule = new com.telvenix.tedxpuravida.module.FirebaseModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.telvenix.tedxpuravida.AppComponent.class);
      return new LiveFragmentComponent(this);
    }

    /**
     * Rejects null at once, so the later build() check only catches a setter that was never
     * called.
     */
    public Builder dayViewModule(com.telvenix.tedxpuravida.module.DayViewModule liveModule) {
      this.liveModule = dagger.internal.Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder appComponent(com.telvenix.tedxpuravida.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
