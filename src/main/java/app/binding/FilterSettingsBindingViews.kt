/*
 * Each property is computed again on every read: the button getters search the root's tree by id,
 * and progress just returns the mapped progressBar.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R

// The filters dialog's buttons (close, clear, search), which its binding does not map, and its
// progress bar under the name the dialog uses.

val FilterSettingsBinding.btnSkip: ImageView
    get() = root.findViewById<ImageView>(R.id.btnSkip)!!

/**
 * As with btnSkip, the !! turns a missing id into a NullPointerException at the point of access.
 */
val FilterSettingsBinding.clearBtn: MaterialTextView
    get() = root.findViewById<MaterialTextView>(R.id.clearBtn)!!

val FilterSettingsBinding.searchBtn: MaterialTextView
    get() = root.findViewById<MaterialTextView>(R.id.searchBtn)!!

val FilterSettingsBinding.progress: ProgressBar
    get() = progressBar
