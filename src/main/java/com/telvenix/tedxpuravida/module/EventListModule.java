/*
 * Keeps the SessionView given at construction for getView, and builds a new EventListAdapter on
 * each createAdapter call rather than caching one.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.adapters.EventListAdapter;
import com.telvenix.tedxpuravida.ui.view.SessionView;

public class EventListModule {

    private SessionView view;

    public EventListModule(SessionView view) {
        this.view = view;
    }

    public SessionView getView() {
        return view;
    }

    public EventListAdapter createAdapter() {
        return new EventListAdapter();
    }
}
