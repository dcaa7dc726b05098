/*
 * List of cover image options; null when absent.
 */
package com.torritra.models.onboarding

class CoverImages(var images: ArrayList<CoverImage>? = null)
