/*
 * Serves as one click listener for several screens. The constructor picks an action code and
 * stores up to four objects, and onClick casts them back by that code and runs the matching
 * action. Codes 0 and 6 open a date picker that starts on today's date and reports through
 * OnBoardingDateListener. Codes 1 and 5 open a CountryPickerDialog in country or state mode and
 * store the target input, field and error view on the owning screen's fields. Code 2 resets a
 * survey upload answer, code 3 forwards a popup menu action for a list row, code 4 toggles a
 * speaker bookmark, and any exception thrown while handling a click is rethrown unchecked.
 */
package app.onboarding.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.speakers.SpeakersItem;
import com.torritra.models.survey.AnswerDetails;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import app.ui.ListPagingFragment;
import adapters.PeopleAdapter;

import analytics.AnalyticsEventBuilder;

import com.google.gson.internal.LinkedTreeMap;

import kotlin.jvm.internal.Ref;

import databinding.PeopleListItemBinding;

import app.ui3.DatePickerHelper;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.profile.PersonalInfoFragment;

import app.ui.sheet.CountryPickerDialog;

import app.ui.ChatFragment;
import ui.ItemActionListener;

/**
 * Each field is set once, by a constructor, and the class it holds depends on type; onClick casts
 * by that pairing, so a value of the wrong class fails with ClassCastException only when the click
 * arrives.
 */
public final class ClickActionListener implements View.OnClickListener {
    // Selects which click action runs; the four fields hold the values that action works on.
    public final int type;
    /**
     * Holds the owning screen for codes 0, 1, 5 and 6, the row holder for code 3 and the speaker
     * item for code 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Code 0 is the onboarding date field; the activity, counter input and error view must be
     * non-null at click time, while the field item is not checked and may be null.
     */
    public ClickActionListener(OnBoardingActivity onBoardingActivity, CustomEditTextWithCounter customEditTextWithCounter, UserProfileFieldsItem userProfileFieldsItem, TextView textView) {
        this.type = 0;
        this.first = onBoardingActivity;
        this.second = customEditTextWithCounter;
        this.third = userProfileFieldsItem;
        this.fourth = textView;
    }

    /**
     * Code 1 is the country or region picker on the onboarding screen; the EditText goes in second
     * and the field item in third, the same slots the other constructors use.
     */
    public ClickActionListener(OnBoardingActivity onBoardingActivity, UserProfileFieldsItem userProfileFieldsItem, EditText editText, TextView textView) {
        this.type = 1;
        this.first = onBoardingActivity;
        this.third = userProfileFieldsItem;
        this.second = editText;
        this.fourth = textView;
    }

    /**
     * Code 2: on click the element of the first ref is shown and the element of the second is
     * hidden; a null element in either ref is skipped.
     */
    public ClickActionListener(Ref.ObjectRef playbackTime, Ref.ObjectRef playbackTime2, SurveyQuestionsListItem surveyQuestionsListItem, SurveyQuestionActivity surveyQuestionActivity) {
        this.type = 2;
        this.first = playbackTime;
        this.second = playbackTime2;
        this.third = surveyQuestionsListItem;
        this.fourth = surveyQuestionActivity;
    }

    /**
     * Code 3: str is the action string passed to the fragment's listener along with the id of the
     * row at the holder's adapter position.
     */
    public ClickActionListener(RecyclerView.ViewHolder viewHolder, ListPagingFragment listPagingFragment, String str, PopupWindow popupWindow) {
        this.type = 3;
        this.first = viewHolder;
        this.second = listPagingFragment;
        this.third = str;
        this.fourth = popupWindow;
    }

    /**
     * Code 5 runs the same picker flow as code 1, but hosted by PersonalInfoFragment, so the
     * dialog is shown through the fragment's activity.
     */
    public ClickActionListener(PersonalInfoFragment personalInfoFragment, UserProfileFieldsItem userProfileFieldsItem, EditText editText, TextView textView) {
        this.type = 5;
        this.first = personalInfoFragment;
        this.third = userProfileFieldsItem;
        this.second = editText;
        this.fourth = textView;
    }

    /**
     * Code 6 has no case label of its own and is handled by the default branch of onClick, as any
     * other unlisted code would be.
     */
    public ClickActionListener(PersonalInfoFragment personalInfoFragment, CustomEditTextWithCounter customEditTextWithCounter, UserProfileFieldsItem userProfileFieldsItem, TextView textView) {
        this.type = 6;
        this.first = personalInfoFragment;
        this.second = customEditTextWithCounter;
        this.third = userProfileFieldsItem;
        this.fourth = textView;
    }

