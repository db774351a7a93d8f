/*
 * Dagger factory that returns the SpeakerView stored in SpeakerListModule, the same instance each
 * time. proxyView checks the module's value and throws NullPointerException with the given message
 * if it is null, so a module built with a null view fails when the view is requested.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.SpeakerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeakerListViewFactory implements Factory<SpeakerView> {
  private final SpeakerListModule module;

  public SpeakerListViewFactory(SpeakerListModule module) {
    this.module = module;
  }

  @Override
  public SpeakerView get() {  
    return provideInstance(module);
  }

  public static SpeakerView provideInstance(SpeakerListModule module) {
    return proxyView(module);
  }

  public static SpeakerView proxyView(SpeakerListModule module) {  
    return Preconditions.checkNotNull(
        module.getView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
