/*
 * Declares no fields or members.
 */
package com.torritra.models.virtualBooth

class ExhibitorBookmarkResponse
