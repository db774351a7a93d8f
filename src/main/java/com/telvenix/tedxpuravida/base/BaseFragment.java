/*
 * Base for fragments. The view is inflated from getLayoutId, then onViewCreated binds views,
 * injects from the app component and starts the presenter; onDestroyView unbinds and stops it.
 */
package com.telvenix.tedxpuravida.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.Tedx2016Application;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored on attach so subclasses have a Context to use.
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupInjection();
        // Unlike in BaseActivity, the presenter is not null-checked here, so inject must leave
        // getPresenter returning a non-null presenter.
        getPresenter().start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
        getPresenter().stop();
    }

    protected abstract int getLayoutId();

    protected abstract void inject(AppComponent appComponent);

    protected abstract Presenter getPresenter();

    private void setupInjection(){
        inject(Tedx2016Application.from(getActivity()).getAppComponent());
    }

    private void bindViews(View view) {
        // The Unbinder is kept for onDestroyView; since unbinding twice throws, each view creation
        // must pair with exactly one destroy.
        unbinder = ButterKnife.bind(this, view);
    }

    private void unbindViews() {
        unbinder.unbind();
    }
}
