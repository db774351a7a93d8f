/*
 * Wires a SpeakerDetailActivity with a DescriptionPresenter. The builder needs a MainViewModule
 * and an AppComponent and accepts an optional FirebaseModule; build() fills in a default module
 * when none was given. The private constructor keeps the view module and a memoizing
 * FirebaseDatabase provider. inject() makes a new presenter from the module's view and that shared
 * database and sets it on the activity.
 */
package com.telvenix.tedxpuravida.component;

import com.google.firebase.database.FirebaseDatabase;
import com.telvenix.tedxpuravida.module.MainViewFactory;
import com.telvenix.tedxpuravida.module.MainViewModule;
import com.telvenix.tedxpuravida.ui.activities.SpeakerDetailActivity;

public final class SpeakerDetailActivityComponent implements SpeakerDetailActivityInjector {
  private javax.inject.Provider<FirebaseDatabase> databaseProvider;

  private MainViewModule speakerDetailModule;

  private SpeakerDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.speakerDetailModule = builder.speakerDetailModule;
    // Wrapped in DoubleCheck so the database is created once per component; the factory receives
    // the module that build() has ensured is non-null.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(com.telvenix.tedxpuravida.module.FirebaseDatabaseFactory.create(builder.firebaseModule));
  }

  @Override
  public void inject(SpeakerDetailActivity speakerDetailActivity) {
    injectSpeakerDetailActivity(speakerDetailActivity);
  }

  /**
   * Builds a fresh DescriptionPresenter on each call; only the database is shared between calls.
   */
  public com.telvenix.tedxpuravida.presenter.DescriptionPresenter getSpeakerDetailPresenter() {
    return new com.telvenix.tedxpuravida.presenter.DescriptionPresenter(
        MainViewFactory.proxyView(speakerDetailModule), databaseProvider.get());
  }

  private SpeakerDetailActivity injectSpeakerDetailActivity(SpeakerDetailActivity instance) {
    com.telvenix.tedxpuravida.ui.activities.SpeakerDetailActivityMembersInjector.setPresenter(
        instance, getSpeakerDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private MainViewModule speakerDetailModule;

    private com.telvenix.tedxpuravida.module.FirebaseModule firebaseModule;

    private com.telvenix.tedxpuravida.AppComponent appComponent;

    private Builder() {}

    /**
     * speakerDetailModule and appComponent must be set before build(); firebaseModule may be left
     * unset.
     */
    public SpeakerDetailActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(speakerDetailModule, MainViewModule.class);
      // Filling in the default before the constructor runs lets initialize pass
      // builder.firebaseModule to the factory without a null check.
      if (firebaseModule == null) {
        this.firebaseModule = new com.telvenix.tedxpuravida.module.FirebaseModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.telvenix.tedxpuravida.AppComponent.class);
      return new SpeakerDetailActivityComponent(this);
    }

    /**
     * checkNotNull throws on null, so a null module is caught when it is set rather than reported
     * as missing in build().
     */
    public Builder mainViewModule(MainViewModule speakerDetailModule) {
      this.speakerDetailModule = dagger.internal.Preconditions.checkNotNull(speakerDetailModule);
      return this;
    }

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
