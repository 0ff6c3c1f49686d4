/*
 * Shows the interest list screen: it reads the interest type and the current values from the
 * launching intent, copies them into a new InterestsListFragment's arguments under the same keys,
 * and places that fragment in the container.
 */
package com.i69.ui.screens.interest

import android.os.Bundle
import android.view.LayoutInflater
import binding.BaseInputActivity
import app.binding.BaseFrameLayoutBinding
import com.i69.isyxtinine.R

class InterestListActivity: BaseInputActivity<BaseFrameLayoutBinding>() {
    override fun getBinding(inflater: LayoutInflater): BaseFrameLayoutBinding =
        BaseFrameLayoutBinding.inflate(inflater)
    override fun setupViews() {}

    override fun setupToolbar(savedInstanceState: Bundle?) {
        // Both extras are required, and the non-null assertions throw if the intent lacks either
        // one.
        val selectedType = intent?.extras?.getInt("EXTRA_INTEREST_TYPE")!!
        val selectedTagsList = intent?.extras?.getStringArrayList("EXTRA_INTEREST_VALUE")!!
        val fragment = InterestsListFragment()
        val bundle = Bundle()
        bundle.putInt("EXTRA_INTEREST_TYPE",selectedType)
        bundle.putStringArrayList("EXTRA_INTEREST_VALUE", selectedTagsList)
        fragment.arguments=bundle
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
