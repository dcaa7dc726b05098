/*
 * Handles LiveData emissions of a CommonResponse for MainActivity, with one class serving two
 * roles chosen by the constructor's mode. Mode 0 hands the response to the activity's state call
 * handler. Any other mode treats the response as the navigate result. A success stores the
 * NavigateCallResponse on the activity and copies partner and profile fields into PreferenceStore.
 * It then resolves and saves a timezone, may show the bottom tabs once, and sets up the general
 * survey card. Unless the refresh flag is set, it may also launch onboarding, request an app
 * update check and start a new state call; an error response shows a snackbar instead.
 */
package main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.appupdate.AppUpdateRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.viewmodels.user.UserViewModel;

import common.ActionClickListener;
import app.dispatch.ActivityRef;
import app.dispatch.AnalyticsObserver;

import io.agora.rtc.R;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import config.AppConfig;
import config.AppState;
import analytics.AnalyticsEventBuilder;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;
import app.util.CollectionUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode, activity and flag are final and set once in the constructor, so a given instance
 * always takes the same branch of onChanged for the activity it was built with.
 */
public final class NavigateCallObserver implements Observer {
    /**
     * 0 routes every emission to MainActivity.onStateCallResult; any other value runs the navigate
     * handling in the default branch.
     */
    public final int mode;
    public final MainActivity sourceActivity;
    /**
     * Passed to onStateCallResult in mode 0; in the navigate branch it is the refresh flag, and
     * when true the onboarding, app update and fetchStateCall steps at the end are skipped.
     */
    public final boolean value;

