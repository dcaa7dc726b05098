package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import adapters.CoverImageAdapter
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.ErrorMessageCallback
import app.onboarding.listeners.NoOpIntListener
import app.onboarding.listeners.ProgressCallback
import app.onboarding.listeners.UploadResultCallback
import databinding.LayoutOnboardingBinding
import keyboard.KeyboardLayoutListener
import listeners.KeyboardVisibilityListener
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener
import network.isNetworkAvailable
import theme.ThemeColors
import app.ui3.AppUtils
import utils.FileUtils
import java.io.File

class OnBoardingActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener, OnOptionSelectListener, OnProfileFieldListener {
    private lateinit var binding: LayoutOnboardingBinding
    private lateinit var layoutManager: GridLayoutManager

    var currentStep2: Int = 0
    private var lastStepIndex: Int = 0
    var isEditing: Boolean = false
    var stateCallResponse: StateCallResponse? = null

    var currentImagePath: String? = null
    private var isCoverImageSet = false
    private lateinit var adapter: CoverImageAdapter
    private val cameraRequestCode = 101
    private val cameraPermissionCode = 102
    private val imagePickRequestCode = 103
    private var cameraImageUri: Uri? = null
    private var errorMessage: String? = null
    private var selectedCountry: CountryStateItem? = null
    private var selectedRegion: RegionsItem? = null
    private var requestParams: HashMap<String, String> = HashMap()
    private var titleTextView: TextView? = null
    private val navigationHelper: Lazy<OnBoardingNavigationHelper?> = lazy { null }
    private var isInterestSection: Boolean = false
    private val documentRequestCode = 106
    private var genderList: ArrayList<Gender>? = null


    private fun updateProgress(currentStep: Int) {
        val cStep: Int = (currentStep + 1)
        val tStep = lastStepIndex

        var width = 50
        // The width is about 100 divided by lastStepIndex, truncated (3 gives 33). Any count other
        // than 2 to 5 falls back to 20.
        width = when (lastStepIndex) {
            5 -> 20
            4 -> 25
            3 -> 33
            2 -> 50
            else -> 20
        }

        // The percentage is the step's share of lastStepIndex minus one step's width. With
        // lastStepIndex 4 and currentStep 3 it is 4*100/4 - 25 = 75; with lastStepIndex 3 and
        // currentStep 0 it is 33.33 - 33 = 0.33, which shows as "0".
        val percentage = ((cStep * 100) / tStep.toDouble()) - width

        val text = AppUtils.formatPercentage(percentage, 0, 0)
        binding.textProfileCompletion.text = text + "% " + resources.getString(R.string.PROFILE_COMPLETE)

        val childCount = binding.llProgressContainer.childCount
        if (childCount > 0) {
            var i = 0
            // A do-while runs at least once, so the childCount > 0 check above is what keeps an
            // empty container from calling getChildAt(0).
            do {
                val iTemp = i
                val view =
                    binding.llProgressContainer.getChildAt(i)

                var colorFilled = ThemeColors.getColor(this, getString(R.string.PRIMARY_COLOR))
                // Segments up to and including the current step get the accent colour. Later
                // segments keep the primary colour.
                if (i <= currentStep) {
                    colorFilled = ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
                }

                val bg =
                    a0_2.a(colorFilled, resources.getDimension(R.dimen._500sdp), 0, colorFilled, 0)
                view.background = bg

                i = iTemp + 1
            } while (i < childCount)
        }
    }

    fun setupRecyclerView() {
        // The four branches cover every tablet/editing pair, so a span count is always picked.
        // Editing adds columns: phones go from 2 to 4 and tablets from 6 to 8.
        when {
            AppUtils.isTablet(this) && isEditing -> updateLayoutManager(GridLayoutManager(this, 8))
            AppUtils.isTablet(this) && !isEditing -> updateLayoutManager(GridLayoutManager(this, 6))
            !AppUtils.isTablet(this) && isEditing -> updateLayoutManager(GridLayoutManager(this, 4))
            !AppUtils.isTablet(this) && !isEditing -> updateLayoutManager(GridLayoutManager(this, 2))
        }

        // layoutManager is lateinit, so reading it before it is assigned throws
        // UninitializedPropertyAccessException.
        binding.rvCoverImages.layoutManager = layoutManager
    }

