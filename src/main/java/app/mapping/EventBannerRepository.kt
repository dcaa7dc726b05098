/*
 * Fetches banners for the event in AppConfig.eventId by sending an empty Payload, and keeps a
 * cached copy under "eventBanner". loadEventBanner and saveEventBanner share that key, and
 * localStore points back at this instance.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import config.AppConfig
import com.torritra.models.eventbanner.EventBannerResponse

class EventBannerRepository {
    fun getEventBanners() = LocalStore.api.getEventBanners(AppConfig.eventId, Request(Payload()))
    fun loadEventBanner() = LocalStore.load<EventBannerResponse>("eventBanner")
    @JvmField val localStore = this
    fun saveEventBanner(data: EventBannerResponse?) = LocalStore.save("eventBanner", data)
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<EventBannerResponse>) : State
        // Holds unwrapped banner data rather than the response envelope.
        class Cached(@JvmField val data: EventBannerResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
