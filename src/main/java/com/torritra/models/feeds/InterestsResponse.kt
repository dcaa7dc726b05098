/*
 * One page of interests, reusing IndustryItem, with total pages.
 */
package com.torritra.models.feeds

import com.torritra.models.onboarding.IndustryItem

class InterestsResponse(var totalPages: Int? = null, var interests: ArrayList<IndustryItem>? = null)
