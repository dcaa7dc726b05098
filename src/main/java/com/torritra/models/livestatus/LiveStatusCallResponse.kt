/*
 * Live status; dashboard.loungeLive carries the lounge live value as Int.
 */
package com.torritra.models.livestatus

class LiveStatusCallResponse(var dashboard: Dashboard? = null) {
    class Dashboard(var loungeLive: Int? = null)
}
