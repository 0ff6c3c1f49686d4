/*
 * Abstract data binding base for the nearby-thumbnail layout, holding three images, a loading
 * view, a container, a circular progress view and a title text. Subclasses supply the mapping and
 * binding steps. inflate hands the layout to the data binding library, which returns the binding
 * class its mapper registers for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.InsLoadingView;

public abstract class LoadingBinding extends ViewDataBinding
{
	/**
	 * Passed to ViewDataBinding as the number of observable local fields, so this binding watches
	 * none.
	 */
	public static final int bindingDefault = 0;
	public final ImageView firstImage;
	public final ImageView secondImage;
	public final ImageView thirdImage;
	public final InsLoadingView loadingView;
	public final ConstraintLayout container;
	public final CircleProgressView progressView;
	public final MaterialTextView titleText;

	/**
	 * Stores the views exactly as the subclass passes them; nothing here checks for null.
	 */
	public LoadingBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, InsLoadingView loadingView, ConstraintLayout container, CircleProgressView progressView, MaterialTextView titleText)
	{
		super(bindingComponent, root, bindingDefault);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.loadingView = loadingView;
		this.container = container;
		this.progressView = progressView;
		this.titleText = titleText;
	}

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component selects the default one set on DataBindingUtil; the root is
        // attached to the given parent only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_thumb, root, attachToRoot, null);
    }
}
