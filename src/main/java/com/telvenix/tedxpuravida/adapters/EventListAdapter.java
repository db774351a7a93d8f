/*
 * RecyclerView adapter for a mixed list of CellItem rows, where each item's own view type picks a
 * header layout or an event detail layout. Header rows get a parsed background colour, a title and
 * a subtitle. Detail rows get an hour, a description and the event's average rating. Only detail
 * rows react to taps, passing the tapped item and its view to the registered listener.
 */
package com.telvenix.tedxpuravida.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.model.CellItem;
import com.telvenix.tedxpuravida.model.Event;
import com.telvenix.tedxpuravida.model.EventDay;

import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CellItem> events;

    public interface OnEventClickListener{
        void onEventClick(CellItem event, View view);
    }

    private OnEventClickListener listener;

    public void setOnEventClickListener(OnEventClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference and raises no change notification, so rows refresh only
     * when the caller notifies the adapter.
     */
    public void setEvents(List<CellItem> events){
        this.events = events;
    }

    /**
     * Returning the item's own type means onCreateViewHolder receives EventDay.TYPE for headers
     * and some other value for every detail row.
     */
    @Override
    public int getItemViewType(int position) {
        return events.get(position).getViewType();
    }

    /**
     * Any type other than EventDay.TYPE falls through to the detail holder, so an unknown row kind
     * is inflated and bound as an event.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // view type 112 marks a session header row
        if (viewType == EventDay.TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_cell_header_layout, parent, false);
            return new EventViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_cell_description_layout, parent, false);
            return new EventViewHolderDetail(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  EventViewHolder) {
            EventViewHolder header = (EventViewHolder)holder;
            // Color.parseColor throws IllegalArgumentException when the cell colour string is not
            // a form it accepts, such as #RRGGBB.
            int color = Color.parseColor(this.events.get(position).getCellColor());
            header.layout.setBackgroundColor(color);
            header.sessionName.setText(events.get(position).getCellTitle());
            header.sessionDate.setText(events.get(position).getCellSubtitle());
        } else if (holder instanceof EventViewHolderDetail) {
            EventViewHolderDetail detail = (EventViewHolderDetail)holder;
            detail.txtEventHour.setText(events.get(position).getCellTitle());
            detail.txtEventDescription.setText(events.get(position).getCellSubtitle());
            // The cast requires every non-header row to be an Event; any other CellItem here
            // throws ClassCastException.
            detail.rtEventRating.setRating(((Event)events.get(position)).getRating_average());
        }
    }

    @Override
    public int getItemCount() {
        // Reporting 0 before setEvents runs keeps getItemViewType and onBindViewHolder from
        // reading a null list.
        if (events == null) return 0;
        return events.size();
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_bg)
        LinearLayout layout;
        @BindView(R.id.txt_session_date)
        TextView sessionDate;
        @BindView(R.id.txt_session_name)
        TextView sessionName;

        EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class EventViewHolderDetail extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_event_hour)
        TextView txtEventHour;
        @BindView(R.id.txt_event_description)
        TextView txtEventDescription;
        @BindView(R.id.rt_event_rating)
        RatingBar rtEventRating;

        EventViewHolderDetail(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener and the list are both read at tap time, so a listener set after rows
            // exist still gets clicks, and getAdapterPosition gives the row's current index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEventClick(events.get(getAdapterPosition()), v);
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView (RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
