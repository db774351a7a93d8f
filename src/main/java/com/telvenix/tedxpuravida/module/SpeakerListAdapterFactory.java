/*
 * Dagger factory that supplies a SpeakerListAdapter from SpeakerListModule. createAdapter
 * constructs a new adapter each time, so each get call on this factory yields a distinct instance.
 * proxyAdapter throws NullPointerException with the given message if the module returns null.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.adapters.SpeakerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeakerListAdapterFactory implements Factory<SpeakerListAdapter> {
  private final SpeakerListModule module;

  public SpeakerListAdapterFactory(SpeakerListModule module) {
    this.module = module;
  }

  @Override
  public SpeakerListAdapter get() {  
    return provideInstance(module);
  }

  public static SpeakerListAdapter provideInstance(SpeakerListModule module) {
    return proxyAdapter(module);
  }

  public static SpeakerListAdapter proxyAdapter(SpeakerListModule module) {  
    return Preconditions.checkNotNull(
        module.createAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
