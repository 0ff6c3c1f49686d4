/*
 * Base holder for a moments screen: keeps the recycler list and its scroll container in final
 * fields and reserves one observable-field slot for a subclass.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MomentsBinding2 extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final RecyclerView rvMoments;
    public final NestedScrollView scrollView;

    static {
        CLASS_INIT = 0;
    }

    public MomentsBinding2(Object _bindingComponent, View _root, RecyclerView rvMoments , NestedScrollView scrollView) {
        // One slot, local field id 0, which MomentsFragmentBinding.onFieldChange handles.
        super(_bindingComponent, _root, 1);
        this.rvMoments = rvMoments;
        this.scrollView = scrollView;
    }
}
