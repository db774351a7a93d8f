/*
 * Base for activities. onCreate sets the layout, has the subclass inject from the app component,
 * binds ButterKnife views, and then lets the subclass set up views and listeners. onStart and
 * onStop start and stop the subclass's presenter when one exists.
 */
package com.telvenix.tedxpuravida.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.Tedx2016Application;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection runs before binding and before setUpViews and setUpListeners, so those steps
        // can already use injected objects such as the presenter.
        setupInjection();
        bindViews();
        setUpViews();
        setUpListeners();
    }


    @Override
    protected void onStart() {
        super.onStart();
        if(getPresenter() != null) {
            getPresenter().start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(getPresenter() != null) {
            getPresenter().stop();
        }
    }

    protected abstract int getLayoutId();

    protected abstract Presenter getPresenter();

    private void setupInjection() {
       inject(Tedx2016Application.from(this).getAppComponent());
    }

    public abstract void inject(AppComponent appComponent);

    private void bindViews() {
        ButterKnife.bind(this);
    }

    protected abstract void setUpViews();

    protected abstract void setUpListeners();
}
