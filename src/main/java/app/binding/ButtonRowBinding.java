/*
 * Abstract data binding for a layout with a constraint root, three linear rows and an action text;
 * it keeps the view references and the StringResources variable, and a concrete subclass supplies
 * setViewModel and the binding pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView actionText;
    @NonNull
    public final LinearLayoutCompat secondRow;
    @NonNull
    public final LinearLayoutCompat firstRow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat thirdRow;

    public StringResources viewModel;

    public ButtonRowBinding(Object bindingComponent, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull MaterialTextView materialTextView) {
        // The 1 reserves one observable local field slot in ViewDataBinding for subclasses to
        // register.
        super(bindingComponent, view, 1);
        this.rootLayout = constraintLayout;
        this.firstRow = linearLayoutCompat;
        this.secondRow = linearLayoutCompat2;
        this.thirdRow = linearLayoutCompat3;
        this.actionText = materialTextView;
    }

    /**
     * Nothing in this class assigns viewModel, so it stays null until a subclass stores it here.
     */
    public abstract void setViewModel(@Nullable StringResources stringResources);
}
