package com.torritra.ui.activity.login

import android.os.Bundle
import android.view.View
import com.torritra.smartpack.R
import databinding.ActivitySetPasswordBinding
import main.ui.BaseActivity

/** Sets a new password, from the login flow or from change-password ("source"). */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingLayout(R.layout.activity_set_password)
        source = intent.getStringExtra("source")
    }

    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
