/*
 * A single callback type whose behaviour is picked by index. Index 0 hands a loaded user list to
 * onListLoaded and 1 hands one user to onUserLoaded. Any other index treats the argument as
 * StringResources and stores it on both the fragment's binding and its field.
 */
package com.i69.ui.screens.main.profile

import com.i69.data.models.User
import java.io.IOException
import app.callbacks.StringResources

class UserEditProfileCallback(val fragment: UserEditProfileFragment, val index: Int) :
    Function1<Any, Any?> {
    /**
     * The cast in each branch throws ClassCastException if the argument's type does not match what
     * its index expects.
     */
    override fun invoke(p1: Any) = when (index) {
        0 -> onListLoaded(fragment, p1 as ArrayList<User>)
        1 -> onUserLoaded(fragment, p1 as User)
        else -> {
            p1.let {
                val stringResources = it as StringResources



                try {
                    fragment.binding?.shareItem = stringResources

                    fragment.stringResources = stringResources
                } catch (e: IOException) {
                    e.toString()
                }


            }
            Unit
        }
    }
}
