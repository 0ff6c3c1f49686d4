/*
 * Abstract data binding base for the followers layout, holding its one RecyclerView; subclasses
 * supply the mapping and binding steps. inflate asks the data binding library for the binding
 * class registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding
{
	/**
	 * Number of observable local fields handed to ViewDataBinding; 0 means none are watched.
	 */
	public static final int bindingDefault = 0;
	public final RecyclerView recyclerView;

	public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView)
	{
		super(bindingComponent, root, bindingDefault);
		this.recyclerView = recyclerView;
	}

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects DataBindingUtil's default; the root joins the parent only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_followers, root, attachToRoot, null);
    }
}
