/*
 * A region picked for a location field; Java serialization can write it.
 */
package com.torritra.models.onboarding

class RegionsItem(var name: String? = null) : java.io.Serializable
