/*
 * Empty class with no data.
 */
package com.torritra.models.tagging

class TagSettingsResponse
