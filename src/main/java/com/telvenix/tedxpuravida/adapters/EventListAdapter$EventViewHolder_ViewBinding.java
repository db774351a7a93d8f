/*
 * Fills an EventListAdapter header holder's background layout, date and title views by id from the
 * row view; unbind nulls them and drops the holder.
 */
package com.telvenix.tedxpuravida.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvenix.tedxpuravida.R;

public class EventListAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.EventViewHolder target;

  public EventListAdapter$EventViewHolder_ViewBinding(EventListAdapter.EventViewHolder target,
      View view) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the layout lacks the id or
    // holds a different view type.
    target.layout = Utils.findRequiredViewAsType(view, R.id.lay_bg, "field 'layout'", LinearLayout.class);
    target.sessionDate = Utils.findRequiredViewAsType(view, R.id.txt_session_date, "field 'sessionDate'", TextView.class);
    target.sessionName = Utils.findRequiredViewAsType(view, R.id.txt_session_name, "field 'sessionName'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.EventViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.sessionDate = null;
    target.sessionName = null;
  }
}
