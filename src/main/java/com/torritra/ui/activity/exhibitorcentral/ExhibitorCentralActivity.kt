/*
 * Hosts the exhibitor's pages in one container behind an ExhibitorCentralNavigator, opening
 * EXHIBITOR_CENTRAL first with the intent's extras. Pages upload files through uploadMedia, which
 * keeps the success and error callbacks and then asks SignedUrlViewModel to upload. The two
 * observers set up in observeUploads hide progress and pass the outcome to whichever stored
 * callback applies. Only the latest pair is kept, so an upload started before an earlier one
 * answers receives both answers.
 */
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
    /**
     * Reading this before onCreate assigns it, directly or through any of the three getters below,
     * throws UninitializedPropertyAccessException. All three getters return this same object.
     */
    lateinit var navigationListener: ExhibitorCentralNavigator
    val navigator: ExhibitorCentralNavigator? get() = navigationListener
    val navigationHelper get() = navigator
    val fragmentNavigator get() = navigator
    /**
     * first is the success consumer and second the error consumer. While this is null, answers are
     * dropped.
     */
    private var uploadCallbacks: Pair<Consumer<String>, Consumer<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_central)
        navigationListener = ExhibitorCentralNavigator(this, R.id.fragmentContainer)
        navigationListener.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, intent.extras ?: Bundle(), false)
        observeUploads()
    }

    /** Uploads a file of the given type; the callbacks get its stored name or the error message. */
    fun uploadMedia(file: File, mimeType: String, uploadType: String, onUploaded: Consumer<String>, onError: Consumer<String>, showProgress: Boolean) {
        uploadCallbacks = onUploaded to onError
        if (showProgress) showProgress(false)
        signedUrlViewModel.uploadMedia(file, mimeType, uploadType)
    }

    private fun observeUploads() {
        signedUrlViewModel.signedUrlResult.observe(this) {
            hideProgress()
            // Success requires no error and a non-null name on the first data entry. For example,
            // an empty data list goes to the error callback with the generic message.
            val fileName = it.success?.data?.firstOrNull()?.fileName
            if (it.error == null && fileName != null) uploadCallbacks?.first?.accept(fileName)
            else uploadCallbacks?.second?.accept(it.error?.message ?: getString(R.string.SOMETHING_WENT_WRONG))
        }
        signedUrlViewModel.error.observe(this) {
            hideProgress()
            // Failures on the separate error LiveData report their message, or the generic text
            // when it is null.
            uploadCallbacks?.second?.accept(it.message ?: getString(R.string.SOMETHING_WENT_WRONG))
        }
    }
}
