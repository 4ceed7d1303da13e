/*
 * Feeds WebView progress, the page icon and the page title into the shared WebViewState.
 */
package app.ui.parcel;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressWebChromeClient extends WebChromeClient {
    private final WebViewState state;

    public ProgressWebChromeClient(WebViewState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Once the state is Finished, late progress callbacks are ignored so it does not fall back
        // to Loading; the next page start sets Loading again.
        if (this.state.getLoadingState() instanceof LoadState.Finished) {
            return;
        }
        // Converts a percentage into a fraction, e.g. 70 becomes 0.7.
        this.state.setLoadingState(new LoadState.Loading(newProgress / 100.0f));
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
        this.state.setPageIcon(bitmap);
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.state.setPageTitle(title);
    }
}
