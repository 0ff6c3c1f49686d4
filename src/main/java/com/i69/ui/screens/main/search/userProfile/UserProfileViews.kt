/*
 * Gives the generated profile bindings extra names, and reaches views that the bindings do not
 * expose as fields. Several pairs are plain aliases that return the same object: profileSection
 * and sectionBinding, profileInfo and statsView, viewPager and pager. The getters built on root
 * call findViewById on every read, so each access searches the view tree again. An id that is
 * missing from the inflated layout makes the getter throw, because findViewById's null cannot fill
 * the non-null return type.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentUserProfileBinding
import app.binding.ProfileInfoBinding
import app.binding.ProfileSectionBinding
import app.callbacks.StringResources
import com.google.android.material.tabs.TabLayout
import com.i69.isyxtinine.R

// The other user's profile reads the profile layout's views under these names.

/** The follow row (follow_own_layout): the actions and the follow button. */
val FragmentUserProfileBinding.profileSection: ProfileSectionBinding get() = profileHeader
/**
 * Returns the same object as profileSection.
 */
val FragmentUserProfileBinding.sectionBinding: ProfileSectionBinding get() = profileHeader

/** The other user's details (other_profile_layout). */
val FragmentUserProfileBinding.profileInfo: ProfileInfoBinding get() = actionsView
/**
 * Returns the same object as profileInfo.
 */
val FragmentUserProfileBinding.statsView: ProfileInfoBinding get() = actionsView

/** The profile's texts (ResultHandlerFunction 1). */
fun FragmentUserProfileBinding.setStringResources(strings: StringResources?) = setViewModel(strings)

val FragmentUserProfileBinding.nameText: TextView get() = root.findViewById(R.id.userName)
val FragmentUserProfileBinding.carousel get() = carouselPhotos
/**
 * Found through the container id rather than a binding field. pager returns this same view under a
 * second name.
 */
val FragmentUserProfileBinding.viewPager: ViewPager get() = root.findViewById(R.id.container)
val FragmentUserProfileBinding.pager: ViewPager get() = viewPager
val FragmentUserProfileBinding.tabLayout: TabLayout get() = root.findViewById(R.id.recyclerTabLayout)
val FragmentUserProfileBinding.avatarImage: ImageView get() = root.findViewById(R.id.user_profile_img)
val FragmentUserProfileBinding.countryFlagImage: ImageView get() = root.findViewById(R.id.img_flag)
val FragmentUserProfileBinding.locationText: TextView get() = root.findViewById(R.id.text_flag1)
val FragmentUserProfileBinding.notificationIcon: ImageView get() = root.findViewById(R.id.bell)
val FragmentUserProfileBinding.notificationLabel: TextView get() = root.findViewById(R.id.counter)
val FragmentUserProfileBinding.optionsAnchor: ImageButton get() = root.findViewById(R.id.actionShare)
/**
 * The gift sheet that the profile fragment wraps in a BottomSheetBehavior. hiddenForGiftView is a
 * separate sheet.
 */
val FragmentUserProfileBinding.shownForGiftView: View get() = root.findViewById(R.id.giftbottomSheet)
val FragmentUserProfileBinding.hiddenForGiftView: View get() = root.findViewById(R.id.likebottomSheet)

/**
 * These search only the included info layout's root, so they find views inside that layout alone.
 */
val ProfileInfoBinding.subscriptionText: TextView get() = root.findViewById(R.id.txtMember)
val ProfileInfoBinding.subscriptionBackground: View get() = root.findViewById(R.id.llPlanBack)
val ProfileInfoBinding.onlineIndicator: View get() = root.findViewById(R.id.tv_lastseen)
val ProfileInfoBinding.statusBadge: View get() = root.findViewById(R.id.tv_green)
val ProfileInfoBinding.cityText: TextView get() = root.findViewById(R.id.text_flag)
val ProfileInfoBinding.flagImage: ImageView get() = root.findViewById(R.id.imageFlag)
val ProfileInfoBinding.ivCheck: View get() = root.findViewById(R.id.ivCheck)
val ProfileInfoBinding.layoutNotice: View get() = root.findViewById(R.id.layoutNotice)
val ProfileInfoBinding.layoutHidden: View get() = root.findViewById(R.id.layoutHidden)
