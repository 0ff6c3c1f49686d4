/*
 * Implements one Comparator that serves many unrelated sort orders, picked by the constructor
 * argument a_5: values 0 to 16 have their own branch and any other value falls to the last one.
 * Each branch casts both arguments to the type it expects, so objects of another type throw
 * ClassCastException. Case 8 creates new v0_2(10) instances to order single candidates inside its
 * list comparison.
 */
package androidx.camera.core.impl

import android.app.ActivityManager
import com.facebook.internal.instrument.InstrumentData
import com.google.common.collect.`h0_2$a`
import com.google.common.collect.h0_2
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.i69.data.models.MessageQuery
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils
import indexing.IndexedItems
import layout.SlotTable
import priority.PriorityList
import ranking.RankedItem
import trackselection.TrackPicker
import java.io.File
import java.util.Collections
import java.util.Comparator

/**
 * Comparator whose ordering is selected by [a_5].
 */
class v0_2(
    @JvmField val a_5: Int,
) : Comparator<Any?> {

    override fun compare(
        o: Any?,
        o1: Any?,
    ): Int {
        when (a_5) {
            // Orders by the value of b() on each Config.a_2, using its natural compareTo.
            0 -> {
                val cvo1 = o as Config.a_2
                val cvo2 = o1 as Config.a_2
                return cvo1.b().compareTo(cvo2.b())
            }

            // Orders by the b field of each c0_2, ascending.
            1 -> {
                val profileO1 = o as androidx.compose.runtime.c0_2
                val profileO2 = o1 as androidx.compose.runtime.c0_2

                return profileO1.b.compareTo(profileO2.b)
            }

            // The order of the two files is decided entirely by CrashlyticsReportPersistence.c.
            2 -> {
                val f1 = o as File
                val f2 = o1 as File

                return CrashlyticsReportPersistence.c(f1, f2)
            }

            // Messages whose node kind is "001" sort after all others, and a null message counts
            // as not "001".
            3 -> {
                val message1 = o as MessageQuery?
                val message2 = o1 as MessageQuery?

                if (message1?.edge?.node?.kind == "001" && message2?.edge?.node?.kind != "001") {
                    return 1
                } else if (message1?.edge?.node?.kind != "001" && message2?.edge?.node?.kind == "001") {
                    return -1
                } else {
                    // Sort values are compared as strings, so "10" sorts before "9", and a missing
                    // node turns into the text "null".
                    val comparison = message1?.edge?.node?.sortValue.toString()
                        .compareTo(
                            (message2?.edge?.node?.sortValue).toString()
                        )

                    if (comparison != 0) {
                        return comparison
                    } else {
                        // When the sort values are equal, the broadcast flag decides the result,
                        // and equal flags return 0.
                        if (message1 != null && message1.isBroadcast && message2 != null && !message2.isBroadcast) {
                            return -1
                        }
                        if (message1 != null && !message1.isBroadcast && message2 != null && message2.isBroadcast) {
                            return 1
                        }
                        // Also reached when either message is null, so a null message ties with
                        // any message whose sort value text is equal.
                        return 0
                    }
                }
            }

            4 -> {
                val r1 = o as ActivityManager.RunningServiceInfo
                val r2 = o1 as ActivityManager.RunningServiceInfo

                // The order is decided entirely by PYPLCheckoutUtils.b.
                return PYPLCheckoutUtils.b(r1, r2)
            }

            5 -> {
                var first = o as Int
                var second = o1 as Int

                // -1 sorts ahead of every other value, even -5; other pairs use their difference,
                // so 3 against 7 gives -4.
                return if (first == -1)
                    (if (second == -1) 0 else -1)
                else if (second == -1) 1 else first - second
            }

            // Only the first element of each list is compared, by rank; an empty list throws
            // IndexOutOfBoundsException.
            6 -> {
                val resultList1 = o as List<*>
                val resultList2 = o1 as List<*>

                val result1 = resultList1[0] as TrackPicker.RankedTrack
                val result2 = resultList2[0] as TrackPicker.RankedTrack

                return result1.rank.compareTo(result2.rank)
            }

            7 -> {
                val successList1 = o as List<TrackPicker.ScoredTrack>
                val successList2 = o1 as List<TrackPicker.ScoredTrack>

                // Compares each list's greatest ScoredTrack by natural order; Collections.max
                // throws NoSuchElementException on an empty list.
                val successHighest1 = Collections.max(successList1)
                val successHighest2 = Collections.max(successList2)

                return successHighest1.compareTo(successHighest2)
            }

            8 -> {
                val candidateList1 = o as List<TrackPicker.TrackCandidate>
                val candidateList2 = o1 as List<TrackPicker.TrackCandidate>

                // The chain is fed, in order, compareCandidates on each list's maximum under
                // m1_2(7), then the two list sizes, then each list's maximum under v0_2(10)
                // compared with v0_2(10).
                val chain = `h0_2$a`
                    .g(
                        TrackPicker.TrackCandidate.compareCandidates(
                            Collections.max(candidateList1, androidx.camera.camera2.internal.m1_2(7)),
                            Collections.max(candidateList2, androidx.camera.camera2.internal.m1_2(7))
                        )
                    )
                    .a(candidateList1.size, candidateList2.size)
                // Both maxima are computed before the chain is finished, so an empty list throws
                // NoSuchElementException here.
                val successHighest1 = Collections.max(candidateList1, v0_2(10))
                val successHighest2 = Collections.max(candidateList2, v0_2(10))
                return chain
                    .c(v0_2(10), successHighest1, successHighest2)
                    .f()
            }

            9 -> {
                val resultList1 = o as List<*>
                val resultList2 = o1 as List<*>

                // Only the first element of each list is compared, using OrderedTrack's own
                // compareTo.
                val result1 = resultList1[0] as TrackPicker.OrderedTrack
                val result2 = resultList2[0] as TrackPicker.OrderedTrack
                return result1.compareTo(result2)
            }

            10 -> {
                val successHighest1 = o as TrackPicker.TrackCandidate
                val successHighest2 = o1 as TrackPicker.TrackCandidate
                // Only the first candidate's flags choose the ordering: valueOrdering when it
                // meets both limits and capabilities, its reverse otherwise.
                val ordering = if (successHighest1.meetsLimits && successHighest1.meetsCapabilities) {
                    TrackPicker.valueOrdering
                } else {
                    TrackPicker.valueOrdering.reverse()
                }

                val start: `h0_2$a` = h0_2.a
                var chain: h0_2 = start
                // When the first candidate's settings have primaryFirst set, primary values go
                // into the chain first under reversed valueOrdering, ahead of the secondary and
                // primary pair.
                if (successHighest1.settings.primaryFirst) {
                    chain = start
                        .c(TrackPicker.valueOrdering.reverse(), successHighest1.primaryValue, successHighest2.primaryValue)
                }

                return chain
                    .c(ordering, successHighest1.secondaryValue, successHighest2.secondaryValue)
                    .c(ordering, successHighest1.primaryValue, successHighest2.primaryValue)
                    .f()
            }

            11 -> {
                val result1 = o as IndexedItems.Item
                val result2 = o1 as IndexedItems.Item

                // Ascending by index, for example indices 2 and 5 give -3.
                return result1.index - result2.index
            }

            12 -> {
                val a1 = o as ByteArray
                val a2 = o1 as ByteArray

                // A shorter array sorts first whatever its content, so [5] comes before [1, 2];
                // equal lengths compare signed bytes at the first difference, so -128 sorts before
                // 1.
                if (a1.size == a2.size) {
                    for (index in a1.indices) {
                        val byteA1 = a1[index]
                        val byteA2 = a2[index]
                        if (byteA1 != byteA2) {
                            return byteA1 - byteA2
                        }
                    }
                    return 0
                } else {
                    return a1.size - a2.size
                }
            }

            13 -> {
                val e1 = o as PriorityList.Item
                val e2 = o1 as PriorityList.Item

                // Lower level sorts first; within a level the larger weight sorts first, so weight
                // 3 comes before weight 1, and equal weights give 0.
                if (e1.level < e2.level) {
                    return -1
                } else if (e1.level > e2.level) {
                    return 1
                }
                if (e1.weight > e2.weight) {
                    return -1
                }
                return e2.weight.compareTo(e1.weight)
            }

            14 -> {
                val r1 = o as SlotTable.Slot
                val r2 = o1 as SlotTable.Slot
                // Ascending by entry position, and equal positions give 0.
                if (r1.entry.position == r2.entry.position) {
                    return 0
                }
                return r1.entry.position.compareTo(r2.entry.position)
            }

            15 -> {
                val d1 = o as InstrumentData
                val d2 = o1 as InstrumentData
                // An item with a null g sorts first, and returns -1 even when both are null;
                // non-null values sort in descending order, larger g first.
                if (d1.g == null) return -1
                val l1 = d1.g!!
                return if (d2.g == null) 1 else d2.g!!.compareTo(l1)
            }

            16 -> {
                val d1Decoder = o as androidx.media3.ui.d_2.b_2
                val d2Decoder = o1 as androidx.media3.ui.d_2.b_2

                // Descending by a, then by c, then by d, because each comparison puts the second
                // decoder's value first.
                var comparison = d2Decoder.a.compareTo(d1Decoder.a)
                if (comparison == 0) {
                    comparison = d2Decoder.c.compareTo(d1Decoder.c)
                    if (comparison == 0) {
                        comparison = d2Decoder.d.compareTo(d1Decoder.d)
                    }
                }
                return comparison
            }

            else -> {
                val h1 = o as RankedItem
                val h2 = o1 as RankedItem

                // Ascending by rank, with ties broken by label.
                var compare = h1.rank.compareTo(h2.rank)
                if (compare == 0) {
                    compare = h1.label.compareTo(h2.label)
                }
                return compare
            }
        }
    }
}
