// Library callbacks (crashlytics report upload, firebase task plumbing, remote config activation, performance config, ExoPlayer's codec scoring), merged into CallbackDispatcher by the shrinker. They reach those libraries' private members or libraries that are not served, and no app code creates them, so they stay out of the build.
package app.dispatch3;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.abt.AbtException;
import com.google.firebase.crashlytics.internal.common.l0_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import config.ConfigController;
import configstore.ConfigCache;
import configstore.ConfigSnapshot;
import configstore.ConfigStorage;
import logging.CrashLog;
import tasks.JobSource;
import tasks.ResultMapper;
    /**
     * Kind 9 wraps a task source: map copies a finished job's result or exception into it.
     */
    public CallbackDispatcher(JobSource target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 6 holds the media format that c scores codecs against.
     */
    public CallbackDispatcher(Format target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 8 makes map report whether a crash report was enqueued and remove the report's file.
     */
    public CallbackDispatcher(l0_2 target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 10 is for onFailure, which casts the target to RemoteConfigManager.
     */
    public CallbackDispatcher(RemoteConfigManager target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 11 makes map finish a config activation; map handles every kind other than 8 and 9 this
     * way.
     */
    public CallbackDispatcher(ConfigController target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Scores a codec for the held format; the target is cast to Format whatever the kind, so only
     * a kind 6 dispatcher can be used here.
     */
    @Override
    public final int c(Object obj) {
        Format format = (Format) this.target;
        com.google.android.exoplayer2.mediacodec.c_2 codecInfo = (com.google.android.exoplayer2.mediacodec.c_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        // -1 when the decoder query fails, otherwise 1 for a supported format and 0 for an unsupported one
        int score = -1;
        try {
            // The query exception is swallowed, so the caller sees only the score and never the
            // failure.
            score = codecInfo.e(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
        }
        return score;
    }

    @Override
    public final Object map(Job job) {
        // done is the Boolean result for kinds 8 and 11; kind 9 returns null instead.
        int i = this.kind;
        boolean done = false;
        if (i == 8) {
            if (job.isSuccessful()) {
                com.google.firebase.crashlytics.internal.common.z_2 report = (com.google.firebase.crashlytics.internal.common.z_2) job.getResult();
                CrashLog log = CrashLog.INSTANCE;
                log.debug(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                        .append(report.c()).toString());
                File file = report.b();
                // A file that cannot be deleted only gets a warning: the result stays true, since
                // the report itself was enqueued.
                if (file.delete()) {
                    log.debug(new StringBuilder("Deleted report file: ").append(file.getPath())
                            .toString());
                } else {
                    log.warn(new StringBuilder("Crashlytics could not delete report file: ")
                            .append(file.getPath()).toString());
                }
                done = true;
            } else {
                // A failed enqueue logs the job's exception and returns false.
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", job.getException());
            }
            return done;
        }
        if (i == 9) {
            JobSource jobSource = (JobSource) this.target;
            ExecutorService executor = com.google.firebase.crashlytics.internal.common.n0_2.a;
            if (job.isSuccessful()) {
                jobSource.setResult(job.getResult());
            } else {
                Exception exception = job.getException();
                // A failed job must carry an exception; a null one throws NullPointerException
                // here instead of reaching the source.
                Objects.requireNonNull(exception);
                jobSource.setException(exception);
            }
            return null;
        }
        // Any kind not handled above reaches this cast, so a kind 6 or 10 dispatcher would fail
        // here with ClassCastException.
        ConfigController controller = (ConfigController) this.target;
        // On success the fetched cache, now activated, is cleared: its job is replaced by a
        // completed null result and its file is deleted. Each step holds that object's own lock.
        if (job.isSuccessful()) {
            ConfigCache cache = controller.fetchedCache;
            synchronized (cache) {
                cache.cachedJob = Jobs.forResult(null);
            }
            ConfigStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            // A successful job with a null snapshot is logged but still counts as done.
            if (job.getResult() != null) {
                JSONArray experiments = ((ConfigSnapshot) job.getResult()).abtExperiments;
                // Without an A/B testing component, the experiment list is neither parsed nor
                // applied.
                if (controller.abTesting != null) {
                    try {
                        // A parse or update error is only logged, so the experiments stay as they
                        // were and done is still true.
                        List<Map<String, String>> list = ConfigController.toExperimentList(experiments);
                        controller.abTesting.update(list);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            done = true;
        }
        // A failed activation job returns false without touching the cache or its file.
        return done;
    }

    /**
     * The target is cast to RemoteConfigManager, so only a kind 10 dispatcher can pass failures
     * through here.
     */
    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

