/*
 * Abstract data binding base for the privacy screen, holding three images, a title and a WebView;
 * subclasses supply the mapping and binding steps. inflate asks the data binding library for the
 * binding class registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class WebViewBinding2 extends ViewDataBinding
{
	/**
	 * Number of observable local fields handed to ViewDataBinding; 0 means none are watched.
	 */
	public static final int bindingDefault = 0;
	public final ImageView primaryImage;
	public final MaterialTextView titleText;
	public final WebView webView;
	public final ImageView secondaryImage;
	public final ImageView tertiaryImage;

	public WebViewBinding2(Object bindingComponent, View root, ImageView primaryImage, MaterialTextView titleText, WebView webView, ImageView secondaryImage, ImageView tertiaryImage)
	{
		super(bindingComponent, root, bindingDefault);
		this.primaryImage = primaryImage;
		this.titleText = titleText;
		this.webView = webView;
		this.secondaryImage = secondaryImage;
		this.tertiaryImage = tertiaryImage;
	}

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects DataBindingUtil's default; the root joins the parent only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, null);
    }
}