    fun checkStoragePermission(shouldOpenPicker: Boolean) {
        val writeExtStoragePermission = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Neither picker opens in this branch. The permission result is reported under
        // cameraPermissionCode, and shouldOpenPicker is not passed along with the request.
        if (writeExtStoragePermission == PackageManager.PERMISSION_DENIED) {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this, permissions, cameraPermissionCode)
        } else {
            if (shouldOpenPicker) {
                openDocumentPicker()
            } else {
                openImagePicker()
            }
        }
    }


    fun checkInternetConnection(fromWhere: String) {
        if (!isNetworkAvailable(this)) {
            binding.svMain.visibility = View.GONE
            binding.rlTopBar.visibility = View.GONE
            binding.rlActionBtns.visibility = View.GONE
            binding.rlNoDataContainer.visibility = View.VISIBLE
            binding.noInternetLayout.emptyTitle.text =
                getString(R.string.NO_INTERNET_CONNECTION)
            binding.noInternetLayout.emptySubTitle.text =
                getString(R.string.NO_INTERNET_DESCRIPTION)
            binding.noInternetLayout.emptyImage.setImageResource(R.drawable.ic_no_internet)
        } else {
            binding.svMain.visibility = View.VISIBLE
            // Only the "onCreate" caller attaches the keyboard layout listener, so repeated checks
            // do not stack listeners on the root view.
            if (fromWhere == "onCreate") {
                val keyboardVisibilityListener: KeyboardVisibilityListener =
                    object : KeyboardVisibilityListener {
                        override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                            // The top bar and action buttons are hidden while the keyboard is up
                            // or the device is offline. They return only when both conditions
                            // clear.
                            if (keyboardVisible || !isNetworkAvailable(this@OnBoardingActivity)) {
                                binding.rlTopBar.visibility = View.GONE
                                binding.rlActionBtns.visibility = View.GONE
                            } else {
                                binding.rlTopBar.visibility = View.VISIBLE
                                binding.rlActionBtns.visibility = View.VISIBLE
                            }
                        }
                    }

                val activityRootView = findViewById<View>(android.R.id.content)
                activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardLayoutListener(
                        activityRootView, keyboardVisibilityListener
                    )
                )
            }
            binding.rlNoDataContainer.visibility = View.GONE
        }

    }

    fun getAdapter(): CoverImageAdapter {
        return adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // filePath stays "" unless the document branch fills it. An empty value means nothing is
        // uploaded.
        var filePath = ""
        // 69: result of the image crop screen
        if (resultCode == RESULT_OK && requestCode == 69) {
            // This reads the output Uri extra set by the uCrop library. data!! throws if a
            // successful crop returns no Intent.
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (resultUri != null) {
                val path = resultUri.path!!
                currentImagePath = path
                // Once a cover image is set, a new crop refreshes the profile image instead of
                // uploading another cover.
                if (isCoverImageSet) {
                    refreshProfileImage()
                } else {
                    uploadFile(
                        File(path), "image/png",
                        MediaUploadType.COVER_IMAGE.toString(), ErrorMessageCallback(this),
                        NoOpIntListener(), true
                    )
                }
            } else {
                AppUtils.showSnackbar(
                    this@OnBoardingActivity,
                    resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                    this.window.decorView as ViewGroup, 3000
                )
            }

        } else if (resultCode == 96) {
            // Crop errors are ignored
        } else if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            cameraImageUri?.let {
                if (cameraImageUri?.path != null) {
                    // The "_data" column of the content provider holds the on-disk path, which is
                    // used to check the captured file before cropping.
                    val projection = arrayOf("_data")
                    val cursor: Cursor? = contentResolver.query(cameraImageUri!!, projection, null, null, null)
                    val filePath: String?
                    if (cursor == null) {
                        filePath = null
                    } else {
                        val columnIndex = cursor.getColumnIndexOrThrow("_data")
                        cursor.moveToFirst()
                        filePath = cursor.getString(columnIndex)
                        cursor.close()
                    }
                    val file = File(filePath)
                    // A missing or zero-byte capture shows an error instead of starting the crop.
                    if (file.exists() && file.length() > 0) {
                        startImageCrop(cameraImageUri!!, isCoverImageSet)
                    } else {
                        AppUtils.showSnackbar(
                            this@OnBoardingActivity,
                            resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                            this.window.decorView as ViewGroup, 3000
                        )
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == imagePickRequestCode) {
            if (data != null && data.data != null) {
                val uri = data.data
                if (uri != null) {
                    val imagePath = AppUtils.getFilePath(this, uri)
                    // An empty path ends here without showing any message.
                    if (!imagePath.equals("", true)) {
                        val file = File(imagePath!!)
                        if (file.exists() && file.length() > 0) {
                            startImageCrop(uri, isCoverImageSet)
                        } else {
                            AppUtils.showSnackbar(
                                this@OnBoardingActivity,
                                resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                                this.window.decorView as ViewGroup, 3000
                            )
                        }
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@OnBoardingActivity,
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        this.window.decorView as ViewGroup, 3000
                    )
                }
            }
        } else if (requestCode == documentRequestCode) {

            // From Android N onward, read access to the picked document is persisted so the Uri
            // stays readable after this result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        this.contentResolver?.takePersistableUriPermission(
                            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        filePath = "${AppUtils.getFilePath(this, uri)}"
                    }
                }
            } else if (data != null) {
                filePath = "${FileUtils.getRealPathFromUri(this, data.data!!)}"
            }

            if (filePath.isNotEmpty()) {

                // The size uses decimal megabytes: 52,000,000 bytes gives 52.0, which is rejected.
                // Exactly 50 is also rejected because the check is strict.
                val fileSizeInMB = File(filePath).length() / 1e6
                if (fileSizeInMB < 50) {
                    val fileName = File(filePath).name
                    uploadFile(File(filePath), "application/vnd.ms-powerpoint",
                            MediaUploadType.USER_PROFILE_FIELD.toString(), UploadResultCallback(this),
                    ProgressCallback(this), true)
                } else {
                    val msg = getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE)
                    AppUtils.showSnackbar(this, msg, this.window.decorView as ViewGroup, 3000, true)
                }

            }
        }
        // super runs after every branch, including unmatched request codes.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Steps 0 and 1 block leaving and show a message. Later steps act as if the on-screen back
        // button was pressed.
        if (currentStep2 == 1 || currentStep2 == 0) {
            val message = resources.getString(R.string.ONBOARDING_INCOMPLETE_MSG)
            AppUtils.showSnackbar(
                this@OnBoardingActivity, message, this.window?.decorView as ViewGroup, 3000
            )
        } else {
            binding.btnBack.performClick()
        }
    }
}
