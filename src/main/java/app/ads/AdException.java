package app.ads;

/**
 * Thrown when a setting is not supported for the ad client.
 */
public class AdException extends RuntimeException {
    /**
     * Unchecked, so setters can throw it without declaring it. AdParser avoids it by skipping
     * those setters for IMA ads.
     */
    public AdException(String message) {
        super(message);
    }
}
