/*
 * Analytics request with no fields of its own.
 */
package com.torritra.models.analytics

class AnalyticsRequest
