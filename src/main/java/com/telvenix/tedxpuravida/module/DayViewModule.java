/*
 * Keeps the StreamView passed at construction and returns that same instance from every getView
 * call.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.StreamView;

public class DayViewModule {

    private StreamView view;

    public DayViewModule(StreamView view) {
        this.view = view;
    }

    public StreamView getView() {
        return view;
    }
}
