/*
 * Abstract binding base that holds a tabbed screen's root layout, title and subtitle texts, tab
 * layout and view pager as final fields. A subclass sets them once through the constructor. The
 * class declares no variables and observes zero local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The pager comes first and the tab layout second in the parameters, the reverse of the field
     * order, so callers must match this signature rather than the field list.
     */
    public TabsPagerBinding(Object _bindingComponent, View _root
            , ViewPager viewPager
            , TabLayout tabLayout
            , ConstraintLayout rootLayout
            , MaterialTextView titleText
            , MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
