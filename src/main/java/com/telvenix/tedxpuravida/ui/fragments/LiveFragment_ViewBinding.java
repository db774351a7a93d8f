/*
 * Binds LiveFragment's WebView and spinner by id, each lookup throwing if the view is missing or
 * of another type, and nulls both on unbind.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvenix.tedxpuravida.R;

public class LiveFragment_ViewBinding implements Unbinder {

    private LiveFragment target;

    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
        target._progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field '_progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The first unbind clears target, so a second one throws instead of repeating.
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._webView = null;
        target._progressBar = null;
    }
}
