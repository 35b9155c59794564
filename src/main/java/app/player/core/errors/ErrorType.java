/*
 * Player error categories, written as lower camel case constants.
 */
package app.player.core.errors;

public enum ErrorType {
    badConnection,
    cantLoadPlayer,
    cantPlayVideo,
    liveStreamDown,
    protectedContent,
    technicalError
}
