/*
 * Abstract data binding base for the follow/followers screen, holding an icon, a title, a
 * ViewPager and a TabLayout; subclasses supply the mapping and binding steps. inflate asks the
 * data binding library for the binding class registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabsBinding extends ViewDataBinding
{
	/**
	 * Passed to ViewDataBinding as the number of observable local fields; 0 means none.
	 */
	public static final int bindingDefault = 0;
	public final ImageView icon;
	public final MaterialTextView titleText;
	public final ViewPager viewPager;
	public final TabLayout tabLayout;

	public TabsBinding(Object bindingComponent, View root, ImageView icon, MaterialTextView titleText, ViewPager viewPager, TabLayout tabLayout)
	{
		super(bindingComponent, root, bindingDefault);
		this.icon = icon;
		this.titleText = titleText;
		this.viewPager = viewPager;
		this.tabLayout = tabLayout;
	}

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects DataBindingUtil's default; the root joins the parent only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_follow_folllowers, root, attachToRoot, null);
    }
}
