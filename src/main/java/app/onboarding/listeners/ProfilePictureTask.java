/*
 * Applies the result of a finished file upload to the onboarding screen, as a Runnable whose type
 * picks the target. For type 0 the uploaded file name becomes both the original and the thumbnail
 * profile picture on the activity's cached profile settings. The profile image view is then
 * reloaded from that thumbnail with the first name's initials, and a profile update carrying only
 * the pictures is submitted through the activity's view model. Any other type stores the file name
 * as a custom cover image and calls the activity's cover refresh.
 */
package app.onboarding.listeners;

import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.onboarding.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.utils.CircularImageView;

import databinding.LayoutOnboardingBinding;

import app.ui3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePictureTask implements Runnable {
    // 0 applies the uploaded file as profile picture, any other value as custom cover image
    public final int type;
    public final OnBoardingActivity activity;
    public final UrlListsItem urlData;

    /**
     * Only references are stored; the activity's profile state is read when run executes, not when
     * the task is built.
     */
    public ProfilePictureTask(OnBoardingActivity onBoardingActivity, UrlListsItem urlListsItem, int i) {
        this.type = i;
        this.activity = onBoardingActivity;
        this.urlData = urlListsItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        String baseUrl;
        ProfilePictures profilePictures;
        ProfilePictures profilePictures2;
        ProfilePictures profilePictures3;
        switch (this.type) {
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                UrlListsItem urlData = this.urlData;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlData, "$urlData");
                // A null settings response or pictures object skips the write without error; the
                // image is still reloaded and a request is still submitted.
                if (onBoardingActivity.profileSettingResponse == null) {
                    profilePictures2 = null;
                } else {
                    ProfileSettingResponse profileSettingResponse = onBoardingActivity.profileSettingResponse;
                    profilePictures2 = profileSettingResponse == null ? null : profileSettingResponse.getProfilePictures();
                }
                if (profilePictures2 != null) {
                    // Original and thumbnail get the same file name; no separate thumbnail name is
                    // produced here.
                    profilePictures2.setOrignal(urlData.getFileName());
                }
                if (onBoardingActivity.profileSettingResponse == null) {
                    profilePictures3 = null;
                } else {
                    ProfileSettingResponse profileSettingResponse2 = onBoardingActivity.profileSettingResponse;
                    profilePictures3 = profileSettingResponse2 == null ? null : profileSettingResponse2.getProfilePictures();
                }
                if (profilePictures3 != null) {
                    profilePictures3.setThumb(urlData.getFileName());
                }
                LayoutOnboardingBinding layoutOnboardingBinding = onBoardingActivity.binding;
                // binding must be set before this runs; otherwise an uninitialized-property
                // exception is thrown after the picture names have already been changed.
                if (layoutOnboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CircularImageView circularImageView = layoutOnboardingBinding.imgProfile;
                Intrinsics.checkNotNullExpressionValue(circularImageView, "binding.imgProfile");
                if (onBoardingActivity.profileSettingResponse == null) {
                    profilePictures = null;
                } else {
                    ProfileSettingResponse profileSettingResponse3 = onBoardingActivity.profileSettingResponse;
                    profilePictures = profileSettingResponse3 == null ? null : profileSettingResponse3.getProfilePictures();
                }
                String thumb = profilePictures == null ? null : profilePictures.getThumb();
                ProfileSettingResponse profileSettingResponse4 = onBoardingActivity.profileSettingResponse;
                String str = "";
                String firstName2 = profileSettingResponse4 == null ? null : profileSettingResponse4.getFirstName();
                if (firstName2 != null) {
                    str = firstName2;
                }
                // i is 1 only for a non-empty thumbnail; with base URL B and thumb "a.jpg" the URL
                // is B followed by "profile/a.jpg", while a null or empty thumb passes ""
                // alongside the initials of the first name ("" when absent).
                if (thumb == null || thumb.length() <= 0) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    Store store = Store.INSTANCE;
                    baseUrl = Store.baseUrl + "profile/" + thumb;
                } else {
                    baseUrl = "";
                }
                AppUtils appUtils = AppUtils.instance;
                appUtils.loadImage(onBoardingActivity, circularImageView, null, baseUrl, appUtils.getInitials(str));
                // The pictures object is read again for the request; with no settings response it
                // is null and the request carries no pictures.
                if (onBoardingActivity.profileSettingResponse == null) {
                    profilePictures = null;
                } else {
                    ProfileSettingResponse profileSettingResponse6 = onBoardingActivity.profileSettingResponse;
                    if (profileSettingResponse6 != null) {
                        profilePictures = profileSettingResponse6.getProfilePictures();
                    }
                }
                // Only the sixth argument, the pictures, is set; every other field of the update
                // request is null.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null, profilePictures,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null);
                // Submission comes after the local image reload, so the view already shows the new
                // thumbnail whatever the request's outcome.
                onBoardingActivity.getViewModel().submitProfile(new Request<>(new Payload(profileUpdateRequest)));
                return;
            default:
                OnBoardingActivity onBoardingActivity2 = this.activity;
                UrlListsItem urlData2 = this.urlData;
                Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(urlData2, "$urlData");
                String fileName = urlData2.getFileName();
                // A null file name becomes "", and coverImageType is set to "CUSTOM" before
                // updateCoverImage so that call sees both new values.
                onBoardingActivity2.coverImageName = fileName != null ? fileName : "";
                onBoardingActivity2.coverImageType = "CUSTOM";
                onBoardingActivity2.updateCoverImage();
                return;
        }
    }
}
