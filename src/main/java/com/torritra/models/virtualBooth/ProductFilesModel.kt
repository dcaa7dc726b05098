package com.torritra.models.virtualBooth

class ProductFilesModel(var filename: String? = null, var format: String? = null, var isHidden: String? = null)
