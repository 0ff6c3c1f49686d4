/*
 * Binds a privacy screen that has a toolbar and a WebView. The create method maps six id-tagged
 * views under a LinearLayout root and passes the bell, counter, web view, hamburger and logo views
 * to the WebViewBinding2 base. It then clears the root's layout tag, attaches the binding to the
 * root and schedules a first pass. It binds no variables, so its dirty flag only tracks whether
 * that pass is still pending.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class PrivacyBinding extends WebViewBinding2 {
    /**
     * Nonzero while a pass is pending; create's -1 is narrowed to 0x1 by invalidateAll, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the mapBindings array that create reads back; slot 0 is reserved
        // for the root, which is why numbering starts at 1.
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.toolbarHamburger, 2);
        sViewsWithIds.put(R.id.toolbarLogo, 3);
        sViewsWithIds.put(R.id.bell, 4);
        sViewsWithIds.put(R.id.counter, 5);
        sViewsWithIds.put(R.id.privacyWebView, 6);
    }

    public PrivacyBinding(
            Object object, View view,
               ImageView bell,
               MaterialTextView counter,
               WebView privacyWebView,
               ImageView toolbarHamburger,
               ImageView toolbarLogo
    ) {
        super(object, view
                ,
                bell,
                counter,
                privacyWebView,
                toolbarHamburger,
                toolbarLogo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since no view here depends on a
        // variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static PrivacyBinding create(DataBindingComponent component, View view) {
        // The array size 7 is the root in slot 0 plus six mapped ids; casting a slot to the wrong
        // widget type throws ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, PrivacyBinding.sViewsWithIds);
        ImageView imageView4 = (ImageView) bindings[4];
        MaterialTextView textView = (MaterialTextView) bindings[5];
        WebView webView = (WebView) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        // Slot order and constructor order differ: slot 4 is the bell, 5 the counter, 6 the web
        // view, 2 the hamburger and 3 the logo.
        PrivacyBinding binding = new PrivacyBinding(component, view, imageView4, textView, webView, imageView2,
                imageView3);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding as the root's tag so DataBindingUtil.getBinding on the root finds it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
