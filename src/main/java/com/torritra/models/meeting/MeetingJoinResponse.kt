/*
 * Meeting join reply with no fields of its own.
 */
package com.torritra.models.meeting

class MeetingJoinResponse
