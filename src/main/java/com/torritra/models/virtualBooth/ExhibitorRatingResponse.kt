/*
 * An exhibitor's rating as a Double, with its count.
 */
package com.torritra.models.virtualBooth

class ExhibitorRatingResponse(var rating: Double? = null, var ratingCount: Int? = null)
