/*
 * Binds a search filter screen to a SearchViewModel and a StringResources label source. It keeps
 * the age, height and distance range controls, the text labels and five included attribute rows in
 * step with those two objects. Setter calls and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock, recomputes
 * only the values whose bits are set, and writes them to the views. Seek bar edits flow back
 * through InverseBindingListener objects into the view model's ObservableFloat fields, which raise
 * callbacks that mark bits again. The included rows have their own bindings, which this class
 * invalidates, executes and passes the lifecycle owner to, alongside its own.
 */
package app.binding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callbacks.StringResources
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import com.i69.ui.views.InterestsView
import com.i69.ui.views.rangeseekbar.RangeSeekBar
import com.i69.utils.DisplayUtils
import com.i69.utils.bindRangeListener
import com.i69.utils.bindRangeValue
import com.i69.utils.setAddButtonListener

/**
 * Receives the views that mapBindings already located, as a flat array, and passes fourteen of
 * them to FilterBinding in a fixed order. Changing an index here or in init changes which view
 * each field refers to.
 */
class PreferencesFilterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FilterBinding(bindingComponent, root,
    bindings[8] as MaterialTextView,
    bindings[9] as MaterialTextView,
    bindings[10] as RangeSeekBar,
    bindings[3] as MaterialTextView,
    bindings[16] as RangeSeekBar,
    bindings[7] as MaterialTextView,
    bindings[13] as MaterialTextView,
    bindings[4] as MaterialTextView,
    bindings[6] as RangeSeekBar,
    bindings[5] as MaterialTextView,
    bindings[21] as MaterialTextView,
    bindings[18] as InterestsView?,
    bindings[2] as MaterialTextView,
    bindings[1] as MaterialTextView) {

    /**
     * The click holders are created lazily in executeBindings and then kept. Each later rebind
     * reuses the same holder instance and only replaces the listener inside it.
     */
    @JvmField
    var mViewClickListener: ViewClickHolder? = null
    @JvmField
    var mBackClickListener: BackClickHolder? = null
    @JvmField
    var mActionClickListener: ActionClickHolder? = null

    /**
     * Reverse half of the age range binding: when the left thumb of ageSeekBar moves, its value is
     * copied into viewModel.minAge. If there is no view model or no minAge object, the edit is
     * dropped. Setting the ObservableFloat reports back through onFieldChange slot 0, so the label
     * and seek bar are rewritten on the next pass.
     */
    @JvmField
    val minAgeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg: Float = ageSeekBar.leftValue
            // viewModel.getMinAge
            val viewModelMinAge: ObservableFloat? = viewModel?.minAge
            if (viewModelMinAge != null) {
                viewModelMinAge.set(callbackArg)
            }
        }
    }
    /**
     * Works like minAgeListener, but uses the right thumb and maxAge, whose change returns through
     * slot 2.
     */
    @JvmField
    val maxAgeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg: Float = ageSeekBar.rightValue
            // viewModel.getMaxAge
            val viewModelMaxAge: ObservableFloat? = viewModel?.maxAge
            if (viewModelMaxAge != null) {
                viewModelMaxAge.set(callbackArg)
            }
        }
    }
    /**
     * Copies the left thumb of heightSeekBar into viewModel.minHeight. The change returns through
     * slot 1 and sets bit 0x2.
     */
    @JvmField
    val minHeightListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg: Float = heightSeekBar.leftValue
            // viewModel.getMinHeight
            val viewModelMinHeight: ObservableFloat? = viewModel?.minHeight
            if (viewModelMinHeight != null) {
                viewModelMinHeight.set(callbackArg)
            }
        }
    }
    /**
     * Copies the right thumb of heightSeekBar into viewModel.maxHeight. The change returns through
     * slot 3 and sets bit 0x8.
     */
    @JvmField
    val maxHeightListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg: Float = heightSeekBar.rightValue
            // viewModel.getMaxHeight
            val viewModelMaxHeight: ObservableFloat? = viewModel?.maxHeight
            if (viewModelMaxHeight != null) {
                viewModelMaxHeight.set(callbackArg)
            }
        }
    }
    /**
     * The distance control is read as a single value, taken from the left thumb only. Writing it
     * into viewModel.distance returns through slot 5 as bit 0x20. That bit makes executeBindings
     * pass the value and this listener to bindRangeValue again.
     */
    @JvmField
    val distanceListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg: Float = distanceSeekBar.leftValue
            // viewModel.getDistance
            val viewModelDistance: ObservableFloat? = viewModel?.distance
            if (viewModelDistance != null) {
                viewModelDistance.set(callbackArg)
            }
        }
    }

    // One bit per observed value; 0x20000 requests a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The rows in slots 22 and 23 come from the include group at slot 11, and those in slots 24 to
     * 26 from the group at slot 20. Each row gets a fixed label on a full rebind, and one
     * SearchViewModel.Attribute whenever the view model bit is set.
     */
    @JvmField
    val layoutGroupItemSingle10: StatefulBinding
    @JvmField
    val layoutGroupItemSingle9: StatefulBinding
    /**
     * The digits in these names do not match the array slot (mboundView10 is bindings[12]), so
     * look up the slot in init before editing.
     */
    @JvmField
    val mboundView10: MaterialTextView
    @JvmField
    val mboundView12: MaterialTextView
    @JvmField
    val mboundView14: MaterialTextView
    @JvmField
    val mboundView15: MaterialTextView
    @JvmField
    val mboundView17: MaterialTextView
    @JvmField
    val layoutGroupItemSingle12: StatefulBinding
    @JvmField
    val layoutGroupItemSingle13: StatefulBinding
    @JvmField
    val layoutGroupItemSingle14: StatefulBinding

    companion object {
        /**
         * Declares 32 binding slots and two include groups. The view in slot 11 holds two
         * layout_group_item_single includes stored in slots 22 and 23. The view in slot 20 holds
         * three, stored in slots 24, 25 and 26.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ({
            val temp = ViewDataBinding.IncludedLayouts(32)
            temp.setIncludes(11, arrayOf("layout_group_item_single", "layout_group_item_single"), intArrayOf(22, 23),
                    intArrayOf(R.layout.layout_group_item_single, R.layout.layout_group_item_single))
            temp.setIncludes(20, arrayOf("layout_group_item_single", "layout_group_item_single", "layout_group_item_single"), intArrayOf(24, 25, 26),
                    intArrayOf(R.layout.layout_group_item_single, R.layout.layout_group_item_single, R.layout.layout_group_item_single))
            temp
        })()

        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray = ({
            val temp = SparseIntArray()
            temp.put(R.id.searchToolbar, 27)
            temp.put(R.id.actionBack, 28)
            temp.put(R.id.scrollContainer, 29)
            temp.put(R.id.miLabel, 30)
            temp.put(R.id.ageRangeDefis, 31)
            temp
        })()
    }

    /**
     * Public entry point. mapBindings walks the root view and fills a 32-slot array from the
     * tagged views, the include table and the id table. The private constructor then unpacks that
     * array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEWS_WITH_IDS))

    /**
     * Each bound view's tag is cleared once mapping is done, and each included binding is attached
     * with setContainedBinding. mDirtyFlags starts as -1 (all bits set), but invalidateAll at the
     * end replaces it with the full rebind bit before any pass runs. Every mask tested in
     * executeBindings contains that bit, so the first pass still writes every value, listener and
     * label.
     */
    init {
        ageTitle.setTag(null)
        ageValue.setTag(null)
        ageSeekBar.setTag(null)
        heightTitle.setTag(null)
        heightSeekBar.setTag(null)
        heightValue.setTag(null)
        distanceTitle.setTag(null)
        distanceValue.setTag(null)
        distanceSeekBar.setTag(null)
        interestsTitle.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[11] as LinearLayout).setTag(null)
        this.layoutGroupItemSingle10 = bindings[22] as StatefulBinding
        setContainedBinding(this.layoutGroupItemSingle10)
        this.layoutGroupItemSingle9 = bindings[23] as StatefulBinding
        setContainedBinding(this.layoutGroupItemSingle9)
        this.mboundView10 = (bindings[12] as MaterialTextView).apply {
            setTag(null)
        }
        this.mboundView12 = (bindings[14] as MaterialTextView).apply {
            setTag(null)
        }
        this.mboundView14 = (bindings[15] as MaterialTextView).apply {
            setTag(null)
        }
        this.mboundView15 = (bindings[17] as MaterialTextView).apply {
            setTag(null)
        }
        this.mboundView17 = (bindings[19] as MaterialTextView).apply {
            setTag(null)
        }
        (bindings[20] as LinearLayout).setTag(null)
        this.layoutGroupItemSingle12 = bindings[24] as StatefulBinding
        setContainedBinding(this.layoutGroupItemSingle12)
        this.layoutGroupItemSingle13 = bindings[25] as StatefulBinding
        setContainedBinding(this.layoutGroupItemSingle13)
        this.layoutGroupItemSingle14 = bindings[26] as StatefulBinding
        setContainedBinding(this.layoutGroupItemSingle14)
        interestsValue.setTag(null)
        interestsView.setTag(null)
        saveButton.setTag(null)
        clearButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the view model, sets bit 0x40, announces property 188 and requests a rebind. The view
     * model object itself is never registered for callbacks; only its ObservableFloat fields are
     * registered, inside executeBindings. Bit 0x40 is in the masks for the click holders, the
     * attribute rows, both age values, both height values and distance, so a new view model
     * refreshes all of them.
     */
    override fun setViewModel(viewModel: SearchViewModel?) {
        this.viewModel = viewModel
        // The lock on this instance is shared with executeBindings and the change callbacks. A bit
        // set here cannot be lost between the snapshot and the reset there.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(188)
        super.requestRebind()
    }

    /**
     * Unlike the view model, the listener is registered under slot 4. Its property notifications
     * therefore reach onUserProfileChanged. Bit 0x10 is in all ten label masks, so replacing the
     * listener rebuilds every label string.
     */
    override fun setListener(listener: StringResources?) {
        updateRegistration(4, listener)
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(322)
        super.requestRebind()
    }

    /**
     * Field id 0 means the whole ObservableFloat changed, and it sets bit 0x1. Any other id
     * returns false and marks nothing.
     */
    fun onMinAgeChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 matches the max age label mask 0x20044 and the seek bar mask 0x20045, but not the
     * min age label mask 0x20041.
     */
    fun onMaxAgeChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock. A change that arrives while the views are
     * being written sets fresh bits for another pass. Values are first computed in blocks gated by
     * grouped masks; then each view is written only when its own mask matches. Example: with only
     * 0x1 set (min age changed), the 0x2006f and 0x20045 blocks run, and only the min age string
     * is built. Then ageTitle and ageSeekBar are written. The label block is skipped because
     * 0x3ff90 does not contain 0x1.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel: SearchViewModel? = this.viewModel
        val listener: StringResources? = this.listener

        // These locals start as null or 0.0f. A view whose mask matches while its source is
        // missing receives that default; a null view model, for example, gives both seek bars
        // 0.0f.
        var viewModelGetGenderViewModel: SearchViewModel.Attribute? = null
        var viewModelGetFamilyPlansViewModel: SearchViewModel.Attribute? = null
        var viewModelGetPoliticsViewModel: SearchViewModel.Attribute? = null
        var viewModelGetReligionViewModel: SearchViewModel.Attribute? = null
        var viewModelGetZodiacViewModel: SearchViewModel.Attribute? = null
        var viewModelFetchViewListenerViewModel: ViewClickHolder? = null
        var viewModelFetchActionListenerViewModel: ActionClickHolder? = null
        var viewModelFetchBackListenerViewModel: BackClickHolder? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMinAge = 0.0f
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMaxAge = 0.0f
        var viewModelGetMinAgeToString: String? = null
        var viewModelGetMaxAgeToString: String? = null
        var viewModelGetMinHeightViewModelAndViewModelMinHeightFloatValueFtViewModel = 0.0f
        var viewModelGetMaxHeightViewModelAndViewModelMaxHeightFloatValueFtViewModel = 0.0f
        var viewModelGetMinHeight: String? = null
        var viewModelGetMaxHeight: String? = null
        var viewModelGetDistanceViewModelAndViewModelDistanceFloatValueViewModel = 0.0f
        var viewModelGetDistanceToString: String? = null
        var listenerGetFilter: String? = null
        var listenerGetGroupsLabel: String? = null
        var listenerGetTextClear: String? = null
        var listenerGetTextApply: String? = null
        var listenerGetAgeRange: String? = null
        var listenerGetTagsLabel: String? = null
        var listenerGetHeightRange: String? = null
        var listenerGetMaximumDistance: String? = null
        var listenerGetTextSkip: String? = null
        var listenerGetPersonalLabel: String? = null

        // The mask 0x2006f joins the view-model bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40 with the
        // full rebind bit.
        if ((dirtyFlags and 0x2006fL) != 0L) {
            if ((dirtyFlags and 0x20040L) != 0L) {
                var viewModelViewListener: View.OnClickListener? = null
                var viewModelActionListener: View.OnClickListener? = null
                var viewModelBackListener: View.OnClickListener? = null
                if (viewModel != null) {
                    viewModelGetZodiacViewModel = viewModel.zodiac
                    viewModelGetFamilyPlansViewModel = viewModel.familyPlans
                    viewModelGetGenderViewModel = viewModel.gender
                    viewModelGetReligionViewModel = viewModel.religion
                    viewModelActionListener = viewModel.actionListener
                    viewModelBackListener = viewModel.backListener
                    viewModelViewListener = viewModel.viewListener
                    viewModelGetPoliticsViewModel = viewModel.politics
                }
                // When the view model supplies no listener, the local stays null and the view
                // later receives a null click listener. The stored holder keeps its previous
                // delegate in that case.
                if (viewModelActionListener != null) {
                    // reuse the holder created by an earlier rebind
                    var holder: ActionClickHolder? = mActionClickListener
                    if (holder == null) {
                        holder = ActionClickHolder()
                        mActionClickListener = holder
                    }
                    holder.listener = viewModelActionListener
                    viewModelFetchActionListenerViewModel = holder
                }
                if (viewModelBackListener != null) {
                    var holder: BackClickHolder? = mBackClickListener
                    if (holder == null) {
                        holder = BackClickHolder()
                        mBackClickListener = holder
                    }
                    holder.listener = viewModelBackListener
                    viewModelFetchBackListenerViewModel = holder
                }
                if (viewModelViewListener != null) {
                    var holder: ViewClickHolder? = mViewClickListener
                    if (holder == null) {
                        holder = ViewClickHolder()
                        mViewClickListener = holder
                    }
                    holder.listener = viewModelViewListener
                    viewModelFetchViewListenerViewModel = holder
                }
            }
            if ((dirtyFlags and 0x20045L) != 0L) {
                var viewModelMinAge: ObservableFloat? = null
                var viewModelMaxAge: ObservableFloat? = null
                if (viewModel != null) {
                    viewModelMinAge = viewModel.minAge
                    viewModelMaxAge = viewModel.maxAge
                }
                // Each pass points slots 0 and 2 at the minAge and maxAge objects of the current
                // view model. Changes to the objects it now holds are reported; the old ones no
                // longer feed these views.
                updateRegistration(0, viewModelMinAge)
                updateRegistration(2, viewModelMaxAge)
                // A missing view model or field reads as 0.0f here rather than failing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMinAge = viewModelMinAge?.get() ?: 0.0f
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxAge = viewModelMaxAge?.get() ?: 0.0f
                if ((dirtyFlags and 0x20041L) != 0L) {
                    // Math.round on a Float returns an Int, so 17.5f is shown as "18" and 17.4f as
                    // "17".
                    viewModelGetMinAgeToString = Math.round(androidxDatabindingViewDataBindingSafeUnboxViewModelMinAge).toString()
                }
                if ((dirtyFlags and 0x20044L) != 0L) {
                    viewModelGetMaxAgeToString = Math.round(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxAge).toString()
                }
            }
            if ((dirtyFlags and 0x2004aL) != 0L) {
                var viewModelMinHeight: ObservableFloat? = null
                var viewModelMaxHeight: ObservableFloat? = null
                if (viewModel != null) {
                    viewModelMinHeight = viewModel.minHeight
                    viewModelMaxHeight = viewModel.maxHeight
                }
                // Slots 1 and 3 follow the current minHeight and maxHeight objects, in the same
                // way as the age slots.
                updateRegistration(1, viewModelMinHeight)
                updateRegistration(3, viewModelMaxHeight)
                viewModelGetMinHeightViewModelAndViewModelMinHeightFloatValueFtViewModel = viewModelMinHeight?.get() ?: 0.0f
                viewModelGetMaxHeightViewModelAndViewModelMaxHeightFloatValueFtViewModel = viewModelMaxHeight?.get() ?: 0.0f
                if ((dirtyFlags and 0x20042L) != 0L) {
                    // The raw float goes to DisplayUtils.formatHeight unrounded, unlike the age
                    // and distance labels.
                    viewModelGetMinHeight = DisplayUtils.formatHeight(viewModelGetMinHeightViewModelAndViewModelMinHeightFloatValueFtViewModel)
                }
                if ((dirtyFlags and 0x20048L) != 0L) {
                    viewModelGetMaxHeight = DisplayUtils.formatHeight(viewModelGetMaxHeightViewModelAndViewModelMaxHeightFloatValueFtViewModel)
                }
            }
            if ((dirtyFlags and 0x20060L) != 0L) {
                var viewModelDistance: ObservableFloat? = null
                if (viewModel != null) {
                    viewModelDistance = viewModel.distance
                }
                updateRegistration(5, viewModelDistance)
                // If distance is null, the value stays 0.0f and the label text becomes "0".
                if (viewModelDistance != null) {
                    viewModelGetDistanceViewModelAndViewModelDistanceFloatValueViewModel = viewModelDistance.get()
                }
                viewModelGetDistanceToString = Math.round(viewModelGetDistanceViewModelAndViewModelDistanceFloatValueViewModel).toString()
            }
        }
        // The mask 0x3ff90 joins the listener bit 0x10, the ten per-property bits 0x80 to 0x10000
        // set by onUserProfileChanged, and the full rebind bit.
        if ((dirtyFlags and 0x3ff90L) != 0L) {
            if ((dirtyFlags and 0x20090L) != 0L) {
                // Each label is rebuilt only for a new listener, its own property bit, or a full
                // pass. Example: property 332 sets 0x4000, which matches only 0x24010, so only the
                // clear text is rebuilt and written to clearButton.
                listenerGetFilter = listener?.filter.toString()
            }
            if ((dirtyFlags and 0x20110L) != 0L) {
                listenerGetGroupsLabel = listener?.groupsLabel.toString()
            }
            if ((dirtyFlags and 0x24010L) != 0L) {
                listenerGetTextClear = listener?.clear.toString()
            }
            if ((dirtyFlags and 0x28010L) != 0L) {
                listenerGetTextApply = listener?.textApply.toString()
            }
            if ((dirtyFlags and 0x22010L) != 0L) {
                listenerGetAgeRange = listener?.ageRange.toString()
            }
            if ((dirtyFlags and 0x30010L) != 0L) {
                listenerGetTagsLabel = listener?.tagsLabel.toString()
            }
            if ((dirtyFlags and 0x20210L) != 0L) {
                listenerGetHeightRange = listener?.heightRange.toString()
            }
            if ((dirtyFlags and 0x20410L) != 0L) {
                listenerGetMaximumDistance = listener?.maximumDistance.toString()
            }
            if ((dirtyFlags and 0x21010L) != 0L) {
                listenerGetTextSkip = listener?.textSkip.toString()
            }
            if ((dirtyFlags and 0x20810L) != 0L) {
                listenerGetPersonalLabel = listener?.personalLabel.toString()
            }
        }
        if ((dirtyFlags and 0x20041L) != 0L) {
            BindingAdapters.setText(ageTitle, viewModelGetMinAgeToString)
        }
        if ((dirtyFlags and 0x20044L) != 0L) {
            BindingAdapters.setText(ageValue, viewModelGetMaxAgeToString)
        }
        if ((dirtyFlags and 0x20045L) != 0L) {
            // setAttribute takes both thumbs together, so a change to either age, or a new view
            // model, pushes the pair.
            ageSeekBar.setAttribute(androidxDatabindingViewDataBindingSafeUnboxViewModelMinAge, androidxDatabindingViewDataBindingSafeUnboxViewModelMaxAge)
        }
        // These listeners and fixed row labels depend on nothing observable. They are applied only
        // on a full pass, such as the one started by invalidateAll, and not on ordinary changes.
        if ((dirtyFlags and 0x20000L) != 0L) {
            // Once these are attached, age and height edits are written back for as long as the
            // binding lives. Distance instead gets its listener through bindRangeValue on each
            // distance pass.
            bindRangeListener(ageSeekBar, minAgeListener, maxAgeListener)
            bindRangeListener(heightSeekBar, minHeightListener, maxHeightListener)
            layoutGroupItemSingle10.setLabel(getRoot().getResources().getString(R.string.gender_label))
            layoutGroupItemSingle9.setLabel(getRoot().getResources().getString(R.string.family_plans_label))
            layoutGroupItemSingle12.setLabel(getRoot().getResources().getString(R.string.politic_views_label))
            layoutGroupItemSingle13.setLabel(getRoot().getResources().getString(R.string.religious_beliefs_label))
            layoutGroupItemSingle14.setLabel(getRoot().getResources().getString(R.string.zodiac_sign_label))
        }
        // This runs for a new view model or a full pass. The click holders and the five attribute
        // objects are handed to the views and rows together.
        if ((dirtyFlags and 0x20040L) != 0L) {
            heightTitle.setOnClickListener(viewModelFetchViewListenerViewModel)
            layoutGroupItemSingle10.setViewModel(viewModelGetGenderViewModel)
            layoutGroupItemSingle9.setViewModel(viewModelGetFamilyPlansViewModel)
            layoutGroupItemSingle12.setViewModel(viewModelGetPoliticsViewModel)
            layoutGroupItemSingle13.setViewModel(viewModelGetReligionViewModel)
            layoutGroupItemSingle14.setViewModel(viewModelGetZodiacViewModel)
            interestsValue.setOnClickListener(viewModelFetchActionListenerViewModel)
            setAddButtonListener(interestsView, viewModelFetchBackListenerViewModel)
        }
        if ((dirtyFlags and 0x20210L) != 0L) {
            BindingAdapters.setText(heightTitle, listenerGetHeightRange)
        }
        if ((dirtyFlags and 0x2004aL) != 0L) {
            heightSeekBar.setAttribute(viewModelGetMinHeightViewModelAndViewModelMinHeightFloatValueFtViewModel, viewModelGetMaxHeightViewModelAndViewModelMaxHeightFloatValueFtViewModel)
        }
        if ((dirtyFlags and 0x20810L) != 0L) {
            BindingAdapters.setText(heightValue, listenerGetPersonalLabel)
        }
        if ((dirtyFlags and 0x22010L) != 0L) {
            BindingAdapters.setText(distanceTitle, listenerGetAgeRange)
        }
        if ((dirtyFlags and 0x20410L) != 0L) {
            BindingAdapters.setText(distanceValue, listenerGetMaximumDistance)
        }
        if ((dirtyFlags and 0x20060L) != 0L) {
            // The value and distanceListener are passed together on every pass where bit 0x20 or
            // 0x40 is set.
            bindRangeValue(distanceSeekBar, viewModelGetDistanceViewModelAndViewModelDistanceFloatValueViewModel, distanceListener)
            BindingAdapters.setText(interestsTitle, viewModelGetDistanceToString)
        }
        if ((dirtyFlags and 0x21010L) != 0L) {
            BindingAdapters.setText(this.mboundView10, listenerGetTextSkip)
        }
        if ((dirtyFlags and 0x20042L) != 0L) {
            BindingAdapters.setText(this.mboundView12, viewModelGetMinHeight)
        }
        if ((dirtyFlags and 0x20048L) != 0L) {
            BindingAdapters.setText(this.mboundView14, viewModelGetMaxHeight)
        }
        if ((dirtyFlags and 0x24010L) != 0L) {
            BindingAdapters.setText(clearButton, listenerGetTextClear)
        }
        if ((dirtyFlags and 0x28010L) != 0L) {
            BindingAdapters.setText(interestsValue, listenerGetTextApply)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            BindingAdapters.setText(this.mboundView17, listenerGetTagsLabel)
        }
        if ((dirtyFlags and 0x20110L) != 0L) {
            BindingAdapters.setText(saveButton, listenerGetGroupsLabel)
        }
        if ((dirtyFlags and 0x20090L) != 0L) {
            BindingAdapters.setText(this.mboundView15, listenerGetFilter)
        }
        // The included bindings run their own pending work after this pass has given them new
        // labels and attribute view models. They therefore show those values within the same pass.
        executeBindingsOn(layoutGroupItemSingle10)
        executeBindingsOn(layoutGroupItemSingle9)
        executeBindingsOn(layoutGroupItemSingle12)
        executeBindingsOn(layoutGroupItemSingle13)
        executeBindingsOn(layoutGroupItemSingle14)
    }

    /**
     * Field id 0 sets bit 0x2, which matches the min height text mask 0x20042 and the height seek
     * bar mask 0x2004a.
     */
    fun onMinHeightChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Field id 0 sets bit 0x8, which matches the max height text mask 0x20048 and the height seek
     * bar mask 0x2004a.
     */
    fun onMaxHeightChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Maps each property id reported by the listener object to its own bit, from 0x80 to 0x10000.
     * Field id 0 (the whole object) maps to 0x10, which every label mask contains. An unlisted id
     * returns false and marks nothing. Example: id 126 sets 0x100, which matches only 0x20110, so
     * saveButton alone is rewritten.
     */
    fun onUserProfileChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 343) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 126) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 65) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 183) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 230) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        } else if (fieldId == 332) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        } else if (fieldId == 142) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        } else if (fieldId == 334) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Checks this binding's own bits under the lock first, then each included row. Any one pending
     * row makes the whole binding report pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutGroupItemSingle10.hasPendingBindings()) {
            return true
        }
        if (layoutGroupItemSingle9.hasPendingBindings()) {
            return true
        }
        if (layoutGroupItemSingle12.hasPendingBindings()) {
            return true
        }
        if (layoutGroupItemSingle13.hasPendingBindings()) {
            return true
        }
        if (layoutGroupItemSingle14.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The value 131072 is 0x20000, the full rebind bit. Assigning it instead of OR-ing drops any
     * other bits, but every mask contains 0x20000, so nothing is skipped. The rows are invalidated
     * as well, so the whole screen redraws on the requested pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 131072L
        }
        layoutGroupItemSingle10.invalidateAll()
        layoutGroupItemSingle9.invalidateAll()
        layoutGroupItemSingle12.invalidateAll()
        layoutGroupItemSingle13.invalidateAll()
        layoutGroupItemSingle14.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches callbacks by registration slot: 0 min age, 1 min height, 2 max age, 3 max height,
     * 4 the StringResources listener, 5 distance. These match the updateRegistration calls. A true
     * result asks for a rebind; slot 5 handles field id 0 inline with bit 0x20.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onMinAgeChanged(fieldId)
            }
            1 -> {
                return onMinHeightChanged(fieldId)
            }
            2 -> {
                return onMaxAgeChanged(fieldId)
            }
            3 -> {
                return onMaxHeightChanged(fieldId)
            }
            4 -> {
                return onUserProfileChanged(fieldId)
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Forwarded to each included row, so the rows observe with the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutGroupItemSingle10.setLifecycleOwner(lifecycleOwner)
        layoutGroupItemSingle9.setLifecycleOwner(lifecycleOwner)
        layoutGroupItemSingle12.setLifecycleOwner(lifecycleOwner)
        layoutGroupItemSingle13.setLifecycleOwner(lifecycleOwner)
        layoutGroupItemSingle14.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 188 (view model) and id 322 (listener) are accepted. Any other id returns false, so
     * the caller knows the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (188 == variableId) {
            setViewModel(variable as SearchViewModel?)
        }
        else if (322 == variableId) {
            setListener(variable as StringResources?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A delegating wrapper: the view keeps this one object while executeBindings swaps listener
     * underneath. Holders created by this binding get their listener assigned before they are
     * passed to any view.
     */
    class ActionClickHolder : View.OnClickListener {
        lateinit var listener: View.OnClickListener

        override fun onClick(view: View?) {
            listener.onClick(view)
        }
    }

    /**
     * The same delegating wrapper as ActionClickHolder, used for the add button of interestsView.
     */
    class BackClickHolder : View.OnClickListener {
        lateinit var listener: View.OnClickListener

        override fun onClick(view: View?) {
            listener.onClick(view)
        }
    }

    /**
     * The same delegating wrapper as ActionClickHolder, set as the click listener of heightTitle.
     */
    class ViewClickHolder : View.OnClickListener {
        lateinit var listener: View.OnClickListener

        override fun onClick(view: View?) {
            listener.onClick(view)
        }
    }
}
