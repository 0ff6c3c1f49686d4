/*
 * Binds a personal-filter section to a SearchViewModel. A range seek bar and two text labels show
 * the model's minHeight and maxHeight, an included single-choice group is bound to the model's
 * familyPlans attribute, and backListener is wired to the interests view's add button. Both thumbs
 * are two-way: inverse listeners write the seek bar's values back into minHeight and maxHeight.
 * Bits mean 1 minHeight changed, 2 maxHeight changed, 4 a new view model and 8 a full
 * invalidation. Invalidation, pending checks, lifecycle owner and binding execution are all passed
 * on to the included binding mboundView5, so it stays in step with this one.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import com.i69.ui.views.InterestsView
import com.i69.ui.views.rangeseekbar.RangeSeekBar
import com.i69.utils.bindRangeListener
import com.i69.utils.setAddButtonListener
import com.i69.utils.DisplayUtils

class LayoutPersonalItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : InterestsFilterBinding(bindingComponent, root, bindings[1] as MaterialTextView, bindings[2] as MaterialTextView, bindings[3] as RangeSeekBar, bindings[4] as InterestsView) {
	/**
	 * Eight slots: sIncludes places the included group layout at slot 5, and sViewsWithIds gives
	 * two id-only views slots 6 and 7.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

	/**
	 * Wraps the model's listener so that the object handed to the interests view stays the same
	 * while mValue is swapped on later rebinds.
	 */
	class OnClickListenerImpl : View.OnClickListener {
		var mValue: View.OnClickListener? = null
		override fun onClick(arg0: View) {
			mValue!!.onClick(arg0)
		}
	}
	var clickListenerImpl: OnClickListenerImpl? = null
	/**
	 * Copies leftValue into minHeight; nothing is written when there is no model or no minHeight.
	 */
	val mViewModelLeftValueInverseSeekbarLeftValue: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// writes the seek bar's left value back into viewModel.minHeight
			val seekBar: RangeSeekBar = this@LayoutPersonalItemBinding.heightSeek
			val callbackArg_0: Float = seekBar.leftValue
			val contextValue: SearchViewModel? = mViewModel
			if (contextValue != null) {
				val viewModelLeftValue = contextValue.minHeight
				viewModelLeftValue?.set(callbackArg_0)
			}
		}
	}
	/**
	 * Same as the left listener, but for rightValue and maxHeight.
	 */
	val mViewModelRightValueInverseSeekbarRightValue: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// writes the seek bar's right value back into viewModel.maxHeight
			val seekBar: RangeSeekBar = this@LayoutPersonalItemBinding.heightSeek
			val callbackArg_0: Float = seekBar.rightValue
			val contextValue: SearchViewModel? = mViewModel
			if (contextValue != null) {
				val viewModelRightValue = contextValue.maxHeight
				viewModelRightValue?.set(callbackArg_0)
			}
		}
	}
	var mDirtyFlags: Long = -1
	/**
	 * The included single-choice group binding, which receives the family-plans label and the
	 * familyPlans attribute.
	 */
	val mboundView5: StatefulBinding

	init {
		this.heightLeftball.tag = null
		this.heightRightball.tag = null
		this.heightSeek.tag = null
		(bindings[0] as LinearLayout).tag = null
		this.mboundView5 = bindings[5] as StatefulBinding
		setContainedBinding(this.mboundView5)
		this.interestsView.tag = null
		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			// 8 lies in every executeBindings mask, so everything is redrawn; the include is
			// invalidated as well so its own views refresh.
			mDirtyFlags = 8
		}
		mboundView5.invalidateAll()
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		// Pending work in the include counts as pending for this binding too.
		if (mboundView5.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		mboundView5.setLifecycleOwner(lifecycleOwner)
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			// 188 stores the view model and sets bit 4; any other id returns false.
			188 -> {
				this.mViewModel = variable as SearchViewModel?
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 4
				}
				notifyPropertyChanged(188)
				super.requestRebind()
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeViewModelLeftValue(fieldId)
			}
			// Slot 1 is maxHeight, registered in executeBindings; a change of its value sets bit
			// 2.
			1 -> {
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 2
					}
					return true
				}
				return false
			}
		}
		return false
	}
	fun onChangeViewModelLeftValue(fieldId: Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 1
				}
				return true
			}
		}
		return false
	}

	override fun executeBindings() {
		var viewModelAttribute: SearchViewModel.Attribute? = null
		// These 0.0f defaults are used when the model or a height observable is null.
		var viewModelLeftValueGet: Float = 0.0f
		var viewModelRightValueGet: Float = 0.0f
		var leftValueText: String? = null
		var rightValueText: String? = null
		var listenerImpl: OnClickListenerImpl? = null
		val dirtyFlagsLocal: Long
		synchronized(this) {
			dirtyFlagsLocal = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel: SearchViewModel? = this.mViewModel
		// 0xf is any bit, so every change rereads and re-registers both height observables.
		val viewModelDirty = dirtyFlagsLocal and 0xfL
		if (viewModelDirty != 0L) {
			// read viewModel.minHeight and viewModel.maxHeight
			val viewModelLeftValue = viewModel?.minHeight
			val viewModelRightValue = viewModel?.maxHeight
			updateRegistration(0, viewModelLeftValue)
			updateRegistration(1, viewModelRightValue)
			viewModelLeftValueGet = viewModelLeftValue?.get() ?: 0.0f
			viewModelRightValueGet = viewModelRightValue?.get() ?: 0.0f

			// 0xd leaves out bit 2, so a maxHeight-only change (flags 2) reformats only the right
			// label and 0xe in turn skips the left one.
			if ((dirtyFlagsLocal and 0xdL) !=0L) {
				leftValueText = DisplayUtils.formatHeight(viewModelLeftValueGet)
			}
			if ((dirtyFlagsLocal and 0xeL) !=0L) {
				rightValueText = DisplayUtils.formatHeight(viewModelRightValueGet)
			}

			// 0xc is a new model or a full invalidation; familyPlans and backListener are reread
			// only in those cases.
			if ((dirtyFlagsLocal and 0xcL) !=0L) {
				var viewModelClickListener: View.OnClickListener? = null
				if (viewModel != null) {
					// read viewModel.familyPlans
					viewModelAttribute = viewModel.familyPlans
					// read viewModel.backListener
					viewModelClickListener = viewModel.backListener
				}
				// With no listener, listenerImpl stays null and null is passed to
				// setAddButtonListener.
				if (viewModelClickListener != null) {
					// the wrapper is created once and reused for later listeners
					listenerImpl = this.clickListenerImpl
					if (listenerImpl == null) {
						listenerImpl = OnClickListenerImpl()
						this.clickListenerImpl = listenerImpl
					}
					listenerImpl.mValue = viewModelClickListener
				}
			}
		}
		if ((dirtyFlagsLocal and 0xdL) !=0L) {
			TextViewBindingAdapter.setText(this.heightLeftball, leftValueText)
		}
		if ((dirtyFlagsLocal and 0xeL) !=0L) {
			TextViewBindingAdapter.setText(this.heightRightball, rightValueText)
		}
		if (viewModelDirty != 0L) {
			// Both thumbs are set together for any pending bit, so a minHeight change also resets
			// the right thumb from maxHeight.
			this.heightSeek.setValues(viewModelLeftValueGet, viewModelRightValueGet)
		}
		// Only on a full invalidation (bit 8) are the range listeners attached and the include's
		// label set, not when the model changes.
		if ((dirtyFlagsLocal and 0x8L) !=0L) {
			bindRangeListener(this.heightSeek, mViewModelLeftValueInverseSeekbarLeftValue, mViewModelRightValueInverseSeekbarRightValue)
			this.mboundView5.setLabel(root.resources.getString(R.string.family_plans_label))
		}
		if ((dirtyFlagsLocal and 0xcL) !=0L) {
			this.mboundView5.setViewModel(viewModelAttribute)
			setAddButtonListener(this.interestsView, listenerImpl)
		}
		// Runs the include's pending bindings after its label and attribute were set above, in the
		// same pass.
		executeBindingsOn(mboundView5)
	}
	companion object {
		private val sIncludes: ViewDataBinding.IncludedLayouts
		@JvmField
		val sViewsWithIds: SparseIntArray
		init {
			sIncludes = ViewDataBinding.IncludedLayouts(8)
			sIncludes.setIncludes(0, arrayOf("layout_group_item_single"), intArrayOf(5), intArrayOf(R.layout.layout_group_item_single))
			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(R.id.labelAgeRange, 6)
			sViewsWithIds.put(R.id.ageRangeDefis, 7)
		}
	}
}
