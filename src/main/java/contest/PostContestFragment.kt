/*
 * Builds a contest entry and attaches one file to it. onCreateView inflates the form, reads the
 * contest detail and list item from the arguments and hides the attachment row. Camera or gallery
 * picking starts from a permission check that opens the picker sheet; camera intents return
 * through onActivityResult to onFileSelected, which shows the file name and uploads the file. The
 * host activity's post button is off during the upload and back on after success or failure, and
 * success also sets postType from the MIME type.
 */
package contest

import adapters.GalleryImagesAdapter
import adapters.MediaPickerAdapter
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import app.ui3.AppUtils
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.enumeration.FeedType
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.error.Error
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.CreateContestViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mapping.CreateContestRepository
import android.provider.MediaStore
import com.torritra.smartpack.R
import databinding.ActivityCreateContestBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLConnection
import mediausecases.SignedUrlResult
import utils.FileUtils

/** The entry form of a contest: text plus one picked image or video. */
class PostContestFragment : BaseFragment() {

    var binding: ActivityCreateContestBinding? = null
    var contestDetail: ContestDetailResponse? = null
    /**
     * Stays DISCUSSION until an upload succeeds, then becomes VIDEO or IMAGE.
     */
    var postType: String = FeedType.DISCUSSION.toString()
    var isImagePick = false
    var attachmentUri: Uri? = null
    var attachmentPath: String? = null
    /**
     * First the local file name, then the name the upload returns; null if the response has no
     * file.
     */
    var attachmentName: String? = null
    var contestItem: ContestListItem? = null
    var contestType: String = ""
    val feedType: String get() = postType
    val mediaFileName: String? get() = attachmentName
    var thumbnailUrl: String? = null
    var imageSize = 0
    var isImageCapture = false
    val pickMediaRequestCode = MEDIA_PERMISSION_CODE
    val cameraPermissionRequestCode = CAMERA_REQUEST_CODE

    /**
     * ViewModelProvider is scoped to this fragment, so the factory builds CreateContestViewModel
     * with a new CreateContestRepository only on the first call, and later calls return that
     * instance.
     */
    fun viewModel(): CreateContestViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        // The factory returns this one type whatever is asked; get passes CreateContestViewModel,
        // so the cast matches.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CreateContestViewModel(CreateContestRepository()) as T
    }).get(CreateContestViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val postBinding: ActivityCreateContestBinding = DataBindingUtil.inflate(inflater, R.layout.activity_create_contest, container, false)
        binding = postBinding
        // The plain as-cast gives null for a missing entry but throws ClassCastException for a
        // value of another type, unlike the as? on the next line.
        contestDetail = arguments?.getSerializable("contestDetail") as ContestDetailResponse?
        contestItem = arguments?.getSerializable("contestType") as? ContestListItem
        // orEmpty turns a null item or a null type into an empty string.
        contestType = contestItem?.contestType.orEmpty()
        postBinding.btnAttach.setOnClickListener(ScreenClickListener(this))
        postBinding.btnRemoveAttachment.setOnClickListener(ScreenActionClickListener(this))
        postBinding.attachmentLayout.visibility = View.GONE
        return postBinding.root
    }

    /**
     * The camera asks for CAMERA, and anything else asks for the FileUtils gallery permission.
     * Both paths end in the same picker, at once if already granted or after
     * onRequestPermissionsResult.
     */
    fun requestMediaPermission(isCamera: Boolean) {
        val permission = if (isCamera) Manifest.permission.CAMERA else FileUtils.galleryPermission
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker()
        } else {
            requestPermissions(arrayOf(permission), MEDIA_PERMISSION_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull handles an empty grantResults, which a cancelled request returns; the picker
        // then stays closed.
        if (requestCode == MEDIA_PERMISSION_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openMediaPicker()
        }
    }

    /** Lists the device's pictures and offers the camera or the gallery. */
    fun openMediaPicker() {
        // Replaces any earlier gallery adapter each time; with no binding the list is skipped but
        // the sheet still opens.
        binding?.rvGallery?.adapter = GalleryImagesAdapter(requireActivity(), FileUtils.getGalleryPictures(requireContext()))
        MediaPickerAdapter(isImagePick).show(childFragmentManager, null)
    }

    fun openImageCamera() {
        startActivityForResult(android.content.Intent(MediaStore.ACTION_IMAGE_CAPTURE), MEDIA_PERMISSION_CODE)
    }

    fun openVideoCamera() {
        startActivityForResult(android.content.Intent(MediaStore.ACTION_VIDEO_CAPTURE), MEDIA_PERMISSION_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes are not checked; a result without data or without a URI does
        // nothing.
        data?.data?.let { onFileSelected(FileUtils.getPath(requireContext(), it).toString()) }
    }

    fun onFileSelected(path: String) {
        attachmentUri = Uri.parse(path)
        attachmentPath = path
        attachmentName = File(path).name
        binding?.tvAttachmentName?.text = attachmentName
        binding?.attachmentLayout?.visibility = View.VISIBLE
        // Guessed from the extension only: "photo.jpg" gives image/jpeg, and an unknown extension
        // falls back to application/octet-stream.
        val mimeType = URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream"
        // The cast throws if the host is another activity; both upload callbacks use this same
        // reference.
        val activity = requireActivity() as ContestNavigationActivity
        activity.setPostEnabled(false)
        // Uploads on the io scheduler and reports on the main thread, so the callbacks can touch
        // the activity; the subscription is kept in the view model's disposables.
        viewModel().disposables.add(SignedUrlResult().upload(File(path), mimeType, "CONTEST")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Example: "video/mp4" gives VIDEO, while "image/png" and the
                // application/octet-stream fallback both give IMAGE.
                postType = (if (mimeType.startsWith("video")) FeedType.VIDEO else FeedType.IMAGE).toString()
                // First returned file name; a missing success, data or empty list sets it to null.
                attachmentName = it.success?.data?.firstOrNull()?.fileName
                activity.setPostEnabled(true)
            }, {
                // Re-enabled before the error is shown, so a failed upload leaves posting
                // possible.
                activity.setPostEnabled(true)
                AppUtils.showError(activity, Error("", it.message), "")
            }))
    }

    companion object {
        const val MEDIA_PERMISSION_CODE = 1010
        const val CAMERA_REQUEST_CODE = 1011
    }
}
