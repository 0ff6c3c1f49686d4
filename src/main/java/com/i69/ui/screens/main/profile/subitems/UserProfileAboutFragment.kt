/*
 * Shows a read-only profile "about" screen from two JSON arguments: a User, and a DefaultPicker
 * whose tag and family-plan lists turn the user's stored ids into display text. bindData does all
 * the work: it decodes both arguments, binds the localized strings from the activity-scoped
 * FollowingViewModel, and then fills the name, about text, chip groups and tag sections in turn.
 * Tag chips and looking-for chips are built in coroutines launched on Dispatchers.Main, so they
 * appear after the synchronous parts such as gender, work and family plans. Sections with no data
 * are hidden, either through bindTagsSection or by setting visibility directly. The looking-for
 * text needs the strings to be loaded when its coroutine runs.
 */
package com.i69.ui.screens.main.profile.subitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentUserProfileAboutBinding
import app.callbacks.FollowingViewModel
import com.google.gson.Gson
import com.i69.data.enums.InterestedInGender
import com.i69.data.models.IdWithValue
import com.i69.data.models.User
import com.i69.data.remote.responses.DefaultPicker
import com.i69.isyxtinine.R
import com.i69.ui.views.TagsCloudView
import com.i69.ui.views.chipcloud.FlowLayout
import com.i69.utils.ViewUtils
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Supplies BaseProfileAboutFragment with a FragmentUserProfileAboutBinding and fills it in
 * bindData. The binding is always read with ?. here, so each step is skipped without error
 * whenever it is null.
 */
class UserProfileAboutFragment : BaseProfileAboutFragment<FragmentUserProfileAboutBinding>() {

