/*
 * Binds a list screen that holds a description text, a search view, a RecyclerView, a shimmer
 * frame, eight shimmer placeholder includes and three request-preview includes. setViewState
 * stores a StringResources object, registers it for change callbacks, marks dirty bits and
 * requests a rebind. executeBindings then takes and clears those bits, writes the messages text
 * into descriptionText, and runs the pending bindings of the eleven included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the same eleven included
 * bindings. The dirtyFlags field is the shared state, and every read or write of it happens inside
 * synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

@SuppressWarnings("unchecked")
public final class FragmentMessengerListBinding extends SearchFragmentBinding
{
    /**
     * The 33 is the size of the bindings array that mapBindings fills. The constructor uses the
     * same count, and each view or included binding has a fixed slot in that array.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts =
        new IncludedLayouts(33);

    static
    {
        String[] includeIds1 = new String[8];
        includeIds1[0] = "item_message_shimmer";
        includeIds1[1] = "item_message_shimmer";
        includeIds1[2] = "item_message_shimmer";
        includeIds1[3] = "item_message_shimmer";
        includeIds1[4] = "item_message_shimmer";
        includeIds1[5] = "item_message_shimmer";
        includeIds1[6] = "item_message_shimmer";
        includeIds1[7] = "item_message_shimmer";
        // The view in slot 2 holds eight item_message_shimmer includes. Their bindings land in
        // slots 4 to 11, and the constructor reads those slots in that order as shimmerFirst to
        // shimmerEighth.
        includedLayouts.setIncludes(
            2,
            includeIds1,
            new int[] {4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer,
                R.layout.item_message_shimmer
            });
        String[] includeIds0 = new String[3];
        includeIds0[0] = "item_request_preview_long";
        includeIds0[1] = "item_request_preview_long";
        includeIds0[2] = "item_request_preview_long";
        // The view in slot 3 holds three item_request_preview_long includes. Their bindings land
        // in slots 12 to 14, and the constructor hands them to the superclass as PlainBinding.
        includedLayouts.setIncludes(
            3,
            includeIds0,
            new int[] {12, 13, 14},
            new int[] {R.layout.item_request_preview_long, R.layout.item_request_preview_long, R.layout.item_request_preview_long});

    }

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static
    {
        // Views with these ids go to slots 15 to 32. Slots 0 to 14 have no entry here, so they are
        // found through the tags the layout gives them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchToolbar, 15);
        viewsWithIds.put(R.id.llProgressRoot, 16);
        viewsWithIds.put(R.id.toolbarHamburger, 17);
        viewsWithIds.put(R.id.chatSearch1, 18);
        viewsWithIds.put(R.id.chatSearch, 19);
        viewsWithIds.put(R.id.shimmer, 20);
        viewsWithIds.put(R.id.messengerList, 21);
        viewsWithIds.put(R.id.messengerListPreview, 22);
        viewsWithIds.put(R.id.descriptionBottomGuideline, 23);
        viewsWithIds.put(R.id.messagesDescriptionContainer, 24);
        viewsWithIds.put(R.id.subTitle, 25);
        viewsWithIds.put(R.id.shadow, 26);
        viewsWithIds.put(R.id.searchTopGuideline, 27);
        viewsWithIds.put(R.id.searchShadow, 28);
        viewsWithIds.put(R.id.searchButtonContainer, 29);
        viewsWithIds.put(R.id.goToSearchBtn, 30);
        viewsWithIds.put(R.id.icon1, 31);
        viewsWithIds.put(R.id.button_add_tag_text, 32);
    }

    // views
    @NonNull
    public final MaterialTextView descriptionText;
    /**
     * These eight shimmer fields are the included bindings from slots 4 to 11, filled in the
     * constructor.
     */
    @NonNull
    public final RootLayoutBinding shimmerEighth;
    @NonNull
    public final RootLayoutBinding shimmerFifth;
    @NonNull
    public final RootLayoutBinding shimmerFirst;
    @NonNull
    public final RootLayoutBinding shimmerFourth;
    @NonNull
    public final RootLayoutBinding shimmerSecond;
    @NonNull
    public final RootLayoutBinding shimmerSeventh;
    @NonNull
    public final RootLayoutBinding shimmerSixth;
    @NonNull
    public final RootLayoutBinding shimmerThird;

    @UiThread
    public FragmentMessengerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 33-slot array. The
        // private constructor only reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewsWithIds));
    }

    private FragmentMessengerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. A slot
        // index that points at a different view type throws ClassCastException at inflation time.
        super(bindingComponent, root
            , (SearchView) bindings[19]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (PlainBinding) bindings[12]
            , (ConstraintLayout) bindings[30]
            , (RecyclerView) bindings[21]
            , (ConstraintLayout) bindings[3]
            , (PlainBinding) bindings[13]
            , (ShimmerFrameLayout) bindings[20]
            , (PlainBinding) bindings[14]
            , (ImageView) bindings[17]
            );
        // Setting the tag to null clears the tag that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.headerLayout);
        this.descriptionText = (MaterialTextView) bindings[1];
        this.descriptionText.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.shimmerFirst = (RootLayoutBinding) bindings[4];
        setContainedBinding(this.shimmerFirst);
        this.shimmerSecond = (RootLayoutBinding) bindings[5];
        setContainedBinding(this.shimmerSecond);
        this.shimmerThird = (RootLayoutBinding) bindings[6];
        setContainedBinding(this.shimmerThird);
        this.shimmerFourth = (RootLayoutBinding) bindings[7];
        setContainedBinding(this.shimmerFourth);
        this.shimmerFifth = (RootLayoutBinding) bindings[8];
        setContainedBinding(this.shimmerFifth);
        this.shimmerSixth = (RootLayoutBinding) bindings[9];
        setContainedBinding(this.shimmerSixth);
        this.shimmerSeventh = (RootLayoutBinding) bindings[10];
        setContainedBinding(this.shimmerSeventh);
        this.shimmerEighth = (RootLayoutBinding) bindings[11];
        setContainedBinding(this.shimmerEighth);
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.errorLayout);
        // setRootTag links root to this binding. invalidateAll then sets the first-pass bit and
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized(this) {
            // The value 32L is bit 0x20, the initial-pass bit. It lies inside the 0x38 mask in
            // executeBindings, so the next pass always rewrites descriptionText.
            this.dirtyFlags = 32L;
        }
        // Each included binding is also marked fully dirty, so a full invalidation rebinds every
        // row, not only this layout.
        shimmerFirst.invalidateAll();
        shimmerSecond.invalidateAll();
        shimmerThird.invalidateAll();
        shimmerFourth.invalidateAll();
        shimmerFifth.invalidateAll();
        shimmerSixth.invalidateAll();
        shimmerSeventh.invalidateAll();
        shimmerEighth.invalidateAll();
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    @CallSuper
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding in turn, and stops at the
            // first one that has pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (shimmerThird.hasPendingBindings()) {
            return true;
        }
        if (shimmerFourth.hasPendingBindings()) {
            return true;
        }
        if (shimmerFifth.hasPendingBindings()) {
            return true;
        }
        if (shimmerSixth.hasPendingBindings()) {
            return true;
        }
        if (shimmerSeventh.hasPendingBindings()) {
            return true;
        }
        if (shimmerEighth.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @CallSuper
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 322 is accepted here. Any other id leaves the state unchanged and
        // returns false.
        if (322 == variableId) {
            setViewState((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable StringResources ViewState) {
        // Registers the new object as local field 3, so its change callbacks reach case 3 of
        // onFieldChange. A previously registered object in that slot is replaced.
        updateRegistration(3, ViewState);
        this.viewState = ViewState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(322);
        // The rebind is scheduled after the property change is announced. Listeners for id 322 see
        // the new value before the binding pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field slot the changed observable was registered under. Slots 0
        // to 2 are registered outside the shown code, and slot 3 is viewState.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
            case 1 :
                return onSecondFieldChanged(fieldId);
            case 2 :
                return onThirdFieldChanged(fieldId);
            case 3 :
                return onChangeViewState((StringResources) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x4, set by this method and the next two, lie outside the 0x38 mask. On
     * their own they do not rewrite descriptionText.
     */
    public final boolean onFirstFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewState(StringResources ViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 signals that the whole object changed, so bit 0x8 is set; 0x8 & 0x38
                // is not zero, which rewrites the text.
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 186 sets bit 0x10. For example, 0x10 & 0x38 = 0x10, so the next pass reads
            // messages again and rewrites the text.
            case 186: {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all eleven included bindings so that their LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerFirst.setLifecycleOwner(lifecycleOwner);
        this.shimmerSecond.setLifecycleOwner(lifecycleOwner);
        this.shimmerThird.setLifecycleOwner(lifecycleOwner);
        this.shimmerFourth.setLifecycleOwner(lifecycleOwner);
        this.shimmerFifth.setLifecycleOwner(lifecycleOwner);
        this.shimmerSixth.setLifecycleOwner(lifecycleOwner);
        this.shimmerSeventh.setLifecycleOwner(lifecycleOwner);
        this.shimmerEighth.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them in one locked step. A change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewStateMessagesDescriptionTextViewAndroidTextAttrChanged = null;
        app.callbacks.StringResources viewState = this.viewState;
        java.lang.String viewStateMessages = null;

        // The 0x38 mask combines 0x8 (viewState replaced or fully changed), 0x10 (field 186) and
        // 0x20 (initial pass). If dirtyFlags is only 0x1, then 0x1 & 0x38 = 0 and the text is left
        // as it is.
        if ((dirtyFlags & 0x38L) != 0) {

                // When viewState or its messages value is null, String.valueOf returns the
                // four-letter text "null", and that text is what the view shows.
                if (viewState != null) {
                    // read viewState.messages
                    viewStateMessages = viewState.getMessages();
                }


                // read String.valueOf(viewState.messages)
                viewStateMessagesDescriptionTextViewAndroidTextAttrChanged = java.lang.String.valueOf(viewStateMessages);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewStateMessagesDescriptionTextViewAndroidTextAttrChanged);
        }
        // The included bindings run after this layout's own text is set, each only if it has
        // pending bits.
        executeBindingsOn(shimmerFirst);
        executeBindingsOn(shimmerSecond);
        executeBindingsOn(shimmerThird);
        executeBindingsOn(shimmerFourth);
        executeBindingsOn(shimmerFifth);
        executeBindingsOn(shimmerSixth);
        executeBindingsOn(shimmerSeventh);
        executeBindingsOn(shimmerEighth);
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
