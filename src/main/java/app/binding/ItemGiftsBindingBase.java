/*
 * Declares the gift-item binding's views as final fields set once by the constructor, plus a
 * bindable gift property. The getter reads the protected field directly, while a subclass supplies
 * setGift.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.ModelGifts;

/**
 * Base of the item_gifts binding: the gift's image, its selection marker, cost and name, and the
 * frame that takes the clicks; the gift is its one variable.
 */
public abstract class ItemGiftsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView selectedView;
    @NonNull
    public final MaterialTextView costText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialTextView textView;

    @Bindable
    protected ModelGifts.Data.AllRealGift mGift;

    protected ItemGiftsBindingBase(Object bindingComponent, View root, ImageView imageView, ImageView selectedView,
            MaterialTextView costText, FrameLayout container, MaterialTextView textView) {
        // Passes 0 local fields, so no observable objects are registered with this binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.selectedView = selectedView;
        this.costText = costText;
        this.container = container;
        this.textView = textView;
    }

    @Nullable
    public ModelGifts.Data.AllRealGift getGift() {
        return mGift;
    }

    /**
     * Abstract: a concrete binding decides how the gift is stored and rebound; getGift only
     * returns whatever mGift holds.
     */
    public abstract void setGift(@Nullable ModelGifts.Data.AllRealGift gift);
}
