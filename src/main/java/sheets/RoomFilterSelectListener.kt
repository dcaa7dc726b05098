/*
 * Gives the dialogs package's RoomDetailsDialog a second name here.
 */
package sheets

typealias RoomFilterSelectListener = dialogs.RoomDetailsDialog
