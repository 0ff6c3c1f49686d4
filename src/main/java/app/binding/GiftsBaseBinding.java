package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single RecyclerView and registering no observable slots.
 */
abstract public class GiftsBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RecyclerView recyclerView;
  
    public  GiftsBaseBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView

    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
