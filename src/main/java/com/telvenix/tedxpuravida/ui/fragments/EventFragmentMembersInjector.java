/*
 * Static setters that write EventFragment's package-private adapter and presenter fields;
 * onViewCreated dereferences both, so both must be set before the view is created.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import com.telvenix.tedxpuravida.adapters.EventListAdapter;
import com.telvenix.tedxpuravida.presenter.SessionPresenter;

/**
 * Sets the injected members of {@link EventFragment}.
 */
public final class EventFragmentMembersInjector {
    public static void setAdapter(EventFragment instance, EventListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setPresenter(EventFragment instance, SessionPresenter presenter) {
        instance.presenter = presenter;
    }

}
