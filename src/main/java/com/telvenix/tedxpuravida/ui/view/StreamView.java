package com.telvenix.tedxpuravida.ui.view;

/**
 * playStream receives the URL read from the stream record.
 */
public interface StreamView {
    void showLoading();

    void playStream(String url);

    void hideLoading();

}
