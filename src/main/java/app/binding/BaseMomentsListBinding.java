/*
 * Holds the views of a moments list layout as final fields set once by the constructor: an icon, a
 * title, a RecyclerView, a NestedScrollView and an empty-state text. The local field count given
 * to ViewDataBinding is 0, so nothing is observed. Subclasses must supply executeBindings and the
 * other abstract ViewDataBinding methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseMomentsListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView icon;

    public final MaterialTextView title;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final MaterialTextView emptyText;


    public BaseMomentsListBinding(Object obj, View root, ImageView icon,
                                  MaterialTextView title, RecyclerView recyclerView,
                                  NestedScrollView scrollView, MaterialTextView emptyText) {
        super(obj, root, 0);
        this.icon = icon;
        this.title = title;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }

}
