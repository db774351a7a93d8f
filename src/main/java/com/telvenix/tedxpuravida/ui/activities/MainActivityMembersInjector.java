package com.telvenix.tedxpuravida.ui.activities;

import com.telvenix.tedxpuravida.presenter.AuthPresenter;

/**
 * Sets the injected members of {@link MainActivity}.
 */
public final class MainActivityMembersInjector {

  /**
   * MainActivity.presenter must stay visible within the package for this assignment to compile.
   */
  public static void setPresenter(MainActivity instance, AuthPresenter presenter) {
    instance.presenter = presenter;
  }

}
