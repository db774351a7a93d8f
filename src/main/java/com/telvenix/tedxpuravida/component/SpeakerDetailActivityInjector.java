package com.telvenix.tedxpuravida.component;

import com.telvenix.tedxpuravida.ui.activities.SpeakerDetailActivity;

/**
 * Implemented by SpeakerDetailActivityComponent; get one from its builder's build().
 */
public interface SpeakerDetailActivityInjector {

    /**
     * Inject dependencies into Speaker Detail Activity
     *
     * @param speakerDetailActivity - the activity to inject dependencies into
     */
    void inject(SpeakerDetailActivity speakerDetailActivity);
}
