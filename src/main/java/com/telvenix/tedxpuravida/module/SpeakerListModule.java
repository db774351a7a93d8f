/*
 * Keeps the SpeakerView given at construction for getView, and constructs a new SpeakerListAdapter
 * on each createAdapter call rather than reusing one.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.adapters.SpeakerListAdapter;
import com.telvenix.tedxpuravida.ui.view.SpeakerView;

public class SpeakerListModule {

    private SpeakerView view;

    public SpeakerListModule(SpeakerView view) {
        this.view = view;
    }

    public SpeakerView getView() {
        return view;
    }

    public SpeakerListAdapter createAdapter() {
        return new SpeakerListAdapter();
    }
}
