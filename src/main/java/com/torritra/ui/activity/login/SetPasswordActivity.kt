package com.torritra.ui.activity.login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.ActivitySetPasswordBinding
import base.BaseActivity

/** Sets a new password, from the login flow or from change-password ("source"). */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>("SetPasswordActivity") {

    var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)
        source = intent.getStringExtra("source")
    }

    override fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
