/*
 * Dagger factory that hands out the StreamView held by DayViewModule. Each get passes through
 * proxyView, which throws NullPointerException with the given message if the module holds null, so
 * a missing view fails at the point it is requested.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.StreamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayViewFactory implements Factory<StreamView> {
  private final DayViewModule module;

  public DayViewFactory(DayViewModule module) {
    this.module = module;
  }

  @Override
  public StreamView get() {  
    return provideInstance(module);
  }

  public static StreamView provideInstance(DayViewModule module) {
    return proxyView(module);
  }

  public static StreamView proxyView(DayViewModule module) {  
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
