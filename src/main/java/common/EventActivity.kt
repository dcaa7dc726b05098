package common

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity

/** A screen that sets its layout by id and reads its binding as the type it needs. */
abstract class EventActivity(name: String) : BaseActivity<ViewDataBinding>(name) {
    fun setContentLayout(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B
}
