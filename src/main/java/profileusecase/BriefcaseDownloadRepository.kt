/*
 * Declares the states of a briefcase file download: a Loading singleton, Error with its throwable,
 * and Response and Success, which carry the same response type and differ only by class.
 */
package profileusecase

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

class BriefcaseDownloadRepository {
    interface BriefcaseDownloadState {
        object Loading : BriefcaseDownloadState
        class Response(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : BriefcaseDownloadState
        class Success(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : BriefcaseDownloadState
        class Error(@JvmField val throwable: Throwable) : BriefcaseDownloadState
    }
}
