/*
 * Renders the searched user's profile each time the view model emits combined data. A null
 * emission is passed to the error handler on the main thread. A non-null user fills in the name,
 * connection layout, subscription badge, online state, photo carousel, avatar, location and flags,
 * and writes the name, gender and photo into the fragment's extras bundle. Views are reached
 * through the fragment's nullable binding with safe calls. Any non-null emission, even one without
 * a user, then starts loading moments with the fragment's current page and size.
 */
package com.i69.ui.screens.main.search.userProfile

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentUserProfileBinding
import com.bumptech.glide.RequestManager
import com.i69.data.models.Photo
import com.i69.isyxtinine.R
import com.i69.profile.vm.VMProfile
import com.i69.ui.adapters.PhotoPagerAdapter
import com.i69.utils.ImageLoader
import app.callbacks.AppStrings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Implemented as a function of the nullable combined data, so an instance can be passed anywhere
 * such a lambda is expected.
 */
class UserProfileObserver(
    val thisFragment: SearchUserProfileFragment,
    val glide: RequestManager
) : (VMProfile.DataCombined?) -> Unit {
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun invoke(data: VMProfile.DataCombined?) {
        AppLogger.instance.log("observe: $data")

        // This is set before the null check, so it falls back to "Request Access" when either the
        // data or its user is missing.
        thisFragment.privatePhotoRequestStatus = data?.user?.privatePhotoRequestStatus ?: "Request Access"
        if (data == null) {
            thisFragment.lifecycleScope.launch(Dispatchers.Main) {
                // The handler receives the null data itself along with the fragment.
                doErrorHandle(
                    data,
                    thisFragment
                )
            }
        } else if (data.user != null) {
            // Cache username and fullName at the fragment level
            thisFragment.username = data.user.username
            thisFragment.fullName = data.user.fullName

            // Only update if binding is valid
            thisFragment.binding?.apply {
                // This requires a non-null full name, because the !! throws otherwise. The name
                // prefix and a space come before it.
                nameText.text = AppStrings.namePrefix + " " + thisFragment.fullName!!
            }

            data.user.apply {
                // A connected user gets a two-slot actions row with the container hidden and the
                // second avatar shown. Any other user gets three slots, with the container shown
                // and the second avatar hidden.
                if (isConnected) {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.sectionBinding?.actionsRow?.weightSum =
                        2F
                    (thisFragment.binding as FragmentUserProfileBinding?)?.sectionBinding?.container?.visibility =
                        View.GONE
                    (thisFragment.binding as FragmentUserProfileBinding?)?.sectionBinding?.avatarTwo?.visibility =
                        View.VISIBLE
                } else {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.sectionBinding?.actionsRow?.weightSum =
                        3F
                    (thisFragment.binding as FragmentUserProfileBinding?)?.sectionBinding?.container?.visibility =
                        View.VISIBLE
                    (thisFragment.binding as FragmentUserProfileBinding?)?.sectionBinding?.avatarTwo?.visibility =
                        View.GONE
                }
            }

            // A null or empty tier leaves the badge untouched.
            if (!data.user.subscription.isNullOrEmpty()) {
                // Matching ignores case, so "gold" and "Gold" both choose the gold text and
                // background. An unrecognised tier shows its raw string and keeps the previous
                // background.
                if (data.user.subscription.equals("PLATINUM", ignoreCase = true)) {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionText?.text =
                        thisFragment.getString(R.string.text_platnium)
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionBackground?.setBackgroundResource(
                        R.drawable.ic_paltinum_back
                    )
                } else if (data.user.subscription.equals("GOLD", ignoreCase = true)) {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionText?.text =
                        thisFragment.getString(R.string.text_gold)
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionBackground?.setBackgroundResource(
                        R.drawable.ic_gold_back
                    )
                } else if (data.user.subscription.equals("SILVER", ignoreCase = true)) {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionText?.text =
                        thisFragment.getString(R.string.text_silver)
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionBackground?.setBackgroundResource(
                        R.drawable.ic_silver_back
                    )
                } else {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.subscriptionText?.text =
                        data.user.subscription
                }
            }

            // An online user gets the green badge with onlineIndicator hidden. An offline user
            // gets the gray badge with onlineIndicator shown.
            if (data.user.isOnline) {
                (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.onlineIndicator?.visibility =
                    View.GONE
                (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.statusBadge?.setBackgroundResource(
                    R.drawable.green_online
                )
            } else {
                (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.onlineIndicator?.visibility =
                    View.VISIBLE
                (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.statusBadge?.setBackgroundResource(
                    R.drawable.gray_offline
                )
            }
            // With no avatar photos, the carousel's pages are removed one index at a time and its
            // indicator is hidden.
            if (data.user.avatarPhotos.isNullOrEmpty()) {
                val size = (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.pageCount

                // pageCount must be non-null here, which needs both the binding and the carousel,
                // or the !! throws.
                for (i in 0 until size!!) {
                    try {
                        (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.removeViewAt(i)
                        (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.setIndicatorVisibility(
                            View.GONE
                        )
                    } catch (e: NullPointerException) {
                        // A NullPointerException from one removal is only printed, and the loop
                        // goes on to the next index.
                        e.printStackTrace()
                    }
                }
            } else {
                (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.setIndicatorVisibility(
                    View.VISIBLE
                )
                // The !! requires fragmentManager to be non-null. The adapter is built from the
                // full avatar list, and paging starts at item 0.
                val adapter = thisFragment.fragmentManager?.let {
                    PhotoPagerAdapter(
                        it,
                        data.user.avatarPhotos!!
                    )
                }!!
                (thisFragment.binding as FragmentUserProfileBinding?)?.viewPager?.adapter = adapter
                (thisFragment.binding as FragmentUserProfileBinding?)?.tabLayout?.setupWithViewPager(
                    (thisFragment.binding as FragmentUserProfileBinding?)?.viewPager,
                    false
                )
                (thisFragment.binding as FragmentUserProfileBinding?)?.viewPager?.currentItem = 0
                (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.run {
                    // The fragment itself receives page-change callbacks from the carousel's inner
                    // pager.
                    containerViewPager.addOnPageChangeListener(thisFragment)
                }

                // Shared state handed to the carousel's view factory
                val newStatus = Ref.BooleanRef()
                val currentImageUrl = Ref.ObjectRef<String?>()
                currentImageUrl.element = ""
                val photoView = Ref.ObjectRef<Photo?>()
                // The view factory is installed before pageCount is set. Any exception from either
                // step is swallowed, which leaves the carousel as it was.
                try {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.setViewListener(
                        AvatarPhotoViewFactory(
                            data,
                            thisFragment,
                            newStatus,
                            currentImageUrl,
                            photoView,
                            glide
                        )
                    )

                    (thisFragment.binding as FragmentUserProfileBinding?)?.carousel?.pageCount =
                        data.user.avatarPhotos!!.size
                } catch (e: Exception) {
                }
            }

            // The bundle is never cleared here, so when gender is null, any gender stored by an
            // earlier emission stays in extras.
            thisFragment.extras.putString("otherUserName", data.user.fullName)
            if (data.user.gender != null) {
                val sex = data.user.gender!!
                thisFragment.extras.putInt("otherUserGender", sex)
            }

            // The bounds check guards against a missing, negative or past-the-end avatarIndex
            // for the photo list.
            if (data.user.avatarPhotos != null && data.user.avatarPhotos?.size!! > 0 && data.user.avatarIndex != null && data.user.avatarIndex!! >= 0 && data.user.avatarIndex!! < data.user.avatarPhotos?.size!!) {
                // With 3 photos and avatarIndex 1, the second photo is used. Its URL has one fixed
                // prefix replaced by another, and that rewritten URL is both stored in extras and
                // loaded into avatarImage. A null url stores null in extras and makes the !! below
                // throw.
                thisFragment.extras.putString(
                    "otherUserPhoto",
                    data.user.avatarPhotos!![data.user.avatarIndex!!].url?.replace(
                        "http://203.0.113.10:8000/media/",
                        "https://api.media-host.example/media/",
                    )
                )

                (thisFragment.binding as FragmentUserProfileBinding?)?.let { binding ->
                    binding.avatarImage?.let { imageView ->
                        ImageLoader.loadImage(
                            imageView, data.user.avatarPhotos!![data.user.avatarIndex!!].url?.replace(
                                "http://203.0.113.10:8000/media/",
                                "https://api.media-host.example/media/",
                            )!!
                        )
                    }
                }


            }

            try {
                // The first two characters of the country are kept, so "France" gives "Fr". A
                // country shorter than two characters throws, and the catch below then skips the
                // location and flag updates. A null country or city is shown as "null" in the
                // text.
                val countryName = data.user.country?.subSequence(0, 2)

                (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.cityText?.text =
                    "${data.user.city}, $countryName"
                (thisFragment.binding as FragmentUserProfileBinding?)?.locationText?.text =
                    "${data.user.city}, $countryName"
                // The same flag value, converted with toString, is loaded into both the top-level
                // flag image and the profile-info flag image.
                thisFragment.binding?.countryFlagImage?.let {
                    ImageLoader.loadFlagImage(
                        it,
                        data.user.countryFlag.toString(),
                        null,
                        null
                    )
                }
                (thisFragment.binding as FragmentUserProfileBinding?)?.profileInfo?.flagImage?.let {
                    ImageLoader.loadFlagImage(
                        it,
                        data.user.countryFlag.toString(),
                        null,
                        null
                    )
                }
            } catch (e: java.lang.Exception) {
                // Only the exception message is logged. Updates made before the failure stay in
                // place.
                AppLogger.instance.log(e.message)
            }

        }
        // Moments are loaded after the synchronous view updates, for any non-null emission, with
        // or without a user.
        if (data != null) {
            thisFragment.lifecycleScope.launch {
                getAllUserMomentsTask(
                    thisFragment,
                    thisFragment.momentsPage,
                    thisFragment.momentsSize,
                    data,
                )
            }
        }
    }

}
