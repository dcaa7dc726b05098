package sheets

class ReportPostBottomSheet : BaseSheet() {
    var postId: String = ""
}
