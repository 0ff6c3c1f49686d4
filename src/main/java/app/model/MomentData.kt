/*
 * Holds one page of user moment edges with its pagination cursor state.
 */
package app.model

import app.graphql.GetAllUserMomentsQuery

data class MomentData(
    val moments: ArrayList<GetAllUserMomentsQuery.Edge>,
    val endCursor: String?,
    val hasNextPage: Boolean?,
)
