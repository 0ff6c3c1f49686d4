/*
 * Abstract binding base holding a ViewPager, a TabLayout and an image view as final fields, set
 * once in the constructor; it registers no observed objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public static final int PAGER_FLAGS;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView iconImage;

  static {
    PAGER_FLAGS = 0;
  }

  public TabbedPagerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout,
      @NonNull ImageView iconImage) {
    // 0 observer slots, so this base watches no data objects.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.iconImage = iconImage;
  }
}
