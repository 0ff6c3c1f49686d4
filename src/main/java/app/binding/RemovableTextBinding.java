/*
 * Abstract data binding base holding an icon and a label for a removable text item, with no
 * observable fields; subclasses map the views and supply the binding steps.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RemovableTextBinding extends ViewDataBinding
{
	public static final int bindingDefault = 0;
	public final ImageView iconView;
	public final MaterialTextView labelView;

	public RemovableTextBinding(Object bindingComponent, View root, ImageView iconView, MaterialTextView labelView)
	{
		super(bindingComponent, root, bindingDefault);
		this.iconView = iconView;
		this.labelView = labelView;
	}
}
