/*
 * Builds each page as a plain center-cropped ImageView filled by Glide and adds it to the pager's
 * container. The view itself is returned as the page's key; isViewFromObject matches it by
 * identity, and destroyItem removes it.
 */
package com.i69.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.i69.data.models.Photo
import jp.wasabeef.glide.transformations.BlurTransformation

/** One page per photo of another user's profile, each showing the photo. */
class PhotoPagerAdapter(fragmentManager: FragmentManager, private val photos: List<Photo>) : PagerAdapter() {

    override fun getCount() = photos.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Any type other than exactly "PUBLIC" gets the blur with radius 3, including "public" in
        // lowercase.
        val request = Glide.with(image).load(photos[position].url)
        // a private photo stays blurred, as on the profile's carousel
        (if (photos[position].type == "PUBLIC") request else request.transform(BlurTransformation(3))).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * Titles count from 1, so page 0 is titled "1".
     */
    override fun getPageTitle(position: Int): CharSequence = "${position + 1}"
}
