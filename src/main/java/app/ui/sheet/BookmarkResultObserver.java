/*
 * Updates the screen that started a bookmark or exhibitor request once its CommonResponse arrives
 * through an androidx Observer. Each instance holds one target fragment, a fromList flag and a row
 * position, all fixed at construction, and actionType selects one of three handlers in onChanged.
 * For the contest dialog, a success notifies the item click listener and then updates either a
 * sessions adapter row or the open person detail and its bookmark icon, then reports through the
 * fragment callback. A failure shows the error message in a snackbar. For the exhibitor list, a
 * success shows the server message and then refreshes the list or navigates to exhibitor central;
 * a failure re-enables pull-to-refresh and shows the error.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.common.AppFragmentState;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity;

import databinding.LayoutBottomSheetBinding;
import app.virtualbooth.ExhibitorListFragment;
import io.agora.rtc.R;
import app.listeners.ItemClickListener;
import navigation.ExhibitorCentralNavigator;
import adapters.SessionsAdapter;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkResultObserver implements Observer<Object> {
    // 0: bookmark removed, 1: bookmark added, 2: exhibitor list result
    public final int actionType;
    /**
     * Fragment whose UI is updated. It is cast to ContestDialogFragment for action types 0 and 1,
     * and to ExhibitorListFragment for every other value.
     */
    public final Object target;
    /**
     * True when the request came from a list row. It selects the adapter-update path instead of
     * the detail path or the navigation path.
     */
    public final boolean fromList;
    /**
     * In the contest branches this index is only the default passed to the itemPosition lookup. In
     * the exhibitor branch it is the adapter position reported as removed.
     */
    public final int position;

    /**
     * Callers must pass 0 or 1. Any other value sends onChanged to the exhibitor branch, where
     * casting this ContestDialogFragment target throws ClassCastException.
     */
    public BookmarkResultObserver(ContestDialogFragment contestDialogFragment, boolean fromList, int position, int actionType) {
        this.actionType = actionType;
        this.target = contestDialogFragment;
        this.fromList = fromList;
        this.position = position;
    }

    /**
     * Fixes actionType at 2, so onChanged takes the exhibitor branch for this target.
     */
    public BookmarkResultObserver(ExhibitorListFragment exhibitorListFragment, boolean fromList, int position) {
        this.actionType = 2;
        this.target = exhibitorListFragment;
        this.fromList = fromList;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        int actionType = this.actionType;
        // Stays null unless a PreferenceStore instance exists when read. Both contest branches use
        // it.
        Integer itemPosition = null;
        if (actionType == 0) {
            ContestDialogFragment contestDialogFragment = (ContestDialogFragment) this.target;
            boolean isFromList = this.fromList;
            int position = this.position;
            CommonResponse commonResponse = (CommonResponse) obj;
            String tag = ContestDialogFragment.TAG;
            Intrinsics.checkNotNullParameter(contestDialogFragment, "this$0");
            // Drops results that arrive after the dialog is detached, because requireContext and
            // requireActivity below would throw on a detached fragment.
            if (contestDialogFragment.isAdded()) {
                // A null error counts as success, and the success body is not read in this branch.
                if (commonResponse.getError() == null) {
                    ItemClickListener itemClickListener = contestDialogFragment.itemClickListener;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick("BOOKMARK_REMOVED");
                    }
                    // List mode updates one row of the sessions adapter. Otherwise the shown
                    // person detail and the sheet's bookmark icon are updated.
                    if (isFromList) {
                        Context requireContext = contestDialogFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Lazily create the shared preference store
                        if (PreferenceStore.instance == null) {
                            // Created once for the whole process, so the context of the first
                            // caller opens the file. The file name joins the fixed prefix, the app
                            // name and Store.eventType with underscores, and mode 0 opens
                            // it private.
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore createdStore = PreferenceStore.instance;
                            if (createdStore != null) {
                                String appName = requireContext.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                createdStore.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            // Reads the row index stored under itemPosition, passing the
                            // constructor position as the default value.
                            itemPosition = instance.getInt("itemPosition", position);
                        }
                        SessionsAdapter sessionsAdapter = contestDialogFragment.sessionsAdapter;
                        if (sessionsAdapter != null) {
                            // If the adapter exists but itemPosition is still null, this throws
                            // NullPointerException.
                            Intrinsics.checkNotNull(itemPosition);
                            sessionsAdapter.setBookmarked(itemPosition, true);
                            // The callback receives the fragment's positionValue, not the adapter
                            // row. It is skipped when positionValue or callback is null.
                            Number number = contestDialogFragment.positionValue;
                            if (number != null) {
                                int intValue = number.intValue();
                                ContestDialogFragment.Callback callback = contestDialogFragment.callback;
                                if (callback != null) {
                                    callback.onBookmarkChanged(intValue, true);
                                }
                            }
                        }
                    } else {
                        // A missing detail or user info skips only the model update; the icon
                        // change and the callback still run.
                        PeopleDetailResponse peopleDetail = contestDialogFragment.peopleDetail;
                        UserInfo userInfo = peopleDetail == null ? null : peopleDetail.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setBookmark(Boolean.FALSE);
                        }
                        LayoutBottomSheetBinding layoutBottomSheetBinding = contestDialogFragment.layoutBottomSheetBinding;
                        if (layoutBottomSheetBinding != null) {
                            layoutBottomSheetBinding.bookmarkIcon.setImageResource(com.torritra.smartpack.R.drawable.ic_bookmark);
                            Number number2 = contestDialogFragment.positionValue;
                            if (number2 != null) {
                                int intValue2 = number2.intValue();
                                ContestDialogFragment.Callback callback2 = contestDialogFragment.callback;
                                if (callback2 != null) {
                                    callback2.onBookmarkChanged(intValue2, false);
                                }
                            }
                        } else {
                            // A null binding is treated as a hard failure: an
                            // UninitializedPropertyAccessException is thrown instead of skipping
                            // the UI update.
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        }
                    }
                } else {
                    String message = commonResponse.getError().getMessage();
                    // An error with no message throws NullPointerException here instead of showing
                    // a snackbar.
                    Intrinsics.checkNotNull(message);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = contestDialogFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    // The activity's decor view is passed as the parent view for the snackbar.
                    appUtils.showSnackbar(requireActivity, message, (ViewGroup) contestDialogFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                }
            }
        } else if (actionType != 1) {
            ExhibitorListFragment exhibitorListFragment = (ExhibitorListFragment) this.target;
            boolean isFromList = this.fromList;
            int position = this.position;
            CommonResponse commonResponse2 = (CommonResponse) obj;
            int defaultValue = ExhibitorListFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(exhibitorListFragment, "this$0");
            // Unlike the contest branches, there is no isAdded check, so requireActivity throws if
            // the fragment is already detached.
            if (commonResponse2.getError() == null) {
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = exhibitorListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                Success success = commonResponse2.getSuccess();
                String message2 = success != null ? success.getMessage() : null;
                // A success without a message shows an empty snackbar rather than failing.
                if (message2 == null) {
                    message2 = "";
                }
                appUtils2.showSnackbar(requireActivity2, message2, (ViewGroup) exhibitorListFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                if (isFromList) {
                    // Pull-to-refresh is re-enabled in the list case and on failure, but not
                    // before navigating away.
                    exhibitorListFragment.getBinding().refreshLayout.setEnabled(true);
                    RecyclerView.Adapter adapter = exhibitorListFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRangeRemoved(position, 1);
                    }
                    RecyclerView.Adapter adapter2 = exhibitorListFragment.adapter;
                    if (adapter2 != null) {
                        // After the single-row removal notice, notifyDataSetChanged makes
                        // RecyclerView rebind all rows, so the adapter's current data decides the
                        // final list.
                        adapter2.notifyDataSetChanged();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EC_NAVIGATION_PAGE", 1);
                    // The host activity must be an ExhibitorCentralActivity or the cast throws
                    // ClassCastException. A null navigationListener skips navigation without any
                    // message.
                    ExhibitorCentralNavigator exhibitorCentralNavigator = ((ExhibitorCentralActivity) exhibitorListFragment.requireActivity()).navigationListener;
                    if (exhibitorCentralNavigator != null) {
                        exhibitorCentralNavigator.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false);
                    }
                }
            } else {
                exhibitorListFragment.getBinding().refreshLayout.setEnabled(true);
                AppUtils appUtils3 = AppUtils.INSTANCE;
                FragmentActivity requireActivity3 = exhibitorListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");
                appUtils3.showError(requireActivity3, commonResponse2.getError(), String.valueOf(commonResponse2.getError().getMessage()));
            }
        } else {
            // Mirrors the removal branch with the flags swapped: BOOKMARK_ADDED is reported, the
            // detail's bookmark becomes TRUE and the selected icon is shown.
            ContestDialogFragment contestDialogFragment2 = (ContestDialogFragment) this.target;
            boolean isFromList2 = this.fromList;
            int position2 = this.position;
            CommonResponse commonResponse3 = (CommonResponse) obj;
            String tag2 = ContestDialogFragment.TAG;
            Intrinsics.checkNotNullParameter(contestDialogFragment2, "this$0");
            if (contestDialogFragment2.isAdded()) {
                if (commonResponse3.getError() == null) {
                    ItemClickListener itemClickListener2 = contestDialogFragment2.itemClickListener;
                    if (itemClickListener2 != null) {
                        itemClickListener2.onItemClick("BOOKMARK_ADDED");
                    }
                    if (isFromList2) {
                        Context requireContext2 = contestDialogFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // Lazily create the shared preference store
                        if (PreferenceStore.instance == null) {
                            // Same setup as the removal branch, so both branches read the same
                            // store instance.
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore createdStore2 = PreferenceStore.instance;
                            if (createdStore2 != null) {
                                String appName2 = requireContext2.getString(R.string.app_name);
                                Store store2 = Store.INSTANCE;
                                createdStore2.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName2 + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance2 = PreferenceStore.instance;
                        if (instance2 != null) {
                            // Same key as the removal branch, with this observer's position as the
                            // default.
                            itemPosition = instance2.getInt("itemPosition", position2);
                        }
                        SessionsAdapter sessionsAdapter2 = contestDialogFragment2.sessionsAdapter;
                        if (sessionsAdapter2 != null) {
                            Intrinsics.checkNotNull(itemPosition);
                            sessionsAdapter2.setBookmarked(itemPosition, false);
                            Number number3 = contestDialogFragment2.positionValue;
                            if (number3 != null) {
                                int intValue3 = number3.intValue();
                                ContestDialogFragment.Callback callback3 = contestDialogFragment2.callback;
                                if (callback3 != null) {
                                    callback3.onBookmarkChanged(intValue3, false);
                                }
                            }
                        }
                    } else {
                        PeopleDetailResponse peopleDetail2 = contestDialogFragment2.peopleDetail;
                        UserInfo userInfo2 = peopleDetail2 == null ? null : peopleDetail2.getUserInfo();
                        if (userInfo2 != null) {
                            userInfo2.setBookmark(Boolean.TRUE);
                        }
                        LayoutBottomSheetBinding layoutBottomSheetBinding2 = contestDialogFragment2.layoutBottomSheetBinding;
                        if (layoutBottomSheetBinding2 != null) {
                            layoutBottomSheetBinding2.bookmarkIcon.setImageResource(com.torritra.smartpack.R.drawable.ic_bookmark_selected);
                            Number number4 = contestDialogFragment2.positionValue;
                            if (number4 != null) {
                                int intValue4 = number4.intValue();
                                ContestDialogFragment.Callback callback4 = contestDialogFragment2.callback;
                                if (callback4 != null) {
                                    callback4.onBookmarkChanged(intValue4, true);
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        }
                    }
                } else {
                    String message3 = commonResponse3.getError().getMessage();
                    Intrinsics.checkNotNull(message3);
                    AppUtils appUtils4 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity4 = contestDialogFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity4, "this.requireActivity()");
                    appUtils4.showSnackbar(requireActivity4, message3, (ViewGroup) contestDialogFragment2.requireActivity().getWindow().getDecorView(), 3000, false, false);
                }
            }
        }
    }
}
