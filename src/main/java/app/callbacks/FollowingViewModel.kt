/*
 * Shares strings between screens through one LiveData reachable under three names, next to a
 * separate filterModel holder.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds the app's translated strings for the screens that share them.
 */
class FollowingViewModel @Inject constructor() : ViewModel() {
    val stringResources = MutableLiveData<StringResources?>()
    /**
     * Both strings and translations return stringResources, so a value posted through any of the
     * three names reaches every observer of the others.
     */
    val strings: MutableLiveData<StringResources?>
        get() = stringResources
    val translations: MutableLiveData<StringResources?>
        get() = stringResources
    val filterModel = MutableLiveData<StringResources?>()
}
