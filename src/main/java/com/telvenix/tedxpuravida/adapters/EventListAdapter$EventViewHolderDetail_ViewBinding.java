/*
 * Fills an EventListAdapter detail holder's hour, description and rating views by id from the
 * given row view; unbind clears them and drops the holder.
 */
package com.telvenix.tedxpuravida.adapters;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvenix.tedxpuravida.R;

public class EventListAdapter$EventViewHolderDetail_ViewBinding implements Unbinder {
  private EventListAdapter.EventViewHolderDetail target;

  public EventListAdapter$EventViewHolderDetail_ViewBinding(
      EventListAdapter.EventViewHolderDetail target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the row lacks the
    // id or the view there has another type.
    target.txtEventHour = Utils.findRequiredViewAsType(view, R.id.txt_event_hour, "field 'txtEventHour'", TextView.class);
    target.txtEventDescription = Utils.findRequiredViewAsType(view, R.id.txt_event_description, "field 'txtEventDescription'", TextView.class);
    target.rtEventRating = Utils.findRequiredViewAsType(view, R.id.rt_event_rating, "field 'rtEventRating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.EventViewHolderDetail target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEventHour = null;
    target.txtEventDescription = null;
    target.rtEventRating = null;
  }
}
