/*
 * Mirrors a WebView's navigation into a shared WebViewState. Page start resets loading to
 * Loading(0), clears the errors for the current request and drops the title and icon. Page finish
 * marks the state Finished, and errors that carry a non-null WebResourceError are collected. New
 * URLs, whether from history updates or from link requests, are written into the state's content.
 */
package app.ui.parcel;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public class PageWebViewClient extends WebViewClient {
    private final WebViewState state;

    public PageWebViewClient(WebViewState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final WebViewState getState() {
        return this.state;
    }

    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        // Skips null URLs, inline HTML (a case-sensitive data:text/html prefix) and any URL the
        // content already holds, so the content is never rewritten with the same value.
        if (url == null || StringsKt.startsWith(url, "data:text/html", false) || kotlin.jvm.internal.Intrinsics.areEqual(this.state.getContent().getUrl(), url)) {
            return;
        }
        WebViewState webViewState = this.state;
        webViewState.setContent(webViewState.getContent().withUrl(url));
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.state.setLoadingState(LoadState.Finished.INSTANCE);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        this.state.setLoadingState(new LoadState.Loading(0.0f));
        this.state.getErrorsForCurrentRequest().clear();
        this.state.setPageTitle(null);
        this.state.setPageIcon(null);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            this.state.getErrorsForCurrentRequest().add(new WebViewError(webResourceRequest, webResourceError));
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A request for the page already shown returns false and is left to the WebView. A null
        // request becomes the text "null", which is compared against the WebView's current URL.
        if (kotlin.jvm.internal.Intrinsics.areEqual(webView != null ? webView.getUrl() : null, String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null))) {
            return false;
        }
        // Other requests are recorded as the content's URL and return true, so the WebView does
        // not load them itself. A null request changes nothing here but still returns true.
        if (webResourceRequest != null) {
            WebViewState webViewState = this.state;
            WebContent content = webViewState.getContent();
            String string = webResourceRequest.getUrl().toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            webViewState.setContent(content.withUrl(string));
        }
        return true;
    }
}
