package com.telvenix.tedxpuravida.component;

import com.telvenix.tedxpuravida.ui.fragments.LiveFragment;

/**
 * Implemented by LiveFragmentComponent; get one from its builder's build().
 */
public interface LiveFragmentInjector {

    /**
     * Inject dependencies into Live Fragment
     *
     * @param liveFragment - the fragment to inject dependencies into
     */
    void inject(LiveFragment liveFragment);
}
