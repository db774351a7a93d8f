/*
 * Binds SpeakerFragment's grid and spinner from the layout by id on construction and nulls both on
 * unbind.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvenix.tedxpuravida.R;

public class SpeakerFragment_ViewBinding implements Unbinder {

    private SpeakerFragment target;

    public SpeakerFragment_ViewBinding(SpeakerFragment target, View source) {
        this.target = target;

        // Lookups throw if an id is missing under source or the view is of another type, naming
        // the field in the message.
        target._speakerRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field '_speakerRecyclerView'", RecyclerView.class);
        target._progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field '_progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first one cleared target.
        SpeakerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._speakerRecyclerView = null;
        target._progressBar = null;
    }
}
