/*
 * Base for a generated binding over a layout holding a DrawerLayout with its NavigationView, a
 * ConstraintLayout main area, a custom bottom navigation bar, two images, a title and a subtitle.
 * It declares no variables and no abstract methods, so subclasses only supply the binding pass.
 * The super call passes 0 observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.MyBottomNavigation;

public abstract class MainDrawerBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static initializer, the same value that ListBinding and UserItemBinding
     * use.
     */
    public static final int includeId;
    public final MyBottomNavigation bottomNavigation;
    public final ConstraintLayout mainLayout;
    public final DrawerLayout drawerLayout;
    public final ImageView menuIcon;
    public final ImageView backgroundView;
    public final NavigationView navigationView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public MainDrawerBinding(Object component, View rootView, MyBottomNavigation bottomNavigation, ConstraintLayout mainLayout, DrawerLayout drawerLayout, ImageView menuIcon, ImageView backgroundView, NavigationView navigationView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(component, rootView, 0);
        this.bottomNavigation = bottomNavigation;
        this.mainLayout = mainLayout;
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.backgroundView = backgroundView;
        this.navigationView = navigationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    static {
        includeId = 0;
    }
}
