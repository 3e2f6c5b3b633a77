@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE"
)
@file:OptIn(InternalCoroutinesApi::class)

package app.imageviewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.ralritec.ui.base.models.PhotoData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.updateUndispatchedCompletion
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import com.squareup.picasso.Picasso

class ImageViewerHelper : ImageLoader {

    /**
     * Items that are not PhotoData, or that have no url, are skipped, and the view keeps its
     * current image.
     */
    override fun load(view: ImageView, item: Photo, viewHolder: RecyclerView.ViewHolder) {
        val data = item as? PhotoData ?: return
        val url = data.url ?: return
        Picasso.get().load(url).into(view)
    }

    /**
     * Each call returns a new empty map that keeps insertion order.
     */
    fun newOrderedMap(): Any = LinkedHashMap<Any, Any>()

    companion object {
        @JvmField
        var sScaleThreshold: Float = 0.9f
        // @JvmField exposes these as plain static fields to Java. @Volatile makes a write visible
        // to other threads at once.
        @JvmField
        @Volatile
        var sDefaultScale: Byte = -1
        @JvmField
        @Volatile
        var sSignToken: String = ""
        @JvmField
        @Volatile
        var sCarrier: String = ""
        @JvmField
        @Volatile
        var sUser: String = ""
        @JvmField
        @Volatile
        var sAccount: String = ""
        @JvmField
        @Volatile
        var sPhone: String = ""
        @JvmField
        @Volatile
        var sPassword: String = ""
        @JvmField
        @Volatile
        var sCaptcha: String = ""
        @JvmField
        @Volatile
        var sLoginCode: String = ""
        @JvmField
        @Volatile
        var sBaseUrl: String = ""
        @JvmField
        @Volatile
        var sSessionId: String = ""
        @JvmField
        @Volatile
        var sCounter: Int = 0
        @JvmField
        @Volatile
        var sNotice: String = ""
        @JvmField
        @Volatile
        var sViewerHolder: Any? = null

        // These markers are compared by identity, so they never clash with a real value, including
        // null.
        @JvmField
        val NO_VALUE = Symbol("NO_VALUE")
        @JvmField
        val NO_DECISION = Symbol("NO_DECISION")

        @JvmStatic
        suspend fun delayMillis(millis: Long) {
            // Zero or negative durations return at once without suspending, so no cancellation
            // check happens.
            if (millis <= 0L) return
            // The coroutine stays suspended until the scheduled resume fires or it is cancelled.
            return suspendCancellableCoroutine<Unit> { cont ->
                // Long.MAX_VALUE never schedules a resume
                if (millis < Long.MAX_VALUE) {
                    // The dispatcher's own Delay is used when it provides one, otherwise
                    // DefaultDelay.
                    val delay = cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay
                    delay.scheduleResumeAfterDelay(millis, cont)
                }
            }
        }

        @JvmStatic
        fun createEmptyChannel(): CompletableJob = JobImpl(null)

        @JvmStatic
        fun createBufferedFlow(
            capacity: Int = 0,
            overflow: BufferOverflow = BufferOverflow.SUSPEND
        ): MutableSharedFlow<Any?> {
            require(capacity >= 0) { "replay cannot be negative, but was $capacity" }
            // With zero capacity there is no buffer to drop from, so only SUSPEND is accepted.
            require(capacity > 0 || overflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $overflow"
            }
            val bufferCapacity = if (capacity < 0) Int.MAX_VALUE else capacity
            // Capacity is both the replay count and the buffer size, e.g. 3 replays the last 3
            // values.
            return SharedFlowImpl(capacity, bufferCapacity, overflow)
        }

        @JvmStatic
        suspend fun <T> collectSafely(
            flow: FlowCollector<T>,
            block: suspend (FlowCollector<T>, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                block(flow, cause)
            } catch (e: Throwable) {
                // The original cause is kept as a suppressed exception. It is skipped when it is
                // the same throwable, because addSuppressed rejects self-suppression.
                if (cause != null && cause !== e) e.addSuppressed(cause)
                throw e
            }
        }

        @JvmStatic
        fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
            // Does nothing when the context has no Job.
            context[Job]?.cancel(cause)
        }

        @JvmStatic
        fun ensureActive(job: Job) {
            // Any job that is not active throws, including one that completed normally.
            if (!job.isActive) throw job.getCancellationException()
        }

        @JvmStatic
        fun ensureJobActive(context: CoroutineContext) {
            context[Job]?.let { ensureActive(it) }
        }

        @JvmStatic
        fun asDispatcher(executor: java.util.concurrent.Executor): CoroutineDispatcher {
            return ExecutorCoroutineDispatcherImpl(executor)
        }

        @JvmStatic
        fun <T> produceChannelFlow(
            flow: SharedFlow<T>,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: BufferOverflow
        ): Flow<T> {
            // Capacity 0 or -3 with SUSPEND returns the shared flow unchanged. Every other
            // combination wraps it.
            if (capacity == 0 || capacity == -3) {
                if (onBufferOverflow == BufferOverflow.SUSPEND) return flow
            }
            return ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow)
        }

        @JvmStatic
        fun isBufferedMode(capacity: Int): Boolean = capacity == 1 || capacity == 2

        // Only CompletedExceptionally counts as failure. Any other value, including null, is a
        // success.
        @JvmStatic
        fun unwrapResult(value: Any?): Result<Any?> =
            if (value is CompletedExceptionally) Result.failure(value.cause) else Result.success(value)

        @JvmStatic
        fun <T> resumeWithResult(
            task: DispatchedTask<T>,
            continuation: Continuation<T>,
            undispatched: Boolean
        ) {
            // The state is taken once, then read either as an exception or as a value.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<T> =
                if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult<T>(state))
            if (undispatched) {
                // Resume in place with the continuation's thread context installed
                val dispatched = continuation as DispatchedContinuation<T>
                val delegate = dispatched.continuation
                val countOrElement = dispatched.countOrElement
                val context = delegate.context
                // The continuation's thread-context elements are installed before resuming.
                // oldValue holds what must be restored afterwards.
                val oldValue = updateThreadContext(context, countOrElement)
                // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
                // tracked.
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    delegate.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // The context is restored here only when no completion tracks it, or when that
                    // completion allows clearing.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun <T> mapResult(result: Result<T>, transform: ((Throwable) -> Unit)?): Any? {
            val exception = result.exceptionOrNull()
            return if (exception == null) {
                val value = result.getOrNull()
                // A cancellation handler travels with the value. A failure becomes
                // CompletedExceptionally, the form unwrapResult reads back.
                if (transform != null) Pair(value, transform) else value
            } else {
                CompletedExceptionally(exception)
            }
        }
    }
}
