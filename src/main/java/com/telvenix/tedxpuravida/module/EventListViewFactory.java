/*
 * Dagger factory that returns the SessionView stored in EventListModule, the same instance each
 * time. proxyView checks the module's value and throws NullPointerException with the given message
 * if it is null, so a module built with a null view fails at injection time.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.SessionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventListViewFactory implements Factory<SessionView> {
  private final EventListModule module;

  public EventListViewFactory(EventListModule module) {
    this.module = module;
  }

  @Override
  public SessionView get() {  
    return provideInstance(module);
  }

  public static SessionView provideInstance(EventListModule module) {
    return proxyView(module);
  }

  public static SessionView proxyView(EventListModule module) {  
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
