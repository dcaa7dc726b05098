package app.mapping


class ExhibitorCentralResult {
    interface AnalyticsState {
        object Loading : AnalyticsState
    }
    interface ActiveUserState {
        object Loading : ActiveUserState
    }
    interface DownloadState {
        object Loading : DownloadState
    }
    interface ExhibitorState {
        object Loading : ExhibitorState
    }
}
