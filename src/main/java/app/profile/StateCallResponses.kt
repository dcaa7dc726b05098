/*
 * Extension function that just returns the response's own isLookingForMandatory property.
 */
package app.profile

import com.torritra.models.statecall.StateCallResponse

fun StateCallResponse.isLookingForMandatory() = isLookingForMandatory
