package com.i69.ui.screens.interest

import com.i69.data.models.BaseUserVisitingModel
import com.i69.data.models.BaseUserVisitorModel
import com.i69.ui.adapters.InterestAdapter
import com.i69.ui.screens.main.camera.CameraActivity
import com.i69.ui.screens.main.follower.FollowingFragment
import com.i69.ui.screens.main.settings.SettingsFragment
import com.i69.ui.screens.main.visitors.VisitingFragment
import com.i69.ui.screens.main.visitors.VisitorsFragment
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import databinding.FragmentSettingsBinding
import logging.AppLogger
import app.callbacks.StringResources
import visits.VisitModels.UserVisiting
import visits.VisitModels.UserVisitor

// Callback shared by several screens; id selects which screen's handling runs.
public class InterestDispatcher(val bindingActivity: Any, val id: Int) : Function1<Any?, Any?> {
    /**
     * The caller's id picks the cast applied to bindingActivity and to the argument, so a
     * mismatched pair fails with ClassCastException at the first cast. Cases 0 to 5 return Unit;
     * any other id returns whatever the paysheet handler returns.
     */
    override fun invoke(it: Any?): Any? {
        when (id) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = it as ArrayList<Nothing>?
                val adapter = bindingActivity as InterestAdapter

                // A null list leaves the adapter's items untouched rather than clearing them.
                list?.let {
                    AppLogger.logger.log("Callback $list")
                    // Clear before addAll so the adapter shows only the latest list, with no stale
                    // rows left from an earlier call.
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val index = it as Int
                val instance = CameraActivity.instance
                val cmrBinding = bindingActivity as CameraActivity
                val filter = cmrBinding.filters[index]
                cmrBinding.binding.cameraView.setFilter(filter.newInstance())
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val followings = it as List<Nothing>?
                val fragment = bindingActivity as FollowingFragment
                val followingList = fragment.followingList
                followingList.clear()
                // Unlike case 0, a null list throws here, but only after followingList was already
                // cleared.
                followingList.addAll(followings!!)
                val adapter = fragment.adapter
                adapter!!.notifyDataSetChanged()
            }
            3 -> {
                val stringResourceModel =
                    it as StringResources?
                val forumsBinding =
                    (bindingActivity as SettingsFragment).binding as FragmentSettingsBinding?
                forumsBinding?.setStringResources(stringResourceModel)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val visitings = it as List<UserVisiting?>?
                val fragment = bindingActivity as VisitingFragment
                val visitingsList = fragment.visitors
                visitingsList.clear()

                // Entries with a null or empty timestamp are dropped before sorting, so parse
                // never sees them.
                val sortedList: MutableList<UserVisiting?> =
                    visitings!!.filter { u -> !u?.datetimeVisiting.isNullOrEmpty() }.toMutableList()
                // Arguments are swapped (u2 against u1) so the newest visit comes first.
                sortedList.sortWith { u1, u2 ->
                    fragment.utcDateFormat.parse(u2?.datetimeVisiting).compareTo(
                        fragment.utcDateFormat.parse(
                            u1?.datetimeVisiting
                        )
                    )
                }

                val groupingList = ArrayList<String>()

                // Each entry yields its day label in display format, so several visits on one day
                // repeat the same label.
                for (v: UserVisiting? in sortedList) {
                    groupingList.addAll(
                        listOf(
                            fragment.dateFormat.format(fragment.utcDateFormat.parse(v?.datetimeVisiting))
                        )
                    )
                }

                // distinct keeps first-seen order, and because the list is sorted newest first the
                // day headers come out newest first too. Example: visits on the 3rd, 3rd and 1st
                // give headers for the 3rd, then the 1st.
                for (header in groupingList.distinct()) {
                    // Type 0 rows are headers carrying an empty placeholder visit and the day
                    // label as text.
                    visitingsList.add(
                        BaseUserVisitingModel(
                            0,
                            UserVisiting(false, 0, 0, "", "", "", "", "", "", "", null),
                            header
                        )
                    )

                    // The whole sorted list is rescanned for every header, so cost grows with
                    // headers times visits; row order within a day keeps the newest-first sort.
                    for (i in 0 until sortedList.size) {
                        val v = sortedList[i]
                        v?.let {
                            val date = fragment.utcDateFormat.parse(v.datetimeVisiting)
                            val currentHeader = fragment.dateFormat.format(date)
                            if (header == currentHeader) {
                                // Type 1 rows are visits, labelled with their time of day only.
                                visitingsList.add(
                                    BaseUserVisitingModel(
                                        1, v,
                                        fragment.timeFormat.format(date)
                                    )
                                )
                            }
                        }
                    }
                }

                fragment.adapter?.notifyDataSetChanged()
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val visitings = it as List<UserVisitor?>?
                val fragment = bindingActivity as VisitorsFragment
                val visitorsList = visitings.toString()
                val items = fragment.items
                items.clear()

                val sortedList: MutableList<UserVisitor?> =
                    visitings!!.filter { u -> !u?.datetime.isNullOrEmpty() }.toMutableList()
                // As in case 4: newest first, by parsing with serverDateFormat instead of
                // utcDateFormat.
                sortedList.sortWith { u1, u2 ->
                    fragment.serverDateFormat.parse(u2?.datetime).compareTo(
                        fragment.serverDateFormat.parse(
                            u1?.datetime
                        )
                    )
                }

                val groupingList = ArrayList<String>()
                for (v: UserVisitor? in sortedList) {
                    groupingList.addAll(
                        listOf(
                            fragment.dateFormat.format(
                                fragment.serverDateFormat.parse(
                                    v?.datetime
                                )
                            )
                        )
                    )
                }
                // Same grouping as case 4: one type 0 header per distinct day, followed by that
                // day's type 1 rows.
                for (header in groupingList.distinct()) {
                    items.add(
                        BaseUserVisitorModel(
                            0,
                            UserVisitor(false, 0, 0, "", "", "", "", "", "", "", null),
                            header
                        )
                    )

                    for (i in 0 until sortedList.size) {
                        val v = sortedList[i]
                        v?.let {
                            val date = fragment.serverDateFormat.parse(v.datetime)

                            if (header == fragment.dateFormat.format(date)) {
                                items.add(
                                    BaseUserVisitorModel(
                                        1, v,
                                        fragment.timeFormat.format(date)
                                    )
                                )
                            }
                        }
                    }
                }

                fragment.adapter?.notifyDataSetChanged()
            }

            else -> return MainPaysheetViewModel.j(
                bindingActivity as MainPaysheetViewModel,
                it as ContingencyEventsModel
            )
        }
        // Returned by every numbered case so the function always yields a value.
        return Unit
    }
}
