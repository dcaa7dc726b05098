package sheets

class ReportBottomSheet : BaseSheet()
