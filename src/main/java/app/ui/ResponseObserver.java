/*
 * Receives LiveData results for a PeopleFragment and turns them into screen state. Kind 0 builds a
 * horizontal recommendation strip from a recommendation response. Kind 1 merges a page of
 * attendees into the fragment's list and advances its paging fields. Any other kind takes a common
 * response without changing anything. Kinds 0 and 1 return at once unless isAdded is true, so a
 * result delivered after the fragment has left its activity never reaches requireActivity or
 * getBinding.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.chat.Attendees;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.people.ProfilePictures;
import com.torritra.models.people.RecommendationItem;
import com.torritra.models.people.RecommendationResponse;
import com.torritra.models.people.User;
import com.torritra.models.virtualBooth.MembersItem;
import com.torritra.models.virtualBooth.ProfilePicturesTeamMember;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.sessions.AttendeeProfileFragment;
import app.sessions.RecommendationAdapter;

public final class ResponseObserver implements Observer {
    public final int kind;
    public final PeopleFragment owner;

    @Override
    public final void onChanged(Object what) {
        switch (this.kind) {
            case 0: {
                PeopleFragment fragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) what;
                // A response carrying an error or no success body shows nothing and also leaves
                // the activity loader up, since hideLoader is reached only further in.
                if (fragment.isAdded() && commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                    Success success = commonResponse.getSuccess();
                    if ((success == null ? null : (RecommendationResponse) success.getData()) != null && fragment.isAdded()) {
                        Success currentSuccess = commonResponse.getSuccess();
                        RecommendationResponse recommendations = currentSuccess == null ? null : (RecommendationResponse) currentSuccess.getData();
                        // The strip is shown only for a non-empty list; an empty or missing list
                        // goes straight to hiding the loader.
                        if ((recommendations == null ? null : recommendations.getRecommendation()) != null && !recommendations.getRecommendation().isEmpty()) {
                            fragment.getBinding().recommendationList.setVisibility(0);
                            fragment.getBinding().recommendationTitle.setVisibility(0);
                            ShimmerRecyclerView shimmerRecyclerView = fragment.getBinding().recommendationList;
                            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the
                            // recommendations scroll sideways; the 0 passed to setVisibility above
                            // is View.VISIBLE.
                            shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
                            // With three recommendations, lastIndex is 2 and the loop visits
                            // indexes 0, 1 and 2, breaking when next reaches 3; the isEmpty check
                            // above makes sure it runs at least once.
                            int lastIndex = recommendations.getRecommendation().size() - 1;
                            if (0 <= lastIndex) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    RecommendationItem recommendationItem = (RecommendationItem) recommendations.getRecommendation().get(index);
                                    // A null item or a null user leaves every field read from it
                                    // null instead of throwing.
                                    User user = recommendationItem == null ? null : recommendationItem.getUser();
                                    String lastName = user == null ? null : user.getLastName();
                                    ProfilePictures profilePictures = user == null ? null : user.getProfilePictures();
                                    String thumb = profilePictures == null ? null : profilePictures.getThumb();
                                    String orignal = profilePictures == null ? null : profilePictures.getOrignal();
                                    ProfilePicturesTeamMember pictures = new ProfilePicturesTeamMember(thumb, orignal);
                                    List groups = recommendationItem == null ? null : recommendationItem.getGroups();
                                    Boolean selected = Boolean.FALSE;
                                    String organisationName = user == null ? null : user.getOrganisationName();
                                    String userId = recommendationItem == null ? null : recommendationItem.getUserId();
                                    Integer accessType = recommendationItem == null ? null : recommendationItem.getAccessType();
                                    String firstName = user == null ? null : user.getFirstName();
                                    String id = recommendationItem == null ? null : recommendationItem.getId();
                                    String designation = user == null ? null : user.getDesignation();
                                    Boolean isBookmark = recommendationItem == null ? null : recommendationItem.isBookmark();
                                    // Each recommendation becomes a MembersItem with selected set
                                    // to false and the bookmark state taken from the item.
                                    MembersItem memberItem = new MembersItem(lastName, pictures, groups, selected, organisationName, userId, null, accessType, firstName, null, id, null, designation, "", isBookmark);
                                    // Items are appended to whatever members already holds; the
                                    // list is not cleared in this branch.
                                    fragment.members.add(memberItem);
                                    if (next > lastIndex) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            ArrayList<MembersItem> arrayList = fragment.members;
                            String simpleName = PeopleFragment.class.getSimpleName();
                            FragmentActivity requireActivity = fragment.requireActivity();
                            Context requireContext = fragment.requireContext();
                            // A new RecommendationAdapter is built over fragment.members each time
                            // this branch runs, with a click listener bound to the fragment.
                            fragment.adapter = new RecommendationAdapter(arrayList, simpleName, requireActivity, requireContext, new RecommendationClickListener(fragment));
                            fragment.getBinding().recommendationList.setAdapter(fragment.adapter);
                        }
                        // The loader is hidden only when the host is one of these two activity
                        // types; any other host gets no call.
                        if (fragment.requireActivity() instanceof MainActivity) {
                            ((MainActivity) fragment.requireActivity()).hideLoader();
                            return;
                        } else if (fragment.requireActivity() instanceof ViewAllNavigationActivity) {
                            ((ViewAllNavigationActivity) fragment.requireActivity()).hideLoader();
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                PeopleFragment fragment = this.owner;
                AttendeeResponse attendeeResponse = (AttendeeResponse) what;
                if (fragment.isAdded()) {
                    // 8 is View.GONE; the attendee loader goes away as soon as any result arrives,
                    // even a null one.
                    fragment.getBinding().attendeeLoader.setVisibility(8);
                    // Stays true unless the page check below advances currentPage.
                    boolean lastPage = true;
                    if (attendeeResponse != null) {
                        // Only a non-empty page changes the list; an empty page still runs the
                        // page bookkeeping below.
                        if ((!attendeeResponse.getAttendees().isEmpty()) && attendeeResponse.getAttendees().size() > 0) {
                            int page = fragment.currentPage;
                            // Page 0 replaces the list and builds a fresh adapter; later pages
                            // append to the list and notify the existing adapter.
                            if (page == 0) {
                                fragment.attendees.clear();
                                fragment.getBinding().attendeeContainer.setVisibility(0);
                            }
                            fragment.attendees.addAll(attendeeResponse.getAttendees());
                            if (page == 0) {
                                ArrayList<Attendees> arrayList = fragment.attendees;
                                FragmentActivity requireActivity = fragment.requireActivity();
                                Context requireContext = fragment.requireContext();
                                String simpleName = PeopleFragment.class.getSimpleName();
                                fragment.attendeeAdapter = new AttendeeProfileFragment(arrayList, requireActivity, requireContext, simpleName, new AttendeeClickListener(fragment), fragment.isSelectable);
                                fragment.getBinding().attendeeList.setAdapter(fragment.attendeeAdapter);
                            } else {
                                RecyclerView.Adapter adapter = fragment.attendeeAdapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // totalPages is read only while on the first page and is kept for later
                        // pages; if reading it throws, it stays 0 and the page check below ends
                        // paging.
                        if (fragment.currentPage == 0) {
                            fragment.totalPages = 0;
                            // The page count may be missing from the response.
                            try {
                                attendeeResponse.getTotalPages();
                                fragment.totalPages = attendeeResponse.getTotalPages();
                            } catch (Exception ignored) {
                            }
                        }
                        int totalPages = fragment.totalPages;
                        // Advances unless totalPages is 0 or 1, or equals currentPage + 1. With
                        // totalPages 3, currentPage goes 0, 1, 2 over successive responses
                        // and stops at 2, since 3 == 2 + 1.
                        if (totalPages != 0 && totalPages != 1 && totalPages != fragment.currentPage + 1) {
                            fragment.currentPage++;
                            lastPage = false;
                        }
                        // isLastPage is written only when a response object arrived; a null
                        // response leaves its old value.
                        fragment.isLastPage = lastPage;
                    }
                    // This runs for null responses too, so once the fragment is added the loader
                    // is cleared whatever the result.
                    if (fragment.requireActivity() instanceof MainActivity) {
                        ((MainActivity) fragment.requireActivity()).hideLoader();
                    } else if (fragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        ((ViewAllNavigationActivity) fragment.requireActivity()).hideLoader();
                    }
                    // Cleared near the end so another load can start; if the fragment is not
                    // added, it keeps its value.
                    fragment.isLoading = false;
                    // The empty view is shown and the attendee list hidden when no attendees are
                    // held; otherwise the list is shown and the empty view hidden.
                    if (fragment.attendees.size() <= 0) {
                        fragment.getBinding().emptyView.setVisibility(0);
                        fragment.getBinding().attendeeList.setVisibility(8);
                        return;
                    }
                    fragment.getBinding().emptyView.setVisibility(8);
                    fragment.getBinding().attendeeList.setVisibility(0);
                    return;
                }
                return;
            }
            default: {
                PeopleFragment fragment = this.owner;
                CommonResponse commonResponse = (CommonResponse) what;
                if (fragment.isAdded() && commonResponse.getError() != null) {
                    return;
                }
                return;
            }
        }
    }

    /**
     * i picks the branch: 0 for recommendations, 1 for attendees, and any other value for the
     * common-response branch.
     */
    public ResponseObserver(PeopleFragment peopleFragment, int i) {
        this.kind = i;
        this.owner = peopleFragment;
    }
}
