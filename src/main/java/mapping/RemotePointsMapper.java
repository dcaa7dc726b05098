/*
 * Wraps a points array response in LeaderBoardPointState.Response without reading it. The result
 * is typed Object, so the state type isn't compile-checked.
 */
package mapping;

import app.mapping.LeaderBoardPointRepository.LeaderBoardPointState;
import com.torritra.models.common.CommonArrayResponse;
import io.reactivex.functions.Function;

public final class RemotePointsMapper implements Function<CommonArrayResponse<Object>, Object> {
    public static final RemotePointsMapper INSTANCE = new RemotePointsMapper();

    @Override
    public Object apply(CommonArrayResponse<Object> response) {
        return new LeaderBoardPointState.Response(response);
    }
}
