/*
 * States for sponsor ad analytics: loading, a CommonResponse carrying a SponsorAdAnalyticsRequest,
 * or a failure.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest

class SponsorAdAnalyticsResult {
    interface SponsorAdAnalyticsState {
        object Loading : SponsorAdAnalyticsState
        class Loaded(val result: CommonResponse<SponsorAdAnalyticsRequest>) : SponsorAdAnalyticsState
        class Failed(val throwable: Throwable) : SponsorAdAnalyticsState
    }
}
