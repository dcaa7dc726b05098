/*
 * Runs a barcode scanner that decodes one code at a time. Each decoded text is sent to scanLead
 * with the progress bar shown, and the answer and errors go to handlers given this activity.
 * fetchLeadDetails opens UserProfileFragment for a user id, and resumeScanning re-arms the scanner
 * for the next badge.
 */
package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.ResponseHandler
import app.dispatch.ResponseObserver
import app.ui.sheet.UserProfileFragment
import com.journeyapps.barcodescanner.BarcodeCallback
import com.torritra.smartpack.R
import com.torritra.viewmodels.scanlead.ScanLeadViewModel
import databinding.ActivityScanLeadBinding
import base.BaseActivity

/** Scans an attendee's badge code and records the lead, then shows whom it names; scanning pauses until that sheet closes. */
class ScanLeadActivity : BaseActivity<ActivityScanLeadBinding>("ScanLeadActivity") {

    private val viewModel by viewModels<ScanLeadViewModel>()
    private val callback = BarcodeCallback { result ->
        binding.barcodeScanner.pause()
        binding.progressBar.visibility = View.VISIBLE
        viewModel.scanLead(result.text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_lead)
        binding.imgBack.setOnClickListener { finish() }
        viewModel.scanLeadResponse.observe(this, ResponseObserver(this))
        viewModel.error.observe(this, ResponseHandler(this))
        // decodeSingle delivers only one result, which is why resumeScanning has to call it again.
        binding.barcodeScanner.decodeSingle(callback)
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        // The scanner follows the activity's lifecycle, pausing here and resuming in onResume.
        binding.barcodeScanner.pause()
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    fun fetchLeadDetails(userId: String) {
        hideProgress()
        UserProfileFragment().also { it.userId = userId }.show(supportFragmentManager, "UserProfileFragment")
    }

    fun resumeScanning() {
        hideProgress()
        binding.barcodeScanner.resume()
        binding.barcodeScanner.decodeSingle(callback)
    }
}
