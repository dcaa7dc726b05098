/*
 * Product image data. Implementing Serializable lets it travel in an Intent or Bundle as a
 * serializable extra, and its String and Int fields serialize without extra work.
 */
package com.torritra.models.virtualBooth

class ProductImagesModel(
    var id: Int? = null,
    var img_file_name: String? = null,
    var title: String? = null,
    var link: String? = null,
    var button_label: String? = null,
    var description: String? = null
) : java.io.Serializable
