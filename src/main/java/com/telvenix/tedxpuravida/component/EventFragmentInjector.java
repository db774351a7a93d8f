package com.telvenix.tedxpuravida.component;

import com.telvenix.tedxpuravida.ui.fragments.EventFragment;

/**
 * Implemented by EventFragmentComponent; get one from its builder's build().
 */
public interface EventFragmentInjector {

    /**
     * Inject dependencies into Event Fragment
     *
     * @param eventFragment - the fragment to inject dependencies into
     */
    void inject(EventFragment eventFragment);
}
