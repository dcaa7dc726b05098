package main.ui

import android.app.Activity
import android.content.Context
import app.dispatch.ActivityRef
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import config.AppConfig

/** Base of the screens that inflate their layout through a data-binding class. */
open class BaseActivity<T : ViewDataBinding> : ActivityRef<T>("") {

    fun setBindingLayout(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    fun showLoader(context: Context) {
        showProgress(false)
    }

    fun hideLoading() {
        hideProgress()
    }

    /** Logs that the screen was opened for the configured event. */
    fun initActivity(activity: Activity, config: AppConfig, screenName: String) {
        configure(activity, config.eventId, screenName)
    }
}
