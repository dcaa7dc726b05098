/*
 * Empty class; an instance holds no data.
 */
package com.torritra.models.virtualBooth

class ExhibitorCategoryListResponse
