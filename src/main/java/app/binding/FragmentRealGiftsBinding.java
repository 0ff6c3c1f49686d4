package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder exposing the gifts list view. No observables are registered.
 */
public abstract class FragmentRealGiftsBinding extends ViewDataBinding {
    public static final int layoutVariant;

    public final RecyclerView recyclerView;


    public FragmentRealGiftsBinding(final Object bindingComponent, final View root,
            final RecyclerView recyclerView) {
        // Zero local fields, so no observable slot is reserved.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }


    static {
        layoutVariant = 0;
    }
}
