package com.telvenix.tedxpuravida.ui.view;

/**
 * Used by DescriptionPresenter. bindViews is called only when a read is cancelled.
 */
public interface DescriptionView {
    void setupInjection();

    void bindViews();
}
