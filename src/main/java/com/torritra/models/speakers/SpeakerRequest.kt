/*
 * Declares no fields or members.
 */
package com.torritra.models.speakers

class SpeakerRequest
