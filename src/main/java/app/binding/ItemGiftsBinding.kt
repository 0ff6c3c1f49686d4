/*
 * Binds one gift item's view to a gift model. Setting the gift through setVariable or setGift
 * records a dirty bit and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, loads the picture with Glide, shows or hides the selection marker and sets the
 * name text. The views come out of mapBindings by slot index, and sViewsWithIds assigns slots to
 * views that have ids but no bound expressions. Bit 1 marks a changed gift and bit 2 a full
 * invalidation, so either one passes the 0x3 mask that drives every view update.
 */
package app.binding

import com.i69.utils.serverUrl
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import com.i69.data.models.ModelGifts
import com.i69.isyxtinine.R

class ItemGiftsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemGiftsBindingBase(bindingComponent, root, bindings[1] as ImageView, bindings[2] as ImageView, bindings[6] as MaterialTextView, bindings[5] as FrameLayout, bindings[3] as MaterialTextView) 
{
	/**
	 * Maps seven view slots from the layout; the primary constructor then casts slots 1, 2, 3, 5
	 * and 6 to the views the base class takes.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

	/**
	 * Pending-change bits; -1 matches every mask before the first bind, and init immediately
	 * replaces it with 2 through invalidateAll.
	 */
	var mDirtyFlags: Long = -1

	init {
		this.imageView.tag = null
		this.selectedView.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		this.textView.tag = null
		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			// Assigning 2 rather than OR-ing replaces any pending bits; 2 lies inside the 0x3
			// mask, so the next executeBindings refreshes every view even when no gift is set.
			mDirtyFlags = 2
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			// Only variable id 378 is accepted; any other id returns false so the caller knows
			// nothing was set.
			378 -> {
				setGift(variable as ModelGifts.Data.AllRealGift?)
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

	override fun setGift(Gift: ModelGifts.Data.AllRealGift?) {
		this.mGift = Gift
		synchronized(this) {
			// OR keeps an already pending invalidation bit, so a gift set right after
			// invalidateAll still gets a full refresh.
			mDirtyFlags = mDirtyFlags or 1
		}
		notifyPropertyChanged(378)
		super.requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun executeBindings() {
		var dirtyFlagsLocal: Long
		synchronized(this) {
			// Reading and clearing under the same lock means a setter that runs concurrently
			// leaves its bit for the next pass instead of losing it.
			dirtyFlagsLocal = mDirtyFlags
			mDirtyFlags = 0
		}
		val currentValue: ModelGifts.Data.AllRealGift? = this.mGift
		var valueString: String? = null
		var valuesInteger = 0
		var mGiftGiftName: String? = null
		if ((dirtyFlagsLocal and 0x3L) != 0L) {
			var selected = false
			// With a null gift, picture and name stay null and selected stays false, so the marker
			// is hidden and null goes to both the image load and the text.
			if (currentValue != null) {
				// read Gift.picture
				valueString = currentValue.picture
				// read Gift.isSelected
				selected = currentValue.isSelected
				// read Gift.giftName
				mGiftGiftName = currentValue.giftName
			}
			dirtyFlagsLocal = dirtyFlagsLocal or if (selected) 8L else 4L
			// the selection marker is only shown for the selected gift
			if (!selected) {
				// valuesInteger starts at 0, the value of View.VISIBLE, so a selected gift shows
				// its marker; isSelected false gives GONE instead.
				valuesInteger = View.GONE
			}
		}

		if ((dirtyFlagsLocal and 0x3L) != 0L) {
			val dynamicUtilGlideRequestOptions = RequestOptions().override(93, 93).centerCrop()
			// A null picture skips serverUrl entirely and null is handed to load; the request is
			// sized 93 by 93 and center cropped on every rebind.
			Glide.with(this.imageView.context).load(valueString?.let { serverUrl("https://api.media-host.example/media/" + it) }).apply(dynamicUtilGlideRequestOptions).into(this.imageView)

			this.selectedView.visibility = valuesInteger

			TextViewBindingAdapter.setText(this.textView, mGiftGiftName)
		}
	}
	companion object {
		@JvmStatic
		fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemGiftsBinding =
			DataBindingUtil.inflate(inflater, R.layout.item_gifts, root, attachToRoot)

		@JvmField
		val sViewsWithIds: SparseIntArray
		init {
			sViewsWithIds = SparseIntArray()
			// These ids take slots 4 to 6, letting mapBindings hand slots 5 and 6 to the
			// constructor; slot 4 is mapped but not cast here.
			sViewsWithIds.put(R.id.gift_item, 4)
			sViewsWithIds.put(R.id.lyt_gift, 5)
			sViewsWithIds.put(R.id.gift_price, 6)
		}
	}
}
