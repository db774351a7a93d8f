package com.telvenix.tedxpuravida.component;

import com.telvenix.tedxpuravida.ui.fragments.SpeakerFragment;

/**
 * Implemented by SpeakerFragmentComponent; get one from its builder's build().
 */
public interface SpeakerFragmentInjector {

    /**
     * Inject dependencies into Speaker Fragment
     *
     * @param speakerFragment - the fragment to inject dependencies into
     */
    void inject(SpeakerFragment speakerFragment);
}
