package sheets

/** The report-user sheet: one thing with the dialog the profile's menu opens. */
typealias ReportUserBottomSheet = app.ui.sheet.ReportUserDialog
