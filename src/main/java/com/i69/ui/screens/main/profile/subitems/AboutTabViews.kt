/*
 * Gives the about tab's binding readable names. Each extension property is a getter that returns
 * the binding's generic field on every access, so nothing is cached and a new binding is always
 * read afresh. strings reads and writes the binding's viewModel variable, which holds the texts
 * the layout binds.
 */
package com.i69.ui.screens.main.profile.subitems

import app.binding.FragmentUserProfileAboutBinding
import app.callbacks.StringResources

// The about tab reads its layout's views under these names (by their ids: userAbout,
// userName_about_section, userGenderChipsCloud, ...).

val FragmentUserProfileAboutBinding.aboutText get() = firstTextView
val FragmentUserProfileAboutBinding.nameText get() = fifthTextView
val FragmentUserProfileAboutBinding.titleText get() = sixthTextView
val FragmentUserProfileAboutBinding.genderChips get() = firstChipCloud
val FragmentUserProfileAboutBinding.lookingForChips get() = chipCloudNew
val FragmentUserProfileAboutBinding.interestedInChips get() = secondChipCloud
val FragmentUserProfileAboutBinding.tagsChips get() = thirdChipCloud
val FragmentUserProfileAboutBinding.familyPlansChips get() = fourthChipCloud
val FragmentUserProfileAboutBinding.familyPlansLayout get() = firstRelativeLayout
val FragmentUserProfileAboutBinding.workChips get() = fifthChipCloud
val FragmentUserProfileAboutBinding.workDivider get() = secondRelativeLayout
/**
 * Movies, music, sports and TV shows each pair a tags cloud with a linear layout of the same
 * topic.
 */
val FragmentUserProfileAboutBinding.moviesTags get() = firstTagsCloud
val FragmentUserProfileAboutBinding.moviesLayout get() = firstLinearLayout
val FragmentUserProfileAboutBinding.musicTags get() = secondTagsCloud
val FragmentUserProfileAboutBinding.musicLayout get() = secondLinearLayout
val FragmentUserProfileAboutBinding.sportsTags get() = thirdTagsCloud
val FragmentUserProfileAboutBinding.sportsLayout get() = thirdLinearLayout
val FragmentUserProfileAboutBinding.tvShowsTags get() = fourthTagsCloud
val FragmentUserProfileAboutBinding.tvShowsLayout get() = fourthLinearLayout

/** The texts the layout binds. */
var FragmentUserProfileAboutBinding.strings: StringResources?
    get() = viewModel
    set(value) = setViewModel(value)
