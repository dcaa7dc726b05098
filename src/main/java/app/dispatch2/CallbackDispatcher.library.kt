// Library callbacks (firebase data transport, crashlytics, remote config, ExoPlayer's subtitle decoder), merged into CallbackDispatcher by the shrinker. They reach those libraries' private members or a library that is not served, and no app code creates them, so they stay out of the build.
package app.dispatch2

import analytics.AnalyticsBridge
import cctmodels.LogResponseValue
import crashlytics.NativeComponent
import crashlytics.NativeComponentController
import decoder.DecodedBuffer
import events.EventReceiver
import logging.TransportLog
import persistence.SchemaHelper
import persistence.SqliteEventStore
import retries.RetryFunction
import subtitle.TextDecoder
import subtitle.TextOutputBuffer
import tasks.PendingTasks
import tasks.SuccessTaskContinuation
    SqliteEventStore.Function<Any?, Any?>,
    SqliteEventStore.Producer<Any?>,
    RetryFunction<Any?, Any?, Throwable>,
    DecodedBuffer.Releaser<DecodedBuffer>,
    EventReceiver,
    Deferred.DeferredHandler<Any?>,
    SuccessTaskContinuation<Any?, Any?>,
    com.google.android.material.tabs.c_2.b_2 {
    /**
     * Returns a used output buffer to the decoder's pool. The reset, the store and the notify all
     * happen under the decoder lock, so readers holding the same lock never see a count that
     * disagrees with the array.
     */
    override fun release(outputBuffer: DecodedBuffer) {
        val decoder = target as TextDecoder
        val buffer = outputBuffer as TextOutputBuffer
        synchronized(decoder.lock) {
            buffer.reset()
            // Post-increment stores at the current count, then bumps it. With a count of 2, the
            // buffer goes to index 2 and the count becomes 3.
            decoder.outputBuffers[decoder.outputBufferCount++] = buffer
            decoder.notifyDecoder()
        }
    }

    override fun apply(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val backend = target as CctBackend
                val request = p0 as CctBackend.SendRequest
                TransportLog.debugFormat("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes
                // from the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.1"))
                // This header must match the GZIPOutputStream wrapping below, since the server is
                // told the body is compressed.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Writing the gzipped body; connection failures map to 500, encoding and other I/O failures to 400.
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.dataEncoder.encode(
                                request.requestBody,
                                BufferedWriter(OutputStreamWriter(stream))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.SendResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.SendResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.SendResponse(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.SendResponse(400, null, 0L)
                }
                // The status is read only after the body has been fully written and its streams
                // closed. Failures from this point on are not mapped to a status code.
                val responseCode = connection.responseCode
                TransportLog.debug("CctTransportBackend", "Status Code: $responseCode")
                TransportLog.debug("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
                TransportLog.debug(
                    "CctTransportBackend",
                    "Content-Encoding: " + connection.getHeaderField("Content-Encoding")
                )
                // Redirects are not followed (instanceFollowRedirects is false). A 301, 302 or 307
                // is returned with its Location so the caller can decide where to resend. A
                // Location-less redirect makes URL(null) throw.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    // Any non-redirect status other than 200 returns with no body read and a wait
                    // of 0.
                    if (responseCode != 200) {
                        return CctBackend.SendResponse(responseCode, null, 0L)
                    }
                    return connection.inputStream.use { inputStream ->
                        val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only a 200 response carries a nextRequestWaitMillis to the caller.
                            // Errors while reading or parsing the body are not caught here and
                            // propagate.
                            val waitMillis = (com.google.android.datatransport.cct.internal.j_2.a(
                                BufferedReader(InputStreamReader(it))
                            ) as LogResponseValue).nextRequestWaitMillis
                            CctBackend.SendResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                val headerField = connection.getHeaderField("Location")
                return CctBackend.SendResponse(responseCode, URL(headerField), 0L)
            }
            else -> {
                // Clears every dropped-event count, then records the store clock's current time as
                // last_metrics_upload_ms.
                val eventStore = target as SqliteEventStore
                val database = p0 as SQLiteDatabase
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()
                ).execute()
                return null
            }
        }
    }

    override fun onEvent(p0: String, p1: Bundle) {
        (target as AnalyticsBridge).receiver.onEvent(p0, p1)
    }

    /**
     * Always completes with the target, whatever result is passed in.
     */
    override fun then(result: Any?): PendingTask<Any?> =
        PendingTasks.forResult(target as com.google.firebase.remoteconfig.internal.a_2.a_3)

    override fun handle(provider: Provider<Any?>) {
        val controller = target as NativeComponentController
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Stores the component from the provider into availableComponent.
        controller.availableComponent.set(provider.get() as NativeComponent)
    }

    constructor(target: com.google.firebase.remoteconfig.internal.a_2.a_3) : this(9, target)

    constructor(target: AnalyticsBridge) : this(6, target)

    constructor(target: NativeComponentController) : this(7, target)

    constructor(target: CctBackend) : this(0, target)

    constructor(target: SqliteEventStore) : this(3, target)

    constructor(target: SchemaHelper) : this(2, target)

    constructor(target: TextDecoder) : this(5, target)


    /**
     * This is used with a SchemaHelper target and hands out its writable database.
     */
    override fun produce(): Any? =
        (target as SchemaHelper).writableDatabase
