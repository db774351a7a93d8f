/*
 * Static setters that write SpeakerFragment's package-private adapter and presenter fields;
 * onViewCreated uses both, so they must be set before the fragment's view is created.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import com.telvenix.tedxpuravida.adapters.SpeakerListAdapter;
import com.telvenix.tedxpuravida.presenter.SpeakerPresenter;

/**
 * Sets the injected members of {@link SpeakerFragment}.
 */
public final class SpeakerFragmentMembersInjector {
    public static void setAdapter(SpeakerFragment instance, SpeakerListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setPresenter(SpeakerFragment instance, SpeakerPresenter presenter) {
        instance.presenter = presenter;
    }

}
