/*
 * Shows the live stream page in a WebView. Once the view exists, the StreamPresenter is asked for
 * the "live" stream. playStream, the StreamView callback, loads the given URL with JavaScript and
 * DOM storage on. The spinner is hidden when the page finishes loading or fails, or through
 * hideLoading.
 */
package com.telvenix.tedxpuravida.ui.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.telvenix.tedxpuravida.AppComponent;
import com.telvenix.tedxpuravida.R;
import com.telvenix.tedxpuravida.base.BaseFragment;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.component.LiveFragmentComponent;
import com.telvenix.tedxpuravida.module.DayViewModule;
import com.telvenix.tedxpuravida.presenter.StreamPresenter;
import com.telvenix.tedxpuravida.ui.view.StreamView;

public class LiveFragment extends BaseFragment implements StreamView {

    @BindView(R.id.webView)
    WebView _webView;

    @BindView(R.id.progress)
    ProgressBar _progressBar;

    /**
     * Package-private so LiveFragmentMembersInjector can set it; onViewCreated calls it.
     */
    StreamPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tint the spinner dark red (0xFFCC0000)
        _progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.SRC_ATOP);
        presenter.requestStream("live");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(AppComponent appComponent) {
        LiveFragmentComponent.builder()
                .appComponent(appComponent)
                .dayViewModule(new DayViewModule(this))
                .build().inject(this);
    }

    @Override
    public void playStream(String url) {

        // If the WebView is not bound, nothing loads and the spinner is left as it is.
        if (_webView != null) {
            _webView.getSettings().setJavaScriptEnabled(true);
            _webView.getSettings().setDomStorageEnabled(true);
            _webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Both callbacks can run after the views are unbound, when the binding has set
                    // _progressBar to null, hence the checks.
                    if (null != _progressBar) {
                        _progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (null != _progressBar) {
                        _progressBar.setVisibility(View.GONE);
                    }
                }
            });
            // Loading starts only after the client is installed, so the finish and error events
            // reach it.
            _webView.loadUrl(url);
        }

    }

    @Override
    public void showLoading() {
        _progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (null != _progressBar) {
            _progressBar.setVisibility(View.GONE);
        }
    }
}
