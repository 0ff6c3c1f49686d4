/*
 * Abstract binding for a screen with an avatar, a title and a RecyclerView, plus a nullable
 * StringResources view model that subclasses install through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

public abstract class CoinPurchaseBindingBase extends androidx.databinding.ViewDataBinding  {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public StringResources viewModel;

    public CoinPurchaseBindingBase(Object _bindingComponent, View _root, ImageView avatar, MaterialTextView titleText, RecyclerView recyclerView) {
        // One local field slot is reserved, so a subclass can register exactly one observed
        // object.
        super(_bindingComponent, _root, 1);
        this.avatar = avatar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable StringResources viewModel);

}