    public NavigateCallObserver(MainActivity mainActivity, boolean flag, int mode) {
        this.mode = mode;
        this.sourceActivity = mainActivity;
        this.value = flag;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                this.sourceActivity.onStateCallResult(this.value, (CommonResponse) value);
                return;
            default:
                MainActivity mainActivity = this.sourceActivity;
                boolean isRefresh = this.value;
                CommonResponse response = (CommonResponse) value;
                int serialVersionId = MainActivity.DEFAULT_INDEX;
                // A null error means success, even if the success part is null; then
                // navigateCallResponse becomes null and each step below reads through null checks,
                // mostly writing defaults or skipping. A non-null error skips all of it and goes
                // to the snackbar at the end.
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    // Written to the activity on every successful emission, replacing the earlier
                    // response even with null, because the rest of this method and other
                    // MainActivity code read it from there.
                    mainActivity.navigateCallResponse = success != null ? (NavigateCallResponse) success.getData() : null;
                    PartnerDetails partnerDetails = null;
                    // With partner details present, the id, booth name and logo path are always
                    // rewritten, while the premium, analytics and manage-profile flags are written
                    // only when the server sends them. A missing flag therefore keeps whatever
                    // value an earlier response stored.
                    if ((mainActivity.navigateCallResponse != null ? mainActivity.navigateCallResponse.getPartnerDetails() : null) != null) {
                        PreferenceStore partnerIdPrefs = PreferenceStore.getInstance(mainActivity);
                        if (partnerIdPrefs != null) {
                            NavigateCallResponse navigateCallResponse = mainActivity.navigateCallResponse;
                            Integer eId = (navigateCallResponse == null || (partnerDetails = navigateCallResponse.getPartnerDetails()) == null) ? null : partnerDetails.getEId();
                            // A missing partner id is stored as 0, not left unset.
                            partnerIdPrefs.putInt("PartnerId", eId == null ? 0 : eId.intValue());
                        }
                        PreferenceStore boothNamePrefs = PreferenceStore.getInstance(mainActivity);
                        if (boothNamePrefs != null) {
                            NavigateCallResponse navigateCallResponse2 = mainActivity.navigateCallResponse;
                            String eName = (navigateCallResponse2 == null || (partnerDetails = navigateCallResponse2.getPartnerDetails()) == null) ? null : partnerDetails.getEName();
                            // The name goes in as given, so a null name is passed straight to
                            // putString.
                            boothNamePrefs.putString("BoothName", eName);
                        }
                        PreferenceStore boothLogoPrefs = PreferenceStore.getInstance(mainActivity);
                        if (boothLogoPrefs != null) {
                            NavigateCallResponse navigateCallResponse3 = mainActivity.navigateCallResponse;
                            String eProfileImg = (navigateCallResponse3 == null || (partnerDetails = navigateCallResponse3.getPartnerDetails()) == null) ? null : partnerDetails.getEProfileImg();
                            boothLogoPrefs.putString("BOOTH_LOGO_PATH", eProfileImg);
                        }
                        NavigateCallResponse navigateCallResponse4 = mainActivity.navigateCallResponse;
                        Integer isPremium = (navigateCallResponse4 == null || (partnerDetails = navigateCallResponse4.getPartnerDetails()) == null) ? null : partnerDetails.isPremium();
                        // Example: isPremium 1 stores 1 under "isPremium"; a null isPremium writes
                        // nothing and the old stored value stays.
                        if (isPremium != null) {
                            PreferenceStore premiumPrefs = PreferenceStore.getInstance(mainActivity);
                            if (premiumPrefs != null) {
                                NavigateCallResponse navigateCallResponse5 = mainActivity.navigateCallResponse;
                                Integer isPremium2 = (navigateCallResponse5 == null || (partnerDetails = navigateCallResponse5.getPartnerDetails()) == null) ? null : partnerDetails.isPremium();
                                premiumPrefs.putInt("isPremium", isPremium2 == null ? 0 : isPremium2.intValue());
                            }
                        }
                        NavigateCallResponse navigateCallResponse6 = mainActivity.navigateCallResponse;
                        Integer isShowAnalytics = (navigateCallResponse6 == null || (partnerDetails = navigateCallResponse6.getPartnerDetails()) == null) ? null : partnerDetails.isShowAnalytics();
                        if (isShowAnalytics != null) {
                            PreferenceStore analyticsPrefs = PreferenceStore.getInstance(mainActivity);
                            if (analyticsPrefs != null) {
                                NavigateCallResponse navigateCallResponse7 = mainActivity.navigateCallResponse;
                                Integer isShowAnalytics2 = (navigateCallResponse7 == null || (partnerDetails = navigateCallResponse7.getPartnerDetails()) == null) ? null : partnerDetails.isShowAnalytics();
                                analyticsPrefs.putInt("isShowAnalytics", isShowAnalytics2 == null ? 0 : isShowAnalytics2.intValue());
                            }
                        }
                        NavigateCallResponse navigateCallResponse8 = mainActivity.navigateCallResponse;
                        Integer isManageProfile = (navigateCallResponse8 == null || (partnerDetails = navigateCallResponse8.getPartnerDetails()) == null) ? null : partnerDetails.isManageProfile();
                        if (isManageProfile != null) {
                            PreferenceStore manageProfilePrefs = PreferenceStore.getInstance(mainActivity);
                            if (manageProfilePrefs != null) {
                                NavigateCallResponse navigateCallResponse9 = mainActivity.navigateCallResponse;
                                Integer isManageProfile2 = (navigateCallResponse9 == null || (partnerDetails = navigateCallResponse9.getPartnerDetails()) == null) ? null : partnerDetails.isManageProfile();
                                manageProfilePrefs.putInt("isManageProfile", isManageProfile2 == null ? 0 : isManageProfile2.intValue());
                            }
                        }
                    } else {
                        // Creates the PreferenceStore singleton inline when it does not exist yet.
                        // It opens SharedPreferences in Context.MODE_PRIVATE under a name built
                        // from a fixed prefix, the app name and Store.eventType, so each event
                        // type gets its own file. For example, app name Expo and event type MULTI
                        // give a name ending in _Expo_MULTI.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            // Without partner details the booth name is blanked, so a booth from
                            // an earlier response does not stay visible to later reads.
                            instance.putString("BoothName", "");
                        }
                    }
                    // The profile block runs only when the response has a profile; it also copies
                    // that profile onto the activity for other screens to use.
                    if ((mainActivity.navigateCallResponse != null ? mainActivity.navigateCallResponse.getProfile() : null) != null) {
                        mainActivity.profile = mainActivity.navigateCallResponse != null ? mainActivity.navigateCallResponse.getProfile() : null;
                        PreferenceStore profileDataPrefs = PreferenceStore.getInstance(mainActivity);
                        if (profileDataPrefs != null) {
                            // The key is per event: eventId 42 gives "NAVIGATE_NEW_DATA_42".
                            // stringPlus uses String.valueOf, so a null eventId gives
                            // "NAVIGATE_NEW_DATA_null".
                            String profileKey = Intrinsics.stringPlus("NAVIGATE_NEW_DATA_", AppConfig.eventId);
                            Profile profile = mainActivity.profile;
                            // The branch already checked for a profile, but the empty fallback
                            // makes sure Gson never serializes null here.
                            if (profile == null) {
                                profile = new Profile();
                            }
                            String profileJson = new Gson().toJson(profile);
                            profileDataPrefs.putString(profileKey, profileJson);
                        }
                        PreferenceStore timeFormatPrefs = PreferenceStore.getInstance(mainActivity);
                        if (timeFormatPrefs != null) {
                            NavigateCallResponse navigateCallResponse11 = mainActivity.navigateCallResponse;
                            Profile profile2 = navigateCallResponse11 == null ? null : navigateCallResponse11.getProfile();
                            Integer timeFormat = profile2 == null ? null : profile2.getTimeFormat();
                            // String.valueOf on the Integer stores "12" for 12, but the text
                            // "null" when no time format is sent.
                            timeFormatPrefs.putString("TIME_FORMAT_VALUE", String.valueOf(timeFormat));
                        }
                        PreferenceStore speakerIdPrefs = PreferenceStore.getInstance(mainActivity);
                        if (speakerIdPrefs != null) {
                            NavigateCallResponse navigateCallResponse12 = mainActivity.navigateCallResponse;
                            Profile profile3 = navigateCallResponse12 == null ? null : navigateCallResponse12.getProfile();
                            Integer speaker_id = profile3 == null ? null : profile3.getSpeaker_id();
                            // As with the time format, a missing speaker id is stored as the text
                            // "null".
                            speakerIdPrefs.putString("speaker_id", String.valueOf(speaker_id));
                        }
                        NavigateCallResponse navigateCallResponse13 = mainActivity.navigateCallResponse;
                        Profile profile4 = navigateCallResponse13 == null ? null : navigateCallResponse13.getProfile();
                        Integer host_id = profile4 == null ? null : profile4.getHost_id();
                        // HOST_ID is written only when the host id is present and not 0, so a null
                        // or 0 leaves the previously stored id in place.
                        if (host_id != null) {
                            NavigateCallResponse navigateCallResponse14 = mainActivity.navigateCallResponse;
                            Profile profile5 = navigateCallResponse14 == null ? null : navigateCallResponse14.getProfile();
                            // areEqual compares the boxed Integer with a boxed 0 by equals, so
                            // this works for any Integer value without reference comparison.
                            if (!Intrinsics.areEqual(profile5 == null ? null : profile5.getHost_id(), 0)) {
                                PreferenceStore hostIdPrefs = PreferenceStore.getInstance(mainActivity);
                                if (hostIdPrefs != null) {
                                    NavigateCallResponse navigateCallResponse15 = mainActivity.navigateCallResponse;
                                    Profile profile6 = navigateCallResponse15 == null ? null : navigateCallResponse15.getProfile();
                                    Integer host_id2 = profile6 == null ? null : profile6.getHost_id();
                                    hostIdPrefs.putInt("HOST_ID", host_id2 == null ? 0 : host_id2.intValue());
                                }
                            }
                        }
                        PreferenceStore qrCodePrefs = PreferenceStore.getInstance(mainActivity);
                        if (qrCodePrefs != null) {
                            NavigateCallResponse navigateCallResponse16 = mainActivity.navigateCallResponse;
                            Profile profile7 = navigateCallResponse16 == null ? null : navigateCallResponse16.getProfile();
                            String qrCodeHash = profile7 == null ? null : profile7.getQrCodeHash();
                            // The hash may be null and is stored as given.
                            qrCodePrefs.putString("QR_CODE_HASH", qrCodeHash);
                        }
                    }
                    // USER_ROLE always gets a value on success: the server's role when present,
                    // otherwise "ATTENDEE" from the else branch.
                    if ((mainActivity.navigateCallResponse != null ? mainActivity.navigateCallResponse.getUserRole() : null) != null) {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            NavigateCallResponse navigateCallResponse10 = mainActivity.navigateCallResponse;
                            instance.putString("USER_ROLE", navigateCallResponse10 != null ? navigateCallResponse10.getUserRole() : null);
                        }
                    } else {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            instance.putString("USER_ROLE", "ATTENDEE");
                        }
                    }
                    NavigateCallResponse navigateCallResponse17 = mainActivity.navigateCallResponse;
                    Profile profile8 = navigateCallResponse17 == null ? null : navigateCallResponse17.getProfile();
                    // Logs the profile timezone at error level, printing "null" when the profile
                    // or its timezone is missing.
                    Log.e("navigationResponseT", String.valueOf(profile8 != null ? profile8.getTimeZone() : null));
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // Timezone resolution runs only while nothing is saved yet, meaning
                    // getTimezone returns an empty string; once a timezone is saved, only the
                    // bottom tab step below runs.
                    boolean noSavedTimezone = appUtils.getTimezone(mainActivity).length() == 0;
                    String defaultDescription = "";
                    if (noSavedTimezone) {
                        // The mutable holders carry the chosen name and description into
                        // TimezoneSelectionTask, which gets the holders themselves rather than
                        // copies of the strings.
                        ObjectRef<String> timeZoneName = new ObjectRef<>();
                        NavigateCallResponse navigateCallResponse18 = mainActivity.navigateCallResponse;
                        Profile profileTimeZone = navigateCallResponse18 == null ? null : navigateCallResponse18.getProfile();
                        String timeZone = profileTimeZone == null ? null : profileTimeZone.getTimeZone();
                        // Name and description both start from the profile timezone, or from
                        // AppUtils' default when the profile gives none.
                        timeZoneName.element = timeZone == null ? appUtils.getDefaultTimezone() : timeZone;
                        ObjectRef<String> timeZoneDescription = new ObjectRef<>();
                        NavigateCallResponse navigateCallResponse19 = mainActivity.navigateCallResponse;
                        Profile profileTimeZone2 = navigateCallResponse19 == null ? null : navigateCallResponse19.getProfile();
                        String timeZone2 = profileTimeZone2 == null ? null : profileTimeZone2.getTimeZone();
                        timeZoneDescription.element = timeZone2 == null ? appUtils.getDefaultTimezone() : timeZone2;
                        String currentName = timeZoneName.element;
                        // The event settings fallback runs when that first pick is empty. This
                        // happens when the profile timezone is an empty string, or when it is
                        // missing and the default is null or empty.
                        if (currentName == null || currentName.length() == 0) {
                            // No profile timezone: fall back to the event's timezone settings
                            StateCallResponse stateCallResponse = mainActivity.stateCallResponse;
                            String name;
                            EventSettings eventSettings;
                            Timezone timezone;
                            if (stateCallResponse == null || (eventSettings = stateCallResponse.getEventSettings()) == null
                                    || (timezone = eventSettings.getTimezone()) == null
                                    || (name = timezone.getName()) == null) {
                                // Any missing link in the chain gives an empty name; the
                                // description also defaults to an empty string.
                                name = "";
                            }
                            timeZoneName.element = name;
                            StateCallResponse stateCallResponse2 = mainActivity.stateCallResponse;
                            if (stateCallResponse2 != null) {
                                EventSettings eventSettings2 = stateCallResponse2.getEventSettings();
                                if (eventSettings2 != null) {
                                    Timezone timezone2 = eventSettings2.getTimezone();
                                    if (timezone2 != null) {
                                        String description = timezone2.getDescription();
                                        if (description != null) {
                                            defaultDescription = description;
                                        }
                                    }
                                }
                            }
                            timeZoneDescription.element = defaultDescription;
                            // The event settings pair is saved even when both strings are empty.
                            appUtils.saveTimezone(mainActivity, timeZoneName.element, defaultDescription);
                            // Bottom tabs are shown at most once per activity. isNavigationApiCalled
                            // becomes true just before updateBottomTabs, so later responses skip
                            // this step. While the state call response has no mobile tabs, the
                            // flag stays false and a later response can still show them.
                            if (!mainActivity.isNavigationApiCalled) {
                                StateCallResponse stateCallResponse5 = mainActivity.stateCallResponse;
                                Collection mobileTabs = null;
                                if (stateCallResponse5 != null) {
                                    mobileTabs = stateCallResponse5.getMobileTab();
                                }
                                // A null or empty tab list counts as no tabs; the flag is then not
                                // set.
                                boolean noTabs = mobileTabs == null || mobileTabs.isEmpty();
                                if (!noTabs) {
                                    mainActivity.isNavigationApiCalled = true;
                                    mainActivity.updateBottomTabs();
                                    mainActivity.setBottomBarVisibility(true);
                                }
                            }
                        } else {
                            // A non-empty name from the profile or the default goes to
                            // TimezoneSelectionTask, run through runOnReady with both holders. On
                            // this path this method does not handle the bottom tabs itself.
                            mainActivity.runOnReady(new TimezoneSelectionTask(timeZoneDescription, mainActivity, timeZoneName));
                        }
                    } else if (!mainActivity.isNavigationApiCalled) {
                        StateCallResponse stateCallResponse6 = mainActivity.stateCallResponse;
                        Collection mobileTabs = null;
                        if (stateCallResponse6 != null) {
                            mobileTabs = stateCallResponse6.getMobileTab();
                        }
                        boolean noTabs = mobileTabs == null || mobileTabs.isEmpty();
                        if (!noTabs) {
                            mainActivity.isNavigationApiCalled = true;
                            mainActivity.updateBottomTabs();
                            mainActivity.setBottomBarVisibility(true);
                        }
                    }
                    NavigateCallResponse navigateCallResponse20 = mainActivity.navigateCallResponse;
                    Profile profile9 = navigateCallResponse20 == null ? null : navigateCallResponse20.getProfile();
                    String industry = profile9 == null ? null : profile9.getIndustry();
                    // INDUSTRY, OFFERING, LOOKING and INTEREST are each written only when
                    // non-empty, so an empty or missing value leaves the earlier stored one
                    // unchanged.
                    if (!(industry == null || industry.length() == 0)) {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            NavigateCallResponse navigateCallResponse21 = mainActivity.navigateCallResponse;
                            Profile profile10 = navigateCallResponse21 == null ? null : navigateCallResponse21.getProfile();
                            String industry2 = profile10 == null ? null : profile10.getIndustry();
                            instance.putString("INDUSTRY", industry2);
                        }
                    }
                    NavigateCallResponse navigateCallResponse22 = mainActivity.navigateCallResponse;
                    Profile profile11 = navigateCallResponse22 == null ? null : navigateCallResponse22.getProfile();
                    Offer offer;
                    // The offering is read through the profile's Offer object; a missing Offer
                    // counts as empty.
                    String offering = (profile11 == null || (offer = profile11.getOffer()) == null) ? null : offer.getOffering();
                    if (!(offering == null || offering.length() == 0)) {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            NavigateCallResponse navigateCallResponse23 = mainActivity.navigateCallResponse;
                            Profile profile12 = navigateCallResponse23 == null ? null : navigateCallResponse23.getProfile();
                            Offer offer2 = profile12 == null ? null : profile12.getOffer();
                            String offering2 = offer2 != null ? offer2.getOffering() : null;
                            instance.putString("OFFERING", offering2);
                        }
                    }
                    NavigateCallResponse navigateCallResponse24 = mainActivity.navigateCallResponse;
                    Profile profile13 = navigateCallResponse24 == null ? null : navigateCallResponse24.getProfile();
                    Look look;
                    // The looking-for text is read through the profile's Look object; a missing
                    // Look counts as empty.
                    String lookingFor = (profile13 == null || (look = profile13.getLook()) == null) ? null : look.getLookingFor();
                    if (!(lookingFor == null || lookingFor.length() == 0)) {
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            NavigateCallResponse navigateCallResponse25 = mainActivity.navigateCallResponse;
                            Profile profile14 = navigateCallResponse25 == null ? null : navigateCallResponse25.getProfile();
                            Look look2 = profile14 == null ? null : profile14.getLook();
                            String lookingFor2 = look2 != null ? look2.getLookingFor() : null;
                            instance.putString("LOOKING", lookingFor2);
                        }
                    }
                    NavigateCallResponse navigateCallResponse26 = mainActivity.navigateCallResponse;
                    Profile profile15 = navigateCallResponse26 == null ? null : navigateCallResponse26.getProfile();
                    List<String> intrests = profile15 == null ? null : profile15.getIntrests();
                    // The interests are stored as Gson JSON text: a list of AI and Retail becomes
                    // ["AI","Retail"].
                    if (!(intrests == null || intrests.isEmpty())) {
                        Gson gson = new Gson();
                        NavigateCallResponse navigateCallResponse27 = mainActivity.navigateCallResponse;
                        Profile profile16 = navigateCallResponse27 == null ? null : navigateCallResponse27.getProfile();
                        String interestsJson = gson.toJson(profile16 == null ? null : profile16.getIntrests());
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore instance = PreferenceStore.instance;
                            if (instance != null) {
                                String appName = mainActivity.getString(R.string.app_name);
                                Store store = Store.INSTANCE;
                                instance.preferences = mainActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                            }
                        }
                        PreferenceStore instance = PreferenceStore.instance;
                        if (instance != null) {
                            instance.putString("INTEREST", interestsJson);
                        }
                    }
                    PreferenceStore hourFormatPrefs = PreferenceStore.getInstance(mainActivity);
                    if (hourFormatPrefs != null) {
                        // The key is per event, like the profile key above: eventId 42 gives
                        // "IS_24_HOUR_FORMAT_42".
                        String hourFormatKey = Intrinsics.stringPlus("IS_24_HOUR_FORMAT_", AppConfig.eventId);
                        NavigateCallResponse navigateCallResponse28 = mainActivity.navigateCallResponse;
                        Profile profile17 = navigateCallResponse28 == null ? null : navigateCallResponse28.getProfile();
                        // Written on every success: true only when the time format equals 24, so
                        // 12 or a missing value stores false.
                        hourFormatPrefs.putBoolean(hourFormatKey, Intrinsics.areEqual(profile17 == null ? null : profile17.getTimeFormat(), 24));
                    }
                    // These binding views are each checked for null before use, so a layout
                    // without them skips these steps.
                    CustomThemeImageView onBtn = mainActivity.getBinding().ivGeneralSurvey;
                    CustomThemeTextView offBtn = mainActivity.getBinding().tvGeneralSurvey;
                    CustomThemeLinearLayout generalCardLayout = mainActivity.getBinding().llGeneralSurvey;
                    NavigateCallResponse navigateCallResponse29 = mainActivity.navigateCallResponse;
                    // The card is shown only when isGeneralSurveyVisible is Boolean.TRUE; false or
                    // null hides it. 0 and 8 are View.VISIBLE and View.GONE.
                    if (navigateCallResponse29 == null ? false : Intrinsics.areEqual(navigateCallResponse29.isGeneralSurveyVisible(), Boolean.TRUE)) {
                        if (generalCardLayout != null) {
                            generalCardLayout.setVisibility(0);
                        }
                    } else if (generalCardLayout != null) {
                        generalCardLayout.setVisibility(8);
                    }
                    if (onBtn != null) {
                        // Click listeners are set again on each successful emission, replacing any
                        // set by an earlier one.
                        onBtn.setOnClickListener(new ActionClickListener(offBtn, generalCardLayout, onBtn));
                    }
                    if (offBtn != null) {
                        // The cast needs MainActivity to implement ActivityRef, or it throws a
                        // ClassCastException.
                        offBtn.setOnClickListener(new com.google.android.exoplayer2.ui.ScreenActionClickListener((ActivityRef) mainActivity));
                    }
                    // Steps from here on run only for a non-refresh response: onboarding, the app
                    // update check and a new state call.
                    if (!isRefresh) {
                        NavigateCallResponse navigateCallResponse30 = mainActivity.navigateCallResponse;
                        Profile profile18 = navigateCallResponse30 == null ? null : navigateCallResponse30.getProfile();
                        String onboardingStatus = profile18 == null ? null : profile18.getOnboardingDone();
                        // Onboarding is offered when its status contains "NO" or is missing
                        checkOnboarding:
                        {
                            // The "NO" check is case sensitive: "NOT_STARTED" matches but "no"
                            // does not. Even when the check passes, onboarding starts only if
                            // showOnboarding is Boolean.TRUE.
                            if (onboardingStatus == null || !StringsKt.contains(onboardingStatus, "NO", false)) {
                                NavigateCallResponse navigateCallResponse31 = mainActivity.navigateCallResponse;
                                Profile profile19 = navigateCallResponse31 == null ? null : navigateCallResponse31.getProfile();
                                if ((profile19 == null ? null : profile19.getOnboardingDone()) != null) {
                                    break checkOnboarding;
                                }
                            }
                            NavigateCallResponse navigateCallResponse32 = mainActivity.navigateCallResponse;
                            if (navigateCallResponse32 == null ? false : Intrinsics.areEqual(navigateCallResponse32.getShowOnboarding(), Boolean.TRUE)) {
                                PreferenceStore onboardPrefs = PreferenceStore.getInstance(mainActivity);
                                if (onboardPrefs != null) {
                                    // The started flag is stored before the onboarding activity is
                                    // launched.
                                    onboardPrefs.putBoolean("IS_ONBOARD_STARTED", true);
                                }
                                Bundle bundle = new Bundle();
                                JSONObject jsonObject = new JSONObject();
                                // An analytics event is logged with an empty Bundle and
                                // JSONObject, so it carries only its name and screen.
                                new AnalyticsEventBuilder(11).logEvent(mainActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "start onboarding", "MainActivity", bundle, jsonObject);
                                // The result comes back to MainActivity under
                                // onboardingRequestCode.
                                mainActivity.startActivityForResult(new Intent(mainActivity.getApplicationContext(), OnBoardingActivity.class), mainActivity.onboardingRequestCode);
                            }
                        }
                        PreferenceStore loginPrefs = PreferenceStore.getInstance(mainActivity);
                        // The update check needs a logged-in user and an onboarding status equal
                        // to the YES_CAPS string, ignoring case. StringsKt.equals treats a null
                        // status as not equal instead of throwing.
                        if (loginPrefs != null && loginPrefs.getBoolean("IsLoggedIn", false)) {
                            NavigateCallResponse navigateCallResponse33 = mainActivity.navigateCallResponse;
                            String onboardingDone = navigateCallResponse33 != null && navigateCallResponse33.getProfile() != null ? navigateCallResponse33.getProfile().getOnboardingDone() : null;
                            if (StringsKt.equals(onboardingDone, mainActivity.getString(com.torritra.smartpack.R.string.YES_CAPS), true)) {
                                AppState appState = AppState.INSTANCE;
                                // The flag is only read here. While it stays false, each emission
                                // that meets these conditions registers both observers again and
                                // sends another request.
                                if (!AppState.isAppUpdateChecked) {
                                    // The result and error observers are registered with the
                                    // activity as lifecycle owner before the request is sent.
                                    mainActivity.getUserViewModel().appUpdateResponse.observe(mainActivity, new MainActivityObserver(mainActivity, 1));
                                    mainActivity.getUserViewModel().error.observe(mainActivity, AnalyticsObserver.MAIN_ERROR_HANDLER);
                                    Store store = Store.INSTANCE;
                                    // For a MULTI event type the event id is left out of the
                                    // request; other types send AppConfig.eventId.
                                    boolean areEqual = Intrinsics.areEqual(Store.eventType, Store.EventType.MULTI.name());
                                    AppUpdateRequest appUpdateRequest = new AppUpdateRequest();
                                    appUpdateRequest.setAppVersion("1.0.0");
                                    appUpdateRequest.setDeviceType("ANDROID");
                                    if (!areEqual) {
                                        appUpdateRequest.setEventId(AppConfig.eventId);
                                    }
                                    AppConfig appConfig = AppConfig.INSTANCE;
                                    // organiserId must be numeric text, or Integer.parseInt throws
                                    // a NumberFormatException.
                                    appUpdateRequest.setOrganiserId(Integer.parseInt(AppConfig.organiserId));
                                    Request request = new Request(new Payload(appUpdateRequest));
                                    UserViewModel userViewModel = mainActivity.getUserViewModel();
                                    // The progress indicator is shown before the request is
                                    // started.
                                    CollectionUtils.showProgress(mainActivity);
                                    userViewModel.fetchUserSettings(request);
                                }
                            }
                        }
                        // A new state call runs on every non-refresh success, whether or not
                        // onboarding or the update check started.
                        mainActivity.fetchStateCall(false);
                    }
                    // Returning here keeps the success path from reaching the error snackbar
                    // below.
                    return;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                String message = response.getError().getMessage();
                if (message == null) {
                    // A null error message falls back to the SOMETHING_WENT_WRONG string.
                    message = mainActivity.getString(com.torritra.smartpack.R.string.SOMETHING_WENT_WRONG);
                }
                // The snackbar is attached to the window's decor view, so it needs no particular
                // layout in the activity.
                appUtils2.showSnackbar(mainActivity, message, (ViewGroup) mainActivity.getWindow().getDecorView(), 3000, false, false);
                return;
        }
    }
}
