/*
 * Event banners; both the list and each entry may be null.
 */
package com.torritra.models.eventbanner

class EventBannerResponse(var banners: List<EventBannerItem?>? = null)
