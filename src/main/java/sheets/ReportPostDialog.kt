package sheets

/** The report-post sheet under the name the contest handler gives it. */
typealias ReportPostDialog = ReportPostBottomSheet
