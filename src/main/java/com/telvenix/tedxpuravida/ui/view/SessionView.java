/*
 * Screen driven by SessionPresenter; showSessions takes headers and their events in one flat list,
 * and showMessage takes a resource id.
 */
package com.telvenix.tedxpuravida.ui.view;

import com.telvenix.tedxpuravida.model.CellItem;

import java.util.List;

public interface SessionView {
    void showLoading();

    void hideLoading();

    void showError();

    void setUpViews();

    void setUpListeners();

    void showSessions(List<CellItem> items);

    void showMessage(int content);
}
