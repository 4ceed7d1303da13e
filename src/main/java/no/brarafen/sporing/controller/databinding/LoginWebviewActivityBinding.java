/*
 * Wraps a layout whose root is itself a WebView and exposes it through both getRoot and the
 * webview field; inflate delegates to bind, which needs no child lookups.
 */
package no.brarafen.sporing.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.brarafen.sporing.controller.R;

public final class LoginWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webview;

  private LoginWebviewActivityBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWebviewActivityBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is just rootView,
    // before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made, so the root and the webview field end up as the same object. A root of
    // any other type fails the cast with ClassCastException.
    WebView webView = (WebView) rootView;

    return new LoginWebviewActivityBinding((WebView) rootView, webView);
  }
}
