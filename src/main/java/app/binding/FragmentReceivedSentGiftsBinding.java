/*
 * Holds the single RecyclerView of fragment_received_sent_gifts and inflates that layout through
 * the data binding framework.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single RecyclerView and registering no observable slots.
 */
abstract public class FragmentReceivedSentGiftsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView recyclerView;
  
    public  FragmentReceivedSentGiftsBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView

    ) {
        // Passing 0 observable fields means no change listeners are ever registered for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentReceivedSentGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the framework default; the concrete binding returned is
        // whatever the framework maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_received_sent_gifts, root, attachToRoot, null);
    }
}
