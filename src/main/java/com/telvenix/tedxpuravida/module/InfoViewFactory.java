/*
 * Dagger factory that returns the AuthView held by InfoViewModule. Every get call goes through
 * proxyView, which throws NullPointerException with the given message when the module's view is
 * null.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.AuthView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoViewFactory implements Factory<AuthView> {
  private final InfoViewModule module;

  public InfoViewFactory(InfoViewModule module) {
    this.module = module;
  }

  @Override
  public AuthView get() {  
    return provideInstance(module);
  }

  public static AuthView provideInstance(InfoViewModule module) {
    return proxyView(module);
  }

  public static AuthView proxyView(InfoViewModule module) {  
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
