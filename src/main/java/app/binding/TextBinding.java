/*
 * Abstract base holding one text view and a StringResources model; the 1 passed to ViewDataBinding
 * reserves one observable local field for subclasses to register the model in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

public abstract class TextBinding extends ViewDataBinding
{
	public final TextView textView;
	public StringResources viewModel;

	public TextBinding(Object bindingComponent, View root, TextView textView)
	{
		super(bindingComponent, root, 1);
		this.textView = textView;
	}
}
