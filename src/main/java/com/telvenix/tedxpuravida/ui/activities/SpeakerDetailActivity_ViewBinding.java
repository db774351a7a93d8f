/*
 * Connects the five @BindView fields of SpeakerDetailActivity to views in its layout and
 * disconnects them on unbind.
 */
package com.telvenix.tedxpuravida.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.telvenix.tedxpuravida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerDetailActivity_ViewBinding implements Unbinder {

    private SpeakerDetailActivity target;

    public SpeakerDetailActivity_ViewBinding(SpeakerDetailActivity target, View source) {
        // Each lookup finds the view by id under source and casts it. A missing view or a wrong
        // type makes it throw with the field named in the message, so a layout change shows up at
        // bind time.
        this.target = target;

        target._profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field '_profileImageView'", CircleImageView.class);
        target._speakerNameTextView = Utils.findRequiredViewAsType(source, R.id.speaker_name_textView, "field '_speakerNameTextView'", TextView.class);
        target._speakerTimeTextView = Utils.findRequiredViewAsType(source, R.id.speaker_time_textView, "field '_speakerTimeTextView'", TextView.class);
        target._speakerDescription = Utils.findRequiredViewAsType(source, R.id.speaker_description, "field '_speakerDescription'", TextView.class);
        target._appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field '_appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because the first cleared target; nulling the fields releases the
        // views.
        SpeakerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._profileImageView = null;
        target._speakerNameTextView = null;
        target._speakerTimeTextView = null;
        target._speakerDescription = null;
        target._appBarLayout = null;
    }
}
