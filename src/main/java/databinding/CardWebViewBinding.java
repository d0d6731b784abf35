package databinding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * View binding of the card with a web view (layout 2131558660), built by ActionLambda kind 1.
 */
public final class CardWebViewBinding {
    public final CardView root;
    public final ImageView imageView;
    public final WebView webView;

    public CardWebViewBinding(CardView root, ImageView imageView, WebView webView) {
        this.root = root;
        this.imageView = imageView;
        this.webView = webView;
    }
}
