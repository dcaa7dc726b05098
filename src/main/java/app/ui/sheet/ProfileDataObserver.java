/*
 * Observer that feeds LiveData results into a ContestDialogFragment, with its behaviour chosen by
 * the kind set at construction. Kind 0 handles the profile detail response. It stores the
 * PeopleDetailResponse and checks access using the fragment's stored navigate response and the
 * person's groups. It then either binds the profile, passing two more access results and a hybrid
 * flag taken from preferences, or shows a restriction error and dismisses the fragment. Any other
 * kind stores the NavigateCallResponse, so the checks in kind 0 use whichever navigate response is
 * stored when detail arrives.
 */
package app.ui.sheet;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.smartpack.R;

import java.util.List;
import java.util.Objects;

import app.dispatch.ActivityRef;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;

/**
 * Observer for profile data changes
 */
public final class ProfileDataObserver implements Observer<Object> {
    /**
     * 0 handles profile detail; any other value handles the navigate response.
     */
    public final int kind;
    public final ContestDialogFragment owner;

    public ProfileDataObserver(ContestDialogFragment contestDialogFragment, int kind) {
        this.kind = kind;
        this.owner = contestDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                ContestDialogFragment fragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) value;
                // A response with an error, or one that arrives after the fragment is detached, is
                // ignored with no message shown.
                if (commonResponse.getError() == null && fragment.isAdded()) {
                    Success success = commonResponse.getSuccess();
                    // Stored even when null. A missing Success or missing data leaves peopleDetail
                    // null, and the branch then does nothing.
                    fragment.peopleDetail = success == null ? null : (PeopleDetailResponse) success.getData();
                    PeopleDetailResponse peopleDetailResponse = fragment.peopleDetail;
                    if (peopleDetailResponse != null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        UserInfo profileUserInfo = peopleDetailResponse.getUserInfo();
                        // Only a result of exactly 1 from the check with argument 2 lets the
                        // profile open; any other result leads to the restriction error below.
                        if (appUtils.checkAccess(fragment.navigateResponse, profileUserInfo == null ? null : profileUserInfo.getGroups(), 2) == 1) {
                            NavigateCallResponse navigateCallResponse = fragment.navigateResponse;
                            PeopleDetailResponse peopleDetailResponse2 = fragment.peopleDetail;
                            List<String> groups;
                            UserInfo userInfo2;
                            if (peopleDetailResponse2 != null && (userInfo2 = peopleDetailResponse2.getUserInfo()) != null) {
                                groups = userInfo2.getGroups();
                            } else {
                                groups = null;
                            }
                            // The group lookup is repeated for each check. access and access2 are
                            // passed to bindProfile unchanged, and access also gates loadProfile.
                            int access = appUtils.checkAccess(navigateCallResponse, groups, 1);
                            NavigateCallResponse navigateCallResponse2 = fragment.navigateResponse;
                            PeopleDetailResponse peopleDetailResponse3 = fragment.peopleDetail;
                            List<String> groups2;
                            UserInfo userInfo3;
                            if (peopleDetailResponse3 != null && (userInfo3 = peopleDetailResponse3.getUserInfo()) != null) {
                                groups2 = userInfo3.getGroups();
                            } else {
                                groups2 = null;
                            }
                            int access2 = appUtils.checkAccess(navigateCallResponse2, groups2, 3);
                            // Every PreferenceStore.getInstance result is null-checked, and a null
                            // store reads as false.
                            PreferenceStore hybridStore = PreferenceStore.getInstance(fragment.requireContext());
                            boolean hybrid = false;
                            // Hybrid is true only when IS_HYBRID, IS_ON_SITE and IS_PHYSICAL_MEET
                            // are all true and the person's groups match. For example, all three
                            // flags true with no group match gives false.
                            if (hybridStore == null ? false : hybridStore.getBoolean("IS_HYBRID", false)) {
                                PreferenceStore onSiteStore = PreferenceStore.getInstance(fragment.requireContext());
                                boolean onSite = onSiteStore == null ? false : onSiteStore.getBoolean("IS_ON_SITE", false);
                                PreferenceStore physicalMeetStore = PreferenceStore.getInstance(fragment.requireContext());
                                boolean physicalMeet = physicalMeetStore == null ? false : physicalMeetStore.getBoolean("IS_PHYSICAL_MEET", false);
                                Context requireContext = fragment.requireContext();
                                List<String> list = null;
                                PeopleDetailResponse peopleDetailResponse5 = fragment.peopleDetail;
                                if (peopleDetailResponse5 != null) {
                                    UserInfo userInfo5 = peopleDetailResponse5.getUserInfo();
                                    if (userInfo5 != null) {
                                        list = userInfo5.getGroups();
                                    }
                                }
                                boolean groupMatch = appUtils.hasGroupMatch(requireContext, list);
                                if (onSite && groupMatch && physicalMeet) {
                                    hybrid = true;
                                }
                            }
                            // Assigned on every bind, so a previous true is cleared when the
                            // conditions no longer hold.
                            fragment.hybridEnabled = hybrid;
                            PeopleDetailResponse peopleDetailResponse4 = fragment.peopleDetail;
                            // peopleDetail was checked non-null at the start of this branch.
                            Objects.requireNonNull(peopleDetailResponse4);
                            fragment.bindProfile(peopleDetailResponse4, access, access2);
                            // loadProfile runs only for an ActivityRef host, a target that differs
                            // from the stored logged-in user id, and an access result of 1.
                            if (fragment.getActivity() instanceof ActivityRef) {
                                String str = fragment.attendeeTargetId;
                                PreferenceStore userStore = PreferenceStore.getInstance(fragment.requireContext());
                                String loggedInUserId = userStore != null ? userStore.getString("LoggedInUSerMongoId", "") : "";
                                if (!Objects.equals(str, loggedInUserId) && access == 1) {
                                    fragment.loadProfile(fragment.attendeeTargetId);
                                }
                            }
                            return;
                        }
                        // Restricted path: the PROFILE_VIEW_RESTRICTION text is shown, with no
                        // Error object passed.
                        FragmentActivity requireActivity = fragment.requireActivity();
                        String string2 = fragment.getString(R.string.PROFILE_VIEW_RESTRICTION);
                        appUtils.showError(requireActivity, null, string2);
                        // dismiss is called only while the fragment is resumed; a paused fragment
                        // stays open after the error.
                        if (fragment.isResumed()) {
                            fragment.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                ContestDialogFragment fragment = this.owner;
                CommonResponse commonResponse2 = (CommonResponse) value;
                // On error nothing is stored, so the previous navigateResponse stays in use.
                if (commonResponse2.getError() == null) {
                    Success success2 = commonResponse2.getSuccess();
                    NavigateCallResponse it = success2 == null ? null : (NavigateCallResponse) success2.getData();
                    // A success that carries no data throws NullPointerException here instead of
                    // storing null.
                    Objects.requireNonNull(it);
                    fragment.navigateResponse = it;
                }
                return;
            }
        }
    }
}
