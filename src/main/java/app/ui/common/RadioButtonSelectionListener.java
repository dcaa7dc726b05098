/*
 * Reacts to a checked change in a radio group on one of three screens. For the search screen it
 * shows one or both result lists and rebuilds the result title from the item counts of the lists
 * left visible. For the meeting-slot sheet it reads the slot's times from the button text and tag.
 * When sendOnSelect is set, it turns them into start and end millis and sends a set-meeting
 * request through the view model's repository. For the feed it resets paging, chooses category ids
 * and reloads. The search and feed branches act only while the button reports isPressed, so a
 * check made without a press changes nothing there.
 */
package app.ui.common;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.SetMeetingResponse;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;

import databinding.LayoutScheduleMeetingBinding;
import app.dispatch.ResponseDispatcher;
import network.NetworkUtils;
import app.mapping.BoothResponseMapper;
import app.mapping.MeetingInteractionRepository;
import app.mapping.SessionResponseMapper;
import app.observer.ResultObserver;
import app.ui.FeedFragment;
import app.ui.sheet.MeetingSlotsFragment;
import app.ui3.AppUtils;
import app.ui3.DateUtils;
import app.utils.RadioUtils;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;

// Radio group listener shared by several screens; _kind selects which screen the target is.
public final class RadioButtonSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int _kind;
    public final Object target;
    /**
     * Built on the first online send in the slot branch and reused by every later send from this
     * listener instance.
     */
    private ResponseDispatcher resultDispatcher;
    /**
     * Each constructor fixes _kind: 0 for the search activity, 1 for the slot sheet, 2 for the
     * feed. Kind 2 is handled by the default branch of onCheckedChanged.
     */
    public RadioButtonSelectionListener(SearchActivity activity) { _kind = 0; target = activity; }
    public RadioButtonSelectionListener(MeetingSlotsFragment fragment)         { _kind = 1; target = fragment; }
    public RadioButtonSelectionListener(FeedFragment feedFragment)               { _kind = 2; target = feedFragment; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (_kind) {
            case 0: {
                SearchActivity searchActivity = (SearchActivity) target;
                View radioButton = group.findViewById(checkedId);
                // Holds the second list's item count, and stays 0 when that list is hidden or has
                // no adapter.
                int i = 0;

                RadioButton rbSelectedOption = (RadioButton) radioButton;
                if (rbSelectedOption.isPressed()) {
                    // radioAll shows both lists, radioFirstList only the first, radioSecondList
                    // only the second. Any other id leaves visibility as it was.
                    if (rbSelectedOption.getId() == searchActivity.getBinding().radioAll.getId()) {
                        searchActivity.getBinding().layoutFirstList.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().layoutSecondList.setVisibility(View.VISIBLE);
                    } else if (rbSelectedOption.getId() == searchActivity.getBinding().radioFirstList.getId()) {
                        searchActivity.getBinding().layoutFirstList.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().layoutSecondList.setVisibility(View.GONE);
                    } else if (rbSelectedOption.getId() == searchActivity.getBinding().radioSecondList.getId()) {
                        searchActivity.getBinding().layoutFirstList.setVisibility(View.GONE);
                        searchActivity.getBinding().layoutSecondList.setVisibility(View.VISIBLE);
                    }

                    String obj = rbSelectedOption.getText().toString();
                    String obj2 = null;
                    int i2 = 0;
                    // Counts are read after visibility was updated, so a hidden list adds nothing.
                    // Example: with 4 items in the first list and 3 in the second, radioFirstList
                    // gives a total of 4 and radioAll gives 7.
                    if (searchActivity.getBinding().layoutFirstList.getVisibility() == View.VISIBLE && searchActivity.getBinding().rvFirstList.getAdapter() != null) {
                        RecyclerView.Adapter<?> adapter = searchActivity.getBinding().rvFirstList.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        i2 = adapter.getItemCount();
                    }
                    if (searchActivity.getBinding().layoutSecondList.getVisibility() == View.VISIBLE && searchActivity.getBinding().rvSecondList.getAdapter() != null) {
                        RecyclerView.Adapter<?> adapter2 = searchActivity.getBinding().rvSecondList.getAdapter();
                        Intrinsics.checkNotNull(adapter2);
                        i = adapter2.getItemCount();
                    }
                    int i3 = i + i2;

                    // A null search text becomes an empty string before it goes to getResultTitle,
                    // along with the total and the button label.
                    Editable text = searchActivity.getBinding().layoutSearch.etSearch.getText();
                    if (text != null) {
                        obj2 = text.toString();
                    }
                    if (obj2 == null) {
                        obj2 = "";
                    }
                    searchActivity.getBinding().tvResultTitle.setText(searchActivity.getResultTitle(i3, obj2, obj));
                    // The chosen button gets the selected style, and resetGroupStyles receives its
                    // id so the other buttons in radioGrpSelection can be restyled.
                    RadioUtils.setSelectedStyle(rbSelectedOption, true);
                    RadioGroup radioGroup = searchActivity.getBinding().radioGrpSelection;
                    Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.radioGrpSelection");
                    RadioUtils.resetGroupStyles(radioGroup, rbSelectedOption.getId());
                }
                return;
            }
            case 1: {
                MeetingSlotsFragment meetingSlotsFragment = (MeetingSlotsFragment) target;
                LayoutScheduleMeetingBinding meetingSlotsBinding = meetingSlotsFragment.layoutBottomSheetBinding;
                if (meetingSlotsBinding != null) {
                    // The message field is reset to a greeting formatted with userName, and the
                    // caret then moves to its end.
                    meetingSlotsBinding.etMessage.setText(meetingSlotsFragment.getResources().getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, meetingSlotsFragment.userName));
                    LayoutScheduleMeetingBinding meetingSlotsBinding2 = meetingSlotsFragment.layoutBottomSheetBinding;
                    if (meetingSlotsBinding2 != null) {
                        meetingSlotsBinding2.etMessage.setSelection(meetingSlotsBinding2.etMessage.length());

                        View rbSelectedOption = group.findViewById(checkedId);
                        RadioButton radio = (RadioButton) rbSelectedOption;

                        CharSequence text = radio.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "radio.text");
                        // Both times come from the button text with "-" passed to StringsKt.split. The
                        // get(1) below throws IndexOutOfBoundsException if that result has fewer
                        // than two elements.
                        meetingSlotsFragment.startTime = (String) StringsKt.split(text, new String[]{"-"}, false, 0).get(0);
                        // The tag's text is stored as the start millis. When sendOnSelect is set
                        // it must parse as a long later in this branch, or Long.parseLong throws
                        // NumberFormatException.
                        meetingSlotsFragment.startTimeMillis = radio.getTag().toString();
                        CharSequence text2 = radio.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "radio.text");
                        // Example: a label "10:00-11:00" gives startTime "10:00" and endTime
                        // "11:00".
                        meetingSlotsFragment.endTime = (String) StringsKt.split(text2, new String[]{"-"}, false, 0).get(1);
                        System.out.println((Object) (Intrinsics.stringPlus("Selected Start date = ", meetingSlotsFragment.startTime) + " end Date = " + meetingSlotsFragment.endTime));
                        // The chosen radio is marked selected, the group is restyled around its id
                        // and the slot loading state is cleared before any send.
                        meetingSlotsFragment.setRadioState(radio, true);
                        meetingSlotsFragment.updateRadioGroup(group, radio.getId());
                        meetingSlotsFragment.setSlotsLoading(false);
                        LayoutScheduleMeetingBinding meetingSlotsBinding3 = meetingSlotsFragment.layoutBottomSheetBinding;
                        if (meetingSlotsBinding3 != null) {
                            // Any earlier slot error is hidden once a slot is chosen. Without
                            // sendOnSelect the branch stops here, with only the fields above
                            // updated.
                            meetingSlotsBinding3.tvSlotError.setVisibility(View.GONE);
                            if (meetingSlotsFragment.sendOnSelect) {
                                LayoutScheduleMeetingBinding meetingSlotsBinding4 = meetingSlotsFragment.layoutBottomSheetBinding;
                                if (meetingSlotsBinding4 != null) {
                                    // The message field and send button are both disabled before
                                    // the request is built.
                                    meetingSlotsBinding4.etMessage.setEnabled(false);
                                    LayoutScheduleMeetingBinding meetingSlotsBinding5 = meetingSlotsFragment.layoutBottomSheetBinding;
                                    if (meetingSlotsBinding5 != null) {
                                        meetingSlotsBinding5.btnSend.setEnabled(false);
                                        System.out.println((Object) ("Set meeting request " + meetingSlotsFragment.selectedDate + " <=> " + meetingSlotsFragment.startTime + " <=> " + meetingSlotsFragment.endTime + " start milli " + meetingSlotsFragment.startTimeMillis));
                                        // Start and end texts are the date text, one space and the
                                        // time text. Trimming removes only leading and trailing
                                        // whitespace before parsing.
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(meetingSlotsFragment.selectedDate);
                                        sb.append(' ');
                                        sb.append((Object) meetingSlotsFragment.startTime);
                                        String sb2 = sb.toString();
                                        StringBuilder sb3 = new StringBuilder();
                                        sb3.append(meetingSlotsFragment.selectedDate);
                                        sb3.append(' ');
                                        sb3.append((Object) meetingSlotsFragment.endTime);
                                        String sb4 = sb3.toString();
                                        DateUtils dateUtils = DateUtils.INSTANCE;
                                        String obj3 = StringsKt.trim(sb2).toString();
                                        Context requireContext = meetingSlotsFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                        // c and c2 are the start and end instants in millis,
                                        // parsed with "yyyy-MM-dd " followed by the time pattern
                                        // DateUtils picks for this context.
                                        long c = dateUtils.toMillis(obj3, Intrinsics.stringPlus("yyyy-MM-dd ", dateUtils.getTimePattern(requireContext)), meetingSlotsFragment.requireContext());
                                        String obj4 = StringsKt.trim(sb4).toString();
                                        Context requireContext2 = meetingSlotsFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                        long c2 = dateUtils.toMillis(obj4, Intrinsics.stringPlus("yyyy-MM-dd ", dateUtils.getTimePattern(requireContext2)), meetingSlotsFragment.requireContext());
                                        System.out.println((Object) ("Set meeting request " + c + " <=> " + c2));
                                        // The tag millis are only formatted and printed with
                                        // timeZoneOffset here. The request carries c and c2 alone.
                                        long parseLong = Long.parseLong(meetingSlotsFragment.startTimeMillis);
                                        Context requireContext3 = meetingSlotsFragment.requireContext();
                                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                        String s = dateUtils.formatTime(parseLong, requireContext3, false, false);
                                        System.out.println((Object) ("Start time milli " + meetingSlotsFragment.startTimeMillis + "  time = " + s));
                                        System.out.println((Object) Intrinsics.stringPlus("meeting date - ", Intrinsics.stringPlus(StringsKt.trim(meetingSlotsFragment.selectedDate).toString() + "T" + s + ":00", meetingSlotsFragment.timeZoneOffset)));
                                        // With no network, nothing is sent and a
                                        // NO_INTERNET_CONNECTION message is shown on the
                                        // activity's decor view, with 3000 as the duration
                                        // argument. The message field and button stay disabled in
                                        // that case.
                                        if (NetworkUtils.isNetworkAvailable(meetingSlotsFragment.requireContext())) {
                                            // SetMeetingResponse acts as the payload body: it
                                            // holds the start and end millis and is wrapped in
                                            // Payload, then in Request.
                                            SetMeetingResponse setMeetingResponse = new SetMeetingResponse();
                                            setMeetingResponse.setMeetingEndTime(c2);
                                            setMeetingResponse.setMeetingStartTime(c);
                                            Request request = new Request(new Payload(setMeetingResponse));
                                            MeetingInteractionViewModel vm = meetingSlotsFragment.getViewModel();
                                            Objects.requireNonNull(vm);
                                            MeetingInteractionRepository repo = vm.meetingsInteractionUseCase;
                                            Objects.requireNonNull(repo);
                                            // The API result goes through SessionResponseMapper,
                                            // then BoothResponseMapper, then ErrorFallback, and
                                            // reaches a ResultObserver bound to vm. The
                                            // subscription is added to
                                            // vm.compositeDisposable.
                                            io.reactivex.Observable observable = repo.api.setMeeting(request).toObservable();
                                            SessionResponseMapper sessionResponseMapper = SessionResponseMapper.INSTANCE;
                                            Objects.requireNonNull(observable);
                                            // ObservableMap applies SessionResponseMapper to each
                                            // API result.
                                            io.reactivex.internal.operators.observable.ObservableMap observable2 = new io.reactivex.internal.operators.observable.ObservableMap<>(observable, sessionResponseMapper);
                                            BoothResponseMapper boothResponseMapper = BoothResponseMapper.INSTANCE;
                                            // ObservableOnErrorReturn turns an error into
                                            // BoothResponseMapper's value. startWith emits
                                            // ErrorFallback.INSTANCE before any mapped result, so
                                            // the observer sees it first. Work runs on the io
                                            // scheduler and results arrive on the main thread.
                                            vm.compositeDisposable.add(new io.reactivex.internal.operators.observable.ObservableOnErrorReturn<>(observable2, boothResponseMapper)
                                                    .startWith(MeetingInteractionRepository.Transformers.ErrorFallback.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(vm)));
                                            // The result observer is registered with the fragment
                                            // as owner; later sends reuse the same observer.
                                            if (resultDispatcher == null) {
                                                resultDispatcher = new ResponseDispatcher(meetingSlotsFragment);
                                            }
                                            // LiveData ignores a second observe call that passes
                                            // the same observer with the same owner, so repeated
                                            // sends do not stack observers.
                                            meetingSlotsFragment.getViewModel().setMeetingResult.observe(meetingSlotsFragment, resultDispatcher);
                                        } else {
                                            AppUtils appUtils = AppUtils.INSTANCE;
                                            FragmentActivity requireActivity = meetingSlotsFragment.requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                                            String string = meetingSlotsFragment.requireActivity().getString(R.string.NO_INTERNET_CONNECTION);
                                            Intrinsics.checkNotNullExpressionValue(string, "this.requireActivity().getString(R.string.NO_INTERNET_CONNECTION)");
                                            appUtils.showMessage(requireActivity, string, (ViewGroup) meetingSlotsFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // Every null read of layoutBottomSheetBinding ends in Intrinsics.throwUninitializedPropertyAccessException with the field
                // name, followed by throw null, so no step runs with a null binding.
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            }
            default: {
                FeedFragment feedFragment = (FeedFragment) target;
                // Throws if target is null, before any view is read.
                Intrinsics.checkNotNullParameter(feedFragment, "this$0");
                View rbSelectedOption = group.findViewById(checkedId);
                RadioButton radio = (RadioButton) rbSelectedOption;
                if (radio.isPressed()) {
                    RadioUtils.setSelectedStyle(radio, true);
                    RadioUtils.resetGroupStyles(group, radio.getId());
                    // The keyboard is hidden through whichever of the two host activity types
                    // holds the fragment. Other hosts skip this step.
                    if (feedFragment.requireActivity() instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) feedFragment.requireActivity();
                        Context requireContext = feedFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        mainActivity.hideKeyboard(requireContext);
                    } else if (feedFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        ViewAllNavigationActivity viewAllNavigationActivity = (ViewAllNavigationActivity) feedFragment.requireActivity();
                        Context requireContext2 = feedFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        viewAllNavigationActivity.hideKeyboard(requireContext2);
                    }
                    // Paging restarts from page 1 at offset 0, and both the loaded items and the
                    // chosen ids are cleared before the new selection is built.
                    feedFragment.pageNumber = 1;
                    feedFragment.offset = 0;
                    feedFragment.isLoading = false;
                    feedFragment.isLastPage = false;
                    feedFragment.feedItems.clear();
                    feedFragment.selectedCategoryIds.clear();
                    // Radio button ids are used as 1-based positions in the category list
                    int i = checkedId - 1;
                    // Example: checkedId 3 gives index 2, which is used only when categories has
                    // at least 3 entries. Otherwise no id is added and loadFeed runs with an empty
                    // selection.
                    if (feedFragment.categories.size() > i) {
                        String name = feedFragment.categories.get(i).getName();
                        // When the chosen entry has a non-empty name and Intrinsics.areEqual holds against
                        // the ALL string, every category with a non-empty id is selected. This
                        // includes the ALL entry's own id, if it has one.
                        if (!(name == null || name.length() == 0) && Intrinsics.areEqual(feedFragment.categories.get(i).getName(), feedFragment.getString(R.string.ALL))) {
                            // Example: categories ALL with an empty id, A with id "a" and B with a
                            // null id leave only "a" in selectedCategoryIds.
                            int size = feedFragment.categories.size() - 1;
                            if (size >= 0) {
                                int i2 = 0;
                                while (true) {
                                    int i3 = i2 + 1;
                                    String id = feedFragment.categories.get(i2).getId();
                                    if (!(id == null || id.length() == 0)) {
                                        feedFragment.selectedCategoryIds.add(feedFragment.categories.get(i2).getId());
                                    }
                                    if (i3 <= size) {
                                        i2 = i3;
                                    } else {
                                        break;
                                    }
                                }
                            }
                            // Returning here skips the single-category path below.
                            feedFragment.loadFeed();
                            return;
                        }
                    }
                    // A single category adds its id only when that id is non-empty. loadFeed still
                    // runs when nothing was added.
                    if (feedFragment.categories.size() > i) {
                        String id2 = feedFragment.categories.get(i).getId();
                        if (!(id2 == null || id2.length() == 0)) {
                            feedFragment.selectedCategoryIds.add(feedFragment.categories.get(i).getId());
                        }
                    }
                    feedFragment.loadFeed();
                    return;
                }
                return;
            }
        }
    }
}
