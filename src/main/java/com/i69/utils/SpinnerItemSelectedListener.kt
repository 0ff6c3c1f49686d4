/*
 * Both callbacks are empty: with this listener set, a selection changes nothing beyond the
 * spinner's own selected position.
 */
package com.i69.utils

import android.view.View
import android.widget.AdapterView

/**
 * The edit-profile gender spinner's listener. The screen reads the chosen position when it saves
 * (BaseEditProfileFragment), so a selection is kept by the spinner alone.
 */
class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
