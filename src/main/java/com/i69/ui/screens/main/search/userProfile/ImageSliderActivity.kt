/*
 * Shows a JSON list of photos as a full-screen pager with one ImageFragment per photo, opening at
 * a chosen index. newIntent packs the photo list, start position, private flag, token and user
 * details as extras under the companion keys, and onCreate reads them back under the same keys.
 * The list is decoded with Gson, each photo becomes a page in a TabPagerAdapter, and the tab strip
 * is linked to the pager before the start page is set. The private flag has to be in the intent at
 * launch, because onCreate reads it once, before any page is shown.
 */
package com.i69.ui.screens.main.search.userProfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.TabbedPagerBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.i69.data.models.Photo
import com.i69.isyxtinine.R
import com.i69.ui.adapters.TabPagerAdapter
import kotlin.jvm.internal.Ref

/**
 * Another user's photos full screen, one page each (ImageFragment), opened on the tapped one; the
 * close icon finishes it (PlaybackClickListener 0).
 */
class ImageSliderActivity : AppCompatActivity() {
    lateinit var binding: TabbedPagerBinding
    /**
     * Copied from the launching intent in onCreate, and null when that extra was not put.
     */
    var token: String? = null
    var userId: String? = null
    var userName: String? = null

    /** The private photos' button label, shared by every page: "Request Access" or "Cancel Request". */
    val privatePhotoRequestStatus = Ref.ObjectRef<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.imageslider_fragment)
        token = intent.getStringExtra(EXTRA_TOKEN)
        userId = intent.getStringExtra(EXTRA_USER_ID)
        userName = intent.getStringExtra(EXTRA_USER_NAME)
        privatePhotoRequestStatus.element = "Request Access"
        // As on the profile, a window that shows a private photo is kept out of screenshots.
        if (intent.getBooleanExtra(EXTRA_PRIVATE, false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The extra must hold a JSON array of Photo. The anonymous TypeToken keeps the List<Photo>
        // element type that erasure would drop, so Gson builds Photo objects rather than maps.
        val photos: List<Photo> = Gson().fromJson(intent.getStringExtra(EXTRA_PHOTOS), object : TypeToken<List<Photo>>() {}.type)
        val adapter = TabPagerAdapter(supportFragmentManager)
        // Every tab gets an empty title, so the tab strip acts only as a page indicator with one
        // tab per photo.
        photos.forEach { adapter.addFragment(ImageFragment.newInstance(it), "") }
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // This is set after the adapter is attached, because a pager with no adapter has no pages
        // to move to. ViewPager clamps an index past the end to the last page.
        binding.viewPager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
        binding.iconImage.setOnClickListener(PlaybackClickListener(this, 0))
    }

    companion object {
        /**
         * newIntent writes these keys and onCreate reads them. If the two sides disagree, the
         * viewer falls back to the defaults: position 0, not private, and null strings.
         */
        const val EXTRA_PHOTOS = "photos"
        const val EXTRA_POSITION = "position"
        const val EXTRA_PRIVATE = "isPrivate"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_USER_NAME = "userName"

        /** The viewer of [photos] (a JSON list) of the user [userId] (also [otherUserId]), starting at [position]. */
        fun newIntent(
            context: Context, photos: String, position: Int, isPrivate: Boolean, token: String?,
            userId: String?, userName: String?, otherUserId: String?
        ): Intent = Intent(context, ImageSliderActivity::class.java)
            .putExtra(EXTRA_PHOTOS, photos)
            .putExtra(EXTRA_POSITION, position)
            .putExtra(EXTRA_PRIVATE, isPrivate)
            .putExtra(EXTRA_TOKEN, token)
            .putExtra(EXTRA_USER_ID, userId)
            .putExtra(EXTRA_USER_NAME, userName)
    }
}
