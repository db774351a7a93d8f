/*
 * Stores the DescriptionView passed at construction and returns that same reference from each
 * getView call.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.DescriptionView;

public class MainViewModule {

    private DescriptionView view;

    public MainViewModule(DescriptionView view) {
        this.view = view;
    }

    public DescriptionView getView() {
        return view;
    }
}
