/*
 * Holds the gift list view of fragment_virtual_gifts and inflates that layout through the data
 * binding framework.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.i69.isyxtinine.R;

/**
 * Holds the virtual gifts list of fragment_virtual_gifts. No variables.
 */
public abstract class FragmentVirtualGiftsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentVirtualGiftsBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Passing 0 observable fields means the superclass never registers change listeners for
        // this binding.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentVirtualGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component means the framework's default component is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_virtual_gifts, root, attachToRoot, null);
    }
}
