/*
 * Holds the AuthView given at construction and returns that same reference from getView.
 */
package com.telvenix.tedxpuravida.module;

import com.telvenix.tedxpuravida.ui.view.AuthView;

public class InfoViewModule {

    private AuthView view;

    public InfoViewModule(AuthView view) {
        this.view = view;
    }

    public AuthView getView() {
        return view;
    }
}
