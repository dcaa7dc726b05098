/*
 * Empty class with no data.
 */
package com.torritra.models.virtualBooth

class ExhibitorTagListResponse
