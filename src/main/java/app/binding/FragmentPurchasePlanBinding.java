/*
 * Binds a purchase-plan screen to a StringResources view model, and six text views receive strings
 * read from that model through String.valueOf. Each change is recorded as bits in mDirtyFlags,
 * either from bindViewModel (a new object) or from onChangeViewModel (one property).
 * executeBindings then reads and clears those bits under the lock and refreshes only the text
 * views whose mask intersects them. Views that have ids but no bound values are mapped into the
 * sixteen-slot array and handed to ListBinding untouched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class FragmentPurchasePlanBinding extends ListBinding {

    /**
     * Slots 7 to 15 are the id-only views, slot 0 is the root, and slots 1 to 6 are the text views
     * that carry bound values.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchToolbar, 7);
        sViewsWithIds.put(R.id.purchaseClose, 8);
        sViewsWithIds.put(R.id.scroll_view1, 9);
        sViewsWithIds.put(R.id.purchaseTop, 10);
        sViewsWithIds.put(R.id.recyclerViewPlan, 11);
        sViewsWithIds.put(R.id.pager_dots, 12);
        sViewsWithIds.put(R.id.recyclerViewCoins, 13);
        sViewsWithIds.put(R.id.item_purchase_benifets, 14);
        sViewsWithIds.put(R.id.recyclerViewBenefits, 15);
    }

    /**
     * Bit 0x1 marks a new view model object, bits 0x2 to 0x40 mark single properties, and 0x80
     * marks a full invalidation. -1 keeps everything pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bonusText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountText;

    public FragmentPurchasePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentPurchasePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[8]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[11]
                , (MaterialTextView) bindings[4]
        );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The three text views declared here live in slots 1, 5 and 6; the other three text views
        // reach ListBinding through the super call.
        this.priceText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.priceText.setTag(null);
        this.bonusText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.bonusText.setTag(null);
        this.discountText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.discountText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass starts from 0x80 and fills every text view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The copy and reset happen in one locked step. A change reported while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSeeWhoLikesYouJavaLangString = null;
        String viewModelBuySubscriptionJavaLangString = null;
        String viewModelComparePriceJavaLangString = null;
        StringResources viewModel = this.viewModel;
        String viewModelRecurringBillingSubscriptionRenewsAfterTrialJavaLangString = null;
        String viewModelMaximiseDatingNPremiumPlusFeaturesJavaLangString = null;
        String viewModelBenefitsJavaLangString = null;

        // 0xff is the union of every bit, so when no bits are set no value is read at all.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask pairs one property bit with 0x1 (new object) and 0x80 (full invalidation).
            // For example, 0x89 is 0x80 | 0x8 | 0x1, where 0x8 is the bit set when fieldId 179
            // changes.
            if ((dirtyFlags & 0x89L) != 0) {
                // read String.valueOf(viewModel.maximiseDatingNPremiumPlusFeatures)
                viewModelMaximiseDatingNPremiumPlusFeaturesJavaLangString = String.valueOf(viewModel != null ? viewModel.getMaximiseDatingNPremiumPlusFeatures() : null);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read String.valueOf(viewModel.benefits)
                viewModelBenefitsJavaLangString = String.valueOf(viewModel != null ? viewModel.getBenefits() : null);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read String.valueOf(viewModel.seeWhoLikesYou)
                viewModelSeeWhoLikesYouJavaLangString = String.valueOf(viewModel != null ? viewModel.getSeeWhoLikesYou() : null);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read String.valueOf(viewModel.comparePrice)
                viewModelComparePriceJavaLangString = String.valueOf(viewModel != null ? viewModel.getComparePrice() : null);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // read String.valueOf(viewModel.buySubscription)
                viewModelBuySubscriptionJavaLangString = String.valueOf(viewModel != null ? viewModel.getBuySubscription() : null);
            }
            // Example: if only fieldId 261 is reported, the flags are 0x40. 0x40 & 0xc1 is
            // nonzero, so this block and the discountText update run, while 0x40 & 0x83 is zero,
            // so priceText keeps its text. With a null view model the local stays null, and
            // String.valueOf turns it into the text "null".
            if ((dirtyFlags & 0xc1L) != 0) {
                String viewModelRecurringBillingSubscriptionRenewsAfterTrial = null;
                if (viewModel != null) {
                    // read viewModel.recurringBillingSubscriptionRenewsAfterTrial
                    viewModelRecurringBillingSubscriptionRenewsAfterTrial = viewModel.getRecurringBillingSubscriptionRenewsAfterTrial();
                }
                // read String.valueOf(viewModel.recurringBillingSubscriptionRenewsAfterTrial)
                viewModelRecurringBillingSubscriptionRenewsAfterTrialJavaLangString = String.valueOf(viewModelRecurringBillingSubscriptionRenewsAfterTrial);
            }
        }
        // Writes run after all reads, and each is guarded by the same mask as its read, so a view
        // is only touched when its string was just computed.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelBuySubscriptionJavaLangString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.bonusText, viewModelBenefitsJavaLangString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelRecurringBillingSubscriptionRenewsAfterTrialJavaLangString);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSeeWhoLikesYouJavaLangString);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMaximiseDatingNPremiumPlusFeaturesJavaLangString);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelComparePriceJavaLangString);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
            // 322 is the id of the viewModel variable, the same id bindViewModel announces. Any
            // other id returns false, telling the caller the variable was not taken.
            if (322 == variableId) {
                bindViewModel((StringResources) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot where bindViewModel registers the view model, so only its
        // changes are handled here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which every mask includes. Each
        // other id sets one bit: 52 for priceText (0x2), 283 for titleText (0x4), 179 for
        // subtitleText (0x8), 77 for footerText (0x10), 39 for bonusText (0x20) and 261 for
        // discountText (0x40). Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindViewModel(@Nullable StringResources ViewModel) {
        // Registering under local field 0 routes the new object's property changes to
        // onFieldChange and drops the listener on any previous object. Setting 0x1 afterwards
        // forces every text view to refresh on the next pass.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
}
