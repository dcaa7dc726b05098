/*
 * Bundles eight deferred fragment actions into one Runnable whose behaviour is fixed by which
 * constructor built it. Each constructor stores a target fragment, one payload and a mode number,
 * and run() switches on that number. It casts both stored objects back to the types that
 * constructor accepted and then acts on the fragment. Modes 2, 3, 4, 6 and 7 only forward a
 * Request to a profile view model, mode 0 starts a brochure upload, mode 1 swaps the last product
 * file row, and mode 5 applies a newly uploaded profile image, saves it to preferences and
 * requests a profile update with it.
 */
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.Ref;

public final class ActionRunnable implements Runnable {

    /**
     * Target fragment, typed Object so that one field serves every mode; run() casts it to the
     * fragment class that matches mode.
     */
    public final Object this$0;
    /**
     * Holds whichever payload the constructor received: an ObjectRef holding a file path, a
     * ProductFilesModel, a Request or a UrlListsItem, depending on mode.
     */
    public final Object $productFileModel;
    /**
     * Set only by the constructors, so a mode always matches the runtime types of the two other
     * fields and the casts in run() agree with what was stored.
     */
    public final int mode;

    /**
     * A mode outside 0 to 7 matches no case, so run() returns without doing anything.
     */
    @Override
    public final void run() {
        switch (mode) {
            // Mode 0, from the (ProductFilesFragment, ObjectRef) constructor, uploads the file
            // whose path the ref holds.
            case 0: {
                ProductFilesFragment this$0 = (ProductFilesFragment) this.this$0;
                Ref.ObjectRef $filePath = (Ref.ObjectRef) this.$productFileModel;
                int unused = ProductFilesFragment.INIT_MARKER;

                // The ref's element becomes a path through toString(), and only the last path
                // segment is kept on the fragment; for example "/sdcard/docs/deck.ppt" gives
                // "deck.ppt".
                final String path = $filePath.element.toString();
                this$0.selectedFileName = new File(path).getName();
                String str = MediaUploadType.BROCHURE.toString();
                // The host activity must be an ExhibitorCentralActivity or the cast below throws
                // ClassCastException. Both brochure callbacks receive the fragment, so the upload
                // outcome is routed back to it.
                Context requireContext = this$0.requireActivity();
                ((ExhibitorCentralActivity) requireContext).uploadMedia(new File(path), "application/vnd.ms-powerpoint", str, new BrochureUploadCallback(this$0), new BrochureUploadErrorCallback(this$0), true);
                return;
            }
            // Mode 1 disables the upload button, then puts the given model into the last slot of
            // productFiles in place of whatever was there.
            case 1: {
                ProductFilesFragment this$0 = (ProductFilesFragment) this.this$0;
                ProductFilesModel $productFileModel = (ProductFilesModel) this.$productFileModel;

                this$0.getBinding().uploadButton.setEnabled(false);
                // productFiles must be non-empty, because size() - 1 is -1 on an empty list and
                // set then throws. With three rows, index 2 is replaced and index 2 is the one
                // refreshed.
                this$0.productFiles.set(this$0.productFiles.size() - 1, $productFileModel);
                RecyclerView.Adapter<?> adapter = this$0.adapter;
                // With no adapter the list still changes, but no row is refreshed.
                if (adapter != null) {
                    adapter.notifyItemChanged(this$0.productFiles.size() - 1);
                }
                return;
            }
            // Modes 2, 3, 4, 6 and 7 each pass the stored Request unchanged to their fragment's
            // view model.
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
            // Mode 5 runs after a profile image upload and uses the uploaded file name as both the
            // original and the thumbnail.
            case 5: {
                PersonalInfoFragment this$0 = (PersonalInfoFragment) this.this$0;
                UrlListsItem $urlData = (UrlListsItem) this.$productFileModel;

                // Lets the fragment react to the finished upload before its cached profile is
                // changed.
                PersonalInfoFragment.onImageUploaded(this$0);
                ProfileSettingResponse profileSettingResponse = this$0.profileSettingResponse;
                // The cached response and its pictures are null-checked again at each step. A
                // missing response skips the in-memory update, but the preference writes below
                // still happen.
                ProfilePictures profilePictures = profileSettingResponse == null ? null : profileSettingResponse.getProfilePictures();
                if (profilePictures != null) {
                    profilePictures.setOrignal($urlData.getFileName());
                }
                ProfileSettingResponse profileSettingResponse2 = this$0.profileSettingResponse;
                ProfilePictures profilePictures2 = profileSettingResponse2 == null ? null : profileSettingResponse2.getProfilePictures();
                if (profilePictures2 != null) {
                    profilePictures2.setThumb($urlData.getFileName());
                }
                Context requireContext = this$0.requireContext();
                // The same file name is saved under both preference keys, so a later read of
                // either key sees the new image. A null store skips only its own write.
                PreferenceStore thumbStore = PreferenceStore.getInstance(requireContext);
                if (thumbStore != null) {
                    thumbStore.putString("LoggedInUserProfileThumb", $urlData.getFileName());
                }
                Context requireContext2 = this$0.requireContext();
                PreferenceStore originalStore = PreferenceStore.getInstance(requireContext2);
                if (originalStore != null) {
                    originalStore.putString("LoggedInUserProfileOriginal", $urlData.getFileName());
                }
                // thumb is read back after being set above, so when the pictures exist the view
                // loads the new file. The first name falls back to "" when it is absent.
                CircularImageView imageView = this$0.getBinding().imgProfile;
                ProfileSettingResponse profileSettingResponse3 = this$0.profileSettingResponse;
                String thumb = null;
                if (profileSettingResponse3 != null) {
                    ProfilePictures profilePictures1 = profileSettingResponse3.getProfilePictures();
                    if (profilePictures1 != null) {
                        thumb = profilePictures1.getThumb();
                    }
                }
                ProfileSettingResponse profileSettingResponse4 = this$0.profileSettingResponse;
                String obj = "";
                if (profileSettingResponse4 != null) {
                    final String firstName = profileSettingResponse4.getFirstName();
                    if (firstName != null) {
                        obj = firstName;
                    }
                }
                this$0.loadProfileImage(imageView, thumb, obj);
                ProfileSettingResponse profileSettingResponse5 = this$0.profileSettingResponse;
                // Only the sixth argument is filled in, and it is the ProfilePictures object just
                // updated. The request therefore carries the new file names, and every other field
                // is null.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null, profileSettingResponse5 != null ? profileSettingResponse5.getProfilePictures() : null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                // The loading view is shown before updateProfile is called, so it is already
                // visible while that call runs.
                this$0.showLoading(this$0.getBinding().loadingView, true);
                this$0.getViewModel().updateProfile(new Request<ProfileUpdateRequest>(new Payload(profileUpdateRequest)));
                return;
            }
            // Mode 6 gets its view model from settingViewModel, a holder whose getValue() result
            // is cast to ProfileSettingViewModel, instead of from getViewModel().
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
        }
    }

    /**
     * Each constructor fixes mode from its argument types. Two pairs share a fragment type and
     * differ only in payload type, so overload resolution alone chooses mode 1 versus 0 and mode 4
     * versus 5.
     */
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
