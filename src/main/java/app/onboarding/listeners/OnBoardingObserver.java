/*
 * Reacts to LiveData emissions for an onboarding activity, with one observer class serving two
 * roles picked by an integer mode. In mode 0 it takes an industry list response and appends its
 * items to the activity's filtered list. In any other mode it takes a profile settings response.
 * It saves name and thumbnail values into the shared preference store, then redraws the onboarding
 * screen for the step named by the activity's current step: it toggles which section layouts are
 * visible, builds social field inputs and registers further observers. After the step is drawn it
 * re-enables the next button, and when the activity's continue label reads Finish it logs a
 * completion event, sets a success result and closes the activity.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.login.UserRequest;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import analytics.AnalyticsEventBuilder;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;
import config.AppConfig;
import databinding.LayoutOnboardingBinding;
import views.LayoutFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps no state of its own beyond the mode and the activity, so the same instance can take
 * repeated emissions; every value it reads or changes lives on the activity.
 */
public final class OnBoardingObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 handles an industry list, and every other value, negative
     * ones included, handles a profile settings response.
     */
    public final int mode;
    /**
     * Supplies the fields, binding, view model and resources each branch uses, and is the
     * lifecycle owner whenever this observer registers further observers.
     */
    public final OnBoardingActivity activity;

    /**
     * Stores both arguments as given and registers nothing, so the caller must pass this observer
     * to a LiveData observe call itself.
     */
    public OnBoardingObserver(OnBoardingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Each emission is cast to CommonResponse in both modes, so a value of another type throws
     * ClassCastException; a null emission is allowed and each branch handles it.
     */
    @Override
    public final void onChanged(Object obj) {
        // Index for the social field loop, declared before the switch because both cases share one
        // scope.
        int fieldIndex = 0;
        switch (this.mode) {
            case 0: {
                // Industry list response
                OnBoardingActivity activity = this.activity;
                // The response's success data is expected to be an IndustryListResponse; the cast
                // at the data step throws if it is some other type.
                CommonResponse commonResponse = (CommonResponse) obj;
                int noSelection = OnBoardingActivity.NO_SELECTION;
                // Throws at once if the activity reference is null, before any of its members are
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hides the loading indicator before reading the response, so it is dismissed even
                // when the response carries no data.
                activity.hideLoading();
                ArrayList industries = activity.filteredIndustries;
                // Stays null unless every link from response through success and data down to the
                // industry list is non-null.
                List<IndustryItem> industryList = null;
                if (commonResponse != null) {
                    Success success = commonResponse.getSuccess();
                    if (success != null) {
                        IndustryListResponse data = (IndustryListResponse) success.getData();
                        if (data != null) {
                            industryList = data.getIndustry();
                        }
                    }
                }
                // Appends rather than replaces, so items already in the activity's filtered list
                // stay; a null list at any level adds nothing because the empty list is used
                // instead.
                industries.addAll(industryList == null ? kotlin.collections.EmptyList.INSTANCE : industryList);
                return;
            }
            default: {
                // Profile settings response: sets up the current onboarding step
                OnBoardingActivity activity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int noSelection = OnBoardingActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null response skips everything below, including hiding the loader, re-enabling
                // the next button and the finish handling.
                if (commonResponse != null) {
                    // Only on the cover image step are the first and last names copied from the
                    // activity's cached profile into preferences; a missing profile writes null
                    // under both keys.
                    if (StringsKt.equals(activity.getScreenName(activity.currentStep2), "Add Cover Image", true)) {
                        PreferenceStore firstNameStore = PreferenceStore.getInstance(activity);
                        if (firstNameStore != null) {
                            ProfileSettingResponse profile = activity.profileSettingResponse;
                            // The profile is read again for each key rather than once, but both
                            // reads come from the same activity field.
                            firstNameStore.putString("LoggedInUserFirstName", profile == null ? null : profile.getFirstName());
                        }
                        PreferenceStore lastNameStore = PreferenceStore.getInstance(activity);
                        if (lastNameStore != null) {
                            ProfileSettingResponse profile = activity.profileSettingResponse;
                            lastNameStore.putString("LoggedInUserLastName", profile == null ? null : profile.getLastName());
                        }
                    }
                    // Lazily creates the shared preference store
                    if (PreferenceStore.instance == null) {
                        // The instance must exist before the thumbnail write below, which reads
                        // the static field directly instead of going through getInstance.
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore newStore = PreferenceStore.instance;
                        if (newStore != null) {
                            String appName = activity.getString(io.agora.rtc.R.string.app_name);
                            // The preferences file name joins a fixed prefix, the app name and
                            // Store.eventType, so each event type gets its own file; mode 0 is
                            // Context.MODE_PRIVATE.
                            newStore.preferences = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                        }
                    }
                    PreferenceStore thumbStore = PreferenceStore.instance;
                    if (thumbStore != null) {
                        ProfileSettingResponse profile = activity.profileSettingResponse;
                        ProfilePictures profilePictures;
                        // The thumbnail is written on every step, not just the cover step, and
                        // null is stored when the profile or its pictures are missing.
                        thumbStore.putString("LoggedInUserProfileThumb", (profile == null || (profilePictures = profile.getProfilePictures()) == null) ? null : profilePictures.getThumb());
                    }
                    // Screen names are compared ignoring case, so a name that matches none of the
                    // four branches leaves the layout as it was; only the next button and the
                    // finish handling after the chain then run.
                    String screenName = activity.getScreenName(activity.currentStep2);
                    // Kept so each branch can compare it with lastStepIndex to decide whether the
                    // next button reads Finish instead of Next.
                    int step = activity.currentStep2;
                    LayoutOnboardingBinding binding;
                    if (StringsKt.equals(screenName, "Add Cover Image", true)) {
                        String title = activity.getResources().getString(R.string.ADD_COVER_IMAGE);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.ADD_COVER_IMAGE)");
                        String subtitle = activity.getResources().getString(R.string.MAKE_PROFILE_MORE_ATTRACTIVE_WITH_ADDING_A_COVER_IMAGE_OR_UPLOAD_YOUR_OWN_CUSTOM_IMAGE);
                        Intrinsics.checkNotNullExpressionValue(subtitle, "resources.getString(R.string.MAKE_PROFILE_MORE_ATTRACTIVE_WITH_ADDING_A_COVER_IMAGE_OR_UPLOAD_YOUR_OWN_CUSTOM_IMAGE)");
                        // Each access re-reads activity.binding and throws
                        // UninitializedPropertyAccessException if it was never set; the throw null
                        // after it is unreachable and only closes that path.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleView.setText(title);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.subtitleView.setText(subtitle);
                        // showStep is passed currentStep2 minus one, so for step 3 it receives 2.
                        activity.showStep(activity.currentStep2 - 1);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE and 8, used below, is View.GONE; the cover preview
                        // stays visible on every step while only the current step's section is
                        // shown.
                        binding.coverPreviewLayout.setVisibility(0);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Enables the next button so the user can move on from this step without
                        // entering anything.
                        appUtils.setButtonEnabled(activity, binding.nextButton, true);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Next is set first and is replaced by Finish further down only when this
                        // is the last step.
                        binding.nextButton.setText(activity.getResources().getString(R.string.NEXT));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.skipButton.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.stepLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.genderLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.interestLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.lookingLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.socialLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverLayout.setVisibility(0);
                        // Registers a mode 2 ProfileFieldObserver on the profile LiveData with the
                        // activity as lifecycle owner, so its callbacks stop once the activity is
                        // destroyed.
                        activity.getViewModel().profileLiveData.observe(activity, new ProfileFieldObserver(activity, 2));
                        activity.updateCoverImage();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.toolbar.backButton.setOnClickListener(new com.google.android.exoplayer2.ui.CloseClickListener(activity));
                        // On the final step the activity records in cachedUrl which screen ended
                        // the flow, and the button text set above is overridden.
                        if (activity.lastStepIndex == step) {
                            activity.cachedUrl = "Cover";
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.nextButton.setText(activity.getResources().getString(R.string.FINISH));
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 33 is View.FOCUS_UP, so the step indicator scrolls back to its top edge.
                        binding.stepIndicator.fullScroll(33);
                    } else if (StringsKt.equals(screenName, "Social Networking", true)) {
                        // Follows the cover step's pattern, but shows the social section and
                        // rebuilds its inputs from the cached profile.
                        String title = activity.getResources().getString(R.string.SOCIAL_PROFILE_CONNECTIONS);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.SOCIAL_PROFILE_CONNECTIONS)");
                        String subtitle = activity.getResources().getString(R.string.YOUR_PROFILE_HELPS_YOU_DISCOVER_NEW_PEOPELE_AND_OPPORTUNITIES);
                        Intrinsics.checkNotNullExpressionValue(subtitle, "resources.getString(R.string.YOUR_PROFILE_HELPS_YOU_DISCOVER_NEW_PEOPELE_AND_OPPORTUNITIES)");
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleView.setText(title);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.subtitleView.setText(subtitle);
                        // The indicator is updated before the sections are toggled, matching the
                        // order used on the other steps.
                        activity.showStep(activity.currentStep2 - 1);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.stepIndicator.fullScroll(33);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverPreviewLayout.setVisibility(0);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        appUtils.setButtonEnabled(activity, binding.nextButton, true);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.nextButton.setText(activity.getResources().getString(R.string.NEXT));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.skipButton.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.stepLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.interestLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.genderLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.lookingLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Makes the social section the only visible section; the field container
                        // filled below sits inside it.
                        binding.socialLayout.setVisibility(0);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clears previously built inputs first, so re-entering this step does not
                        // add a second copy of every field.
                        if (binding.fieldContainer.getChildCount() != 0) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.fieldContainer.removeAllViews();
                        }
                        ProfileSettingResponse profile = activity.profileSettingResponse;
                        if (profile != null) {
                            List<UserProfileFieldsItem> userProfileFields = profile.getUserProfileFields();
                            // A null or empty field list builds nothing, leaving the container
                            // empty while the rest of the step still draws.
                            if (!(userProfileFields == null || userProfileFields.isEmpty())) {
                                int size = userProfileFields.size();
                                if (size - 1 >= 0) {
                                    // Walks indices 0 to size minus 1: with three fields it reads
                                    // 0, 1 and 2, then nextIndex 3 exceeds 2 and the loop breaks.
                                    while (true) {
                                        int nextIndex = fieldIndex + 1;
                                        UserProfileFieldsItem userProfileFieldsItem = userProfileFields.get(fieldIndex);
                                        // isShow is compared with the YES constant's string form
                                        // ignoring case; a null item or null flag fails and the
                                        // index is skipped.
                                        String isShow = userProfileFieldsItem == null ? null : userProfileFieldsItem.isShow();
                                        Enum<?> shownValue = OnBoardingActivity.valueMatch.YES;
                                        if (StringsKt.equals(isShow, shownValue.toString(), true)) {
                                            // Fetches the same element again; the next test
                                            // repeats the visibility check and matches the field
                                            // type id against "7" case-sensitively.
                                            UserProfileFieldsItem item = userProfileFields.get(fieldIndex);
                                            // Only visible fields of type 7 (social links) are shown here
                                            if (StringsKt.equals(item == null ? null : item.isShow(), shownValue.toString(), true) && StringsKt.equals(item == null ? null : item.getFieldTypeId(), "7", false)) {
                                                // The icon starts as the web drawable and changes
                                                // only when the default field id matches one of the
                                                // listed ids; for example "13" selects the first
                                                // listed drawable, while an unlisted id such as "99"
                                                // keeps the web icon.
                                                int iconRes = R.drawable.ic_web_social;
                                                if (StringsKt.equals(item == null ? null : item.getDefaultFieldId(), "13", true)) {
                                                    iconRes = R.drawable.ic_vb_facebook;
                                                } else if (StringsKt.equals(item == null ? null : item.getDefaultFieldId(), "14", true)) {
                                                    iconRes = R.drawable.ic_vb_linkdin;
                                                } else if (StringsKt.equals(item == null ? null : item.getDefaultFieldId(), "15", true)) {
                                                    iconRes = R.drawable.ic_vb_twitter;
                                                } else if (StringsKt.equals(item == null ? null : item.getDefaultFieldId(), "16", true)) {
                                                    iconRes = R.drawable.ic_vb_instagram;
                                                } else {
                                                    if (StringsKt.equals(item == null ? null : item.getDefaultFieldId(), "17", true)) {
                                                        iconRes = R.drawable.ic_social_youtube;
                                                    }
                                                }
                                                // The label is computed once and reused as the input
                                                // hint and inside the error message.
                                                String fieldLabel = activity.fieldLabel(item);
                                                LayoutFactory.createTextView(activity, fieldLabel, R.color.appColor, 100.0f);
                                                // The input is prefilled with the field's stored
                                                // value turned into a string, or with empty text
                                                // when the item or its value is null, and carries
                                                // the icon chosen above.
                                                EditText editText = LayoutFactory.createEditText(activity, iconRes, 0, 0, (item == null || item.getFieldValue() == null) ? "" : String.valueOf(item.getFieldValue()), fieldLabel, 1, true, true, 10.0f, activity.getResources().getDimension(R.dimen._15sdp));
                                                // The label is inserted into the
                                                // EDIT_PROFILE_ERROR_PREFIX format string to form
                                                // this field's error message.
                                                String errorText = activity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldLabel);
                                                Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang)");
                                                // The error view is built in the red error color;
                                                // its visibility is set only after it has been
                                                // added.
                                                TextView errorView = LayoutFactory.createTextView(activity, errorText, R.color.color_ef574c, 0.0f);
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Input and error view are added as a pair, so each
                                                // error line sits directly below its own input in
                                                // the container.
                                                binding.fieldContainer.addView(editText);
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.fieldContainer.addView(errorView);
                                                // The error starts hidden. The same view is stored
                                                // on the item and handed to the text watcher, so
                                                // both refer to one view.
                                                errorView.setVisibility(8);
                                                if (item != null) {
                                                    item.setErrorView(errorView);
                                                }
                                                // The watcher receives the item, the activity and
                                                // the error view, and is attached whether or not
                                                // length limits exist.
                                                editText.addTextChangedListener(new ProfileFieldTextWatcher(item, activity, errorView));
                                                // A focus-change length check is attached only when
                                                // the item has properties and a length object;
                                                // otherwise only the text watcher applies.
                                                if ((item == null ? null : item.getProperties()) != null) {
                                                    // Ref.ObjectRef is a mutable holder for the unit
                                                    // word passed to the validator; its empty value is
                                                    // replaced on the next line.
                                                    kotlin.jvm.internal.Ref.ObjectRef unitLabel = new kotlin.jvm.internal.Ref.ObjectRef<>();
                                                    unitLabel.element = "";
                                                    // isNumber equal to "1" exactly selects the DIGITS
                                                    // word; anything else, null included, selects
                                                    // CHARACTERS.
                                                    unitLabel.element = StringsKt.equals(item.getProperties().isNumber(), "1", false) ? activity.getString(R.string.DIGITS) : activity.getString(R.string.CHARACTERS);
                                                    if (item.getProperties().getLength() != null) {
                                                        String min = item.getProperties().getLength().getMin();
                                                        Integer parsedMin = min == null ? null : StringsKt.toIntOrNull(min);
                                                        // Missing or non-numeric bounds fall back to 3 and
                                                        // 10: min "5" with max "abc" gives minLength 5 and
                                                        // maxLength 10.
                                                        int minLength = parsedMin == null ? 3 : parsedMin.intValue();
                                                        String max = item.getProperties().getLength().getMax();
                                                        Integer parsedMax = max == null ? null : StringsKt.toIntOrNull(max);
                                                        int maxLength = parsedMax == null ? 10 : parsedMax.intValue();
                                                        // The validator receives the input, both bounds, the
                                                        // item, the activity, the error view and the unit
                                                        // holder.
                                                        editText.setOnFocusChangeListener(new LengthFocusValidator(editText, maxLength, item, activity, errorView, minLength, unitLabel));
                                                    }
                                                }
                                            }
                                        }
                                        // The break test runs after every index, including those
                                        // skipped by the visibility and type checks.
                                        if (nextIndex > size - 1) {
                                            break;
                                        }
                                        fieldIndex = nextIndex;
                                    }
                                }
                            }
                        }
                        // Finish is applied only after all fields are built, replacing the Next
                        // text set earlier in this branch.
                        if (activity.lastStepIndex == step) {
                            activity.cachedUrl = "Social";
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.nextButton.setText(activity.getResources().getString(R.string.FINISH));
                        }
                    } else if (StringsKt.equals(screenName, "Looking for/Offering", true)) {
                        // Shows only the looking section and relies on a separate observer to fill
                        // it, instead of building inputs here.
                        String title = activity.getResources().getString(R.string.LOOKING_FOR_AND_OFFERING);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.LOOKING_FOR_AND_OFFERING)");
                        String subtitle = activity.getResources().getString(R.string.SELECT_SERVICES_WHICH_HELP_YOU_TO_FIND_LOOKING_AND_OFFERING);
                        Intrinsics.checkNotNullExpressionValue(subtitle, "resources.getString(R.string.SELECT_SERVICES_WHICH_HELP_YOU_TO_FIND_LOOKING_AND_OFFERING)");
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleView.setText(title);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.subtitleView.setText(subtitle);
                        // Same zero-less-one step index as the other branches; for step 2 the
                        // indicator receives 1.
                        activity.showStep(activity.currentStep2 - 1);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.stepIndicator.fullScroll(33);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverPreviewLayout.setVisibility(0);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        appUtils.setButtonEnabled(activity, binding.nextButton, true);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.nextButton.setText(activity.getResources().getString(R.string.NEXT));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.skipButton.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.socialLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.interestLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.lookingLayout.setVisibility(0);
                        new UserRequest();
                        // Subscribes a mode 2 OnBoardingObserver2 to the looking LiveData with the
                        // activity as lifecycle owner.
                        activity.getViewModel().lookingLiveData.observe(activity, new OnBoardingObserver2(activity, 2));
                        if (activity.lastStepIndex == step) {
                            // The cachedUrl marker and Finish text are set only when this step is
                            // the last one.
                            activity.cachedUrl = "Looking";
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.nextButton.setText(activity.getResources().getString(R.string.FINISH));
                        }
                    } else if (StringsKt.equals(screenName, "Interest", true) && activity.isStateLoaded) {
                        Intrinsics.checkNotNullExpressionValue(activity.getResources().getString(R.string.INTERESTS), "resources.getString(R.string.INTERESTS)");
                        String subtitle = activity.getResources().getString(R.string.CHOOSE_YOUR_INTERESTS_TO_BE_MATCHED_WITH_LIKE_MINDED_PEOPLE);
                        Intrinsics.checkNotNullExpressionValue(subtitle, "resources.getString(R.string.CHOOSE_YOUR_INTERESTS_TO_BE_MATCHED_WITH_LIKE_MINDED_PEOPLE)");
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // On this step the indicator is scrolled before the title and subtitle
                        // change, unlike the other branches.
                        binding.stepIndicator.fullScroll(33);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleView.setText(activity.selectedState);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.subtitleView.setText(subtitle);
                        // showStep runs only after the text views are set, as in the other
                        // branches.
                        activity.showStep(activity.currentStep2 - 1);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverPreviewLayout.setVisibility(0);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        appUtils.setButtonEnabled(activity, binding.nextButton, true);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Unlike the other steps, the next button reads Finish here without a last
                        // step check.
                        binding.nextButton.setText(activity.getResources().getString(R.string.FINISH));
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.skipButton.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.socialLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.lookingLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.coverLayout.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.interestLayout.setVisibility(0);
                        // Requests the interest list on every entry to this step, passing an empty
                        // payload, the configured event id as a string and the INTERESTS_LIST key.
                        activity.getViewModel().fetchIndustryList(new Request<>(new Payload()), String.valueOf(AppConfig.eventId), "INTERESTS_LIST");
                        // hasPendingChanges makes the industry observer register only on the first
                        // entry, while the fetch above repeats on every entry.
                        if (!activity.hasPendingChanges) {
                            activity.hasPendingChanges = true;
                            activity.getViewModel().industryListAlt.observe(activity, new OnBoardingObserver2(activity, 1));
                        }
                        // cachedUrl is set to Interest whether or not this is the last step.
                        activity.cachedUrl = "Interest";
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Runs for every non-null response whichever branch was taken, making the next
                    // button clickable again and hiding the loader.
                    binding.nextButton.setClickable(true);
                    activity.hideLoading();
                    // Completion depends on the activity's continue label, compared ignoring case,
                    // not on which step was drawn above.
                    if (StringsKt.equals(activity.continueLabel, "Finish", true)) {
                        Bundle bundle = new Bundle();
                        // The bundle stays empty; both counts travel in the JSON payload.
                        JSONObject jsonObject = new JSONObject();
                        ProfileSettingResponse profile = activity.profileSettingResponse;
                        Integer fieldCount;
                        List<UserProfileFieldsItem> userProfileFields;
                        // fieldCount stays null when there is no profile or no field list, and
                        // String.valueOf then records the text "null".
                        if (profile == null || (userProfileFields = profile.getUserProfileFields()) == null) {
                            fieldCount = null;
                        } else {
                            fieldCount = Integer.valueOf(userProfileFields.size());
                        }
                        // JSONObject.put declares the checked JSONException, which sneakyThrow
                        // rethrows unchanged instead of wrapping.
                        try {
                            jsonObject.put("total field count", String.valueOf(fieldCount));
                            // The current step is logged as the number of fields entered; it is
                            // not a count taken from the field list.
                            jsonObject.put("total fields entered", String.valueOf(activity.getCurrentStep()));
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                        // Logs the onboarding completed event for this activity's screen name with
                        // the JSON counts attached.
                        new AnalyticsEventBuilder(11).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "onboarding completed", "OnBoardingActivity", bundle, jsonObject);
                        // -1 is Activity.RESULT_OK; the activity's own launch intent is returned
                        // as the result data.
                        activity.setResult(-1, activity.getIntent());
                        // Repeats the lazy creation so the flag write below finds a store through
                        // the static field.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore newStore = PreferenceStore.instance;
                            if (newStore != null) {
                                String appName = activity.getString(io.agora.rtc.R.string.app_name);
                                newStore.preferences = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore timezoneStore = PreferenceStore.instance;
                        if (timezoneStore != null) {
                            // The flag is stored before finish, so it is already in preferences
                            // when the activity closes.
                            timezoneStore.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true);
                        }
                        // finish comes last, after the result and the flag are set; the result
                        // reaches the launching activity once this one closes.
                        activity.finish();
                    }
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e), and
        // no value is ever returned.
        throw (T) thrown;
    }
}
