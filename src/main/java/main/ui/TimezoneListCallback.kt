/*
 * Runs when the timezone list arrives. It looks up the description for the name held in a shared
 * ref and saves both name and description under keys tied to the current event. The first time
 * tabs are present, it also rebuilds the bottom tabs and shows the bar.
 */
package main.ui

import com.torritra.models.onboarding.Timezone
import com.torritra.ui.activity.main.MainActivity
import config.AppConfig
import kotlin.jvm.internal.Ref
import listeners.TimezoneAdapter
import app.ui3.PreferenceStore

class TimezoneListCallback(
    private val timezoneDesc: Ref.ObjectRef<String>,
    private val activity: MainActivity,
    private val timezoneName: Ref.ObjectRef<String>
) : TimezoneAdapter {
    override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
        // With zero or several matching names, singleOrNull yields null and timezoneDesc keeps its
        // old value. A null description is stored as an empty string.
        timezones.singleOrNull { it.name == timezoneName.element }?.also { timezone ->
            timezoneDesc.element = timezone.description ?: ""
        }
        // Appending eventId gives each event its own pair of keys. If getInstance returns null,
        // nothing is saved.
        PreferenceStore.getInstance(activity)?.putString("TimeZoneName_" + AppConfig.eventId, timezoneName.element)
        PreferenceStore.getInstance(activity)?.putString("TimeZoneDesc_" + AppConfig.eventId, timezoneDesc.element)
        // isNavigationApiCalled is set only when tabs exist, so the bottom bar is rebuilt at most once.
        if (!activity.isNavigationApiCalled) {
            activity.stateCallResponse?.mobileTab?.let { mobileTabs ->
                if (mobileTabs.isNotEmpty()) {
                    activity.isNavigationApiCalled = true
                    activity.updateBottomTabs()
                    activity.setBottomBarVisibility(true)
                }
            }
        }
    }

}
