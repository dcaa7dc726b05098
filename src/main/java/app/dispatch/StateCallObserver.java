/*
 * Applies a state-call response to its ActivityRef and then lets the activity continue. On success
 * it stores the StateCallResponse on the activity and passes it to the optional listener. It may
 * apply the base language, and it writes the event name, per-session labels, feature switches and
 * their tab names to PreferenceStore, plus the welcome video on the activity. For login calls that
 * carry an access token while none is stored, it also saves the token and login settings before
 * calling activityRef.proceed. On error it notifies the listener and shows a snackbar instead of
 * proceeding; the shared PreferenceStore.instance is created on first use by several of the
 * writes.
 */
package app.dispatch;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.StateCallResponse;

import app.callbacks.StateCallListener;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;
import io.agora.rtc.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateCallObserver implements Observer {
    /**
     * Owner whose stateCallResponse, welcomeVideo, labels and proceed method this observer reads
     * and drives.
     */
    public final ActivityRef activity;
    /**
     * Optional; null skips both the success and the error notification.
     */
    public final StateCallListener callback;
    /**
     * Matched case-insensitively against two screen names to decide whether the base-language
     * fallback may run; null matches neither.
     */
    public final String cameFrom;
    /**
     * Passed only to activityRef.proceed; preference access uses the activity itself.
     */
    public final Context context;
    /**
     * When true, the token and login settings may be saved before proceeding; the proceed call
     * itself is the same either way.
     */
    public final boolean fromLogin;
    /**
     * Appended to label keys and handed to the label and language helpers, so each session keeps
     * its own labels.
     */
    public final int sessionId;

    public StateCallObserver(ActivityRef activity, StateCallListener callback, String cameFrom, int sessionId, boolean fromLogin, Context context) {
        this.activity = activity;
        this.callback = callback;
        this.cameFrom = cameFrom;
        this.sessionId = sessionId;
        this.fromLogin = fromLogin;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        ActivityRef activityRef = this.activity;
        StateCallListener stateCallListener = this.callback;
        String cameFrom = this.cameFrom;
        int sessionId = this.sessionId;
        boolean fromLogin = this.fromLogin;
        Context context = this.context;
        // obj must be a CommonResponse; the cast throws for anything else.
        CommonResponse commonResponse = (CommonResponse) obj;
        // Any non-null error takes the error branch, even if a success payload is also present.
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            StateCallResponse stateCallResponse;
            if (success == null) {
                stateCallResponse = null;
            } else {
                stateCallResponse = (StateCallResponse) success.getData();
            }
            // Stored even when null, so a response without success data clears the activity's
            // previous value.
            activityRef.stateCallResponse = stateCallResponse;
            // The listener hears about the response before any preference is written or the
            // language changes.
            if (stateCallListener != null) {
                stateCallListener.onStateCall(stateCallResponse);
            }
            // The comparison ignores case, so for example "loginactivity" also qualifies.
            if (StringsKt.equals(cameFrom, "EventListActivity", true) || StringsKt.equals(cameFrom, "LoginActivity", true)) {
                Collection supportedLanguages;
                if (stateCallResponse == null) {
                    supportedLanguages = null;
                } else {
                    supportedLanguages = stateCallResponse.getSupportedLanguages();
                }
                // The fallback is considered only when the response lists at least one supported
                // language.
                if (supportedLanguages != null && !supportedLanguages.isEmpty()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    String speakersLabel = appUtils.getSpeakersLabel(activityRef, true, sessionId);
                    String attendeesLabel = appUtils.getAttendeesLabel(activityRef, true, sessionId);
                    String boothLabel = appUtils.getBoothLabel(activityRef, sessionId);
                    // Example: with speakers and attendees labels set but an empty booth label,
                    // the fallback still runs; all three must be non-empty to skip it.
                    if (speakersLabel.length() == 0 || attendeesLabel.length() == 0 || boothLabel.length() == 0) {
                        // fall back to the language marked as base
                        Iterable languages;
                        Language baseLanguage;
                        // A null response or a null language list leaves baseLanguage null, so
                        // nothing is applied.
                        if (stateCallResponse != null && (languages = stateCallResponse.getSupportedLanguages()) != null) {
                            Iterator iterator = languages.iterator();
                            Object candidate;
                            Integer base;
                            // Picks the first language whose isBase is exactly 1; null or other
                            // values are skipped, and with no match candidate ends as null.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                base = ((Language) candidate).isBase();
                            } while (base == null || base.intValue() != 1);
                            baseLanguage = (Language) candidate;
                        } else {
                            baseLanguage = null;
                        }
                        if (baseLanguage != null) {
                            AppUtils.INSTANCE.applyLanguage(activityRef, baseLanguage, sessionId, true);
                        }
                    }
                }
            }
            // Reads the response back from the activity field set above rather than from the local
            // copy.
            StateCallResponse currentResponse = activityRef.stateCallResponse;
            String eventName;
            if (currentResponse == null) {
                eventName = null;
            } else {
                eventName = currentResponse.getEventName();
            }
            // A null or empty event name leaves any previously stored EVENT_NAME untouched.
            if (eventName != null && eventName.length() != 0) {
                // lazily create the shared preference store
                if (PreferenceStore.instance == null) {
                    // Creates the singleton and gives it backing preferences before the first
                    // write through it.
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore newStore = PreferenceStore.instance;
                    if (newStore != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("TORRITRA_APP_");
                        // The backing preferences come from Settings.openPreferences, given the
                        // name builder filled by ResourceAppender with the app_name resource and
                        // '_', Store.eventType, the activity and 0.
                        ResourceAppender.appendResource(activityRef, R.string.app_name, stringBuilder, '_');
                        Store store = Store.INSTANCE;
                        newStore.preferences = Settings.openPreferences(stringBuilder, Store.eventType, activityRef, 0);
                    }
                }
                PreferenceStore eventNameStore = PreferenceStore.instance;
                if (eventNameStore != null) {
                    StateCallResponse nameResponse = activityRef.stateCallResponse;
                    eventNameStore.putString("EVENT_NAME", nameResponse == null ? null : nameResponse.getEventName());
                }
            }
            // Labels are keyed by name plus session id, e.g. sessionId 7 stores the speakers label
            // under "SPEAKERS7"; the same pattern holds for attendees, booth and agenda.
            String speakers = activityRef.getLabel("PEOPLE", "SPEAKERS");
            PreferenceStore speakersStore = PreferenceStore.getInstance(activityRef);
            if (speakersStore != null) {
                speakersStore.putString(Intrinsics.stringPlus("SPEAKERS", Integer.valueOf(sessionId)), speakers);
            }
            String attendees = activityRef.getLabel("PEOPLE", "ATTENDEES");
            PreferenceStore attendeesStore = PreferenceStore.getInstance(activityRef);
            if (attendeesStore != null) {
                attendeesStore.putString(Intrinsics.stringPlus("ATTENDEES", Integer.valueOf(sessionId)), attendees);
            }
            // Booth and agenda labels come from getModuleLabel with one key, unlike speakers and
            // attendees, which use getLabel with a group and a name.
            String virtualBooth = activityRef.getModuleLabel("VIRTUAL_BOOTH");
            PreferenceStore boothStore = PreferenceStore.getInstance(activityRef);
            if (boothStore != null) {
                boothStore.putString(Intrinsics.stringPlus("VIRTUAL_BOOTH", Integer.valueOf(sessionId)), virtualBooth);
            }
            String agenda = activityRef.getModuleLabel("AGENDA");
            PreferenceStore agendaStore = PreferenceStore.getInstance(activityRef);
            if (agendaStore != null) {
                agendaStore.putString(Intrinsics.stringPlus("AGENDA", Integer.valueOf(sessionId)), agenda);
            }
            StateCallResponse settingsResponse = activityRef.stateCallResponse;
            EventSettings eventSettings;
            String welcomeVideo;
            if (settingsResponse != null && (eventSettings = settingsResponse.getEventSettings()) != null) {
                welcomeVideo = eventSettings.getWelcomeVideo();
            } else {
                welcomeVideo = null;
            }
            // Value written to EVENT_LOGO_IN_NAV; it stays empty unless the login block below
            // finds exactly one qualifying event-data item.
            String eventLogo = "";
            // welcomeVideo on the activity is overwritten only by a non-empty value; a missing or
            // empty one keeps whatever the activity already had.
            if (welcomeVideo != null && welcomeVideo.length() != 0) {
                StateCallResponse videoResponse = activityRef.stateCallResponse;
                EventSettings videoSettings;
                String newWelcomeVideo;
                if (videoResponse == null || (videoSettings = videoResponse.getEventSettings()) == null
                        || (newWelcomeVideo = videoSettings.getWelcomeVideo()) == null) {
                    newWelcomeVideo = "";
                }
                activityRef.welcomeVideo = newWelcomeVideo;
            }
            Collection features;
            // The feature checks use the local response, while the name and video checks above
            // read the activity field.
            if (stateCallResponse == null) {
                features = null;
            } else {
                features = stateCallResponse.getFeatures();
            }
            // With a null or empty feature list this whole block is skipped, so the stored show
            // flags and tab names keep their earlier values.
            if (features != null && !features.isEmpty()) {
                List<FeaturesItem> featureList;
                Integer featureCount;
                if (stateCallResponse != null && (featureList = stateCallResponse.getFeatures()) != null) {
                    featureCount = featureList.size();
                } else {
                    featureCount = null;
                }
                // count is the list size at this point; each pass below re-reads getFeatures and
                // indexes it directly.
                int count;
                if (featureCount == null) {
                    count = 0;
                } else {
                    count = featureCount;
                }
                // Example: features [{Industry, "NO"}, {Interest, "yes"}] give industries false,
                // looking-for false and interests true, because inactive entries set nothing and
                // "yes" matches "YES" ignoring case.
                boolean showLookingFor = false;
                boolean showInterests = false;
                boolean showIndustries = false;
                // an active feature sets at most one flag, checked in this order
                for (int index = 0; index < count; index++) {
                    // A type match whose isActive is not "YES" falls through to the next check for
                    // the same feature.
                    check: {
                        List<FeaturesItem> industryFeatures;
                        FeaturesItem industryItem;
                        String industryType;
                        // Type matching here is a case-insensitive substring test, so a type such
                        // as "Industry_Tags" also turns on the industries flag.
                        if (stateCallResponse != null && (industryFeatures = stateCallResponse.getFeatures()) != null
                                && (industryItem = industryFeatures.get(index)) != null
                                && (industryType = industryItem.getType()) != null
                                && StringsKt.contains(industryType, "Industry", true)) {
                            List<FeaturesItem> activeFeatures;
                            FeaturesItem activeItem;
                            String active;
                            if (stateCallResponse != null && (activeFeatures = stateCallResponse.getFeatures()) != null
                                    && (activeItem = activeFeatures.get(index)) != null) {
                                active = activeItem.isActive();
                            } else {
                                active = null;
                            }
                            // isActive is a string; only "YES" in any case counts, so "NO" or null
                            // moves on to the looking-for check.
                            if (StringsKt.equals(active, "YES", true)) {
                                showIndustries = true;
                                // Leaving the labelled block skips the remaining checks for this
                                // feature and moves to the next index.
                                break check;
                            }
                        }
                        List<FeaturesItem> lookingForFeatures;
                        FeaturesItem lookingForItem;
                        String lookingForType;
                        // The type must contain "looking_for" ignoring case; an active match skips
                        // the interest check.
                        if (stateCallResponse != null && (lookingForFeatures = stateCallResponse.getFeatures()) != null
                                && (lookingForItem = lookingForFeatures.get(index)) != null
                                && (lookingForType = lookingForItem.getType()) != null
                                && StringsKt.contains(lookingForType, "looking_for", true)) {
                            List<FeaturesItem> activeFeatures;
                            FeaturesItem activeItem;
                            String active;
                            if (stateCallResponse != null && (activeFeatures = stateCallResponse.getFeatures()) != null
                                    && (activeItem = activeFeatures.get(index)) != null) {
                                active = activeItem.isActive();
                            } else {
                                active = null;
                            }
                            if (StringsKt.equals(active, "YES", true)) {
                                showLookingFor = true;
                                break check;
                            }
                        }
                        List<FeaturesItem> interestFeatures;
                        FeaturesItem interestItem;
                        String interestType;
                        if (stateCallResponse != null && (interestFeatures = stateCallResponse.getFeatures()) != null
                                && (interestItem = interestFeatures.get(index)) != null
                                && (interestType = interestItem.getType()) != null
                                && StringsKt.contains(interestType, "Interest", true)) {
                            List<FeaturesItem> activeFeatures = stateCallResponse.getFeatures();
                            FeaturesItem activeItem;
                            String active;
                            if (activeFeatures != null && (activeItem = activeFeatures.get(index)) != null) {
                                active = activeItem.isActive();
                            } else {
                                active = null;
                            }
                            if (StringsKt.equals(active, "YES", true)) {
                                showInterests = true;
                            }
                        }
                    }
                }
                // All three flags are written on every pass through this block, so a feature
                // missing from this response turns its flag off.
                PreferenceStore industriesStore = PreferenceStore.getInstance(activityRef);
                if (industriesStore != null) {
                    industriesStore.putBoolean("IS_SHOW_INDUSTRIES", showIndustries);
                }
                PreferenceStore industriesRequiredStore = PreferenceStore.getInstance(activityRef);
                if (industriesRequiredStore != null) {
                    // The mandatory setting is stored as the raw string from the response, null
                    // included.
                    industriesRequiredStore.putString("IS_INDUSTRIES_REQUIRED", stateCallResponse == null ? null : stateCallResponse.isIndustryMandatory());
                }
                PreferenceStore lookingForStore = PreferenceStore.getInstance(activityRef);
                if (lookingForStore != null) {
                    lookingForStore.putBoolean("IS_SHOW_LOOKING_FOR", showLookingFor);
                }
                PreferenceStore interestsStore = PreferenceStore.getInstance(activityRef);
                if (interestsStore != null) {
                    interestsStore.putBoolean("IS_SHOW_INTERESTS_TAB", showInterests);
                }
                Iterable industryCandidates;
                FeaturesItem industryFeature;
                // Unlike the flag loop, the label lookup wants an exact case-insensitive
                // "Industry" type and takes the first such item, active or not; a type of
                // "Industry_Tags" sets the flag but writes a null INDUSTRY_LABEL.
                if (stateCallResponse != null && (industryCandidates = stateCallResponse.getFeatures()) != null) {
                    Iterator iterator = industryCandidates.iterator();
                    Object candidate;
                    boolean matches;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        FeaturesItem featuresItem = (FeaturesItem) candidate;
                        String type;
                        if (featuresItem != null && (type = featuresItem.getType()) != null) {
                            matches = StringsKt.equals(type, "Industry", true);
                        } else {
                            matches = false;
                        }
                    } while (!matches);
                    industryFeature = (FeaturesItem) candidate;
                } else {
                    industryFeature = null;
                }
                // Same on-demand creation as for the event name; these writes use
                // PreferenceStore.instance directly instead of getInstance.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore newStore = PreferenceStore.instance;
                    if (newStore != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("TORRITRA_APP_");
                        ResourceAppender.appendResource(activityRef, R.string.app_name, stringBuilder, '_');
                        Store store = Store.INSTANCE;
                        newStore.preferences = Settings.openPreferences(stringBuilder, Store.eventType, activityRef, 0);
                    }
                }
                PreferenceStore industryLabelStore = PreferenceStore.instance;
                if (industryLabelStore != null) {
                    industryLabelStore.putString("INDUSTRY_LABEL", industryFeature == null ? null : industryFeature.getName());
                }
                Iterable interestCandidates;
                FeaturesItem interestFeature;
                // Same first-match search as for industry, now for an exact "Interest" type; its
                // name becomes the interest tab name, or null when none matches.
                if (stateCallResponse != null && (interestCandidates = stateCallResponse.getFeatures()) != null) {
                    Iterator iterator = interestCandidates.iterator();
                    Object candidate;
                    boolean matches;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        FeaturesItem featuresItem = (FeaturesItem) candidate;
                        String type;
                        if (featuresItem != null && (type = featuresItem.getType()) != null) {
                            matches = StringsKt.equals(type, "Interest", true);
                        } else {
                            matches = false;
                        }
                    } while (!matches);
                    interestFeature = (FeaturesItem) candidate;
                } else {
                    interestFeature = null;
                }
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore newStore = PreferenceStore.instance;
                    if (newStore != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("TORRITRA_APP_");
                        ResourceAppender.appendResource(activityRef, R.string.app_name, stringBuilder, '_');
                        Store store = Store.INSTANCE;
                        newStore.preferences = Settings.openPreferences(stringBuilder, Store.eventType, activityRef, 0);
                    }
                }
                PreferenceStore interestTabStore = PreferenceStore.instance;
                if (interestTabStore != null) {
                    interestTabStore.putString("INTEREST_TAB_NAME", interestFeature == null ? null : interestFeature.getName());
                }
            }
            if (fromLogin) {
                // The login block needs an access token in the response; without one only proceed
                // follows.
                if ((stateCallResponse == null ? null : stateCallResponse.getAccessToken()) != null) {
                    PreferenceStore tokenStore = PreferenceStore.getInstance(activityRef);
                    String accessToken;
                    if (tokenStore == null) {
                        accessToken = null;
                    } else {
                        // A null store gives a null token, which checkNotNull rejects below.
                        accessToken = tokenStore.getString("AccessToken", "");
                    }
                    Intrinsics.checkNotNull(accessToken);
                    // Settings are saved only when no token is stored yet; a later login response
                    // finds the saved token and skips all of these writes.
                    if (accessToken.length() == 0) {
                        PreferenceStore newTokenStore = PreferenceStore.getInstance(activityRef);
                        Intrinsics.checkNotNull(newTokenStore);
                        // stateCallResponse is known non-null here because its token was checked
                        // above.
                        newTokenStore.putString("AccessToken", stateCallResponse.getAccessToken());
                        PreferenceStore restrictStore = PreferenceStore.getInstance(activityRef);
                        if (restrictStore != null) {
                            // Exact, case-sensitive match: "YES" restricts login while "yes" or
                            // null does not.
                            restrictStore.putBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(stateCallResponse.isOtpLogin(), "YES"));
                        }
                        PreferenceStore eventTypeStore = PreferenceStore.getInstance(activityRef);
                        if (eventTypeStore != null) {
                            eventTypeStore.putString("EVENT_TYPE", stateCallResponse.getEventType());
                        }
                        PreferenceStore brandingStore = PreferenceStore.getInstance(activityRef);
                        if (brandingStore != null) {
                            EventSettings brandingSettings = stateCallResponse.getEventSettings();
                            Integer poweredBy;
                            int intValue;
                            // A missing settings object or flag counts as 1, so branding defaults
                            // to on.
                            if (brandingSettings != null && (poweredBy = brandingSettings.isPoweredBy()) != null) {
                                intValue = poweredBy;
                            } else {
                                intValue = 1;
                            }
                            brandingStore.putBoolean("IS_TORRITRA_BRANDING_ON", intValue == 1);
                        }
                        PreferenceStore logoEnabledStore = PreferenceStore.getInstance(activityRef);
                        if (logoEnabledStore != null) {
                            EventSettings logoSettings = stateCallResponse.getEventSettings();
                            Integer enableEventLogoInNavigation;
                            int intValue;
                            // Here the default is 0, so the nav logo flag defaults to off.
                            if (logoSettings != null
                                    && (enableEventLogoInNavigation = logoSettings.getEnableEventLogoInNavigation()) != null) {
                                intValue = enableEventLogoInNavigation;
                            } else {
                                intValue = 0;
                            }
                            logoEnabledStore.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", intValue == 1);
                        }
                        List<EventDataItem> eventData = stateCallResponse.getEventData();
                        // A null or empty event-data list stores an empty logo name in the else
                        // branch.
                        if ((eventData == null ? 0 : eventData.size()) > 0) {
                            Iterable eventDataItems = stateCallResponse.getEventData();
                            if (eventDataItems != null) {
                                // the logo is used only when exactly one item with an image sits at position 1
                                Iterator iterator = eventDataItems.iterator();
                                boolean found = false;
                                Object single = null;
                                // Example: items ("a.png", "1"), ("", "1"), ("b.png", "2") leave
                                // single as the first item and the logo "a.png"; a second image at
                                // "1" resets single to null and the logo stays empty.
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    EventDataItem eventDataItem = (EventDataItem) next;
                                    String imgFileName;
                                    if (eventDataItem == null) {
                                        imgFileName = null;
                                    } else {
                                        imgFileName = eventDataItem.getImgFileName();
                                    }
                                    boolean matches;
                                    if (imgFileName != null && imgFileName.length() != 0) {
                                        String position;
                                        // A null position is compared as "", and the test is
                                        // string equality with "1", so "01" does not qualify.
                                        if (eventDataItem == null || (position = eventDataItem.getPosition()) == null) {
                                            position = "";
                                        }
                                        matches = Intrinsics.areEqual(position, "1");
                                    } else {
                                        matches = false;
                                    }
                                    if (!matches) {
                                        continue;
                                    }
                                    // A second qualifying item clears single and stops the scan,
                                    // so duplicates give no logo.
                                    if (found) {
                                        single = null;
                                        break;
                                    }
                                    found = true;
                                    single = next;
                                }
                                EventDataItem singleItem = (EventDataItem) single;
                                if (singleItem != null) {
                                    String logoFileName = singleItem.getImgFileName();
                                    if (logoFileName != null) {
                                        eventLogo = logoFileName;
                                    }
                                }
                            }
                            if (PreferenceStore.instance == null) {
                                PreferenceStore.instance = new PreferenceStore();
                                PreferenceStore newStore = PreferenceStore.instance;
                                if (newStore != null) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append("TORRITRA_APP_");
                                    ResourceAppender.appendResource(activityRef, R.string.app_name, stringBuilder, '_');
                                    Store store = Store.INSTANCE;
                                    newStore.preferences = Settings.openPreferences(stringBuilder, Store.eventType, activityRef, 0);
                                }
                            }
                            PreferenceStore logoStore = PreferenceStore.instance;
                            if (logoStore != null) {
                                // Written even when no item qualified, replacing an older logo
                                // with an empty name.
                                logoStore.putString("EVENT_LOGO_IN_NAV", eventLogo);
                            }
                        } else {
                            PreferenceStore emptyLogoStore = PreferenceStore.getInstance(activityRef);
                            if (emptyLogoStore != null) {
                                emptyLogoStore.putString("EVENT_LOGO_IN_NAV", "");
                            }
                        }
                        EventSettings loginSettings = stateCallResponse.getEventSettings();
                        // True only when isSingleDeviceLogin equals the Integer 1; null settings
                        // or a null flag give false.
                        boolean singleDeviceLogin = loginSettings == null ? false
                                : Intrinsics.areEqual(loginSettings.isSingleDeviceLogin(), Integer.valueOf(1));
                        // Another on-demand creation, for the case where the store is still absent
                        // at this point.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = new PreferenceStore();
                            PreferenceStore newStore = PreferenceStore.instance;
                            if (newStore != null) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("TORRITRA_APP_");
                                ResourceAppender.appendResource(activityRef, R.string.app_name, stringBuilder, '_');
                                Store store = Store.INSTANCE;
                                newStore.preferences = Settings.openPreferences(stringBuilder, Store.eventType, activityRef, 0);
                            }
                        }
                        PreferenceStore singleDeviceStore = PreferenceStore.instance;
                        if (singleDeviceStore != null) {
                            singleDeviceStore.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", singleDeviceLogin);
                        }
                    }
                }
                // Proceeds after every preference write above, whether or not the token block ran,
                // passing the response and the activity's loginSource.
                activityRef.proceed(context, stateCallResponse, activityRef.loginSource);
            } else {
                // Non-login responses skip the token block but proceed with the same arguments.
                activityRef.proceed(context, stateCallResponse, activityRef.loginSource);
            }
        } else {
            // The error branch leaves activityRef.stateCallResponse and all preferences unchanged
            // and does not call proceed.
            if (stateCallListener != null) {
                stateCallListener.onError(commonResponse.getError());
            }
            String errorMessage = ErrorMessageExtractor.getErrorMessage(commonResponse);
            // The extracted message is shown in a snackbar attached to the window's decor view.
            AppUtils.INSTANCE.showSnackbar(activityRef, errorMessage, (ViewGroup) activityRef.getWindow().getDecorView(), 3000, false, false);
        }
    }
}
