/*
 * Abstract binding for the list_item_plan_name layout. It holds the container, card and title as
 * final views set by the constructor, and inflate builds the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class PlanTypeBindingBase extends androidx.databinding.ViewDataBinding  {

    public static final int FLAGS_NONE = 0;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MaterialTextView titleText;

    public PlanTypeBindingBase(Object _bindingComponent, View _root, ConstraintLayout containerLayout, CardView cardView, MaterialTextView titleText) {
        // Zero local fields, so this binding registers no observed objects.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @NonNull
    public static PlanTypeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, and the generic result is cast to this class, so the
        // layout's generated binding must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_plan_name, root, attachToRoot, null);
    }
}
