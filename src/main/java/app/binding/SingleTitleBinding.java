/*
 * Holds a single title text view, with no observable fields tracked. inflate builds the concrete
 * binding for visitor_date_item_layout through the library's binder mapper; TitleItemBinding
 * extends this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleTitleBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final MaterialTextView title;

    static {
        CLASS_INIT = 0;
    }

    public SingleTitleBinding(Object _bindingComponent, View _root, MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }

    @NonNull
    public static SingleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal's generic result is cast to SingleTitleBinding, which throws
        // ClassCastException if the mapper returns another binding type for this layout. A null
        // component selects the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.visitor_date_item_layout, root, attachToRoot, null);
    }
}
