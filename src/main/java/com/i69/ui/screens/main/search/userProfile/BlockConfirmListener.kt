/*
 * Positive-button handler for the block confirmation dialog: it starts the fragment's blockAccount
 * call on the main dispatcher in the fragment's lifecycle scope.
 */
package com.i69.ui.screens.main.search.userProfile

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockConfirmListener(private val fragment: SearchUserProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        val a = fragment
        a.lifecycleScope.launch(Dispatchers.Main) { a.blockAccount() }
    }
}
