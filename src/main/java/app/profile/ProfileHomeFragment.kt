/*
 * Shows the signed-in user's profile home screen: a header filled from values read out of
 * PreferenceStore, buttons that open profile sections or other screens, an online-status popup, a
 * logout confirmation, and a QR code that can be previewed or saved to the gallery. onViewCreated
 * routes every button to the single onClick dispatcher, sets up the booth block and the 24-hour
 * switch, subscribes observers to both view models and posts a delayed request. onResume refreshes
 * the switch and the header each time the screen returns. Saving the QR code writes through
 * MediaStore on Android Q and later; older versions first check the storage write permission and
 * may request it, and onRequestPermissionsResult then resumes the save or offers the app settings
 * screen.
 */
package app.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import app.callbacks.ConfirmCallback
import config.AppConfig
import databinding.FragmentProfileHomeBinding as ProfileHomeBinding
import app.dispatch.ActivityRef
import app.listeners.PopupDecorViewApi23
import app.listeners.PopupDecorViewLegacy
import app.listeners.PopupWindowHelper
import app.observers2.ConfirmDialogFragment
import app.observers2.ResponseObserver
import androidx.core.content.ContextCompat as PermissionHelper
import theme.ThemeColors
import app.ui.ProfileSwitchListener
import app.ui.sheet.BindingInflater
import app.ui2.ActionRunnable
import app.ui3.AppUtils
import app.ui3.PreferenceStore

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Acts as its own click listener, so every clickable view is routed through onClick and told apart
 * there by view id.
 */
class ProfileHomeFragment : FragmentInjectNine(), View.OnClickListener {

    /**
     * Assigned in onCreateView; touching it earlier, for example through loadProfile before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileHomeBinding
    /**
     * Scoped to this fragment; used to submit on logout and as the source of the live data
     * observed in onViewCreated.
     */
    val profileViewModel: ProfileSectionsViewModel by viewModels()
    @JvmField val settingViewModel = viewModels<ProfileSettingViewModel>()
    /**
     * Only checked on API levels M up to before Q, because the save button skips the permission
     * check entirely from Q on.
     */
    private val storagePermissions =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the storage request.
     */
    private val permissionRequestCode = 1
    /**
     * Re-read from injectedContext on every access rather than cached.
     */
    private val mContext: ContextWrapper get() = injectedContext

    /**
     * Public way to refresh the header; it needs binding, so it is only valid once the view has
     * been created.
     */
    fun loadProfile() = updateProfileHeader()

    private fun updateProfileHeader() {
        // Each read falls back to an empty string both when the store is null and when the key is
        // missing, so later string handling never sees null.
        val preferenceStore = PreferenceStore.getInstance(requireContext())
        val firstName =
            preferenceStore
                ?.getString("LoggedInUserFirstName", "")
                ?: ""
        val lastName =
            preferenceStore
                ?.getString("LoggedInUserLastName", "")
                ?: ""
        val thumb = preferenceStore
            ?.getString("LoggedInUserProfileThumb", "")
            ?: ""
        val organization =
            preferenceStore
                ?.getString("LoggedInUserOrganization", "")
                ?: ""
        val designation =
            preferenceStore
                ?.getString("LoggedInUserDesignation", "")
                ?: ""

        // Empty parts are not trimmed: with no names stored the text is a single space, and first
        // name "Ann" with no last name gives "Ann " with a trailing space.
        val name = "$firstName $lastName"
        // The placeholder comes from the first name alone and is shown until the photo loads.
        val placeholder = AppUtils.getInitials(firstName)

        binding.tvName.text = name
        // Built even when thumb is empty, in which case the URL simply ends in "profile/".
        val photoUrl = Store.baseUrl + "profile/" + thumb

        // Order matters: both values give "Lead <AT> Labs" (the localized AT string between them),
        // one value is shown alone, and only when both are empty is the line hidden.
        when {
            designation.isNotEmpty() && organization.isNotEmpty() -> {
                val designationString = "$designation " + getString(R.string.AT) + " $organization"
                binding.tvDesignation.visibility = View.VISIBLE
                binding.tvDesignation.text = designationString
            }
            designation.isNotEmpty() -> {
                binding.tvDesignation.text = designation
                binding.tvDesignation.visibility = View.VISIBLE
            }
            organization.isNotEmpty() -> {
                binding.tvDesignation.text = organization
                binding.tvDesignation.visibility = View.VISIBLE
            }
            else -> {
                binding.tvDesignation.visibility = View.GONE
            }
        }

        // Loads the photo as a bitmap, shows the initials placeholder while loading, and keeps
        // both original and transformed data in Glide's disk cache.
        Glide
            .with(requireContext())
            .asBitmap()
            .load(photoUrl)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imgProfile)

