package com.telvenix.tedxpuravida.ui.view;

/**
 * playStream receives the URL read from the stream record, despite its parameter name.
 */
public interface StreamView {
    void setupInjection();

    void playStream(String id);

    void unbindViews();

}
