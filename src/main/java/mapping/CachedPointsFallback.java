/*
 * Maps a failure to a LeaderBoardPointState.Error holding the throwable. One stateless INSTANCE
 * serves every call.
 */
package mapping;

import app.mapping.LeaderBoardPointRepository.LeaderBoardPointState;
import io.reactivex.functions.Function;

public final class CachedPointsFallback implements Function<Throwable, Object> {
    public static final CachedPointsFallback INSTANCE = new CachedPointsFallback();

    @Override
    public Object apply(Throwable throwable) {
        return new LeaderBoardPointState.Error(throwable);
    }
}
