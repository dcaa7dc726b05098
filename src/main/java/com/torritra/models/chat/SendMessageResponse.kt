/*
 * Send-message reply type with no fields of its own.
 */
package com.torritra.models.chat

class SendMessageResponse
