/*
 * Empty class; an instance carries no data.
 */
package com.torritra.models.virtualBooth

class CreatePollResponse
