/*
 * Abstract binding base for a layout with a title text and seven nested item bindings, each a
 * TextItemBinding, plus one bindable StringResources view model that a subclass assigns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

public abstract class ToolbarItemsBinding extends ViewDataBinding {

    @NonNull
    public final TextItemBinding firstItem;

    @NonNull
    public final TextItemBinding secondItem;

    @NonNull
    public final TextItemBinding thirdItem;

    @NonNull
    public final TextItemBinding fourthItem;

    @NonNull
    public final TextItemBinding fifthItem;

    @NonNull
    public final TextItemBinding sixthItem;

    @NonNull
    public final TextItemBinding seventhItem;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Bindable so property-change notifications can refer to it; this class declares no setter, so
     * assigning it is left to subclasses.
     */
    @Bindable
    public StringResources mViewModel;

    /**
     * The title text is fifth in the parameter list, between the fourth and fifth items, so
     * arguments must follow this order rather than the field order.
     */
    public ToolbarItemsBinding(Object _bindingComponent, View _root
            , TextItemBinding firstItem
            , TextItemBinding secondItem
            , TextItemBinding thirdItem
            , TextItemBinding fourthItem
            , MaterialTextView titleText
            , TextItemBinding fifthItem
            , TextItemBinding sixthItem
            , TextItemBinding seventhItem
    ) {
        // A subclass can register listeners on up to eight observable objects.
        super(_bindingComponent, _root, 8);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.titleText = titleText;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
    }
}
