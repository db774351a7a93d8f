/*
 * Hosts the main screen, made of a toolbar, a tab strip and a swipeable pager with the speaker,
 * event and live pages, and acts as the AuthView for an AuthPresenter. Setting up the views asks
 * the presenter to sign in anonymously. The presenter reports back through showLoading,
 * hideLoading and showAuthError. On an auth error the user can only confirm, and that closes the
 * activity.
 */
package com.telvenix.tedxpuravida.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.adapters.TabPagerAdapter;
import com.telvenix.tedxpuravida.base.BaseActivity;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.component.MainActivityComponent;
import com.telvenix.tedxpuravida.module.FirebaseModule;
import com.telvenix.tedxpuravida.module.InfoViewModule;
import com.telvenix.tedxpuravida.presenter.AuthPresenter;
import com.telvenix.tedxpuravida.ui.fragments.EventFragment;
import com.telvenix.tedxpuravida.ui.fragments.LiveFragment;
import com.telvenix.tedxpuravida.ui.fragments.SpeakerFragment;
import com.telvenix.tedxpuravida.ui.view.AuthView;

public class MainActivity extends BaseActivity implements AuthView {

    private static final String TAG = "MainActivity";

    /**
     * Package-private rather than private so that MainActivityMembersInjector.setPresenter, the
     * only shown code that assigns it, can write it; setUpViews dereferences it, so it must be set
     * before then.
     */
    AuthPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;

    @BindView(R.id.viewpager)
    ViewPager _viewPager;

    @BindView(R.id.tabs)
    TabLayout _tabLayout;

    /**
     * Holds the progress dialog opened by the latest showLoading; a second showLoading replaces
     * the reference, so hideLoading would dismiss only the newest one.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void setUpViews() {
        // Starts the anonymous sign-in; its outcome comes back through the AuthView methods below.
        presenter.signInAnonymously();
    }

    @Override
    protected void setUpListeners() {

        if (_toolbar != null) {
            setSupportActionBar(_toolbar);
        }

        if (_viewPager != null) {
            setupViewPager(_viewPager);
        }

        // Creates one tab per adapter page, labelled with the titles passed to addFragment in
        // setupViewPager.
        _tabLayout.setupWithViewPager(_viewPager);
    }

    @Override
    public void inject(AppComponent appComponent) {
        // Builds the component with this activity as the view handed to InfoViewModule, plus a new
        // FirebaseModule, and injects into this activity, which is what fills the presenter field.
        MainActivityComponent.builder()
                .appComponent(appComponent)
                .infoViewModule(new InfoViewModule(this))
                .firebaseModule(new FirebaseModule())
                .build().inject(this);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tabs follow the order of the addFragment calls: index 0 is speakers, 1 is events, 2 is
        // live, each titled from a string resource.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SpeakerFragment(), getString(R.string.fragment_speaker_title));
        adapter.addFragment(new EventFragment(), getString(R.string.fragment_calendar_title));
        adapter.addFragment(new LiveFragment(), getString(R.string.fragment_live_title));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Not cancelable, so the back button cannot close it. Kept in a field so hideLoading can
        // reach it.
        loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // loadingDialog is only set in showLoading, so that must run first or this throws.
        loadingDialog.dismissWithAnimation();
    }

    @Override
    public void showAuthError() {
        // The dialog has only a confirm action; its listener dismisses the dialog and then
        // finishes the activity, so a failed sign-in ends this screen.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.loading_error_title))
                .setContentText(getString(R.string.loading_error_text))
                .setConfirmClickListener(sweetAlertDialog -> closeAfterError(sweetAlertDialog))
                .show();
    }

    private void closeAfterError(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        finish();
    }
}
