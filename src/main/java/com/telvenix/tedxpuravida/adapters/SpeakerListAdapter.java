/*
 * RecyclerView adapter that shows one card per Speaker with name, profession and photo; Picasso
 * loads the photo from the speaker's image URL. Tapping a card passes the speaker at that position
 * and the tapped view to the registered listener.
 */
package com.telvenix.tedxpuravida.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.model.Speaker;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpeakerListAdapter extends RecyclerView.Adapter<SpeakerListAdapter.SpeakerViewHolder> {

    private List<Speaker> speakers;

    public interface OnSpeakerClickListener{
        void onSpeakerClick(Speaker speaker, View view);
    }

    private OnSpeakerClickListener listener;

    public void setOnSpeakerClickListener(OnSpeakerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list by reference and sends no change notification, so the RecyclerView
     * redraws only after the caller notifies the adapter.
     */
    public void setSpeakers(List<Speaker> speakers){
        this.speakers = speakers;
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.speaker_cell_layout, parent, false);
        return new SpeakerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SpeakerViewHolder holder, int position) {
        Speaker speaker = speakers.get(position);
        holder.name.setText(speaker.getName());
        holder.description.setText(speaker.getProfession());
        // Picasso shows the placeholder while loading and again if loading fails. Because into
        // cancels any earlier request for this recycled ImageView, a reused row does not receive
        // an older speaker's photo.
        Picasso.with(holder.photo.getContext())
                .load(speaker.getImageurl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.photo);
    }

    @Override
    public int getItemCount() {
        // Reporting 0 until setSpeakers runs keeps onBindViewHolder from reading a null list.
        if (speakers == null) return 0;
        return speakers.size();
    }

    public class SpeakerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_speaker_cell)
        CardView cv;
        @BindView(R.id.txt_speaker_name)
        TextView name;
        @BindView(R.id.txt_speaker_description)
        TextView description;
        @BindView(R.id.img_speaker)
        ImageView photo;

        SpeakerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is read at tap time, so it may be set after holders exist;
            // getAdapterPosition gives the row's current index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSpeakerClick(speakers.get(getAdapterPosition()), v);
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
