/*
 * Orders open slots by start millis ascending; a null slot, or a start that isn't a whole number,
 * sorts last.
 */
package app.ui.sheet

import com.torritra.models.usermeeting.OpenSlotsItem

class OpenSlotComparator : Comparator<OpenSlotsItem?> {
    override fun compare(a: OpenSlotsItem?, b: OpenSlotsItem?): Int =
        (a?.startMilli?.toLongOrNull() ?: Long.MAX_VALUE).compareTo(b?.startMilli?.toLongOrNull() ?: Long.MAX_VALUE)
}
