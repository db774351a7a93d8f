package com.telvenix.tedxpuravida.ui.fragments;

import com.telvenix.tedxpuravida.presenter.StreamPresenter;

/**
 * Sets the injected members of {@link LiveFragment}.
 */
public final class LiveFragmentMembersInjector {
    /**
     * LiveFragment.presenter must stay package-visible for this assignment to compile.
     */
    public static void setPresenter(LiveFragment instance, StreamPresenter presenter) {
        instance.presenter = presenter;
    }
}
