/*
 * Loading and error callbacks that AuthPresenter drives around anonymous sign-in.
 */
package com.telvenix.tedxpuravida.ui.view;

public interface AuthView {

    void showLoading();

    void hideLoading();

    void showAuthError();
}
