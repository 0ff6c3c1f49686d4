/*
 * Same shape as RequestWrapper: one c_2 value held as a RequestSource.
 */
package app.request

import com.apollographql.apollo3.api.c_2
import com.apollographql.apollo3.api.s_2

class RequestWrapperAlt<D : s_2.a_2>(@JvmField val request: c_2<D>) : RequestSource
