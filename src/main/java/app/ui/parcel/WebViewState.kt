package app.ui.parcel

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView

/** The page a PageWebView shows. */
data class WebContent(val url: String) {
    fun withUrl(url: String): WebContent = copy(url = url)
}

/** An error the WebView reported while loading the current page. */
data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)

/**
 * State of a PageWebView, kept up to date by PageWebViewClient and ProgressWebChromeClient: the
 * page, how far it has loaded, its title and icon, and the errors of the current page.
 */
class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)
    var loadingState: LoadState by mutableStateOf<LoadState>(LoadState.Initializing.INSTANCE)
    val isLoading: Boolean get() = loadingState !is LoadState.Finished
    var pageTitle: String? by mutableStateOf(null)
    var pageIcon: Bitmap? by mutableStateOf(null)
    val errorsForCurrentRequest = mutableStateListOf<WebViewError>()
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(WebContent(url)) }

/**
 * A WebView that loads the state's page once it is created; onCreated sets it up first, and the
 * client follows the page into the state.
 */
@Composable
fun PageWebView(onCreated: (WebView) -> Unit, client: PageWebViewClient) {
    AndroidView(factory = { context ->
        WebView(context).apply {
            onCreated(this)
            webViewClient = client
            webChromeClient = ProgressWebChromeClient(client.state)
            loadUrl(client.state.content.url)
        }
    })
}
