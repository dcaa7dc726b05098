/*
 * Meeting join request with no fields of its own.
 */
package com.torritra.models.meeting

class MeetingJoinRequest