    /**
     * Code 4 toggles the bookmark for one speaker row and updates its icon.
     */
    public ClickActionListener(SpeakersItem speakersItem, PeopleAdapter peopleAdapter, PeopleAdapter.PeopleViewHolder peopleViewHolder, PeopleListItemBinding itemSpeakerBinding) {
        this.type = 4;
        this.first = speakersItem;
        this.second = peopleAdapter;
        this.third = peopleViewHolder;
        this.fourth = itemSpeakerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            String str;
            String str2;
            String str3;
            switch (this.type) {
                case 0: {
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
                    CustomEditTextWithCounter customEditTextWithCounter = (CustomEditTextWithCounter) this.second;
                    UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.third;
                    TextView textView = (TextView) this.fourth;
                    int i = OnBoardingActivity.REQUEST_CODE;
                    // These checks throw NullPointerException before any picker opens if a
                    // required value is null; the field item is passed to OnBoardingDateListener
                    // unchecked.
                    Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(customEditTextWithCounter, "$inputView");
                    Intrinsics.checkNotNullParameter(textView, "$errorView");
                    DatePickerHelper datePickerHelper = new DatePickerHelper(onBoardingActivity);
                    // Calendar values come from the current time; MONTH is zero-based, so in the
                    // third month of the year the picker is passed 2.
                    Calendar instance = Calendar.getInstance();
                    datePickerHelper.showDatePicker(instance.get(Calendar.DAY_OF_MONTH), instance.get(Calendar.MONTH), instance.get(Calendar.YEAR), new OnBoardingDateListener(customEditTextWithCounter, userProfileFieldsItem, textView));
                    return;
                }
                case 1: {
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
                    UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.third;
                    EditText editText = (EditText) this.second;
                    TextView textView = (TextView) this.fourth;
                    int i = OnBoardingActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(editText, "$inputView");
                    Intrinsics.checkNotNullParameter(textView, "$errorView");
                    CountryPickerDialog pickerInstance = CountryPickerDialog.instance;
                    CountryPickerDialog companion = CountryPickerDialog.newInstance(onBoardingActivity);
                    Bundle bundle = new Bundle();
                    // A null field item, or one whose default id is neither "9" nor "10", leaves
                    // the bundle empty and records nothing on the activity, yet the dialog is
                    // still shown.
                    if (Intrinsics.areEqual(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "9")) {
                        bundle.putSerializable("cameFrom", "Country");
                        onBoardingActivity.countryEditText = editText;
                        onBoardingActivity.countryField = userProfileFieldsItem;
                        onBoardingActivity.countryErrorView = textView;
                    } else if (Intrinsics.areEqual(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "10")) {
                        bundle.putSerializable("cameFrom", "State");
                        // State mode also passes the activity's selectedCountry, which is put
                        // as-is even if no country has been stored yet.
                        bundle.putSerializable("SelectedCountry", onBoardingActivity.selectedCountry);
                        onBoardingActivity.regionEditText = editText;
                        onBoardingActivity.regionField = userProfileFieldsItem;
                        onBoardingActivity.regionErrorView = textView;
                    }
                    companion.setArguments(bundle);
                    // A disabled view no longer delivers clicks, so repeated taps cannot open a
                    // second dialog; the runnable posted 300 ms later on the main looper is handed
                    // this same view.
                    view.setEnabled(false);
                    FragmentManager supportFragmentManager = onBoardingActivity.getSupportFragmentManager();
                    CountryPickerDialog pickerInstance2 = CountryPickerDialog.instance;
                    companion.show(supportFragmentManager, CountryPickerDialog.TAG);
                    new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 1), 300L);
                    return;
                }
                case 2:
                    Ref.ObjectRef playbackTime = (Ref.ObjectRef) this.first;
                    Ref.ObjectRef playbackTime2 = (Ref.ObjectRef) this.second;
                    SurveyQuestionsListItem surveyQuestionsListItem = (SurveyQuestionsListItem) this.third;
                    SurveyQuestionActivity surveyQuestionActivity = (SurveyQuestionActivity) this.fourth;
                    int i = SurveyQuestionActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(playbackTime, "$linUploadLayout");
                    Intrinsics.checkNotNullParameter(playbackTime2, "$linFileName");
                    Intrinsics.checkNotNullParameter(surveyQuestionsListItem, "$surveyQuestionsListItem");
                    Intrinsics.checkNotNullParameter(surveyQuestionActivity, "this$0");
                    // setVisibility(0) is VISIBLE and 8 is GONE, so the upload layout is shown and
                    // the file-name layout hidden.
                    LinearLayout linearLayout = (LinearLayout) playbackTime.element;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(0);
                    }
                    LinearLayout linearLayout2 = (LinearLayout) playbackTime2.element;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(8);
                    }
                    AnswerDetails answerDetails = surveyQuestionsListItem.getAnswerDetails();
                    // Only a map-shaped answer is reset; null answer details, a null answer or any
                    // other answer type leave the survey state as it was.
                    if ((answerDetails == null ? null : answerDetails.getAnswer()) instanceof LinkedTreeMap) {
                        // The question at currentPosition - 1 is flagged for saving, so with
                        // currentPosition 3 the entry at index 2 is marked; currentPosition 0
                        // would make get throw.
                        surveyQuestionActivity.surveyQuestions.get(surveyQuestionActivity.currentPosition - 1).setSaveSurvey(true);
                        LinkedTreeMap answerMap = new LinkedTreeMap<>();
                        answerMap.put("name", "");
                        answerMap.put("location", "");
                        // The new map with empty name and location replaces the answer in
                        // answerHolder, not the answer details of surveyQuestionsListItem.
                        surveyQuestionActivity.answerHolder.setAnswer(answerMap);
                        return;
                    }
                    return;
                case 3:
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                    ListPagingFragment listPagingFragment = (ListPagingFragment) this.second;
                    String str4 = (String) this.third;
                    PopupWindow popupWindow = (PopupWindow) this.fourth;
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    Intrinsics.checkNotNullParameter(listPagingFragment, "this$0");
                    Intrinsics.checkNotNullParameter(str4, "$action");
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    // No item is looked up when getAdapterPosition() returns -1, and the popup is dismissed in
                    // every path. A null item id reaches onAction as "".
                    if (viewHolder.getAdapterPosition() != -1) {
                        ItemActionListener actionListener = listPagingFragment.actionListener;
                        if (actionListener != null) {
                            // The adapter position indexes listPagingFragment.list directly, so
                            // that list has to match the adapter's row order for the right id to
                            // be sent.
                            String id = listPagingFragment.list.get(viewHolder.getAdapterPosition()).getId();
                            if (id == null) {
                                str = "";
                            } else {
                                str = id;
                            }
                            actionListener.onAction(str4, str);
                        }
                    }
                    popupWindow.dismiss();
                    return;
                case 4:
                    SpeakersItem speakersItem = (SpeakersItem) this.first;
                    PeopleAdapter peopleAdapter = (PeopleAdapter) this.second;
                    PeopleAdapter.PeopleViewHolder peopleViewHolder = (PeopleAdapter.PeopleViewHolder) this.third;
                    PeopleListItemBinding itemSpeakerBinding = (PeopleListItemBinding) this.fourth;
                    int i2 = PeopleAdapter.PeopleViewHolder.BOOKMARK_TAG;
                    Intrinsics.checkNotNullParameter(speakersItem, "$speakersItem");
                    Intrinsics.checkNotNullParameter(peopleAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(peopleViewHolder, "this$1");
                    Intrinsics.checkNotNullParameter(itemSpeakerBinding, "$this_apply");
                    // A null isBookmark counts as not bookmarked and takes the add branch; a null
                    // speaker id does nothing in either branch.
                    if (Intrinsics.areEqual(speakersItem.isBookmark(), Boolean.TRUE)) {
                        if (speakersItem.getSpeakerId() != null) {
                            // In this un-bookmark path the repository is called with true, and the
                            // icon and model flag are flipped right away without waiting on the
                            // repository.
                            peopleAdapter.bookmarkRepository.updateBookmark(true, speakersItem.getSpeakerId(), peopleViewHolder.getLayoutPosition());
                            itemSpeakerBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
                            speakersItem.setBookmark(Boolean.FALSE);
                            return;
                        }
                        return;
                    } else if (speakersItem.getSpeakerId() != null) {
                        String name = speakersItem.getName();
                        if (name == null) {
                            str2 = "";
                        } else {
                            str2 = name;
                        }
                        Bundle analyticsBundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        // JSONObject.put can throw the checked JSONException, which the outer
                        // catch rethrows unchecked.
                        jSONObject.put("recipient attendee id", speakersItem.getSpeakerId());
                        jSONObject.put("recipient attendee name", str2);
                        jSONObject.put("type", "speaker");
                        // The source is "reception" only when the adapter's sourceName equals
                        // ChatFragment's simple name; any other value, null included, gives
                        // "people".
                        if (Intrinsics.areEqual(peopleAdapter.sourceName, ChatFragment.class.getSimpleName())) {
                            str3 = "reception";
                        } else {
                            str3 = "people";
                        }
                        jSONObject.put("source", str3);
                        // The analytics event is logged only when adding a bookmark, before the
                        // repository call, and the Bundle passed is empty.
                        new AnalyticsEventBuilder(11).logEvent(peopleAdapter.context, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people", PeopleAdapter.class.getSimpleName(), analyticsBundle, jSONObject);
                        peopleAdapter.bookmarkRepository.updateBookmark(false, speakersItem.getSpeakerId(), peopleViewHolder.getLayoutPosition());
                        itemSpeakerBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_selected);
                        speakersItem.setBookmark(Boolean.TRUE);
                        return;
                    } else {
                        return;
                    }
                case 5:
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.first;
                    UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.third;
                    EditText editText = (EditText) this.second;
                    TextView textView = (TextView) this.fourth;
                    int i3 = PersonalInfoFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    Intrinsics.checkNotNullParameter(editText, "$inputView");
                    Intrinsics.checkNotNullParameter(textView, "$errorView");
                    CountryPickerDialog pickerInstance = CountryPickerDialog.instance;
                    CountryPickerDialog companion = CountryPickerDialog.newInstance(personalInfoFragment);
                    Bundle bundle = new Bundle();
                    if (Intrinsics.areEqual(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "9")) {
                        bundle.putSerializable("cameFrom", "Country");
                        personalInfoFragment.countryEditText = editText;
                        personalInfoFragment.countryField = userProfileFieldsItem;
                        personalInfoFragment.countryErrorView = textView;
                    } else if (Intrinsics.areEqual(userProfileFieldsItem == null ? null : userProfileFieldsItem.getDefaultFieldId(), "10")) {
                        bundle.putSerializable("cameFrom", "State");
                        bundle.putSerializable("SelectedCountry", personalInfoFragment.selectedCountry);
                        personalInfoFragment.regionEditText = editText;
                        personalInfoFragment.regionField = userProfileFieldsItem;
                        personalInfoFragment.regionErrorView = textView;
                    }
                    companion.setArguments(bundle);
                    // With no activity or no fragment manager the dialog is not shown and the view
                    // stays enabled, though the country or region fields above are already set on
                    // the fragment.
                    FragmentActivity activity = personalInfoFragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            view.setEnabled(false);
                            CountryPickerDialog pickerInstance2 = CountryPickerDialog.instance;
                            companion.show(supportFragmentManager, CountryPickerDialog.TAG);
                            new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 3), 300L);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    // Reached for code 6; requireContext throws IllegalStateException when the
                    // fragment has no context, unlike the null-tolerant activity lookup in code 5.
                    PersonalInfoFragment personalInfoFragment2 = (PersonalInfoFragment) this.first;
                    CustomEditTextWithCounter customEditTextWithCounter = (CustomEditTextWithCounter) this.second;
                    UserProfileFieldsItem userProfileFieldsItem2 = (UserProfileFieldsItem) this.third;
                    TextView textView2 = (TextView) this.fourth;
                    int i4 = PersonalInfoFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                    Intrinsics.checkNotNullParameter(customEditTextWithCounter, "$inputView");
                    Intrinsics.checkNotNullParameter(textView2, "$errorView");
                    Context requireContext = personalInfoFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    DatePickerHelper datePickerHelper = new DatePickerHelper(requireContext);
                    Calendar instance = Calendar.getInstance();
                    datePickerHelper.showDatePicker(instance.get(Calendar.DAY_OF_MONTH), instance.get(Calendar.MONTH), instance.get(Calendar.YEAR), new OnBoardingDateListener(customEditTextWithCounter, userProfileFieldsItem2, textView2));
                    return;
            }
        } catch (Throwable throwable) {
            // Every Throwable, including a ClassCastException from mismatched fields or a
            // JSONException from code 4, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
