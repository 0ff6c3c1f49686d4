/*
 * Builds a row of story cells. Position 0 is a header showing the current user's avatar and an
 * "add story" label, and every later position shows one user's story group from an
 * AsyncListDiffer. List index is adapter position minus one. Tapping the header calls
 * onAddStoryToggled(true). Tapping a story passes the adapter position and the group to
 * onStoryClicked. New data must come through submitList, and the header reads user when it is
 * bound.
 */
package com.i69.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingBinding
import app.binding.StoryHeaderBinding
import app.callbacks.AppStrings
import app.graphql.GetAllUserMultiStoriesQuery.AllUserMultiStory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.i69.data.models.User
import com.i69.utils.loadImageUrl
import com.i69.utils.hide
import com.i69.utils.serverUrl
import logging.AppLogger

class StoryAdapter(
    private val context: Context?,
    var user: User?,
    private val listener: StoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compares the old and new lists with StoryDiffCallback and then notifies this adapter.
     */
    private val differ = AsyncListDiffer(this, StoryDiffCallback())
    /**
     * Reads differ.currentList on every access, so it always reflects the last list the differ
     * applied.
     */
    private val stories get() = differ.currentList

    interface StoryListener {
        fun onAddStoryToggled(ownerStory: Boolean)
        fun onStoryClicked(position: Int, story: AllUserMultiStory?)
    }

    /**
     * The extra row is the header, so an empty list still shows one cell.
     */
    override fun getItemCount() = stories.size + 1

    /**
     * Type 0 is the header and type 1 is a story cell. onCreateViewHolder and onBindViewHolder
     * both branch on these values.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    fun submitList(value: List<AllUserMultiStory>) {
        differ.submitList(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = if (viewType == 1) {
            LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            StoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // Each cast matches the binding inflated for the same viewType just above.
        return if (viewType == 1) StoryViewHolder(binding as LoadingBinding) else AvatarViewHolder(binding as StoryHeaderBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            with(holder as AvatarViewHolder) {
                // The avatar loads only if user, avatarPhotos and avatarIndex are all non-null and
                // the index is inside the list. Otherwise the image view is left as it was.
                user?.let { u ->
                     u.avatarPhotos?.let { photos ->
                        u.avatarIndex?.let { index ->
                            if (photos.size > index) {
                                val url = photos[index!!].url?.replace("https://api.service.example/media/", "https://api.service.example/media/")
                                // context!! throws when the adapter was built with a null context
                                // and an avatar is present. The image is cached on disk and drawn
                                // as a circle.
                                Glide.with(context!!).load(url.toString()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(binding.imageView)
                            }
                        }
                    }
                }
                binding.root.setOnClickListener { listener.onAddStoryToggled(true) }
                // These languages show the label in lower case
                binding.titleText.text = if(user?.userLanguageCode == "de" || user?.userLanguageCode == "ru" || user?.userLanguageCode == "no" || user?.userLanguageCode == "nl") AppStrings.addStoryText.lowercase() else AppStrings.addStoryText
            }
        } else {
            with(holder as StoryViewHolder) {
                // Keeps position - 1 inside the list. For example, with 3 groups, position 4 gives
                // index 3, which fails the check, so the cell stays unbound.
                if (stories.size > position - 1) {
                    val item: AllUserMultiStory? = differ.currentList[position - 1]
                    val rawName = item?.user?.fullName
                    // Names longer than 15 characters are cut to their first 15, shorter names are
                    // shown whole, and a null name stays null.
                    val name =
                        if (rawName != null && rawName.length > 15)
                            rawName.substring(0, 15)
                        else
                            rawName
                    binding.titleText.text = name
                    val firstThumb: String
                    // Only the first story of the group supplies the preview. get(0) throws if
                    // edges is empty.
                    val story = item?.stories?.edges?.get(0)?.node
                    val user = item?.user

                    // The comparison is case-sensitive, and a null fileType goes to the file
                    // branch.
                    if (story?.fileType.equals("video", false)) {
                        // Video previews use the thumbnail and other types use the file. URLs
                        // already starting with the server base or the CDN base are kept, and
                        // anything else gets the server base prepended. A null value becomes the
                        // text "null" through the template.
                        firstThumb = if ("${story?.thumbnail}".startsWith(serverUrl("https://api.service.example/"))) {
                            "${story?.thumbnail}"
                        } else if ("${story?.thumbnail}".startsWith("https://cdn.service.example/")) {
                            "${story?.thumbnail}"
                        } else {
                            serverUrl("https://api.service.example/") + story?.thumbnail
                        }
                        // thirdImage is hidden in both branches.
                        binding.thirdImage.hide()
                    } else {
                        binding.thirdImage.hide()
                        firstThumb = if ("${story?.file}".startsWith(serverUrl("https://api.service.example/"))) {
                            "${story?.file}"
                        } else if ("${story?.file}".startsWith("https://cdn.service.example/")) {
                            "${story?.file}"
                        } else {
                            serverUrl("https://api.service.example/") + story?.file
                        }
                    }
                    AppLogger.debug("UMSA thumbnail : $firstThumb")

                    binding.firstImage.loadImageUrl(firstThumb, 12)

                    AppLogger.tag("UserStories").log("User: ${user?.avatarPhotos}")
                    AppLogger.tag("UserStories").log("AvatarIndex: ${user?.avatarIndex}")

                    // Uses the avatar at avatarIndex with the same prefix rule. If there are no
                    // photos or the index is out of range, the result is an empty string.
                    val profileUrl =
                        if (user?.avatarPhotos != null && user.avatarPhotos.isNotEmpty()) {
                            if (user.avatarIndex < user.avatarPhotos.size) {
                                val imageUrl = "${user.avatarPhotos[user.avatarIndex].url}"
                                if (imageUrl.startsWith(serverUrl("https://api.service.example/")))
                                    imageUrl
                                else if (imageUrl.startsWith("https://cdn.service.example/"))
                                    imageUrl
                                else
                                    serverUrl("https://api.service.example/") + imageUrl
                            } else ""
                        } else ""

                    AppLogger.log("bind: $profileUrl")
                    AppLogger.tag("UserStories").debug("url: $profileUrl")
                    // The progress view gets one block per story in the group. The !! throws if
                    // stories is null.
                    binding.progressView.setBlockCount(item?.stories?.edges!!.size)
                    // If the first prefix is present, it is rewritten to the https media prefix
                    // before loading.
                    val finalImageUrl = profileUrl.replace("http://203.0.113.10:8000/media/", "https://api.service.example/media/")
                    AppLogger.tag("UserStories").debug("ProfileUrl: $finalImageUrl")
                    binding.secondImage.loadImageUrl(finalImageUrl, 14)
                    // Passes the adapter position, which includes the header offset, rather than
                    // the list index. item may be null.
                    binding.root.setOnClickListener { listener.onStoryClicked(position, item) }
                }
            }
        }
    }

    inner class StoryViewHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * init runs once per holder, reading user at creation time. Margins are zeroed for the same
     * four languages whose label onBindViewHolder lower-cases, and they are never restored if user
     * changes later.
     */
    inner class AvatarViewHolder(val binding: StoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Drop the label margins for the languages with a lower-case label
            if (user?.userLanguageCode == "de" || user?.userLanguageCode == "ru" || user?.userLanguageCode == "no" || user?.userLanguageCode == "nl") {
                (binding.titleText.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
            }
        }
    }
}
