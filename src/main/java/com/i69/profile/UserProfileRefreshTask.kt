/*
 * Calls refresh on the held UserProfileFragment each time it runs.
 */
package com.i69.profile

class UserProfileRefreshTask(@JvmField val fragment: UserProfileFragment) : Runnable {
    override fun run() {
        fragment.refresh()
    }
}
