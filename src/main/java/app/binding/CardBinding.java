/*
 * Holds a card item's container, image, title and verified badge in final fields, tracking no
 * observable fields. inflate builds the concrete binding for the item_search_gender layout through
 * the library's binder mapper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final ConstraintLayout cardContainer;
    public final ImageView image;
    public final MaterialTextView title;
    public final ImageView verified;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Stores the views in the order of the parameters, so callers must pass them in that order.
     */
    public CardBinding(Object _bindingComponent, View _root, ImageView image, MaterialTextView title, ImageView verified, ConstraintLayout cardContainer) {
        super(_bindingComponent, _root,  0);
        this.image = image;
        this.title = title;
        this.verified = verified;
        this.cardContainer = cardContainer;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is cast to CardBinding here. This throws
        // ClassCastException if the mapper returns a binding of another type for this layout. A
        // null component selects the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_gender, root, attachToRoot, null);
    }
}
