package com.torritra.ui.activity.feed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dispatch.ResponseDispatcher
import app.ui3.AppUtils
import com.torritra.enumeration.FeedType
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.feed.FeedPostViewModel
import databinding.ActivityCreateFeedBinding
import base.BaseActivity

/** Writes a feed post: text, a previewed link or picked media. */
class FeedCreateActivity : BaseActivity<ActivityCreateFeedBinding>("FeedCreateActivity") {

    private val feedPostViewModel by viewModels<FeedPostViewModel>()
    var feedType = FeedType.DISCUSSION.toString()
    var previewLinkResponse: PreviewLinkResponse? = null
    var isCameraSelected = false
    val pickMediaRequestCode = 102
    val cameraPermissionRequestCode = 103
    var isImageCapture = false
    val mediaPaths = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_feed)
        binding.imgBack.setOnClickListener { finish() }
        feedPostViewModel.previewLinkResponse.observe(this, ResponseDispatcher(this))
        binding.etPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                val link = text.split(" ").firstOrNull { Patterns.WEB_URL.matcher(it).matches() }
                if (link != null && previewLinkResponse == null) feedPostViewModel.fetchPreviewLink(link)
                updatePostButton(text.isNotEmpty() || mediaPaths.isNotEmpty())
            }
        })
        binding.btnPost.setOnClickListener {
            updatePostButton(false)
            feedPostViewModel.postFeed(FeedRequest(info = binding.etPost.text.toString().trim(), feedType = feedType), mediaPaths)
        }
        feedPostViewModel.feedPostResult.observe(this) {
            updatePostButton(true)
            if (it.error == null) finish() else AppUtils.showError(this, it.error, "")
        }
        feedPostViewModel.error.observe(this) {
            updatePostButton(true)
            AppUtils.showError(this, it, "")
        }
        updatePostButton(false)
    }

    fun updatePostButton(enabled: Boolean) {
        AppUtils.setButtonEnabled(this, binding.btnPost, enabled)
    }

    fun openImageCamera() {
        startActivityForResult(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), pickMediaRequestCode)
    }

    fun openVideoCamera() {
        startActivityForResult(android.content.Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), pickMediaRequestCode)
    }

    fun addMedia(path: String) {
        mediaPaths.add(path)
        binding.linkPreviewLayout.visibility = View.GONE
        updatePostButton(true)
    }
}
