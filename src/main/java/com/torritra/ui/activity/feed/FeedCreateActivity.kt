/*
 * Composes a feed post from text, a link preview and chosen media, and sends it through
 * FeedPostViewModel. Each text change asks for a preview of the first word that looks like a web
 * URL and updates the post button. Posting disables the button until a result or error turns it
 * back on, and a successful result closes the screen. Media come from a gallery list shown once
 * the gallery permission is granted, or from image or video capture. Capture results come back
 * under pickMediaRequestCode, are turned into a path and passed to addMedia, which also sets
 * feedType from the file's guessed type.
 */
package com.torritra.ui.activity.feed

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import adapters.GalleryImagesAdapter
import adapters.MediaPickerAdapter
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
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
import utils.FileUtils
import java.net.URLConnection

/** Writes a feed post: text, a previewed link or picked media. */
class FeedCreateActivity : BaseActivity<ActivityCreateFeedBinding>("FeedCreateActivity") {

    private val feedPostViewModel by viewModels<FeedPostViewModel>()
    /**
     * Starts as DISCUSSION, so text-only posts keep it. addMedia switches it to VIDEO or IMAGE
     * according to the most recent file.
     */
    var feedType = FeedType.DISCUSSION.toString()
    /**
     * Only while this is null does a link in the text trigger a preview request.
     */
    var previewLinkResponse: PreviewLinkResponse? = null
    var isCameraSelected = false
    /**
     * One code serves both the gallery permission request and the camera results, and both
     * callbacks branch on it.
     */
    val pickMediaRequestCode = 102
    val cameraPermissionRequestCode = 103
    var isImageCapture = false
    /**
     * Paths of the chosen media, in the order they were added, sent together with the post.
     */
    val mediaPaths = ArrayList<String>()
    /**
     * Set by openImageCamera to a new MediaStore entry for the camera to write into. Image capture
     * with EXTRA_OUTPUT may return no data Uri, which is why onActivityResult falls back to this.
     */
    var cameraImageUri: Uri? = null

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
                // The text is split on runs of whitespace, and the first token that
                // Patterns.WEB_URL matches in full is used. "hello world" has no such token, so
                // nothing is fetched.
                val link = text.split(Regex("\\s+")).firstOrNull { Patterns.WEB_URL.matcher(it).matches() }
                if (link != null && previewLinkResponse == null) feedPostViewModel.fetchPreviewLink(link)
                // The button is on when the trimmed text is not empty or media exist. For example,
                // only spaces and no media keep it off.
                updatePostButton(text.isNotEmpty() || mediaPaths.isNotEmpty())
            }
        })
        binding.btnPost.setOnClickListener {
            // Disabled first so a second tap cannot send the post again before the result or error
            // turns the button back on.
            updatePostButton(false)
            feedPostViewModel.postFeed(FeedRequest(info = binding.etPost.text.toString().trim(), feedType = feedType), mediaPaths)
        }
        feedPostViewModel.feedPostResult.observe(this) {
            updatePostButton(true)
            // On failure the screen stays open with the error shown and the button enabled.
            if (it.error == null) finish() else AppUtils.showError(this, it.error, "")
        }
        feedPostViewModel.error.observe(this) {
            updatePostButton(true)
            AppUtils.showError(this, it, "")
        }
        // Starts disabled because there is no text and no media yet.
        updatePostButton(false)
        binding.btnPhoto.setOnClickListener { MediaPickerAdapter(true).show(supportFragmentManager, null) }
        binding.btnVideo.setOnClickListener { MediaPickerAdapter(false).show(supportFragmentManager, null) }
        // If the gallery permission is already granted, the gallery shows at once. Otherwise the
        // request uses pickMediaRequestCode, and onRequestPermissionsResult shows the gallery once
        // it is granted.
        if (ContextCompat.checkSelfPermission(this, FileUtils.galleryPermission) == PackageManager.PERMISSION_GRANTED) showGallery()
        else ActivityCompat.requestPermissions(this, arrayOf(FileUtils.galleryPermission), pickMediaRequestCode)
    }

    /** Lists the device's pictures; a tapped one is added to the post. */
    fun showGallery() {
        binding.rvGallery.adapter = GalleryImagesAdapter(this, FileUtils.getGalleryPictures(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, gives null and counts as
        // denied.
        if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) return
        // Any code other than pickMediaRequestCode opens a camera, image or video according to
        // isImageCapture.
        if (requestCode == pickMediaRequestCode) showGallery() else if (isImageCapture) openImageCamera() else openVideoCamera()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickMediaRequestCode && resultCode == RESULT_OK) {
            (data?.data ?: cameraImageUri)?.let { addMedia(FileUtils.getPath(this, it).toString()) }
        }
    }

    fun updatePostButton(enabled: Boolean) {
        AppUtils.setButtonEnabled(this, binding.btnPost, enabled)
    }

    fun openImageCamera() {
        // Inserts an empty row into the image store; the Uri returned is the target the camera
        // writes to, or null if the insert fails.
        cameraImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri), pickMediaRequestCode)
    }

    fun openVideoCamera() {
        // Video capture gets no EXTRA_OUTPUT, so the result's data Uri carries the recorded file.
        startActivityForResult(android.content.Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), pickMediaRequestCode)
    }

    fun addMedia(path: String) {
        mediaPaths.add(path)
        // Guessed from the file extension: "clip.mp4" gives "video/mp4" and becomes VIDEO, while
        // "photo.jpg" or an unknown extension (null) becomes IMAGE.
        feedType = (if (URLConnection.guessContentTypeFromName(path)?.startsWith("video") == true) FeedType.VIDEO else FeedType.IMAGE).toString()
        // Once media are attached, the link preview is hidden.
        binding.linkPreviewLayout.visibility = View.GONE
        updatePostButton(true)
    }
}
