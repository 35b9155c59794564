// Stands in for the Gemius AdOcean SDK (internal utilities): LogLevel.
package com.gemius.sdk.internal.log;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
