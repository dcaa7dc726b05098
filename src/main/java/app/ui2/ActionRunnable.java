package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.InterestsFragment;
import app.profile.LookingForFragment;
import app.profile.PersonalInfoFragment;
import app.profile.ProfileHomeFragment;
import app.profile.ProfileSocialFragment;
import app.ui3.PreferenceStore;

import com.google.zxing.ResultMetadataType;
import com.torritra.enumeration.MediaUploadType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.onboarding.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.models.virtualBooth.ProductFilesModel;
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;
import com.torritra.utils.CircularImageView;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.journeyapps.barcodescanner.e_2$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.Ref;
import imaging.ImageBuffer;

/**
 * One Runnable shared by several posted actions. The constructor overload fixes mode, and mode
 * decides the types that this$0 and $productFileModel are cast to, so the two must always match.
 */
public final class ActionRunnable implements Runnable {

    public final Object this$0;
    public final Object $productFileModel;
    public final int mode;

    @Override
    public final void run() {
        // Mode values 0 to 7 come from the named cases. The barcode constructor sets 8, which
        // falls to the default branch.
        switch (mode) {
            case 0: {
                ProductFilesFragment this$0 = (ProductFilesFragment) this.this$0;
                Ref.ObjectRef $filePath = (Ref.ObjectRef) this.$productFileModel;
                int unused = ProductFilesFragment.INIT_MARKER;

                final String path = $filePath.element.toString();
                // Only the last path segment is kept, e.g. /storage/docs/deck.ppt gives deck.ppt.
                this$0.selectedFileName = new File(path).getName();
                String str = MediaUploadType.BROCHURE.toString();
                // The host activity must be an ExhibitorCentralActivity; otherwise the cast throws
                // ClassCastException.
                Context requireContext = this$0.requireActivity();
                ((ExhibitorCentralActivity) requireContext).uploadMedia(new File(path), "application/vnd.ms-powerpoint", str, new BrochureUploadCallback(this$0), new BrochureUploadErrorCallback(this$0), true);
                return;
            }
            case 1: {
                ProductFilesFragment this$0 = (ProductFilesFragment) this.this$0;
                ProductFilesModel $productFileModel = (ProductFilesModel) this.$productFileModel;

                this$0.getBinding().uploadButton.setEnabled(false);
                // This replaces the last row, which must exist. With an empty productFiles list
                // the index is -1 and set throws.
                this$0.productFiles.set(this$0.productFiles.size() - 1, $productFileModel);
                RecyclerView.Adapter<?> adapter = this$0.adapter;
                // With no adapter attached, only the backing list changes.
                if (adapter != null) {
                    adapter.notifyItemChanged(this$0.productFiles.size() - 1);
                }
                return;
            }
            // Cases 2, 3, 4, 6 and 7 differ only in the host fragment. Each passes the Request to
            // that fragment's view model unchanged.
            case 2: {
                InterestsFragment this$0 = (InterestsFragment) this.this$0;
                Request $request = (Request) this.$productFileModel;
                int unused = InterestsFragment.INIT_MARKER;

                this$0.getViewModel().updateProfileFields($request);
                return;
            }
            case 3: {
                LookingForFragment this$0 = (LookingForFragment) this.this$0;
                Request $request = (Request) this.$productFileModel;
                int unused = LookingForFragment.INIT_MARKER;

                this$0.getViewModel().updateProfileFields($request);
                return;
            }
            case 4: {
                PersonalInfoFragment this$0 = (PersonalInfoFragment) this.this$0;
                Request $request = (Request) this.$productFileModel;
                int unused = PersonalInfoFragment.INIT_MARKER;

                this$0.getViewModel().updateProfileFields($request);
                return;
            }
            // Profile picture upload finished. Original and thumb both take the uploaded file
            // name, in memory and in preferences.
            case 5: {
                PersonalInfoFragment this$0 = (PersonalInfoFragment) this.this$0;
                UrlListsItem $urlData = (UrlListsItem) this.$productFileModel;

                PersonalInfoFragment.onImageUploaded(this$0);
                ProfileSettingResponse profileSettingResponse = this$0.profileSettingResponse;
                ProfilePictures profilePictures = profileSettingResponse == null ? null : profileSettingResponse.getProfilePictures();
                // Each profileSettingResponse read is null-checked. With no response loaded, the
                // in-memory updates are skipped, but the preferences are still written and the
                // request still goes out.
                if (profilePictures != null) {
                    profilePictures.setOrignal($urlData.getFileName());
                }
                ProfileSettingResponse profileSettingResponse2 = this$0.profileSettingResponse;
                ProfilePictures profilePictures2 = profileSettingResponse2 == null ? null : profileSettingResponse2.getProfilePictures();
                if (profilePictures2 != null) {
                    profilePictures2.setThumb($urlData.getFileName());
                }
                Context requireContext = this$0.requireContext();
                PreferenceStore thumbStore = PreferenceStore.getInstance(requireContext);
                if (thumbStore != null) {
                    thumbStore.putString("LoggedInUserProfileThumb", $urlData.getFileName());
                }
                Context requireContext2 = this$0.requireContext();
                PreferenceStore originalStore = PreferenceStore.getInstance(requireContext2);
                if (originalStore != null) {
                    originalStore.putString("LoggedInUserProfileOriginal", $urlData.getFileName());
                }
                CircularImageView imageView = this$0.getBinding().imgProfile;
                ProfileSettingResponse profileSettingResponse3 = this$0.profileSettingResponse;
                // This runs after the thumb was set above, so the image loads the newly uploaded
                // file.
                String thumb = null;
                if (profileSettingResponse3 != null) {
                    ProfilePictures profilePictures1 = profileSettingResponse3.getProfilePictures();
                    if (profilePictures1 != null) {
                        thumb = profilePictures1.getThumb();
                    }
                }
                ProfileSettingResponse profileSettingResponse4 = this$0.profileSettingResponse;
                // Falls back to "" when the response or its first name is missing.
                String obj = "";
                if (profileSettingResponse4 != null) {
                    final String firstName = profileSettingResponse4.getFirstName();
                    if (firstName != null) {
                        obj = firstName;
                    }
                }
                this$0.loadProfileImage(imageView, thumb, obj);
                ProfileSettingResponse profileSettingResponse5 = this$0.profileSettingResponse;
                // Only the profile pictures argument is filled; every other field is passed as
                // null.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null, profileSettingResponse5 != null ? profileSettingResponse5.getProfilePictures() : null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                // The loading view is shown before the update request is sent.
                this$0.showLoading(this$0.getBinding().loadingView, true);
                this$0.getViewModel().updateProfile(new Request<ProfileUpdateRequest>(new Payload(profileUpdateRequest)));
                return;
            }
            case 6: {
                ProfileHomeFragment this$0 = (ProfileHomeFragment) this.this$0;
                Request $request = (Request) this.$productFileModel;
                int unused = ProfileHomeFragment.INIT_MARKER;

                ((ProfileSettingViewModel) this$0.settingViewModel.getValue()).updateProfileFields($request);
                return;
            }
            case 7: {
                ProfileSocialFragment this$0 = (ProfileSocialFragment) this.this$0;
                Request $request = (Request) this.$productFileModel;
                int unused = ProfileSocialFragment.INIT_MARKER;

                this$0.getViewModel().updateProfileFields($request);
                return;
            }
            // Builds the SCAN result intent from the decoded barcode and returns it through
            // setResult.
            default: {
                e_2$a this$0 = (e_2$a) this.this$0;
                com.journeyapps.barcodescanner.b_2 $result = (com.journeyapps.barcodescanner.b_2) this.$productFileModel;

                com.journeyapps.barcodescanner.e_2 this$02 = this$0.this$0;
                String abs = null;
                // The image file is written only when this flag is set. Otherwise abs stays null
                // and no image path is added.
                if (this$02.d) {
                    // Convert the YUV preview frame to a JPEG, decode it at half size and apply the frame rotation
                    com.journeyapps.barcodescanner.q_2 sourceData = $result.b;
                    ImageBuffer imageData = sourceData.a;
                    Rect rect = new Rect(0, 0, imageData.width, imageData.height);
                    YuvImage yuvImage = new YuvImage(imageData.data, sourceData.b, imageData.width, imageData.height, null);
                    ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                    // Quality 90 over a rect covering the whole frame, so nothing is cropped
                    // before decoding.
                    yuvImage.compressToJpeg(rect, 90, jpegStream);
                    byte[] jpegBytes = jpegStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves both sides, e.g. a 1280x720 frame decodes to 640x360,
                    // a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // A value of 0 skips the rotated copy. Any other value goes to postRotate as
                    // degrees.
                    if (sourceData.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(sourceData.c);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // Each scan gets a new uniquely named file in the cache directory, e.g.
                        // barcodeimage followed by digits, then .jpg.
                        File store = File.createTempFile("barcodeimage", ".jpg", this$02.a.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(store);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        abs = store.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("e", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", $result.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", $result.a.d.toString());
                byte[] rawBytes = $result.a.b;
                // Null or empty raw bytes are left out of the intent rather than sent as an empty
                // array.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, ?> metadata = $result.a.e;
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> iterable = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segments are numbered from 0 in iteration order:
                        // SCAN_RESULT_BYTE_SEGMENTS_0, then _1, and so on.
                        int index = 0;
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                            index++;
                        }
                    }
                }
                if (abs != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", abs);
                }
                // -1 is the platform's RESULT_OK.
                this$0.this$0.a.setResult(-1, intent);
                this$0.this$0.a();
                return;
            }
        }
    }

