package com.telvenix.tedxpuravida.ui.view;

/**
 * Used by DescriptionPresenter. showError is called only when a read is cancelled.
 */
public interface DescriptionView {
    void showDescription();

    void showError();
}
