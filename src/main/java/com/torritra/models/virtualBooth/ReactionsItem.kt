/*
 * A reaction, known only by its type string.
 */
package com.torritra.models.virtualBooth

class ReactionsItem(var reactionType: String? = null)
