package com.telvenix.tedxpuravida.component;

import com.google.firebase.database.e_2;
import com.telvenix.tedxpuravida.module.SpeakerListAdapterFactory;
import com.telvenix.tedxpuravida.module.SpeakerListModule;
import com.telvenix.tedxpuravida.module.SpeakerListViewFactory;
import com.telvenix.tedxpuravida.ui.fragments.SpeakerFragment;

/**
 * Wires a SpeakerFragment with a SpeakerPresenter and an adapter, both taken from the same
 * SpeakerListModule.
 */
public final class SpeakerFragmentComponent implements SpeakerFragmentInjector {
  private javax.a.a_2<e_2> databaseProvider;

  private SpeakerListModule speakerModule;

  private SpeakerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.speakerModule = builder.speakerModule;
    // Created once per component and shared by every presenter this component builds.
    this.databaseProvider =
        a.a.a_2.a(com.telvenix.tedxpuravida.module.FirebaseDatabaseFactory.create(builder.appModule));
  }

  @Override
  public void inject(SpeakerFragment speakerFragment) {
    injectSpeakerFragment(speakerFragment);
  }

  /**
   * Returns a new SpeakerPresenter on every call.
   */
  public com.telvenix.tedxpuravida.presenter.SpeakerPresenter getSpeakerPresenter() {
    return new com.telvenix.tedxpuravida.presenter.SpeakerPresenter(
        SpeakerListViewFactory.checkedView(speakerModule),
        databaseProvider.b());
  }

  /**
   * The presenter is freshly built for each injection, while the adapter comes from speakerModule
   * through SpeakerListAdapterFactory.
   */
  private SpeakerFragment injectSpeakerFragment(SpeakerFragment instance) {
    com.telvenix.tedxpuravida.ui.fragments.SpeakerFragmentMembersInjector.setPresenter(
        instance, getSpeakerPresenter());
    com.telvenix.tedxpuravida.ui.fragments.SpeakerFragmentMembersInjector.setAdapter(
        instance, SpeakerListAdapterFactory.checkedAdapter(speakerModule));
    return instance;
  }

  public static final class Builder {
    private SpeakerListModule speakerModule;

    private com.telvenix.tedxpuravida.module.FirebaseModule appModule;

    private com.telvenix.tedxpuravida.AppComponent appComponent;

    private Builder() {}

    /**
     * speakerModule and appComponent must be set before build().
     */
    public SpeakerFragmentInjector build() {
      a.a.d.a(speakerModule, SpeakerListModule.class);
      // This builder has no setter for appModule, so this branch always runs and a new default
      // FirebaseModule is used.
      if (appModule == null) {
        this.appModule = new com.telvenix.tedxpuravida.module.FirebaseModule();
      }
      a.a.d.a(appComponent, com.telvenix.tedxpuravida.AppComponent.class);
      return new SpeakerFragmentComponent(this);
    }

    public Builder setSpeakerModule(SpeakerListModule speakerModule) {
      this.speakerModule = a.a.d.a(speakerModule);
      return this;
    }

    public Builder setAppComponent(com.telvenix.tedxpuravida.AppComponent appComponent) {
      this.appComponent = a.a.d.a(appComponent);
      return this;
    }
  }
}
