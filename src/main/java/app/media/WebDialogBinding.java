/*
 * Holds the web dialog's views, already found and handed in by the caller, so the code that uses
 * it reads them as fields.
 */
package app.media;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the web page dialog (layout 2131558661) that BillingHelper.showWebPageDialog
 * shows and LoadingWebViewClient updates.
 */
public final class WebDialogBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    /**
     * The constructor takes a ProgressBar and a WebView, but these two fields are typed as View,
     * so the specific methods of those classes need a cast.
     */
    public final View progressBar;
    public final View webView;

    public WebDialogBinding(ConstraintLayout root, ImageView closeButton, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
