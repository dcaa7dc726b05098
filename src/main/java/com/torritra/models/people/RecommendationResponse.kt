/*
 * Wraps a nullable list of recommendations whose entries may themselves be null.
 */
package com.torritra.models.people

class RecommendationResponse(var recommendation: List<RecommendationItem?>? = null)
