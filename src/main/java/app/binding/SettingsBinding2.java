/*
 * Binds the settings screen's labels to a StringResources object set as the user variable and
 * keeps them in step with it. setUser registers the object as observable slot 0 and marks bit 1
 * dirty. Each property change routed through onFieldChange marks one more bit, and invalidateAll
 * marks bit 512. executeBindings takes and clears these bits under the lock, then rewrites only
 * the text views whose mask overlaps them. The static create method builds the binding from an
 * already inflated view and schedules the first pass.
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
import android.widget.Spinner;

import app.callbacks.StringResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class SettingsBinding2
extends SettingsBindingBase
{
	/**
	 * Maps ids of views that carry no binding tag to slots 9 to 32 of the mapBindings array. Slots
	 * 0 to 8 are the tagged root and the eight bound text views.
	 */
	public static final SparseIntArray viewIndexMap;
    /**
     * Bit set of pending updates. 0x1 means the user object itself changed, bits 0x2 through 0x100
     * each stand for one string property, and 512 means redraw everything. It is read and written
     * only while synchronized on this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        viewIndexMap = localSparseIntArray;

        localSparseIntArray.put(R.id.settingsAppBar, 9);
        localSparseIntArray.put(R.id.toolbar, 10);
        localSparseIntArray.put(R.id.toolbarHamburger, 11);
        localSparseIntArray.put(R.id.buyCoinsContainer, 12);
        localSparseIntArray.put(R.id.ivBuyArrow, 13);
        localSparseIntArray.put(R.id.blockedContainer, 14);
        localSparseIntArray.put(R.id.ivBlockUserArrow, 15);
        localSparseIntArray.put(R.id.blockedDivider, 16);
        localSparseIntArray.put(R.id.privacyContainer, 17);
        localSparseIntArray.put(R.id.ivPrivacyArrow, 18);
        localSparseIntArray.put(R.id.privacyDivider, 19);
        localSparseIntArray.put(R.id.termsContainer, 20);
        localSparseIntArray.put(R.id.ivTermsArrow, 21);
        localSparseIntArray.put(R.id.termsDivider, 22);
        localSparseIntArray.put(R.id.subScriptionLayout, 23);
        localSparseIntArray.put(R.id.ivSubscriptionArrow, 24);
        localSparseIntArray.put(R.id.subscription_divider, 25);
        localSparseIntArray.put(R.id.shadow, 26);
        localSparseIntArray.put(R.id.languagesLayout, 27);
        localSparseIntArray.put(R.id.spinner_lang, 28);
        localSparseIntArray.put(R.id.language_divider, 29);
        localSparseIntArray.put(R.id.logoutContainer, 30);
        localSparseIntArray.put(R.id.logoutDivider, 31);
        localSparseIntArray.put(R.id.deleteContainer, 32);
    }

    public SettingsBinding2(Object _o, View _v, LinearLayout ll,
    								   LinearLayout ll2,
    								   LinearLayout ll3,
    								   ImageView img,
    								   ImageView img2,
    								   ImageView img3,
    								   ImageView img4,
    								   ImageView img5,
    								   LinearLayout ll4,
				    				   LinearLayout ll5,
				    				   View v,
				    				   LinearLayout ll6,
				    				   ScrollView scroll,
				    				   Spinner spn,
				    				   LinearLayout ll7,
				    				   LinearLayout ll8,
				    				   MaterialTextView mtv,
				    				   ImageView img6,
				    				   MaterialTextView mtv2, 
				    				   MaterialTextView mtv3,
				    				   MaterialTextView mtv4,
				    				   MaterialTextView mtv5,
				    				   MaterialTextView mtv6,
				    				   MaterialTextView mtv7,
				    				   MaterialTextView mtv8){
    	// The arguments are positional and must keep SettingsBindingBase's parameter order; create
    	// supplies them in that order.
    	super(_o, _v, ll, ll2, ll3, img, img2, img3, img4, img5, ll4, ll5, v, ll6, scroll, spn, ll7, ll8, mtv, img6, mtv2, mtv3, mtv4, mtv5, mtv6, mtv7, mtv8);
    }
    
    @Override public final void setUser(StringResources stringResources)
    {
        // Registering under local field id 0 makes property changes of the object arrive in
        // onFieldChange with localFieldId 0. Registering again replaces the object previously
        // observed there.
        updateRegistration(0, stringResources);
        this.user = stringResources;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 1L;
        }
        // Announces variable 322, the same id setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override public final void executeBindings()
    {
        long dirtyFlags;
        String termsAndConditions = null;
        synchronized (this)
        {
            // Taking a snapshot and clearing under the lock means any change that arrives while
            // views are being written marks fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StringResources user = this.user;
        String deleteAccount = null;
        String blockedAccounts = null;
        String settingsLogout = null;
        String settings = null;
        String settingsBuy = null;
        String privacy = null;
        String subscription = null;
        // 1023 covers bits 0x1 through 512. Each mask below is 512 plus 1 plus one property bit.
        // For example, the terms text uses 545 = 512 + 32 + 1, so it is read after invalidateAll,
        // after setUser, or after field 333 sets bit 32.
        if ((dirtyFlags & 1023l) != 0) {


            if ((dirtyFlags & 545l) != 0) {


                // When user is null, its getter is skipped and null goes straight to
                // String.valueOf.
                termsAndConditions = String.valueOf(
                        user != null ? user.getTermsAndConditions() : null);
            }
            if ((dirtyFlags & 769l) != 0) {


                deleteAccount = String.valueOf(
                        user != null ? user.getDeleteAccount() : null);
            }
            if ((dirtyFlags & 515l) != 0) {


                blockedAccounts = String.valueOf(
                        user != null ? user.getBlockedAccounts() : null);
            }
            if ((dirtyFlags & 641l) != 0) {


                settingsLogout = String.valueOf(
                        user != null ? user.getSettingsLogout() : null);
            }
            if ((dirtyFlags & 521l) != 0) {


                settings = String.valueOf(
                        user != null ? user.getSettings() : null);
            }
            if ((dirtyFlags & 517l) != 0) {


                settingsBuy = String.valueOf(
                        user != null ? user.getSettingsBuy() : null);
            }
            if ((dirtyFlags & 529l) != 0) {


                privacy = String.valueOf(
                        user != null ? user.getPrivacy() : null);
            }
            if ((dirtyFlags & 577l) != 0) {


                subscription = String.valueOf(
                        user != null ? user.getSubscription() : null);
            }
        }
        // The writes use the same masks as the reads above, so a label is never set from a string
        // whose getter was skipped. Because every mask contains 512 and 1, invalidateAll or
        // setUser refreshes every label, while field 302 alone (bit 2) touches only
        // blockedAccountsText.
        if ((dirtyFlags & 515l) != 0) {
            TextViewBindingAdapter.setText(this.blockedAccountsText, blockedAccounts);
        }
        if ((dirtyFlags & 521l) != 0) {
            TextViewBindingAdapter.setText(this.settingsText, settings);
        }
        if ((dirtyFlags & 517l) != 0) {
            TextViewBindingAdapter.setText(this.settingsBuyText, settingsBuy);
        }
        if ((dirtyFlags & 529l) != 0) {
            TextViewBindingAdapter.setText(this.privacyText, privacy);
        }
        if ((dirtyFlags & 545l) != 0) {
            TextViewBindingAdapter.setText(this.termsAndConditionsText, termsAndConditions);
        }
        if ((dirtyFlags & 641l) != 0) {
            TextViewBindingAdapter.setText(this.settingsLogoutText, settingsLogout);
        }
        if ((dirtyFlags & 769l) != 0) {
            TextViewBindingAdapter.setText(this.deleteAccountText, deleteAccount);
        }
        if ((dirtyFlags & 577l) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionText, subscription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The read uses the same lock the writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. 512 alone is enough because every mask in
            // executeBindings contains it.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the user registered in setUser, is observed; any other slot reports no
        // change.
        switch (localFieldId) {
        case 0 :
            return onChangeUserApiProfileManageScreenXml((StringResources) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id of the user into its dirty bit and returns true, which makes the
     * framework schedule a rebind. Unknown ids return false and mark nothing. The mapping is: 0
     * (all properties) → 0x1, 302 → 0x2 blocked accounts, 303 → 0x4 buy, 42 → 0x8 settings, 248 →
     * 0x10 privacy, 333 → 0x20 terms, 327 → 0x40 subscription, 304 → 0x80 logout, 95 → 0x100
     * delete account.
     */
    private boolean onChangeUserApiProfileManageScreenXml(StringResources object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x1L;
            }
            return true;
        }
        if (fieldId == 302) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x2L;
            }
            return true;
        }
        if (fieldId == 303) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x4L;
            }
            return true;
        }
        if (fieldId == 42) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x8L;
            }
            return true;
        }
        if (fieldId == 248) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x10L;
            }
            return true;
        }
        if (fieldId == 333) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x20L;
            }
            return true;
        }
        if (fieldId == 327) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x40L;
            }
            return true;
        }
        if (fieldId == 304) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x80L;
            }
            return true;
        }
        if (fieldId == 95) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 322 is accepted, and its value must be a StringResources or null, or
        // the cast throws ClassCastException. Any other id returns false.
        if (322 == variableId) {
            setUser((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static SettingsBinding2 create(DataBindingComponent component, View view) {
        // There are thirty-three slots. Slot 0 is the root scroll view, slots 1 to 8 are the
        // tagged text views written in executeBindings, and slots 9 to 32 come from viewIndexMap.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, null, SettingsBinding2.viewIndexMap);
        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
        View view16 = (View) bindings[16];
        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
        LinearLayout linearLayout32 = (LinearLayout) bindings[32];
        ImageView imageView15 = (ImageView) bindings[15];
        ImageView imageView13 = (ImageView) bindings[13];
        ImageView imageView18 = (ImageView) bindings[18];
        ImageView imageView24 = (ImageView) bindings[24];
        ImageView imageView21 = (ImageView) bindings[21];
        View view29 = (View) bindings[29];
        LinearLayout linearLayout27 = (LinearLayout) bindings[27];
        LinearLayout linearLayout30 = (LinearLayout) bindings[30];
        View view31 = (View) bindings[31];
        LinearLayout linearLayout17 = (LinearLayout) bindings[17];
        View view19 = (View) bindings[19];
        ScrollView scrollView = (ScrollView) bindings[0];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[9];
        View view26 = (View) bindings[26];
        Spinner spinner = (Spinner) bindings[28];
        LinearLayout linearLayout23 = (LinearLayout) bindings[23];
        View view25 = (View) bindings[25];
        LinearLayout linearLayout20 = (LinearLayout) bindings[20];
        View view22 = (View) bindings[22];
        MaterialTextView textView1 = (MaterialTextView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[10];
        ImageView imageView11 = (ImageView) bindings[11];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView2 = (MaterialTextView) bindings[2];
        MaterialTextView textView8 = (MaterialTextView) bindings[8];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView7 = (MaterialTextView) bindings[7];
        // The argument order follows the base constructor, not slot order. For example, slot 14
        // goes first and slot 1 is the seventeenth argument.
        SettingsBinding2 binding = new SettingsBinding2(component, view, linearLayout14, linearLayout12,
                linearLayout32, imageView15, imageView13, imageView18, imageView24, imageView21, linearLayout27,
                linearLayout30, view31, linearLayout17, scrollView, spinner, linearLayout23, linearLayout20,
                textView1, imageView11, textView3, textView2, textView8, textView4, textView6, textView5,
                textView7);
        // -1 marks everything dirty until invalidateAll below resets the bits to 512.
        binding.dirtyFlags = -1L;
        // These views carried layout tags only so mapBindings could find them, so the tags are
        // cleared once the array is built.
        scrollView.setTag(null);
        textView1.setTag(null);
        textView3.setTag(null);
        textView2.setTag(null);
        textView8.setTag(null);
        textView4.setTag(null);
        textView6.setTag(null);
        textView5.setTag(null);
        textView7.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first
        // executeBindings pass.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
