/*
 * A product file: names, format, type data and briefcase flag, all nullable strings.
 */
package com.torritra.models.virtualBooth

class ProductFilesModel(
    var filename: String? = null,
    var format: String? = null,
    var realFilename: String? = null,
    var typeId: String? = null,
    var briefcaseType: String? = null,
    var isHidden: String? = null,
    var isActive: String? = null,
    var type: String? = null,
    var typeName: String? = null,
    var inBrifcase: String? = null
) {
    /**
     * Returns filename. The capital N keeps this JVM name apart from getFilename, the generated
     * property getter; getRealFileName is kept apart from getRealFilename the same way.
     */
    fun getFileName() = filename

    fun getRealFileName() = realFilename
}
