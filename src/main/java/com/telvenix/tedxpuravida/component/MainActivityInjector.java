package com.telvenix.tedxpuravida.component;

import com.telvenix.tedxpuravida.ui.activities.MainActivity;

/**
 * Implemented by MainActivityComponent; get one from its builder's build().
 */
public interface MainActivityInjector {

    /**
     * Inject dependencies into Main Activity
     *
     * @param mainActivity - the activity to inject dependencies into
     */
    void inject(MainActivity mainActivity);
}
