/*
 * Subclasses supply the binding and fill in the hooks. onCreate calls setupViews and initListeners
 * only after setContentView, so both can use binding and its views.
 */
package binding

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * The app's base activity: inflates its data binding, shows it, then runs the screen's toolbar,
 * view and listener hooks in that order.
 */
abstract class BaseInputActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T

    abstract fun getBinding(inflater: LayoutInflater): T

    open fun setupToolbar(savedInstanceState: Bundle?) {}

    abstract fun setupViews()

    open fun initListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and set only here, so reading it before onCreate runs throws
        // UninitializedPropertyAccessException.
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        setupToolbar(savedInstanceState)
        setupViews()
        initListeners()
    }
}