        // Renders the profile image on a hardware layer.
        binding.imgProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val isHybrid = PreferenceStore.getInstance(requireContext())
            ?.getBoolean("IS_HYBRID", false)
        val isOnsite = PreferenceStore.getInstance(requireContext())
            ?.getBoolean("IS_ON_SITE", false)
        val isShowQRCode = PreferenceStore.getInstance(requireContext())
            ?.getBoolean("IS_SHOW_QR_CODE", false)

        // The flags are nullable because the store may be null; comparing with == true treats null
        // as false. If any flag is not true this block is skipped and the QR views keep whatever
        // visibility they already had.
        if (isHybrid == true && isOnsite == true && isShowQRCode == true) {

            val qr = PreferenceStore.getInstance(requireContext())
                ?.getString("QR_CODE_HASH", "")
                ?: ""

            // Visibility follows only whether a hash is stored; the bitmap below is generated and
            // assigned in both cases.
            if (qr.isEmpty()) {
                binding.ivQrCode.visibility = View.GONE
                binding.btnSaveQr.visibility = View.GONE
            } else {
                binding.ivQrCode.visibility = View.VISIBLE
                binding.btnSaveQr.visibility = View.VISIBLE
            }

            // The same hash is turned into a bitmap again in saveQrCodeImage, so preview and saved
            // image come from one stored value.
            val bitmap = AppUtils.qrBitmap(requireContext(), qr)
            binding.ivQrCode.setImageBitmap(bitmap)
        }
    }

    /**
     * The section name string sent as the PROFILE_SECTION_NAME extra is the only thing that
     * separates the seven section buttons in onClick.
     */
    private fun openProfileSection(sectionName: String) {
        val sectionsIntent =
            Intent(requireContext(), ProfileSectionsActivity::class.java)
        sectionsIntent.putExtra("PROFILE_SECTION_NAME", sectionName)
        startActivity(sectionsIntent)
    }

    @SuppressLint("RestrictedApi")
    override fun onClick(view: View?) {
        // A null view yields a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            binding.btnEditProfile.id -> {
                openProfileSection("EDIT_PROFILE")
            }
            binding.btnBriefcase.id -> {
                openProfileSection("MY_BRIEFCASE")
            }
            binding.btnBookmark.id -> {
                openProfileSection("BOOKMARK")
            }
            binding.btnTicketInvoices.id -> {
                openProfileSection("TICKET_INVOICES")
            }
            binding.btnSessionHistory.id -> {
                openProfileSection("SESSION_HISTORY")
            }
            binding.btnSettings.id -> {
                openProfileSection("SETTINGS")
            }
            binding.btnLanguage.id -> {
                openProfileSection("LANGUAGE_AND_TIMEZONE")
            }
            binding.btnBack.id -> {
                activity?.onBackPressed()
            }
            binding.btnExhibitorCentral.id -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ExhibitorCentralActivity::class.java
                    )
                )
            }
            // Builds a new popup on every click, places it relative to the status image and then
            // turns on dimming for its window.
            binding.statusLayout.id -> {
                val imageStatusView: View = binding.imgStatus

                val statusPopupWindow = PopupWindow(mContext)
                val statusContainer = LayoutInflater.from(
                    mContext
                )
                    .inflate(R.layout.options_profile_online_status, null)



                statusPopupWindow.isFocusable = true

                PopupWindowHelper.configure(0, statusPopupWindow, true, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                statusPopupWindow.contentView = statusContainer

                // getLocationInWindow fills [x, y]; only y, the image's top edge within the
                // window, is used.
                val location = IntArray(2)
                imageStatusView.getLocationInWindow(location)
                val position =
                    location[1] // Getting a location of the clicked element


                val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics

                val devHeight: Int = displayMetrics.heightPixels

                val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)

                // Lower limit for opening downward. Example: a phone with heightPixels 2000 gives
                // 2000 * 2.2 / 3 = 1466; a tablet with the same height gives 1600.
                val yValueRestricted =
                    (devHeight * (if (isTablet) 2.4 else 2.2) / 3).toInt() // Restricting y value to show the pop up in the given area

                // Example: an image 60 px tall gives 40, and the downward offset below becomes 40
                // / 2 - 25 = -5.
                val adjustedValue =
                    (imageStatusView.height - 20).toInt() // Keeping the reference of pop up little up

                // The popup was created just above in this branch and has not been shown yet, so
                // this test passes on each click.
                if (!statusPopupWindow.isShowing) {

                    when {

                        // Example on a phone: y 1450 plus height 60 is 1510, above 1466, so the
                        // popup opens upward with a -150 offset (-115 on tablets).
                        imageStatusView.height + position > yValueRestricted -> {
                            // It is restricted just show pop up just above the imageView
                            if (isTablet) {
                                statusPopupWindow.showAsDropDown(imageStatusView, 0, -115)
                            } else {
                                statusPopupWindow.showAsDropDown(imageStatusView, 0, -150)
                            }
                        }
                        else -> {

                            // It is not resitricted so show at adjustedHeight
                            statusPopupWindow.showAsDropDown(
                                imageStatusView,
                                0,
                                adjustedValue / 2 - 25
                            )
                        }
                    }
                }


                // The decor view is fetched through one helper for API 23 and later and another
                // for older versions, then cast to View.
                val decorView =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) PopupDecorViewApi23.get(
                        statusPopupWindow,
                        "null cannot be cast to non-null type android.view.View"
                    ) as View
                    else PopupDecorViewLegacy.get(
                        statusPopupWindow,
                        "null cannot be cast to non-null type android.view.View"
                    ) as View

                // Changes to the popup's window parameters only take effect once handed back to
                // the WindowManager.
                val wm: WindowManager =
                    requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Adds FLAG_DIM_BEHIND but with dimAmount 0, so the flag is set while the area
                // behind is not visibly darkened; this runs after showAsDropDown so the popup
                // window is already attached.
                val p = decorView.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Alpha
                p.dimAmount = 0.0f // dim
                wm.updateViewLayout(decorView, p)
            }

            // Asks for confirmation through ConfirmDialogFragment; logout happens only in the
            // callback.
            binding.btnLogout.id -> {
                val hostActivity = requireActivity()
                val title = getString(R.string.LOGOUT_CONFIRMATION_TITLE)
                val message = getString(R.string.LOGOUT_CONFIRMATION_MSG)
                val positiveText = getString(R.string.LOGOUT)
                val negativeText = getString(R.string.CANCEL)
                val callback = object : ConfirmCallback {
                    override fun onConfirm() {
                        // Only a ProfileActivity host performs logout; the empty Request is
                        // submitted in either case.
                        if (activity is ProfileActivity) {
                            (activity as ProfileActivity).logout(requireContext())
                        }
                        profileViewModel.submitProfileSection(Request())
                    }

                    override fun onCancel() {

                    }
                }
                // The dialog reads its title, message and button labels from these argument keys.
                val bundle = Bundle()
                bundle.putString("dialog_title", title)
                bundle.putString("dialog_message", message)
                bundle.putString("dialog_positive_button_text", positiveText)
                bundle.putString("dialog_negative_button_text", negativeText)
                val confirmDialog = ConfirmDialogFragment()
                confirmDialog.arguments = bundle
                confirmDialog.show(hostActivity.supportFragmentManager, ConfirmDialogFragment.TAG)
                // The listener is assigned on the dialog instance after show is called; the
                // callback only fires when a button is pressed.
                confirmDialog.listener = callback
            }

            // Q and later save straight away; earlier versions may first need a runtime
            // permission.
            binding.btnSaveQr.id -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveQrCodeImage()
                } else {
                    // Stays true below M, where no runtime check is made, so the save runs
                    // immediately.
                    var shouldMoveNext = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val permissionsNotGranted = ArrayList<String>()
                        for (permission in storagePermissions) {
                            if (PermissionHelper.checkSelfPermission(
                                    requireContext(),
                                    permission
                                )
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                permissionsNotGranted.add(permission)
                            }
                        }

                        // When anything is missing the save is deferred; it resumes from
                        // onRequestPermissionsResult if the user grants access.
                        if (permissionsNotGranted.isNotEmpty()) {
                            requestPermissions(
                                permissionsNotGranted.toTypedArray(),
                                permissionRequestCode
                            )
                            shouldMoveNext = false
                        }
                    }

                    if (shouldMoveNext) {
                        saveQrCodeImage()
                    }
                }
            }

            // Opens the preview sheet with the stored hash passed as image_path and this class's
            // simple name as camefrom.
            binding.ivQrCode.id -> {
                val qr =
                    PreferenceStore.getInstance(requireContext())
                        ?.getString("QR_CODE_HASH", "")
                        ?: ""
                val bundle = Bundle()
                bundle.putString("camefrom", ProfileHomeFragment::class.java.simpleName)
                bundle.putString("image_path", qr)
                val previewSheet = ImagePreviewBottomSheet()
                previewSheet.arguments = bundle
                // Assumes the host is a FragmentActivity; any other host fails the cast.
                previewSheet.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    ImagePreviewBottomSheet.TAG
                )

            }
        }
    }

    /**
     * The layout is inflated with mContext and no parent, so it is not attached to container here;
     * the fragment system attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BindingInflater.inflate(
                mContext,
                R.layout.fragment_profile_home,
                null,
                false,
                "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_profile_home,\n            null,\n            false\n        )"
            ) as ProfileHomeBinding
        return binding.root
    }

    /**
     * Handles only the storage request; any other request code goes straight to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // A single permission is requested, so one granted result is the normal success case.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrCodeImage()
            } else if (grantResults.isNotEmpty()
                && PermissionHelper.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Second chance: if the results are not a single grant, the permission is checked
                // directly and the save still runs when it is held.
                saveQrCodeImage()
            } else {
                // Joins the requested names with newlines, e.g.
                // "\nandroid.permission.WRITE_EXTERNAL_STORAGE", so the STORAGE test matches; if
                // it does not match, the denial passes silently.
                var permissions1 = ""
                for (perm in permissions) {
                    permissions1 = "$permissions1\n$perm"
                }
                if (permissions1.contains("STORAGE")) {
                    AppUtils.showConfirmDialog(
                        requireActivity(),
                        requireContext(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.QR_STORAGE_PERMISSION),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        object : ConfirmCallback {

                            // Opens this app's details page in system settings, addressed by a
                            // package: URI, where the user can grant the permission by hand.
                            override fun onConfirm() {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null
                                )
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onCancel() {}
                        }
                    )
                }
            }
        }
        // Called after local handling for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-creates the QR bitmap from the stored hash and writes it as a PNG under DCIM/QR_CODE,
     * then reports success.
     */
    private fun saveQrCodeImage() {
        val qr =
            PreferenceStore.getInstance(requireContext())
                ?.getString("QR_CODE_HASH", "")
                ?: ""

        // A null bitmap ends the method with no file and no message.
        val bitmap = AppUtils.qrBitmap(requireContext(), qr)
        if (bitmap != null) {
            val activity: Activity = requireActivity()
            // A millisecond timestamp, so each save gets a new file name instead of overwriting
            // the previous one.
            val displayName = System.currentTimeMillis().toString()

            val imageToSave: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Inserts a MediaStore row in DCIM/QR_CODE; insert can return null, in which case
                // the output stream stays null and nothing is written.
                val resolver: ContentResolver = activity.contentResolver
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/QR_CODE")
                val uri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                imageToSave = uri?.let { resolver.openOutputStream(it) }
            } else {
                // Builds the public DCIM/QR_CODE path directly; mkdir creates only the last
                // folder, which is enough since DCIM is the parent.
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                        .toString() + File.separator + "QR_CODE"

                val file = File(imagesDir)
                if (!file.exists()) {
                    file.mkdir()
                }
                val image = File(imagesDir, "$displayName.png")
                imageToSave = FileOutputStream(image)
            }
            // The && short-circuits, so compress runs only with an open stream; PNG is lossless,
            // so the quality value 100 has no effect.
            val result = imageToSave != null && bitmap.compress(
                Bitmap.CompressFormat.PNG, 100, imageToSave
            )
            // Flushed and closed before reporting, so the message only appears after the data has
            // been handed to the stream.
            imageToSave?.flush()
            imageToSave?.close()
            // Success is reported through showError with its final flag set to true.
            if (imageToSave != null && result) {
                AppUtils.showError(activity, null, activity.getString(R.string.QR_SAVED_SUCCESSFULLY_MSG), true)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Keyed per event, e.g. eventId 42 reads IS_24_HOUR_FORMAT_42. The change listener is
        // already attached by now, so a stored value that differs from the current state fires
        // ProfileSwitchListener.
        binding.switch24Hour.isChecked = PreferenceStore.getInstance(requireContext())
            ?.getBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, false)
            ?: false

        // The header is rebuilt on every resume, so edits made in section screens appear on
        // return.
        updateProfileHeader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // btnBack and btnSaveQr are registered at the end of this method; all of them share the
        // onClick dispatcher.
        binding.btnEditProfile.setOnClickListener(this)
        binding.btnBriefcase.setOnClickListener(this)
        binding.btnBookmark.setOnClickListener(this)
        binding.btnTicketInvoices.setOnClickListener(this)
        binding.btnSessionHistory.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.btnLanguage.setOnClickListener(this)
        binding.btnExhibitorCentral.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.statusLayout.setOnClickListener(this)
        binding.ivQrCode.setOnClickListener(this)

        // Sets the background of the view hierarchy's root view, not just rootLayout.
        binding.rootLayout.rootView.setBackgroundColor(
            ThemeColors.getColor(
                requireContext(),
                getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )

        // Uses !!, so a null store throws here, unlike the null-tolerant reads elsewhere.
        val boothName =
            PreferenceStore.getInstance(requireContext())!!.getString("BoothName", "")
        val isBoothPremium =
            PreferenceStore.getInstance(requireContext())!!.getInt("isPremium", 0)
                .toInt()
        // The booth block needs both a name and isPremium equal to exactly 1; any other value
        // hides it.
        if (boothName.isNotEmpty() && isBoothPremium == 1) {
            binding.boothContainer.visibility = View.VISIBLE
            binding.btnExhibitorCentral.text = boothName

            val placeHolderPath =
                Store.baseUrl + "comm_v2/images/profile/exhibitor_default.png"
            val logoPath =
                PreferenceStore.getInstance(requireContext())
                    ?.getString("BOOTH_LOGO_PATH", "")
            // Example: logo "a.png" gives baseUrl + "exhibitor/" + eventId + "/300/a.png"; a
            // missing logo passes an empty path together with the default exhibitor image as
            // placeholder.
            val boothLogoPath =
                if (logoPath.isNullOrEmpty()) ""
                else Store.baseUrl + "exhibitor/" + AppConfig.eventId + "/300/" + logoPath
            AppUtils.loadImage(requireContext(), binding.imgExhibitorLogo, null, boothLogoPath, placeHolderPath)
        } else {
            binding.boothContainer.visibility = View.GONE
        }

        // Set before the listener is attached below, so this initial value does not trigger
        // ProfileSwitchListener.
        binding.switch24Hour.isChecked =
            PreferenceStore.getInstance(requireContext())
                ?.getBoolean("IS_24_HOUR_FORMAT_" + AppConfig.eventId, false) ?: false
        // One observer class handles three streams, told apart by the integer passed with the
        // fragment.
        profileViewModel.saveResult
            .observe(viewLifecycleOwner, ProfileHomeObserver(this, 0))

        binding.switch24Hour.setOnCheckedChangeListener(ProfileSwitchListener(this))
        profileViewModel.webSettingsLoadResult
            .observe(viewLifecycleOwner, ProfileHomeObserver(this, 2))
        profileViewModel.error.observe(viewLifecycleOwner, ProfileHomeObserver(this, 1))
        // This ResponseObserver comes from a different package than the imported one used for
        // settingViewModel.
        profileViewModel.webSettingsSaveResult.observe(viewLifecycleOwner, app.callbacks2.ResponseObserver(this))

        // An empty profile-fields item is wrapped in a Payload and then a Request for the delayed
        // action.
        val dfs = UserProfileFieldsItem()

        val fields = Payload(dfs)
        val request = Request(fields)
        // Runs ActionRunnable on the main thread 500 ms after view creation, holding this fragment
        // and the request.
        Handler(Looper.getMainLooper()).postDelayed(
            ActionRunnable(this, request),
            500
        )
        // First access to .value here creates the settings view model.
        settingViewModel.value.profileResponse.observe(
            viewLifecycleOwner,
            ResponseObserver(this)
        )

        binding.btnBack.setOnClickListener(this)
        binding.btnSaveQr.setOnClickListener(this)
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
