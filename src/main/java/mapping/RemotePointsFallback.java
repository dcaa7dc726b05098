/*
 * Maps a failure to a LeaderBoardPointState.Error holding the throwable. One stateless INSTANCE
 * serves every call.
 */
package mapping;

import app.mapping.LeaderBoardPointRepository.LeaderBoardPointState;
import io.reactivex.functions.Function;

public final class RemotePointsFallback implements Function<Throwable, Object> {
    public static final RemotePointsFallback INSTANCE = new RemotePointsFallback();

    @Override
    public Object apply(Throwable throwable) {
        return new LeaderBoardPointState.Error(throwable);
    }
}
