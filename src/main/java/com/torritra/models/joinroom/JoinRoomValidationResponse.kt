/*
 * Join-room validation reply with no fields of its own.
 */
package com.torritra.models.joinroom

class JoinRoomValidationResponse
