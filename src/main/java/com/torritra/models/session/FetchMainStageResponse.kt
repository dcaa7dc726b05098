/*
 * Empty class; an instance holds no data.
 */
package com.torritra.models.session

class FetchMainStageResponse
