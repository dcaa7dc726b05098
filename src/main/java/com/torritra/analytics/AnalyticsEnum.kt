/*
 * Groups three enums that name the analytics modes, the actions to track and the user types.
 */
package com.torritra.analytics

class AnalyticsEnum {
    enum class AnalyticsModeEnum { AMPLITUDE, TORRITRA }

    enum class TorritraAnalyticsActionEnum { PDFDOWNLOAD, PRODUCT_VIDEO_VIEW, RECEPTION_BANNER }

    enum class TorritraAnalyticsTypeEnum { ATTENDEE, EXHIBITOR, SPEAKER }
}
