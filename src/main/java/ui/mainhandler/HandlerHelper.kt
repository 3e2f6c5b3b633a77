/*
 * Builds an asynchronous Handler on the main looper once, when the object is first initialized,
 * and keeps it wrapped in a MainHandler. If building it throws, runCatching leaves mainHandler
 * null instead of failing the object's initialization.
 */
package ui.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

object HandlerHelper {
    private val mainHandler: MainHandler? = runCatching {
        MainHandler(createMainHandler(Looper.getMainLooper()), null, false)
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous Handler for the looper; below API 28 the hidden constructor is used.
     */
    @VisibleForTesting
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        val handler: Handler
        // From API 28 the static createAsync is looked up by reflection and invoked with a null
        // receiver, as static methods need.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
            } catch (e: NoSuchMethodException) {
                // When the three-argument constructor is absent, a plain synchronous Handler is
                // returned instead.
                return Handler(looper)
            }
            // The true argument is the async flag; with a null callback, messages go to the
            // Handler's own handleMessage.
            handler = constructor.newInstance(looper, null, true)
        }
        return handler
    }
}
