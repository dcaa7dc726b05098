package tasks;

/** Jobs that are already complete. */
public final class Jobs {
    public static <T> Job<T> forResult(T result) {
        Job<T> job = new Job<>();
        job.setResult(result);
        return job;
    }
}
