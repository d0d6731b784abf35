/*
 * Switches a web dialog from its loading spinner to the page: once the WebView reports a finished
 * page, the view is shown and the progress bar is removed.
 */
package app.billing2;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.media.WebDialogBinding;

public final class LoadingWebViewClient extends WebViewClient {
    public final WebDialogBinding binding;

    public LoadingWebViewClient(WebDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.binding.webView.setVisibility(View.VISIBLE);
        this.binding.progressBar.setVisibility(View.GONE);
    }
}
