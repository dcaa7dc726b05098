package app.profile;

/**
 * Single hook that receives a CalendarOffsetUtils instance to attach to.
 */
public interface ListenerRegistrarI {
    void attachListener(CalendarOffsetUtils calendarOffsetUtils);
}
