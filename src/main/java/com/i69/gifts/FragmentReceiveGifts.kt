/*
 * Adds a `FragmentRealGifts2` function that loads the gifts the current user has received in the
 * fragment's `category` through an Apollo GraphQL query. Each returned gift is turned into an
 * `AllRealGift`, the fragment's `items` are replaced with them, and its adapter is refreshed. An
 * `ApolloException` leaves `items` unchanged and shows the error on the root view.
 */
package com.i69.gifts

import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.exception.ApolloException
import app.graphql.GetUserReceiveGiftQuery
import com.i69.data.models.ModelGifts
import com.i69.utils.createClient
import com.i69.utils.showApolloError
import logging.AppLogger
import kotlinx.coroutines.launch

fun FragmentRealGifts2.getReceivedGiftIndex() {
	lifecycleScope.launch {
		try {
			// A missing token or a null category throws here, outside the ApolloException handling
			// below.
			var apolloClient = createClient(requireContext(), getCurrentUserToken()!!, false)
			var apolloResponse =
				apolloClient.query(GetUserReceiveGiftQuery(category!!))
					.execute()
			AppLogger.e("apolloResponse getGiftIndex ${apolloResponse}")
			var getUserReceiveGiftQuery = apolloResponse?.data?.allUserGifts?.edges
			apolloResponse.data?.allUserGifts?.edges?.forEach {
				AppLogger.e("apolloResponse getGiftIndex ${it?.node?.gift?.giftName}")
			}
			// If the response has no edges, `items` is still cleared here, so the grid ends up
			// empty.
			items.clear()
			getUserReceiveGiftQuery?.forEach {
				// Edges whose node or gift is null are skipped, and the gift type is stored as its
				// raw string value.
				it?.node?.gift?.let { it1 ->
					ModelGifts.Data.AllRealGift(it1.cost, it1.giftName, it1.id, it1.picture, it1.type.rawValue)
				}?.let { it2 ->
					items.add(
						it2
					)
				}
			}
			adapter?.notifyDataSetChanged()
			dismissDialog()
		} catch (e: ApolloException) {
			AppLogger.e("apolloResponse Exception getGiftIndex${e}")
			dismissDialog()
			binding?.root?.showApolloError(e)
		}
	}
}
