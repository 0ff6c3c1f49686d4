/*
 * Abstract binding for the real-gifts fragment layout that exposes its RecyclerView. inflate hands
 * the layout to ViewDataBinding.inflateInternal, which returns the binding registered for it.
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

public abstract class FragmentRealGiftsBinding extends ViewDataBinding {
    public static final int layoutVariant;

    public final RecyclerView recyclerView;


    public FragmentRealGiftsBinding(final Object bindingComponent, final View root,
            final RecyclerView recyclerView) {
        // Zero local fields, so nothing observable is registered.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }


    static {
        layoutVariant = 0;
    }

    @NonNull
    public static FragmentRealGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null component selects the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_gifts, root, attachToRoot, null);
    }
}
