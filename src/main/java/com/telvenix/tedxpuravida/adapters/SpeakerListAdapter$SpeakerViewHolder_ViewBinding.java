/*
 * Fills a SpeakerListAdapter holder's card, name, description and photo views by id from the row
 * view; unbind nulls all four and drops the holder.
 */
package com.telvenix.tedxpuravida.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvenix.tedxpuravida.R;

public class SpeakerListAdapter$SpeakerViewHolder_ViewBinding implements Unbinder {
  private SpeakerListAdapter.SpeakerViewHolder target;

  public SpeakerListAdapter$SpeakerViewHolder_ViewBinding(
      SpeakerListAdapter.SpeakerViewHolder target, View view) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw an
    // IllegalStateException that names the field.
    target.cv = Utils.findRequiredViewAsType(view, R.id.cv_speaker_cell, "field 'cv'", CardView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.txt_speaker_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(view, R.id.txt_speaker_description, "field 'description'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(view, R.id.img_speaker, "field 'photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpeakerListAdapter.SpeakerViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.name = null;
    target.description = null;
    target.photo = null;
  }
}
