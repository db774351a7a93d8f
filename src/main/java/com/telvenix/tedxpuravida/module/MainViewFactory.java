/*
 * Dagger factory that supplies the DescriptionView held by MainViewModule, returning the same
 * module-held instance on each get. The value passes through proxyView, which throws
 * NullPointerException with the given message if the module was built with a null view.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.DescriptionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<DescriptionView> {
  private final MainViewModule module;

  public MainViewFactory(MainViewModule module) {
    this.module = module;
  }

  @Override
  public DescriptionView get() {  
    return provideInstance(module);
  }

  public static DescriptionView provideInstance(MainViewModule module) {
    return proxyView(module);
  }

  public static DescriptionView proxyView(MainViewModule module) {  
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
