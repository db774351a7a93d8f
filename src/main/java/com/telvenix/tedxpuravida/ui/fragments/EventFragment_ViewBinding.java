/*
 * Binds EventFragment's list and spinner by id when constructed and clears both on unbind, which
 * throws if it is called a second time.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvenix.tedxpuravida.R;

public class EventFragment_ViewBinding implements Unbinder {

    private EventFragment target;

    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view is of another type,
        // naming the field in the message.
        target._eventRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field '_eventRecyclerView'", RecyclerView.class);
        target._progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field '_progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._eventRecyclerView = null;
        target._progressBar = null;
    }
}
