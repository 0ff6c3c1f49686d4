/*
 * Shows a one-field input screen whose title, label, button text and hint depend on the interest
 * type in the launching intent, and returns the typed text to the caller as the activity result.
 * The toolbar's navigation, its save menu and the action button each get a listener object built
 * from this activity and an id. saveFieldValue is the step that closes the screen with RESULT_OK.
 */
package com.i69.ui.screens.interest.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import binding.BaseInputActivity
import com.i69.isyxtinine.R
import com.i69.utils.UiUtils
import app.binding.AddInterestBinding
import listeners.AddInterestClickListener
import listeners.AddInterestMenuListener
import com.google.android.material.snackbar.Snackbar

class AddInterestActivity : BaseInputActivity<AddInterestBinding>() {

    override fun getBinding(inflater: LayoutInflater): AddInterestBinding {
        return AddInterestBinding.inflate(inflater, null, false)
    }

    override fun setupViews() {}

    /**
     * The same click listener class serves two views, which it tells apart by id: 0 for navigation
     * and 1 for the action button.
     */
    override fun initListeners() {
        binding.toolbar.setNavigationOnClickListener(AddInterestClickListener(this, 0))
        binding.toolbar.setOnMenuItemClickListener(AddInterestMenuListener(this, 0))
        binding.actionButton.setOnClickListener(AddInterestClickListener(this, 1))
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_keyboard_right_arrow)
        binding.toolbar.inflateMenu(R.menu.save_menu)

        // With no extras the lookup gives null, and with extras but no key it gives 0. Null, or
        // any value outside 0 to 3, matches no branch, so the layout's own texts stay.
        when (intent?.extras?.getInt("EXTRA_INTEREST_TYPE")) {
            0 -> {
                binding.titleText.text = getString(R.string.add_artist)
                binding.label.text = getString(R.string.music)
                binding.actionButton.text = getString(R.string.add_artist)
                binding.inputField.hint = getString(R.string.add_artist_hint)
            }
            1 -> {
                binding.titleText.text = getString(R.string.add_movie)
                binding.label.text = getString(R.string.add_movie)
                binding.actionButton.text = getString(R.string.add_movie)
                binding.inputField.hint = getString(R.string.add_movie_hint)
            }
            2 -> {
                binding.titleText.text = getString(R.string.add_tv_show)
                binding.label.text = getString(R.string.tv_show)
                binding.actionButton.text = getString(R.string.add_tv_show)
                binding.inputField.hint = getString(R.string.add_tv_show_hint)
            }
            3 -> {
                binding.titleText.text = getString(R.string.add_sport_team)
                binding.label.text = getString(R.string.sport_team)
                binding.actionButton.text = getString(R.string.add_sport_team)
                binding.inputField.hint = getString(R.string.add_sport_team_hint)
            }
        }
    }

    fun saveFieldValue() {
        val value = binding.inputField.text.toString()
        // The text is not trimmed, so spaces count as a value. Empty input keeps the screen open
        // and only shows the error snackbar.
        if (value.length > 0) {
            val data = Intent()
            data.putExtra("EXTRA_FIELD_VALUE", value)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else
            UiUtils.showSnackbar(
                binding.root, getString(R.string.add_custom_tags_error_message),
                Snackbar.LENGTH_LONG, null
            )
    }

    companion object {
        const val DEFAULT_INTEREST_TYPE = 0
    }
}