    public ActionRunnable(e_2$a this$0, com.journeyapps.barcodescanner.b_2 result) {
        this.mode = 8;
        this.this$0 = this$0;
        this.$productFileModel = result;
    }

    public ActionRunnable(ProductFilesFragment this$0, ProductFilesModel productFileModel) {
        this.mode = 1;
        this.this$0 = this$0;
        this.$productFileModel = productFileModel;
    }

    public ActionRunnable(ProductFilesFragment this$0, Ref.ObjectRef filePath) {
        this.mode = 0;
        this.this$0 = this$0;
        this.$productFileModel = filePath;
    }

    public ActionRunnable(PersonalInfoFragment this$0, Request request) {
        this.mode = 4;
        this.this$0 = this$0;
        this.$productFileModel = request;
    }

    public ActionRunnable(PersonalInfoFragment this$0, UrlListsItem urlData) {
        this.mode = 5;
        this.this$0 = this$0;
        this.$productFileModel = urlData;
    }

    public ActionRunnable(ProfileSocialFragment this$0, Request request) {
        this.mode = 7;
        this.this$0 = this$0;
        this.$productFileModel = request;
    }

    public ActionRunnable(InterestsFragment this$0, Request request) {
        this.mode = 2;
        this.this$0 = this$0;
        this.$productFileModel = request;
    }

    public ActionRunnable(LookingForFragment this$0, Request request) {
        this.mode = 3;
        this.this$0 = this$0;
        this.$productFileModel = request;
    }

    public ActionRunnable(ProfileHomeFragment this$0, Request request) {
        this.mode = 6;
        this.this$0 = this$0;
        this.$productFileModel = request;
    }
}
