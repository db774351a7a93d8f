/*
 * Wires a SpeakerFragment with a SpeakerPresenter and a list adapter, both drawn from one
 * SpeakerListModule. The builder needs that module and an AppComponent and always supplies a
 * default FirebaseModule. The private constructor keeps the module and a memoizing
 * FirebaseDatabase provider. inject() sets a new presenter on the fragment, built from the
 * module's view and the shared database, and then sets the module's adapter.
 */
package com.telvenix.tedxpuravida.component;

import com.google.firebase.database.FirebaseDatabase;
import com.telvenix.tedxpuravida.module.SpeakerListAdapterFactory;
import com.telvenix.tedxpuravida.module.SpeakerListModule;
import com.telvenix.tedxpuravida.module.SpeakerListViewFactory;
import com.telvenix.tedxpuravida.ui.fragments.SpeakerFragment;

public final class SpeakerFragmentComponent implements SpeakerFragmentInjector {
  private javax.inject.Provider<FirebaseDatabase> databaseProvider;

  private SpeakerListModule speakerModule;

  private SpeakerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.speakerModule = builder.speakerModule;
    // DoubleCheck caches the first FirebaseDatabase, so every presenter of this component gets the
    // same one.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(com.telvenix.tedxpuravida.module.FirebaseDatabaseFactory.create(builder.firebaseModule));
  }

  @Override
  public void inject(SpeakerFragment speakerFragment) {
    injectSpeakerFragment(speakerFragment);
  }

  /**
   * Returns a new presenter on each call; the view comes from speakerModule, which build() has
   * already checked is set.
   */
  public com.telvenix.tedxpuravida.presenter.SpeakerPresenter getSpeakerPresenter() {
    return new com.telvenix.tedxpuravida.presenter.SpeakerPresenter(
        SpeakerListViewFactory.proxyView(speakerModule),
        databaseProvider.get());
  }

  private SpeakerFragment injectSpeakerFragment(SpeakerFragment instance) {
    com.telvenix.tedxpuravida.ui.fragments.SpeakerFragmentMembersInjector.setPresenter(
        instance, getSpeakerPresenter());
    // The adapter comes from the same module as the presenter's view.
    com.telvenix.tedxpuravida.ui.fragments.SpeakerFragmentMembersInjector.setAdapter(
        instance, SpeakerListAdapterFactory.proxyAdapter(speakerModule));
    return instance;
  }

  public static final class Builder {
    private SpeakerListModule speakerModule;

    private com.telvenix.tedxpuravida.module.FirebaseModule firebaseModule;

    private com.telvenix.tedxpuravida.AppComponent appComponent;

    private Builder() {}

    public SpeakerFragmentInjector build() {
      // Fails with an exception naming SpeakerListModule when speakerListModule was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(speakerModule, SpeakerListModule.class);
      // This builder has no setter for firebaseModule, so this branch always runs and a new default
      // FirebaseModule is used.
      if (firebaseModule == null) {
        this.firebaseModule = new com.telvenix.tedxpuravida.module.FirebaseModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.telvenix.tedxpuravida.AppComponent.class);
      return new SpeakerFragmentComponent(this);
    }

    public Builder speakerListModule(SpeakerListModule speakerModule) {
      this.speakerModule = dagger.internal.Preconditions.checkNotNull(speakerModule);
      return this;
    }

    public Builder appComponent(com.telvenix.tedxpuravida.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
