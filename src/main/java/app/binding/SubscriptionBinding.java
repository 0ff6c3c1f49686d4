/*
 * Holds the views of a subscription detail screen without binding any data to them:
 * executeBindings only clears mDirtyFlags and writes no view. create maps the layout's sixteen
 * slots through VIEW_IDS, casts them and passes eleven views to the constructor. It then clears
 * the root's tag, stores the binding on the root and invalidates.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import app.callbacks.StringResources;

public final class SubscriptionBinding extends FragmentUserSubscriptionDetailBinding {

    /**
     * Slots 1 to 15 come from these ids; slot 0 is the root, the one view mapped by its binding
     * tag.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.settingsAppBar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.toolbarHamburger, 3);
        VIEW_IDS.put(R.id.toolBarTitle, 4);
        VIEW_IDS.put(R.id.subScriptionLayout, 5);
        VIEW_IDS.put(R.id.tvSubScription, 6);
        VIEW_IDS.put(R.id.tv_subscription_price, 7);
        VIEW_IDS.put(R.id.tv_subscription_description, 8);
        VIEW_IDS.put(R.id.tv_subscription_date, 9);
        VIEW_IDS.put(R.id.tv_subscription_left, 10);
        VIEW_IDS.put(R.id.subscription_divider, 11);
        VIEW_IDS.put(R.id.llActionsRoot, 12);
        VIEW_IDS.put(R.id.llButtonSubscribe, 13);
        VIEW_IDS.put(R.id.ivSubIcon, 14);
        VIEW_IDS.put(R.id.llButtonUpgrade, 15);
    }
    /**
     * Zero until create sets it to -1; invalidateAll then sets 0x2.
     */
    public long mDirtyFlags;

    public SubscriptionBinding(Object bindingComponent, View root, LinearLayoutCompat settingsAppBar, LinearLayout subScriptionLayout, LinearLayout llActionsRoot, ScrollView subscription_divider, MaterialTextView toolbar, ImageView ivSubIcon, MaterialTextView toolbarHamburger, MaterialTextView toolBarTitle, TextView tvSubScription, MaterialTextView tv_subscription_price, TextView tv_subscription_description) {
        super(bindingComponent, root, settingsAppBar, subScriptionLayout, llActionsRoot, subscription_divider, toolbar, ivSubIcon, toolbarHamburger, toolBarTitle, tvSubScription, tv_subscription_price, tv_subscription_description);
    }
    @Override
    public void executeBindings() {
        // No view depends on a model, so a pass only resets the flags, after which
        // hasPendingBindings reports false until new bits are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; 0x2 is the value this binding
                // uses for a full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 322 is reported as set after the cast, so a value of another type throws
        // ClassCastException; other ids report false.
        if (322 == variableId) {
            // accepted but not bound by this layout
            StringResources viewModel = (StringResources) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Property id 0 sets 0x1, which only makes hasPendingBindings true until the next pass;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static SubscriptionBinding create(DataBindingComponent component, View view) {
        // Sixteen slots cover the highest index, 15; a view absent from the layout leaves its slot
        // null.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, SubscriptionBinding.VIEW_IDS);
        // All slots are cast up front, so a view of another type fails here with
        // ClassCastException even if it is not passed on.
        ImageView imageView14 = (ImageView) bindings[14];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[12];
        LinearLayout linearLayout13 = (LinearLayout) bindings[13];
        LinearLayout linearLayout15 = (LinearLayout) bindings[15];
        ScrollView scrollView = (ScrollView) bindings[0];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        View view11 = (View) bindings[11];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        MaterialTextView textView9 = (MaterialTextView) bindings[9];
        TextView textView8 = (TextView) bindings[8];
        MaterialTextView textView10 = (MaterialTextView) bindings[10];
        TextView textView7 = (TextView) bindings[7];
        // Argument order follows the constructor's parameters, which decides the base field each
        // view lands in.
        SubscriptionBinding binding = new SubscriptionBinding(component, view, linearLayoutCompat,
                linearLayout13, linearLayout15, scrollView, textView4, imageView3, textView6, textView9,
                textView8, textView10, textView7);
        binding.mDirtyFlags = -1L;
        // The root is the only view mapped by tag, so its tag is the only one cleared.
        scrollView.setTag(null);
        // Storing the binding on the root lets it be looked up from that view; invalidateAll then
        // schedules one pass.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
