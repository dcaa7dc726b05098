/*
 * Reacts to LiveData updates for a RoomFilterFragment. Mode 0 receives request errors, and any
 * other mode receives the organisation list response. The error path stops the progress indicators
 * and shows a non-null error through AppUtils. The response path stops the loader and rebuilds the
 * fragment's organisation items. It turns each organisation into a Tags entry, marked selected
 * when its id is in selectedIds, then opens FilterBottomSheetFragment with those tags, the date
 * tags and the applied filter count as arguments. An error response is shown as a snackbar
 * instead.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.sheet.FilterBottomSheetFragment;
import app.ui3.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrganisationFilterObserver implements Observer {
    /**
     * Fixed at construction. onChanged casts its argument according to this value, so each
     * observer must be registered on the LiveData whose type matches its mode.
     */
    public final int mode;
    public final RoomFilterFragment fragment;

    // Mode 0 observes request errors, any other mode observes the organisation list response.
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
            {
                RoomFilterFragment this$0 = this.fragment;
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The progress UI is reset and isRequesting cleared before the null check, so even
                // a null error ends the request state.
                this$0.hideProgress();
                // 8 is View.GONE, so the progress bar is removed from layout, not just made
                // invisible.
                this$0.getBinding().progressBar.setVisibility(8);
                this$0.isRequesting = false;
                if (it != null)
                {
                    System.out.println("Error room");
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.showError(requireActivity, it, "", false);
                }
                return;
            }
            default:
            {
                RoomFilterFragment this$0 = this.fragment;
                CommonResponse it = (CommonResponse) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getLoaderBinding().loadingView.stopLoading();
                // isFilterReady is set here, before the checks below, so the later test on it
                // passes on every error-free response.
                this$0.isFilterReady = true;
                if (it.getError() == null)
                {
                    Success success = it.getSuccess();
                    UserInteractionResponse interactionResponse;
                    if (success == null)
                    {
                        interactionResponse = null;
                    }
                    else
                    {
                        interactionResponse = (UserInteractionResponse) success.getData();
                    }
                    // Throws if the success block or its data is missing.
                    Intrinsics.checkNotNull(interactionResponse);
                    Bundle bundle = new Bundle();
                    // Cleared first, so organisationItems holds only the latest list and no items
                    // from an earlier response.
                    this$0.organisationItems.clear();
                    ArrayList organisationItems = this$0.organisationItems;
                    List<OrganisationListItem> organisationList = interactionResponse.getOrganisationList();
                    Intrinsics.checkNotNull(organisationList);
                    organisationItems.addAll(organisationList);
                    // lastIndex is size minus one, so the loop visits every organisation. An empty
                    // list gives -1 and the loop body never runs.
                    int lastIndex = interactionResponse.getOrganisationList().size() - 1;
                    for (int i = 0; i <= lastIndex; i++)
                    {
                        ArrayList<String> arrayList = this$0.selectedIds;
                        OrganisationListItem idItem = interactionResponse.getOrganisationList().get(i);
                        Intrinsics.checkNotNull(idItem);
                        String id = idItem.getId();
                        Intrinsics.checkNotNull(id);
                        // An organisation counts as selected when its id is already in
                        // selectedIds. For example, selectedIds ["a"] with organisations a and b
                        // gives tags selected true and false.
                        boolean selected = arrayList.contains(id);
                        ArrayList<Tags> organisationTags = this$0.organisationTags;
                        OrganisationListItem nameItem = interactionResponse.getOrganisationList().get(i);
                        Intrinsics.checkNotNull(nameItem);
                        String name = nameItem.getName();
                        // The item, its id, its name and its type must all be non-null. Any null
                        // throws from these checks and stops the sheet from opening.
                        Intrinsics.checkNotNull(name);
                        OrganisationListItem tagIdItem = interactionResponse.getOrganisationList().get(i);
                        Intrinsics.checkNotNull(tagIdItem);
                        String tagId = tagIdItem.getId();
                        Intrinsics.checkNotNull(tagId);
                        OrganisationListItem typeItem = interactionResponse.getOrganisationList().get(i);
                        Intrinsics.checkNotNull(typeItem);
                        String type = typeItem.getType();
                        Intrinsics.checkNotNull(type);
                        organisationTags.add(new Tags(name, selected, tagId, "", "", type, false, false));
                    }
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", this$0.organisationTags);
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", this$0.dateTags);
                    // The count is the size of selectedIds, so two selected ids give 2.
                    bundle.putInt("APPLIED_FILTER_COUNT", this$0.selectedIds.size());
                    if (this$0.isFilterReady)
                    {
                        // The host activity's tabs are refreshed before the sheet opens. Hosts of
                        // other activity types get no refresh.
                        if (this$0.requireActivity() instanceof MainActivity)
                        {
                            ((MainActivity) this$0.requireActivity()).refreshTabs();
                        }
                        else if (this$0.requireActivity() instanceof ViewAllNavigationActivity)
                        {
                            ((ViewAllNavigationActivity) this$0.requireActivity()).refreshTabs();
                        }
                        // The apply, dismiss and select listeners get this fragment so their
                        // events reach it; the reset listener takes no arguments.
                        FilterBottomSheetFragment bottomSheetFragment = new FilterBottomSheetFragment ( RoomFilterFragment.class.getSimpleName(), new RoomFilterApplyListener(this$0), new RoomFilterResetListener(), new RoomFilterDismissListener(this$0), new RoomFilterSelectListener(this$0), "ROOM_ORGANISATION_SERIALIZABLE", null, null, null, 448);
                        bottomSheetFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                        // Shown with the child fragment manager, so the sheet belongs to this
                        // fragment rather than to the activity.
                        bottomSheetFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG);
                    }
                }
                else
                {
                    String message = it.getError().getMessage();
                    // An error response must carry a message. A null message throws here instead
                    // of showing a snackbar.
                    Intrinsics.checkNotNull(message);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    // The snackbar is attached to the decor view of the activity's window.
                    appUtils.showSnackbar(requireActivity, message, (ViewGroup) this$0.requireActivity().getWindow().getDecorView(), 3000, false, false);
                }
                return;
            }
        }
    }

    /**
     * Stores the fragment whose views and fields onChanged updates and the mode that picks the
     * branch.
     */
    public OrganisationFilterObserver(RoomFilterFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }
}
