/*
 * Exposes the web login screen's WebView as a final field, set once through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the web view of the web login screen (activity_web_login); no variables.
 */
public abstract class WebBaseBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public WebBaseBinding(Object _bindingComponent, View _root, WebView webView) {
        // Zero observable-field slots, since no variables are bound.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
