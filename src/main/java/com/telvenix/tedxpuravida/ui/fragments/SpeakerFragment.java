/*
 * Shows the speakers in a grid and opens SpeakerDetailActivity for the one tapped. When the view
 * is created, it adds item spacing, registers itself as the adapter's click listener and asks the
 * SpeakerPresenter to load. The presenter answers through showSpeakers and toggles spinner and
 * grid with showLoading and hideLoading. The tapped speaker travels as a Parcelable extra, with
 * its picture as a shared element.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.adapters.SpacingItemDecoration;
import com.telvenix.tedxpuravida.adapters.SpeakerListAdapter;
import com.telvenix.tedxpuravida.base.BaseFragment;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.component.SpeakerFragmentComponent;
import com.telvenix.tedxpuravida.model.Speaker;
import com.telvenix.tedxpuravida.module.SpeakerListModule;
import com.telvenix.tedxpuravida.presenter.SpeakerPresenter;
import com.telvenix.tedxpuravida.ui.activities.SpeakerDetailActivity;
import com.telvenix.tedxpuravida.ui.view.SpeakerView;

import java.util.List;

public class SpeakerFragment extends BaseFragment implements SpeakerListAdapter.OnSpeakerClickListener, SpeakerView {

    @BindView(R.id.recyclerview)
    RecyclerView _speakerRecyclerView;

    @BindView(R.id.progress)
    ProgressBar _progressBar;

    /**
     * The adapter and presenter are package-private so SpeakerFragmentMembersInjector can assign
     * them before onViewCreated uses them.
     */
    SpeakerListAdapter adapter;

    SpeakerPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the resource id R.integer.offset, not a resolved value, to SpacingItemDecoration.
        _speakerRecyclerView.addItemDecoration(new SpacingItemDecoration(context, R.integer.offset));
        adapter.setOnSpeakerClickListener(this);
        presenter.loadSpeakers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speaker_list;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        SpeakerFragmentComponent.builder().appComponent(appComponent).speakerListModule(new SpeakerListModule(this)).build().inject(this);
    }

    @Override
    public void setUpViews() {
        // Tint the spinner dark red (0xFFCC0000)
        _progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.SRC_ATOP);
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        _speakerRecyclerView.setLayoutManager(new GridLayoutManager(context, getResources().getInteger(R.integer.speaker_total_columns)));
        _speakerRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError() {

    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showSpeakers(List<Speaker> speakersList) {
        // Replaces the adapter's list and redraws every row.
        adapter.setSpeakers(speakersList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        _progressBar.setVisibility(View.VISIBLE);
        _speakerRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        _progressBar.setVisibility(View.GONE);
        _speakerRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSpeakerClick(Speaker speaker, View view) {
        // The picture inside the tapped row is the shared element; its transition name comes from
        // a string resource so both screens can refer to the same one.
        Intent intent = new Intent(getActivity(), SpeakerDetailActivity.class);
        // Shared element transition on the speaker's picture
        ActivityOptionsCompat transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                view.findViewById(R.id.img_speaker), getString(R.string.speakerTransitionText));
        // The key "speaker" must match the one SpeakerDetailActivity.onCreate reads, or the detail
        // screen gets null.
        intent.putExtra("speaker", speaker);
        ActivityCompat.startActivity(getActivity(), intent, transitionOptions.toBundle());
    }
}
