package com.telvenix.tedxpuravida.base;

/**
 * Contract driven by BaseActivity and BaseFragment: start when a screen comes up, stop when it
 * goes.
 */
public abstract class Presenter {

    public abstract void start();

    public abstract void stop();
}
