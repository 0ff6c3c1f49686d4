/*
 * Fills eight text views of a coin-and-subscription purchase screen from a StringResources view
 * model and refreshes only those whose source changed. bindViewModel stores the model and
 * registers it as observed field 0; each property change then reaches onFieldChange, which sets
 * one bit in dirtyFlags, and requestRebind schedules executeBindings. That pass takes and clears
 * the flags under the lock, reads each getter whose own bit, the model bit 0x1 or the full-rebind
 * bit 0x200 is set, and writes its text. The constructor maps the views, clears their tags and
 * calls invalidateAll for a first full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class PurchaseCoinsBinding extends ProfileBinding {

    /**
     * Ids start at slot 9 because slots 0 to 8 hold the root and eight text views that mapBindings
     * finds by their binding tags rather than by id.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchToolbar, 9);
        viewsWithIds.put(R.id.purchaseClose, 10);
        viewsWithIds.put(R.id.purchasePackageTitle, 11);
        viewsWithIds.put(R.id.scroll_view1, 12);
        viewsWithIds.put(R.id.purchaseTop, 13);
        viewsWithIds.put(R.id.purchaseIcon, 14);
        viewsWithIds.put(R.id.llPlatinum, 15);
        viewsWithIds.put(R.id.viewPlatinum, 16);
        viewsWithIds.put(R.id.llGold, 17);
        viewsWithIds.put(R.id.viewGold, 18);
        viewsWithIds.put(R.id.llSilver, 19);
        viewsWithIds.put(R.id.viewSilver, 20);
        viewsWithIds.put(R.id.recyclerViewCoins, 21);
        viewsWithIds.put(R.id.buy_now_btn, 22);
        viewsWithIds.put(R.id.top_guideline, 23);
    }
    // views
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    // runtime
    public long dirtyFlags;

    public PurchaseCoinsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 to 8 found by tag plus ids 9 to 23 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }
    private PurchaseCoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[10]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[11]
            , (RecyclerView) bindings[21]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            );
        // Replaced by 0x200 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 6 to 8 are kept in this class rather than in the parent; their tags, and those of
        // the inherited text views below, are cleared so the mapping tags do not stay on the
        // views.
        this.titleText = (MaterialTextView) bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (MaterialTextView) bindings[7];
        this.subtitleText.setTag(null);
        this.priceText = (MaterialTextView) bindings[8];
        this.priceText.setTag(null);
        this.categoryText.setTag(null);
        this.tvReadStatus.setTag(null);
        this.tvTime.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Runs last so every field read by executeBindings is already assigned when the first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests, so the next pass rereads and
                // writes all eight texts.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 322 is the only variable this binding takes; the cast throws ClassCastException for
        // another type, and any other id returns false.
        if (322 == variableId) {
            bindViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindViewModel(@Nullable StringResources ViewModel) {
        // Registers the model as observed local field 0, replacing any earlier registration in
        // that slot, so its property changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask, so replacing the model refreshes all eight texts on the
            // next pass.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 322 changed.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; other ids report no change and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    // each observed property of the view model marks its own dirty bit
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets the same bit as replacing the model
        // and refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unlisted field id returns false, which leaves the flags unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on one object even if
        // bindViewModel runs meanwhile.
        StringResources viewModel = this.mViewModel;
        String textSilver = null;
        String subscriptionAutomaticallyRenewsAfterTrial = null;
        String buyNow = null;
        String whatsIncluded = null;
        String textPlatinum = null;
        String textGold = null;
        String recurringBillingCancelAnytime = null;
        String maximiseDatingNSilverPlusFeatures = null;

        // With no bit set, nothing is read and every write below is skipped, since each one checks
        // its own mask.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // Each mask is 0x200, 0x1 and the bit of one field. For example, 0x203 is the full
                // rebind, the view model change and the change of the maximiseDatingNSilverPlusFeatures field.
                if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maximiseDatingNSilverPlusFeatures
                        maximiseDatingNSilverPlusFeatures = viewModel.getMaximiseDatingNSilverPlusFeatures();
                    }
                    // String.valueOf turns a null getter result, or the null kept when there is no
                    // model, into the text null.
                    maximiseDatingNSilverPlusFeatures = String.valueOf(maximiseDatingNSilverPlusFeatures);
                }
                // For example, a change of field 328 sets 0x100; 0x100 & 0x301 is nonzero, so only
                // this getter is read and only priceText is written, while every other mask gives
                // zero.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subscriptionAutomaticallyRenewsAfterTrial
                        subscriptionAutomaticallyRenewsAfterTrial = viewModel.getSubscriptionAutomaticallyRenewsAfterTrial();
                    }
                    subscriptionAutomaticallyRenewsAfterTrial = String.valueOf(subscriptionAutomaticallyRenewsAfterTrial);
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.whatsIncluded
                        whatsIncluded = viewModel.getWhatsIncluded();
                    }
                    whatsIncluded = String.valueOf(whatsIncluded);
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textSilver
                        textSilver = viewModel.getTextSilver();
                    }
                    textSilver = String.valueOf(textSilver);
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textPlatinum
                        textPlatinum = viewModel.getTextPlatinum();
                    }
                    textPlatinum = String.valueOf(textPlatinum);
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textGold
                        textGold = viewModel.getTextGold();
                    }
                    textGold = String.valueOf(textGold);
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recurringBillingCancelAnytime
                        recurringBillingCancelAnytime = viewModel.getRecurringBillingCancelAnytime();
                    }
                    recurringBillingCancelAnytime = String.valueOf(recurringBillingCancelAnytime);
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buyNow
                        buyNow = viewModel.getBuyNow();
                    }
                    buyNow = String.valueOf(buyNow);
                }
        }
        // Writes follow all reads and use the same masks, so a view is set only when its value was
        // computed in this pass.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, buyNow);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, recurringBillingCancelAnytime);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, subscriptionAutomaticallyRenewsAfterTrial);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, maximiseDatingNSilverPlusFeatures);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvReadStatus, textGold);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, textPlatinum);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, textSilver);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, whatsIncluded);
        }
    }
}
