/*
 * Lists the sessions as CellItems in a vertical RecyclerView and lets the user rate an Event by
 * tapping it. The SessionPresenter is started when the view is created. It delivers the list
 * through showSessions, toggles between spinner and list through showLoading and hideLoading, and
 * reports outcomes through showError and showMessage. Tapping an Event opens a rating dialog whose
 * confirm button hands the rating to the presenter and switches to the spinner.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.adapters.EventListAdapter;
import com.telvenix.tedxpuravida.base.BaseFragment;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.component.EventFragmentComponent;
import com.telvenix.tedxpuravida.model.CellItem;
import com.telvenix.tedxpuravida.model.Event;
import com.telvenix.tedxpuravida.module.EventListModule;
import com.telvenix.tedxpuravida.module.FirebaseModule;
import com.telvenix.tedxpuravida.presenter.SessionPresenter;
import com.telvenix.tedxpuravida.ui.view.SessionView;

import java.util.List;

public class EventFragment extends BaseFragment implements EventListAdapter.OnEventClickListener, SessionView {

    @BindView(R.id.recyclerview)
    RecyclerView _eventRecyclerView;

    @BindView(R.id.progress)
    ProgressBar _progressBar;

    /**
     * The adapter and presenter are package-private so EventFragmentMembersInjector can set them;
     * onViewCreated uses both straight away.
     */
    EventListAdapter adapter;

    SessionPresenter presenter;

    private MaterialDialog dialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.setOnEventClickListener(this);
        // Starts the presenter's load; results arrive later through the SessionView callbacks.
        presenter.startLoading();
        _eventRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_list;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        EventFragmentComponent.builder()
                .appComponent(appComponent)
                .eventListModule(new EventListModule(this))
                .firebaseModule(new FirebaseModule())
                .build()
                .inject(this);
    }

    @Override
    public void setUpViews() {
        // Tint the spinner dark red (0xFFCC0000)
        _progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.SRC_ATOP);
        _eventRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        _eventRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showSessions(List<CellItem> events) {
        // Hands the new list to the adapter and redraws every row, with no diffing.
        adapter.setEvents(events);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.error_title))
                .setContentText(getString(R.string.error_content))
                .show();
    }

    @Override
    public void showMessage(int messageRsc) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.success_title))
                .setContentText(getString(messageRsc))
                .show();
    }

    @Override
    public void showLoading() {
        _progressBar.setVisibility(View.VISIBLE);
        // Spinner and list are swapped so only one shows at a time; hideLoading reverses both.
        _eventRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        _progressBar.setVisibility(View.GONE);
        _eventRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEventClick(CellItem event, View v) {
        // Only Event items open the rating dialog; taps on any other CellItem type do nothing.
        if (event instanceof Event) {
            Event selectedEvent = (Event) event;
            // Each tap replaces the dialog field, and the button handlers below dismiss whatever
            // the field holds at click time.
            dialog = new MaterialDialog.Builder(context)
                    .title(R.string.rating_dialog_title)
                    .customView(R.layout.rating_dialog, true)
                    .build();

            // The custom layout must contain the five ids looked up below, or the later calls on
            // them throw a NullPointerException.
            View dialogView = dialog.getCustomView();
            TextView title = dialogView.findViewById(R.id.title_text);
            TextView speaker = dialogView.findViewById(R.id.content_text);

            Button confirmButton = dialogView.findViewById(R.id.confirm_button);
            Button cancelButton = dialogView.findViewById(R.id.cancel_button);
            RatingBar ratingBar = dialogView.findViewById(R.id.event_ratingbar);

            // Each dialog opens preset to 2.5 stars.
            ratingBar.setRating(2.5f);

            ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                onRatingChanged(bar, rating, fromUser);
            });

            confirmButton.setOnClickListener(view -> {
                // The lambda captures selectedEvent, so confirm rates the event that was tapped.
                submitRating(selectedEvent, ratingBar, view);
            });

            cancelButton.setOnClickListener(view -> {
                onCancelClick(view);
            });

            title.setText(selectedEvent.getTitle());
            speaker.setText(selectedEvent.getSpeaker());
            dialog.show();
        }
    }

    // A rating below one star is not allowed
    private static void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Example: dragging to 0.5 stars is pushed back to 1, and the callback that setRating
        // triggers then sees 1.0 and leaves it.
        if (ratingBar.getRating() < 1.0) {
            ratingBar.setRating(1);
        }
    }

    private void submitRating(Event event, RatingBar ratingBar, View view) {
        // Saves first, then closes the dialog and swaps the list for the spinner; the list stays
        // hidden until hideLoading is called.
        saveRating(event, ratingBar.getRating());
        dialog.dismiss();
        showLoading();
    }

    private void onCancelClick(View view) {
        dialog.dismiss();
    }

    public void saveRating(Event event, float rating) {
        Log.d("Rating: ", " - " + rating);
        presenter.submitRating(event, rating);
        adapter.notifyDataSetChanged();
    }
}
