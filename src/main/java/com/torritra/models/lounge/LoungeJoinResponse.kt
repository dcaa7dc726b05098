/*
 * Lounge join reply type with no fields of its own.
 */
package com.torritra.models.lounge

class LoungeJoinResponse
