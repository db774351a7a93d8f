/*
 * Adapts AppModule.provideContext to a Factory. Both get and provideContext go through
 * provideContextChecked, which calls the module and throws NullPointerException with a fixed
 * message if the module returns null.
 */
package com.telvenix.tedxpuravida;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(AppModule instance) {
    return provideContextChecked(instance);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  /**
   * A null here can only come from a null application held by the module.
   */
  public static Context provideContextChecked(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
