/*
 * Screen driven by SpeakerPresenter, which calls setUpViews and setUpListeners in start and the
 * other methods as data loads.
 */
package com.telvenix.tedxpuravida.ui.view;

import com.telvenix.tedxpuravida.model.Speaker;

import java.util.List;

public interface SpeakerView {
    void showLoading();

    void hideLoading();

    void showError();

    void setUpViews();

    void setUpListeners();

    void showSpeakers(List<Speaker> items);
}
