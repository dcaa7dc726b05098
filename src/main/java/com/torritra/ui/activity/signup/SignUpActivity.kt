package com.torritra.ui.activity.signup

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui3.AppUtils
import com.torritra.models.event_list.EventListItem
import com.torritra.smartpack.R
import databinding.LayoutSignUpBinding
import base.BaseActivity

/** Registers a new user for the selected event. */
class SignUpActivity : BaseActivity<LayoutSignUpBinding>("SignUpActivity") {

    var selectedEvent: EventListItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_sign_up)
        val eventId = intent.getIntExtra("SELECTED_EVENT_ID", -1)
        if (eventId >= 0) selectedEvent = EventListItem(eventId)
    }

    /** After the sign-up is stored: the screen reports success and the callback goes on. */
    fun proceedAfterLogin(fromLogin: Boolean, callback: Runnable) {
        if (!fromLogin) setResult(Activity.RESULT_OK, intent)
        callback.run()
    }

    fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun dismissProgress() = setLoading(false)

    override fun hideProgress() = setLoading(false)

    fun setButtonLoading(loading: Boolean) {
        AppUtils.setButtonEnabled(this, binding.btnSignUp, !loading)
    }
}
