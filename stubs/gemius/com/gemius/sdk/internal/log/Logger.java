// Stands in for the Gemius AdOcean SDK (internal utilities): Logger, writes to the Android log.
package com.gemius.sdk.internal.log;

import android.util.Log;

public class Logger {
    public void log(LogLevel level, String tag, String message, Throwable error) {
        int priority;
        switch (level) {
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            case ERROR:
                priority = Log.ERROR;
                break;
            default:
                priority = Log.VERBOSE;
                break;
        }
        Log.println(priority, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
