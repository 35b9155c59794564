/*
 * Sends JavaScript console output from a WebView to the SDK logger under a fixed tag. Each console
 * level is mapped to a log level, and the source location is prefixed when it is known.
 */
package app.adview.logging;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.gemius.sdk.internal.log.LogLevel;
import com.gemius.sdk.internal.log.Logger;

public class ConsoleLogChromeClient extends WebChromeClient {

    public final Logger logger;
    public final String tag;

    public ConsoleLogChromeClient(Logger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        LogLevel logLevel = toLogLevel(message.messageLevel());
        String tag = this.tag;
        String msg = formatMessage(message);
        logger.log(logLevel, tag, msg, null);
        // Returning false leaves the message unhandled by this client, so WebView's default
        // console handling still runs.
        return false;
    }

    public final LogLevel toLogLevel(ConsoleMessage.MessageLevel messageLevel) {
        switch (messageLevel) {
            case DEBUG:
            case TIP:
                return LogLevel.DEBUG;
            case WARNING:
                return LogLevel.WARN;
            case ERROR:
                return LogLevel.ERROR;
            case LOG:
                return LogLevel.INFO;
            // Any level not listed above is logged as VERBOSE.
            default: {
                return LogLevel.VERBOSE;
            }
        }
    }

    public final String formatMessage(ConsoleMessage message) {
        StringBuilder builder = new StringBuilder();
        String sourceId = message.sourceId();
        if (sourceId != null && !sourceId.isEmpty()) {
            builder.append(message.sourceId());
            builder.append(':');
            builder.append(message.lineNumber());
            builder.append(" ");
        }
        builder.append(message.message());
        return builder.toString();
    }
}
