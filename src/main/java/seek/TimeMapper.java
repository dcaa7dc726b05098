package seek;

/** Maps a time in microseconds to the target time a seeker searches for. */
public interface TimeMapper {
    long targetTimeFor(long timeUs);
}
