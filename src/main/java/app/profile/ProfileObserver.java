/*
 * Receives observed values for a PersonalInfoFragment, with action choosing how each value is
 * read. Action 0 takes an industry list response and appends its industries to the fragment's
 * industryList. Any other action takes a save response: it stops the fragment's loading
 * indicators, and on a non-null response it reports success and copies the designation and
 * organisation name from the fragment's profileSettingResponse into PreferenceStore.
 */
package app.profile;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.smartpack.R;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements Observer {
    public final int action;
    public final PersonalInfoFragment fragment;

    public ProfileObserver(PersonalInfoFragment personalInfoFragment, int action) {
        this.action = action;
        this.fragment = personalInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                PersonalInfoFragment personalInfoFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                int initMarker = PersonalInfoFragment.initMarker;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                ArrayList industries = personalInfoFragment.industryList;
                // list stays null unless the response, its success and its data are all present;
                // for example, a response whose getSuccess() is null adds nothing.
                List<IndustryItem> list = null;
                if (commonResponse != null) {
                    Success success = commonResponse.getSuccess();
                    IndustryListResponse data;
                    if (!(success == null || (data = (IndustryListResponse) success.getData()) == null)) {
                        list = data.getIndustry();
                    }
                }
                // Appends without clearing, so each emission adds its industries after those
                // already in the list; a missing list appends the empty list, leaving it
                // unchanged.
                industries.addAll(list == null ? kotlin.collections.EmptyList.INSTANCE : list);
                return;
            default:
                PersonalInfoFragment personalInfoFragment2 = this.fragment;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                int initMarker2 = PersonalInfoFragment.initMarker;
                Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                // Loading state is reset before the null check, so the button and the loading view
                // stop even when the response is null.
                personalInfoFragment2.setSaveButtonLoading(personalInfoFragment2.getBinding().btnSave, false);
                personalInfoFragment2.showLoading(personalInfoFragment2.getBinding().loadingView, false);
                // Any non-null response counts as success here; its error field is not read.
                if (commonResponse2 != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = personalInfoFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    String successMessage = personalInfoFragment2.getString(R.string.UPDATED_SUCCESSFULY_MSG);
                    Intrinsics.checkNotNullExpressionValue(successMessage, "getString(R.string.UPDATED_SUCCESSFULY_MSG)");
                    appUtils.showSnackbar(activity, successMessage, (ViewGroup) personalInfoFragment2.requireActivity().getWindow().getDecorView(), 3000, false, false);
                    // onSaveSuccess runs after the snackbar is requested and before the
                    // preferences are written.
                    personalInfoFragment2.onSaveSuccess();
                    PreferenceStore preferenceStore = PreferenceStore.getInstance(personalInfoFragment2.requireContext());
                    // getInstance may return null, hence the check before each write; if
                    // profileSettingResponse is null, the stored value is null too.
                    if (preferenceStore != null) {
                        ProfileSettingResponse profileSettingResponse = personalInfoFragment2.profileSettingResponse;
                        preferenceStore.putString("LoggedInUserDesignation", profileSettingResponse == null ? null : profileSettingResponse.getDesignation());
                    }
                    // The organisation is written under its own key after a fresh lookup,
                    // following the same null rules as the designation.
                    PreferenceStore preferenceStore2 = PreferenceStore.getInstance(personalInfoFragment2.requireContext());
                    if (preferenceStore2 != null) {
                        ProfileSettingResponse profileSettingResponse2 = personalInfoFragment2.profileSettingResponse;
                        preferenceStore2.putString("LoggedInUserOrganization", profileSettingResponse2 != null ? profileSettingResponse2.getOrganisationName() : null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