    /**
     * Obtained with activityViewModels, so this is the single instance scoped to the host activity
     * and shared with its other fragments; only its strings LiveData is read here.
     */
    val viewModel: FollowingViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself; attaching it here would give the view a parent before that happens.
        return FragmentUserProfileAboutBinding.inflate(inflater,container,false)
    }
    /**
     * Both hooks are no-ops; the only observer, for strings, is registered inside bindData.
     */
    override fun setupObservers() = Unit
    override fun setupListeners() = Unit

    override fun bindData() {
        // Gson returns null when the "user" argument is missing or holds the JSON literal null,
        // and the elvis return then leaves the whole screen unbound. Malformed JSON throws instead
        // of returning null.
        val user = Gson().fromJson(arguments?.getString("user"), User::class.java) ?: return
        // There is no null guard here: pickers may be null, so every later use goes through
        // pickers?. and a missing picker set adds no tag or family-plan chips.
        val pickers = Gson().fromJson(arguments?.getString("default_picker"), DefaultPicker::class.java)
        val strings = viewModel.strings
        // Observed with the fragment itself as lifecycle owner, so later string updates reach the
        // data binding while the fragment is active. Only binding.strings is refreshed this way;
        // the chips built below from the strings are not rebuilt.
        strings.observe(this) {
            binding?.strings = it
        }
        // Sets the current value at once so the layout has the strings during this pass; it is
        // null if the strings have not loaded yet.
        binding?.strings = viewModel.strings.value
        // In right-to-left layouts these five chip groups are aligned to the right;
        // lookingForChips keeps its default gravity.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding?.genderChips?.gravity = FlowLayout.Gravity.RIGHT
            binding?.familyPlansChips?.gravity = FlowLayout.Gravity.RIGHT
            binding?.workChips?.gravity = FlowLayout.Gravity.RIGHT
            binding?.interestedInChips?.gravity = FlowLayout.Gravity.RIGHT
            binding?.tagsChips?.gravity = FlowLayout.Gravity.RIGHT
        }
        // about is assigned as-is, so a null value shows an empty text view.
        binding?.aboutText?.text = user.about
        // Names longer than 15 characters are cut to the first 15: a 20-letter
        // "ABCDEFGHIJKLMNOPQRST" becomes "ABCDEFGHIJKLMNO". A null name passes through unchanged.
        var name = user.fullName
        if (name != null && name.length > 15){
            name = name.substring(0,15)
        }
        binding?.nameText?.text = name
        // nameText and titleText both receive the same truncated name.
        binding?.titleText?.text = name

        val selectedTags = user.tags
        // Null or empty tags skip the whole block, so tagsChips stays empty.
        if (selectedTags != null && selectedTags.isNotEmpty()) {
            val selectedTagsSearch = mutableListOf<String>()

            // launch on Dispatchers.Main is dispatched rather than run inline, so these chips are
            // added after bindData returns. The coroutine belongs to the fragment's lifecycleScope
            // and is cancelled when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                selectedTags.forEach { value ->
                    var tagsSearch = ""
                    // Each stored tag id is compared with every picker entry. A duplicate id among
                    // the pickers adds one chip per match, and an id with no picker entry adds
                    // none.
                    pickers?.tagsPicker?.forEach { picker ->
                        if (picker.id == value) {
                            // The language check picks valueFr or value for the search list only;
                            // the chip itself is given both strings.
                            tagsSearch = if ( ViewUtils.isFrench()) picker.valueFr else picker.value
                            binding?.tagsChips?.addChip(IdWithValue(picker.id, picker.value, picker.valueFr),true)
                        }
                    }
                    // Only ids that resolved to non-empty text are collected into
                    // selectedTagsSearch.
                    if (tagsSearch.isNotEmpty()) {
                        selectedTagsSearch.add(tagsSearch)
                    }
                }

                // The coroutine is already on the main dispatcher, so no thread switch happens
                // here. The block only ensures that selection is applied after the loop has added
                // all the chips. Ids with no matching chip are still passed to setSelectedChip.
                withContext(Dispatchers.Main) {

                    selectedTags.forEach { value ->
                        binding?.tagsChips?.setSelectedChip(value)
                    }
                }
            }
        }

        // Each of the four sections passes null for an empty list. bindTagsSection treats that the
        // same as a missing list and hides the section's layout.
        bindTagsSection(
            tagsCloud = binding?.musicTags,
            layout = binding?.musicLayout,
            source = if (user.music.isNullOrEmpty()) null else user.music
        )
        bindTagsSection(
            tagsCloud = binding?.moviesTags,
            layout = binding?.moviesLayout,
            source = if (user.movies.isNullOrEmpty()) null else user.movies
        )
        bindTagsSection(
            tagsCloud = binding?.tvShowsTags,
            layout = binding?.tvShowsLayout,
            source = if (user.tvShows.isNullOrEmpty()) null else user.tvShows
        )
        bindTagsSection(
            tagsCloud = binding?.sportsTags,
            layout = binding?.sportsLayout,
            source = if (user.sportsTeams.isNullOrEmpty()) null else user.sportsTeams
        )

        val selectedGenderIds = user.gender
        // Read once: if the strings are not loaded at this moment, no gender chip is added, and
        // the observer above does not add it later.
        val strs =viewModel.strings.value
        if (strs != null && user.gender != null)
        {
            // Genders 1 and 2 are upper-cased and padded with three spaces on each side. Gender 3
            // shows preferNotToSay with leading spaces only and keeps its case. Any other value
            // falls back to the male text with trailing spaces only. For example, gender 2 with a
            // female string of "Woman" gives "   WOMAN   ".
            val text = when(user.gender) {
                1 -> "   ${strs.male.uppercase()}   "
                2 -> "   ${strs.female.uppercase()}   "
                3 -> "   ${strs.preferNotToSay}"
                else -> "${strs.male.uppercase()}   "
            }
            // This runs only when user.gender is non-null, so a null gender adds no chip. The
            // gender value is used as both the chip id and the selected id.
            binding?.genderChips?.addChip(IdWithValue(user.gender!!, text, text),false)
            binding?.genderChips?.setSelectedChip(user.gender!!)
        }


        if(!user.interestedIn.isNullOrEmpty()) {
            // This second main-dispatcher coroutine is launched after the tags one, so the
            // looking-for chips also appear only after bindData returns.
            lifecycleScope.launch(Dispatchers.Main) {
                // Every branch below reads viewModel.strings.value with !!. The looking-for loop is
                // therefore skipped when the strings are not loaded yet.
                if (viewModel.strings.value != null) user.interestedIn?.forEach { itId ->
                    var _chip = ""

                    // Each chip text is "<category> <with> : <gender>", split at ':' into two text views
                    when (itId) {
                        // Worked example: with seriousRelationship "Serious relationship", with
                        // "with" and man "Man", the chip text is "Serious relationship with :
                        // Man". Splitting at ':' puts "Serious relationship with " in tx1 and "
                        // Man" in tx2, which the padding turns into "  Man ".
                        InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_MALE.id -> {
                            _chip = "${viewModel.strings.value!!.seriousRelationship} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.man}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                // value and valueFr were both set to the same string just above,
                                // so this language check yields the same text in either language.
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                // If a localized string itself contains ':', the text splits into
                                // more than two parts and only the first two are shown.
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                // Quote characters are stripped from the second part only. A text
                                // with no ':' leaves tx2 holding just two spaces.
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                // items is a collection on the lookingForChips view. It receives
                                // each IdWithValue in the same order as its chip view is added.
                                items.add(chip)
                            }
                        }
                        // The female and both variants differ from the branch above only in the
                        // gender string, woman or both; the category stays seriousRelationship.
                        InterestedInGender.SERIOUS_RELATIONSHIP_ONLY_FEMALE.id -> {
                            _chip = "${viewModel.strings.value!!.seriousRelationship} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.woman}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        InterestedInGender.SERIOUS_RELATIONSHIP_BOTH.id -> {
                            _chip = "${viewModel.strings.value!!.seriousRelationship} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.both}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        // The casual-dating group builds its chips the same way, with casualDating
                        // as the category before "with :".
                        InterestedInGender.CAUSAL_DATING_ONLY_MALE.id -> {
                            _chip = "${viewModel.strings.value!!.casualDating} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.man}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        InterestedInGender.CAUSAL_DATING_ONLY_FEMALE.id -> {
                            _chip = "${viewModel.strings.value!!.casualDating} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.woman}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        InterestedInGender.CAUSAL_DATING_BOTH.id -> {
                            _chip = "${viewModel.strings.value!!.casualDating} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.both}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        // The new-friends group uses newFriends as the category; the chip view,
                        // split and padding are the same as in every other branch.
                        InterestedInGender.NEW_FRIENDS_ONLY_MALE.id -> {
                            _chip = "${viewModel.strings.value!!.newFriends} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.man}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        InterestedInGender.NEW_FRIENDS_ONLY_FEMALE.id -> {
                            _chip = "${viewModel.strings.value!!.newFriends} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.woman}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        InterestedInGender.NEW_FRIENDS_BOTH.id -> {
                            _chip = "${viewModel.strings.value!!.newFriends} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.both}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        // The roommates group uses roommates as the category, with man, woman or
                        // both after the colon.
                        InterestedInGender.ROOM_MATES_ONLY_MALE.id -> {
                            _chip = "${viewModel.strings.value!!.roommates} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.man}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        InterestedInGender.ROOM_MATES_ONLY_FEMALE.id -> {
                            _chip = "${viewModel.strings.value!!.roommates} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.woman}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        InterestedInGender.ROOM_MATES_BOTH.id -> {
                            _chip = "${viewModel.strings.value!!.roommates} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.both}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        // The business-contacts group is the last named category and uses
                        // businessContacts before "with :".
                        InterestedInGender.BUSINESS_CONTACTS_ONLY_MALE.id -> {
                            _chip = "${viewModel.strings.value!!.businessContacts} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.man}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        InterestedInGender.BUSINESS_CONTACTS_ONLY_FEMALE.id -> {
                            _chip = "${viewModel.strings.value!!.businessContacts} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.woman}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }

                        InterestedInGender.BUSINESS_CONTACTS_BOTH.id -> {
                            _chip = "${viewModel.strings.value!!.businessContacts} ${viewModel.strings.value!!.with} : ${viewModel.strings.value!!.both}"
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                        else -> {
                            // Any id not matched above leaves _chip empty, yet a chip is still
                            // added: the split gives one empty part, so tx1 is empty and tx2 holds
                            // two spaces.
                            val chip = IdWithValue(itId,_chip, _chip)
                            binding?.lookingForChips?.apply {
                                val text = if( ViewUtils.isFrench()) chip.valueFr else chip.value
                                val chipView = LayoutInflater.from(context)
                                    .inflate(R.layout.chip_looking_for, null, false) as LinearLayout
                                val t1 = chipView.findViewById<AppCompatTextView>(R.id.tx1)
                                val t2 = chipView.findViewById<AppCompatTextView>(R.id.tx2)
                                val stringList = text.split(":")
                                t1.text = stringList[0]
                                t2.text = " "+(if(stringList.size>1) stringList[1].replace("\"","") else "")+" "
                                addView(chipView)
                                items.add(chip)
                            }
                        }
                    }
                }
                // This runs even when the strings were null and no looking-for chips were added.
                // Each interestedIn id is passed for selection to interestedInChips, not to
                // lookingForChips, which was filled above.
                user.interestedIn?.forEach { itId ->
                    binding?.interestedInChips?.setSelectedChip(itId)
                }
            }
        }

        // The work text is upper-cased and padded with three spaces on each side. Its length
        // serves as both the chip id and the selected id. For example, "Engineer" has length 8, so
        // the chip width is set to 14 and the chip gets id 8.
        if (user.work != null) {
            val workText = "   ${user.work!!.uppercase()}   "
            // Texts longer than 14 characters get width 30 and all others get 14; a length of
            // exactly 14 takes the 14 branch.
            if(user.work!!.length > 14){
                binding?.workChips?.setChipWidth(30)
            }else {
                binding?.workChips?.setChipWidth(14)
            }
            binding?.workChips?.addChip(
                IdWithValue(user.work!!.length, workText,workText),false
            )
            binding?.workChips?.setSelectedChip(user.work!!.length)
        }
        // The divider needs non-empty text, while the chip above only needs a non-null value. An
        // empty work string therefore still adds a chip of padding spaces with id 0, but the
        // divider is hidden.
        if (!user.work.isNullOrEmpty() && user.work!!.length >0) {
            binding?.workDivider?.visibility = View.VISIBLE
        } else {
            binding?.workDivider?.visibility = View.GONE
        }

       // Only picker entries whose id equals familyPlans become a chip. With a null familyPlans or
       // null pickers, nothing is added.
       pickers?.familyPicker?.forEach { familyPicker ->
            if (user.familyPlans!=null && familyPicker.id == user.familyPlans) {
                binding?.familyPlansChips?.apply {
                    addChip(
                        IdWithValue(familyPicker.id, familyPicker.value,familyPicker.valueFr),false
                    )
                    setSelectedChip(familyPicker.id)
                }
            }
        }
        // Visibility depends on familyPlans alone. A value of 0 or less hides the section even if
        // a matching chip was added above, and a positive value with no matching picker shows an
        // empty section.
        if(user.familyPlans != null && user.familyPlans!! > 0){
            binding?.familyPlansLayout?.let { ViewUtils.show(it)}
        }else{
            binding?.familyPlansLayout?.let { ViewUtils.hide(it) }
        }

    }


    // Shows the section only when the list has entries
    fun bindTagsSection(
        tagsCloud: TagsCloudView?,
        layout: LinearLayout?,
        source: List<String>?
    ) {
        // Logs the list size, or null when no list was passed.
        AppLogger.d("List " + source?.size)
        // isNullOrEmpty covers both the null that bindData passes for an empty list and a field
        // that was null to begin with.
        val isTagsNotEmpty = !source.isNullOrEmpty()
        if (isTagsNotEmpty) {
            // The !! cannot fail here because isTagsNotEmpty has already ruled out null.
            tagsCloud?.setTags(source!!)
        }
        layout?.visibility = if (isTagsNotEmpty) View.VISIBLE else View.GONE
    }

}
