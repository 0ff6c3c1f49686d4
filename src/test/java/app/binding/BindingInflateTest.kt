/*
 * Inflates several layouts under the app theme in Robolectric. It checks that each yields the
 * expected generated binding class, with fields wired to the right view ids. Most layouts go
 * through DataBindingUtil.inflate; one uses its binding class's own inflate. The checks also cover
 * root identity, nested included bindings, and running pending bindings without error.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.i69.isyxtinine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts of different screens inflate through DataBindingUtil into the bindings that map their views. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * Wrapped in the app theme so theme attributes in the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * A null parent with attachToRoot false returns a detached root. The layout resource decides
     * which binding class comes back.
     */
    private fun inflate(layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun contactUsFormMapsItsFields() {
        val binding = inflate(R.layout.fragment_contactus)
        assertTrue(binding is ContactUsBinding)
        binding as ContactUsBinding
        // Field names differ from the ids here: input3 is etName and input1 is etEmail, so each
        // check pins which view a field maps to.
        assertEquals(R.id.etName, binding.input3.id)
        assertEquals(R.id.etEmail, binding.input1.id)
        assertEquals(R.id.etMessage, binding.input2.id)
        assertEquals(R.id.sentMsg, binding.message.id)
        assertEquals(R.id.pg, binding.progress.id)
        // getBinding on the root returns this same instance, which shows the binding is kept on
        // its root view.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun settingsMapsRowsAndLanguageSpinner() {
        val binding = inflate(R.layout.fragment_settings)
        assertTrue(binding is SettingsBinding2)
        binding as SettingsBinding2
        assertEquals(R.id.spinner_lang, binding.languageSpinner.id)
        assertEquals(R.id.deleteContainer, binding.item8.id)
        assertEquals(R.id.toolbarHamburger, binding.toolbarHamburger.id)
        // The scroll view is itself the layout's root.
        assertSame(binding.root, binding.scrollView)
    }

    @Test
    fun commentReplyItemMapsItsViews() {
        // Uses the generated class's static inflate rather than DataBindingUtil, so the type check
        // mostly confirms the return type.
        val binding = ItemCommentReplyBinding.inflate(inflater, null, false)
        assertTrue(binding is ItemCommentReplyBinding)
        binding as ItemCommentReplyBinding
        assertEquals(R.id.imgNearbyUser, binding.imgNearbyUser.id)
        assertEquals(R.id.lblItemNearbyName, binding.lblItemNearbyName.id)
        assertEquals(R.id.txtTimeAgo, binding.txtTimeAgo.id)
        assertEquals(R.id.txtMomentDescription, binding.txtMomentDescription.id)
    }

    @Test
    fun userProfileHoldsItsProfileLayouts() {
        val binding = inflate(R.layout.fragment_user_profile)
        assertTrue(binding is UserProfileBinding)
        binding as UserProfileBinding
        // Included layouts appear as typed child bindings on the parent.
        assertTrue(binding.profileHeader is ProfileDetailsBinding)
        assertTrue(binding.actionsView is ProfileFragmentBinding)
        assertTrue(binding.includedLayout is ProfileWalletBinding)
        assertSame(binding.coordinatorLayout, binding.root)
        // Shows that evaluating pending expressions across the parent and its included layouts
        // doesn't throw.
        binding.executePendingBindings()
    }

    @Test
    fun searchFiltersHoldTheirChoiceGroups() {
        val binding = inflate(R.layout.fragment_search_filters)
        assertTrue(binding is PreferencesFilterBinding)
        binding as PreferencesFilterBinding
        // Two of the repeated single-choice groups are sampled, each expected as its own included
        // binding.
        assertTrue(binding.layoutGroupItemSingle10 is LayoutGroupItemSingleBinding)
        assertTrue(binding.layoutGroupItemSingle14 is LayoutGroupItemSingleBinding)
        binding.executePendingBindings()
    }
}
