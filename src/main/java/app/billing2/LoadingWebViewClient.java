package app.billing2;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.media.WebDialogBinding;

public final class LoadingWebViewClient extends WebViewClient {
    public final WebDialogBinding binding;

    public LoadingWebViewClient(WebDialogBinding remoteConfigHolder) {
        this.binding = remoteConfigHolder;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        WebDialogBinding remoteConfigHolder = this.binding;
        ((WebView) remoteConfigHolder.webView).setVisibility(0);
        ((ProgressBar) remoteConfigHolder.progressBar).setVisibility(8);
    }
}
