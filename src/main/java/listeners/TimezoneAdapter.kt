/*
 * Receives the list of timezones once it has been loaded.
 */
package listeners

import com.torritra.models.onboarding.Timezone

interface TimezoneAdapter {
    fun onTimezonesLoaded(timezones: ArrayList<Timezone>)
}
