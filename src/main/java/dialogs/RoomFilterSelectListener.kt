/*
 * Another name for RoomDetailsDialog; both names denote one class.
 */
package dialogs

typealias RoomFilterSelectListener = RoomDetailsDialog
