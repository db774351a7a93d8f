/*
 * Dagger factory that supplies an EventListAdapter from EventListModule. Since createAdapter
 * constructs a new adapter each time, each get call on this factory yields a distinct instance.
 * proxyAdapter rejects a null result by throwing NullPointerException with the given message.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.adapters.EventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventListAdapterFactory implements Factory<EventListAdapter> {
  private final EventListModule module;

  public EventListAdapterFactory(EventListModule module) {
    this.module = module;
  }

  @Override
  public EventListAdapter get() {  
    return provideInstance(module);
  }

  public static EventListAdapter provideInstance(EventListModule module) {
    return proxyAdapter(module);
  }

  public static EventListAdapter proxyAdapter(EventListModule module) {  
    return Preconditions.checkNotNull(
        module.createAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
