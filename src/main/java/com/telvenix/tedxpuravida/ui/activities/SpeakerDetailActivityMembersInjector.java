/*
 * Writes the DescriptionPresenter into SpeakerDetailActivity's package-private presenter field,
 * which onCreate then uses to load the description.
 */
package com.telvenix.tedxpuravida.ui.activities;

import com.telvenix.tedxpuravida.presenter.DescriptionPresenter;

/**
 * Sets the injected members of {@link SpeakerDetailActivity}.
 */
public final class SpeakerDetailActivityMembersInjector {
    public static void setPresenter(SpeakerDetailActivity instance, DescriptionPresenter presenter) {
        instance.presenter = presenter;
    }
}
