/*
 * Shows one speaker's details. The speaker arrives as a Parcelable intent extra, and its name,
 * profession and picture fill the header. The description text is set when the
 * DescriptionPresenter calls back showDescription. As the app bar collapses, the round avatar
 * shrinks away once 20% of the scroll range is reached and grows back below that, with a flag so
 * each change animates only once. Back plays the shared-element return transition.
 */
package com.telvenix.tedxpuravida.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.base.BaseActivity;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.component.SpeakerDetailActivityComponent;
import com.telvenix.tedxpuravida.model.Speaker;
import com.telvenix.tedxpuravida.module.FirebaseModule;
import com.telvenix.tedxpuravida.module.MainViewModule;
import com.telvenix.tedxpuravida.presenter.DescriptionPresenter;
import com.telvenix.tedxpuravida.ui.view.DescriptionView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, DescriptionView {

    @BindView(R.id.profile_image)
    CircleImageView _profileImageView;

    @BindView(R.id.speaker_name_textView)
    TextView _speakerNameTextView;

    @BindView(R.id.speaker_time_textView)
    TextView _speakerTimeTextView;

    @BindView(R.id.speaker_description)
    TextView _speakerDescription;

    @BindView(R.id.appbar)
    AppBarLayout _appBarLayout;

    /**
     * Package-private so SpeakerDetailActivityMembersInjector can assign it; onCreate calls it
     * right after super.onCreate, so it must be set by then.
     */
    DescriptionPresenter presenter;

    private Speaker speaker;
    private int scrollRange;
    private boolean avatarShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before anything dereferences speaker; setUpListeners and showDescription both do. A
        // missing "speaker" extra leaves it null, and those calls throw.
        this.speaker = getIntent().getParcelableExtra("speaker");
        super.onCreate(savedInstanceState);
        // Can read 0 if the app bar has not been laid out yet; onOffsetChanged reads it again in
        // that case.
        scrollRange = _appBarLayout.getTotalScrollRange();
        presenter.loadDescription(speaker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speaker_detail;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void setUpViews() {}

    @Override
    protected void setUpListeners() {

        _appBarLayout.addOnOffsetChangedListener(this);

        _speakerNameTextView.setText(speaker.getName());
        _speakerTimeTextView.setText(speaker.getProfession());

        // Picasso loads the picture asynchronously, showing the placeholder while loading and also
        // if loading fails.
        Picasso.with(this).load(speaker.getImageurl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(_profileImageView);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == 0) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Hide the avatar once the app bar has collapsed by 20% or more
        int currentScrollPercentage = (Math.abs(verticalOffset)) * 100
                / scrollRange;
        // Integer math: with scrollRange 300, an offset of -60 gives 6000/300 = 20, so the avatar
        // hides; an offset of -59 gives 5900/300 = 19, so it stays or reappears.
        if (currentScrollPercentage >= 20) {
            // Animating only when avatarShown flips keeps the many offset callbacks during one
            // scroll from restarting the same animation.
            if (avatarShown) {
                avatarShown = false;
                _profileImageView.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();
            }

        }
        if (currentScrollPercentage < 20) {
            if (!avatarShown) {
                avatarShown = true;
                _profileImageView.animate()
                        .scaleY(1).scaleX(1)
                        .start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing after the transition plays the shared-element return animation instead of a
        // plain close.
        supportFinishAfterTransition();
    }

    @Override
    public void showDescription() {
        _speakerDescription.setText(speaker.getDescription());
    }

    @Override
    public void showError() {

    }

    @Override
    public void inject(AppComponent appComponent) {
        SpeakerDetailActivityComponent.builder()
                .appComponent(appComponent)
                .mainViewModule(new MainViewModule(this))
                .firebaseModule(new FirebaseModule())
                .build()
                .inject(this);
    }
}
