/*
 * Declares no fields or members, so an instance carries no data.
 */
package com.torritra.models.people

class RecommendationRequest
