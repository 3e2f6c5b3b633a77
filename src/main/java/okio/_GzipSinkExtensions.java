/*
 * Extension-style helper that wraps the given sink in a new GzipSink, rejecting null.
 */
package okio;

import app.core.RuntimeTypeMarker;

import app.util.CommonUtils;

@RuntimeTypeMarker
public final class _GzipSinkExtensions {
    public static final GzipSink gzip(Sink sink) {
        CommonUtils.checkNonNullParameter(sink, "$this$gzip");
        return new GzipSink(sink);
    }
}
