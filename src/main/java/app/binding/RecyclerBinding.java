package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with a single RecyclerView.
 */
public abstract class RecyclerBinding extends ViewDataBinding
{
	public static final int bindingDefault = 0;
	public final RecyclerView recyclerView;

	public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView)
	{
		// Zero local fields are observed.
		super(bindingComponent, root, bindingDefault);
		this.recyclerView = recyclerView;
	}
}
