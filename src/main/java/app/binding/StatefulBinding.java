/*
 * Abstract binding base holding an Attribute view model and a label string; subclasses implement
 * both setters, and the constructor passes localFieldCount straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.i69.ui.viewModels.SearchViewModel.Attribute;

public abstract class StatefulBinding extends ViewDataBinding {

    public Attribute viewModel;

    public String label;

    public StatefulBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(Attribute viewModel);

    public abstract void setLabel(String label);

}
