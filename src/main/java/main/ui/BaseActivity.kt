package main.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Base of the screens that inflate their layout through a data-binding class. */
open class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: T

    fun setBindingLayout(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }
}
