/*
 * Wires an EventFragment. The builder collects an EventListModule, an AppComponent and an optional
 * FirebaseModule, and build() hands them to the private constructor. The constructor copies the
 * modules and wraps the database factory in a memoizing provider. inject() then sets a fresh
 * SessionPresenter on the fragment, built from the module's view, the shared FirebaseDatabase and
 * the AppComponent's repository, and also sets an adapter taken from the same module. The builder
 * must be fully set before build(), since initialize reads its fields only once.
 */
package com.telvenix.tedxpuravida.component;

import com.google.firebase.database.FirebaseDatabase;
import com.telvenix.tedxpuravida.ui.fragments.EventFragment;

public final class EventFragmentComponent implements EventFragmentInjector {
  private javax.inject.Provider<FirebaseDatabase> databaseProvider;

  private com.telvenix.tedxpuravida.module.EventListModule eventModule;

  private com.telvenix.tedxpuravida.AppComponent appComponent;

  private EventFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.eventModule = builder.eventModule;

    this.appComponent = builder.appComponent;

    // DoubleCheck makes the provider create the FirebaseDatabase at most once, on the first get(),
    // so every presenter from this component shares one instance; builder.firebaseModule is never
    // null here because build() fills in a default first.
    this.databaseProvider =
        dagger.internal.DoubleCheck.provider(com.telvenix.tedxpuravida.module.FirebaseDatabaseFactory.create(builder.firebaseModule));
  }

  @Override
  public void inject(EventFragment eventFragment) {
    injectEventFragment(eventFragment);
  }

  /**
   * Returns a new SessionPresenter on each call; the repository is checked, so a null from
   * appComponent fails here with a NullPointerException rather than later inside the presenter.
   */
  public com.telvenix.tedxpuravida.presenter.SessionPresenter getEventPresenter() {
    return new com.telvenix.tedxpuravida.presenter.SessionPresenter(
        com.telvenix.tedxpuravida.module.EventListViewFactory.proxyView(eventModule),
        databaseProvider.get(),
        dagger.internal.Preconditions.checkNotNull(
            appComponent.getRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private EventFragment injectEventFragment(EventFragment instance) {
    com.telvenix.tedxpuravida.ui.fragments.EventFragmentMembersInjector.setPresenter(
        instance, getEventPresenter());
    com.telvenix.tedxpuravida.ui.fragments.EventFragmentMembersInjector.setAdapter(
        instance,
        com.telvenix.tedxpuravida.module.EventListAdapterFactory.proxyAdapter(eventModule));
    return instance;
  }

  /**
   * eventModule and appComponent must be set before build(); firebaseModule may be left unset.
   */
  public static final class Builder {
    private com.telvenix.tedxpuravida.module.EventListModule eventModule;

    private com.telvenix.tedxpuravida.module.FirebaseModule firebaseModule;

    private com.telvenix.tedxpuravida.AppComponent appComponent;

    private Builder() {}

    public EventFragmentInjector build() {
      // A missing module fails here with an exception naming the module class, before any
      // component is created.
      dagger.internal.Preconditions.checkBuilderRequirement(eventModule, com.telvenix.tedxpuravida.module.EventListModule.class);
      // When no FirebaseModule was set, build() creates a default one, so calling firebaseModule is
      // optional.
      if (firebaseModule == null) {
       this.firebaseModule = new com.telvenix.tedxpuravida.module.FirebaseModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.telvenix.tedxpuravida.AppComponent.class);
      return new EventFragmentComponent(this);
    }

    public Builder eventListModule(com.telvenix.tedxpuravida.module.EventListModule eventModule) {
      this.eventModule = dagger.internal.Preconditions.checkNotNull(eventModule);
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
