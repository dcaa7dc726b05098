/*
 * Observes results for a ListFragmentComponentBuilder. Action 0 handles an Error value: while the
 * fragment is added, it clears the loading flag, hides the progress bar and shows any non-null
 * error. Any other action handles a CommonResponse of organisations. It rebuilds the fragment's
 * organisation list and turns each organisation into a Tags entry marked selected when its id is
 * already chosen. It then packs those tags and the date tags into a Bundle and opens a
 * FilterBottomSheetFragment in the child fragment manager. An error response shows its message
 * instead.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.sheet.FilterBottomSheetFragment;
import app.ui3.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UserInteractionObserver implements Observer {
    public final int action;
    public final ListFragmentComponentBuilder fragment;

    public UserInteractionObserver(ListFragmentComponentBuilder listFragmentComponentBuilder, int i) {
        this.action = i;
        this.fragment = listFragmentComponentBuilder;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                ListFragmentComponentBuilder listFragmentComponentBuilder = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                // Nothing at all happens, not even resetting isLoading, when the fragment is not
                // added.
                if (listFragmentComponentBuilder.isAdded()) {
                    listFragmentComponentBuilder.isLoading = false;
                    listFragmentComponentBuilder.getBinding().progressBar.setVisibility(8);
                    if (error != null) {
                        AppUtils.INSTANCE.showError(listFragmentComponentBuilder.requireActivity(), error, "", false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ListFragmentComponentBuilder listFragmentComponentBuilder2 = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                // The loading indicator is hidden before the error check, so it closes on success
                // and on failure.
                listFragmentComponentBuilder2.getViewModel().loadingIndicator.hide();
                // Set to true up front and not reassigned before the check below, so every
                // successful response in this path opens the filter sheet.
                listFragmentComponentBuilder2.showFilter = true;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    UserInteractionResponse userInteractionResponse = success == null ? null : (UserInteractionResponse) success.getData();
                    // A response without an error must carry UserInteractionResponse data;
                    // otherwise requireNonNull throws.
                    Objects.requireNonNull(userInteractionResponse);
                    Bundle bundle = new Bundle();
                    // organisations is cleared and refilled, while organisationTags below is only
                    // appended to, so tags from earlier responses stay in it.
                    listFragmentComponentBuilder2.organisations.clear();
                    ArrayList arrayList = listFragmentComponentBuilder2.organisations;
                    List<OrganisationListItem> organisationList = userInteractionResponse.getOrganisationList();
                    Objects.requireNonNull(organisationList);
                    arrayList.addAll(organisationList);
                    // Index bound for the loop: an empty list gives -1 and skips it, and three
                    // organisations give 2, so i runs 0, 1, 2 and the loop stops once i2 reaches
                    // 3.
                    int lastIndex = userInteractionResponse.getOrganisationList().size() - 1;
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            int i2 = i + 1;
                            ArrayList<String> arrayList2 = listFragmentComponentBuilder2.selectedOrganisationIds;
                            OrganisationListItem organisationListItem = userInteractionResponse.getOrganisationList().get(i);
                            Objects.requireNonNull(organisationListItem);
                            String id = organisationListItem.getId();
                            Objects.requireNonNull(id);
                            // An organisation counts as selected when its id is already in
                            // selectedOrganisationIds.
                            boolean contains = arrayList2.contains(id);
                            ArrayList<Tags> arrayList3 = listFragmentComponentBuilder2.organisationTags;
                            OrganisationListItem organisationListItem2 = userInteractionResponse.getOrganisationList().get(i);
                            Objects.requireNonNull(organisationListItem2);
                            String name = organisationListItem2.getName();
                            Objects.requireNonNull(name);
                            OrganisationListItem organisationListItem3 = userInteractionResponse.getOrganisationList().get(i);
                            Objects.requireNonNull(organisationListItem3);
                            String id2 = organisationListItem3.getId();
                            Objects.requireNonNull(id2);
                            OrganisationListItem organisationListItem4 = userInteractionResponse.getOrganisationList().get(i);
                            Objects.requireNonNull(organisationListItem4);
                            String type = organisationListItem4.getType();
                            Objects.requireNonNull(type);
                            // Each tag takes the name, the selected flag, the id, two empty
                            // strings, the type and two false flags; a null item, id, name or type
                            // throws before the tag is added.
                            arrayList3.add(new Tags(name, contains, id2, "", "", type, false, false));
                            if (i2 > lastIndex) {
                                break;
                            }
                            i = i2;
                        }
                    }
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", listFragmentComponentBuilder2.organisationTags);
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", listFragmentComponentBuilder2.dateTags);
                    // The applied filter count is the number of selected organisation ids, not the
                    // number of tags.
                    bundle.putInt("APPLIED_FILTER_COUNT", listFragmentComponentBuilder2.selectedOrganisationIds.size());
                    if (listFragmentComponentBuilder2.showFilter) {
                        // The host's progress display is hidden only when the activity is a
                        // MainActivity.
                        if (listFragmentComponentBuilder2.requireActivity() instanceof MainActivity) {
                            ((MainActivity) listFragmentComponentBuilder2.requireActivity()).hideProgress();
                        }
                        // The sheet gets this class's name, apply, clear and dismiss callbacks
                        // bound to this fragment, a new PrefsManager and the organisation bundle
                        // key.
                        FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment(ListFragmentComponentBuilder.class.getSimpleName(), new OrganisationFilterApplyCallback(listFragmentComponentBuilder2), new PrefsManager(), new OrganisationFilterClearCallback(listFragmentComponentBuilder2), new OrganisationFilterDismissCallback(listFragmentComponentBuilder2), "ROOM_ORGANISATION_SERIALIZABLE", null, null, null, 448);
                        filterBottomSheetFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = listFragmentComponentBuilder2.getChildFragmentManager();
                        // Shown through the child fragment manager, so the sheet belongs to this
                        // fragment.
                        filterBottomSheetFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG);
                        return;
                    }
                    return;
                }
                String message = commonResponse.getError().getMessage();
                // Throws NullPointerException when the error has no message, before anything is
                // shown.
                Objects.requireNonNull(message);
                AppUtils.INSTANCE.showMessage(listFragmentComponentBuilder2.requireActivity(), message, (ViewGroup) listFragmentComponentBuilder2.requireActivity().getWindow().getDecorView(), 3000, false, false);
                return;
        }
    }
}
