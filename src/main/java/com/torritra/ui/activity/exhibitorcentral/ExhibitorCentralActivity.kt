package com.torritra.ui.activity.exhibitorcentral

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import com.torritra.common.AppFragmentState
import com.torritra.smartpack.R
import com.torritra.viewmodels.image.SignedUrlViewModel
import databinding.ActivityExhibitorCentralBinding
import base.BaseActivity
import navigation.ExhibitorCentralNavigator
import java.io.File

/** The exhibitor's own booth tools: analytics, media and profile pages behind one navigator. */
class ExhibitorCentralActivity : BaseActivity<ActivityExhibitorCentralBinding>("ExhibitorCentralActivity") {

    private val signedUrlViewModel by viewModels<SignedUrlViewModel>()
    lateinit var navigationListener: ExhibitorCentralNavigator
    val navigator: ExhibitorCentralNavigator? get() = navigationListener
    val navigationHelper get() = navigator
    val fragmentNavigator get() = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_central)
        navigationListener = ExhibitorCentralNavigator(this, R.id.fragmentContainer)
        navigationListener.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, intent.extras ?: Bundle(), false)
    }

    /** Uploads a file of the given type; the callbacks get its URL or the error message. */
    fun uploadMedia(file: File, mimeType: String, uploadType: String, onUploaded: Consumer<String>, onError: Consumer<String>, showProgress: Boolean) {
        signedUrlViewModel.signedUrlResult.observe(this) {
            if (it.error == null) onUploaded.accept(it.success?.data.toString()) else onError.accept(it.error?.message ?: "")
        }
        signedUrlViewModel.error.observe(this) { onError.accept(it.message ?: "") }
        signedUrlViewModel.uploadMedia(file, mimeType, uploadType, showProgress)
    }
}
