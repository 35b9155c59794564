/*
 * Holds the ad settings shared by every ad configuration; subclasses add their own data and a
 * copy() that returns a separate instance. The client chosen at construction gates the setters for
 * ad message, rules, cue text and skip settings, which throw AdException for an IMA client, while
 * request timeout and VPAID controls are accepted for any client. The copy constructor lets
 * subclasses duplicate these fields, and toJson hands the whole object to AdParser.toJson for
 * serialization.
 */
package app.ads;

import org.json.JSONObject;

/**
 * Base class of the ad configurations.
 */
public abstract class AbstractAd implements com.longtailvideo.jwplayer.g.l_2 {

    /**
     * Read by each guarded setter, which rejects the new value when this is AdSource.IMA.
     */
    public AdSource client;
    public String adMessage;
    /**
     * Used to set the frequency the ad plays
     */
    public AdRules adRules;
    public Boolean vpaidControls;
    public String cueText;
    /**
     * Describes custom skip message.
     */
    public String skipMessage;
    /**
     * -1 when not set.
     */
    public int skipOffset = -1;
    /**
     * Describes custom skip text.
     */
    public String skipText;
    public Integer requestTimeout;

    public AbstractAd(AdSource client) {
        this.client = client;
    }

    public abstract AbstractAd copy();

    /**
     * Throws only for IMA; e.g. prop "Skip Offset" with IMA gives "Setting the Skip Offset is not
     * supported for ima Ads!", because AdSource.toString lower-cases the name.
     */
    public static void ensureNotIma(AdSource client, String prop) {
        if (client == AdSource.IMA) {
            throw new AdException(String.format("Setting the %s is not supported for %s Ads!", prop, client));
        }
    }

    public String getAdMessage() {
        return this.adMessage;
    }

    public AdRules getAdRules() {
        return adRules;
    }

    public AdSource getClient() {
        return client;
    }

    public String getCueText() {
        return this.cueText;
    }

    public String getSkipMessage() {
        return skipMessage;
    }

    public int getSkipOffset() {
        return skipOffset;
    }

    public String getSkipText() {
        return skipText;
    }

    public void setAdMessage(String adMessage) {
        if (client == AdSource.IMA) {
            throw new AdException(String.format("Setting the Ad Message is not supported for %s Ads!", client));
        }
        this.adMessage = adMessage;
    }

    public void setAdRules(AdRules rules) {
        if (client == AdSource.IMA) {
            throw new AdException(String.format("Setting Ad Rules is not supported for %s Ads!", client));
        }
        this.adRules = rules;
    }

    public void setCueText(String cueText) {
        if (client == AdSource.IMA) {
            throw new AdException(String.format("Setting the Cue Text is not supported for %s Ads!", client));
        }
        this.cueText = cueText;
    }

    /**
     * Unlike the setters around it, accepted for every client, IMA included.
     */
    public void setRequestTimeout(Integer requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void setSkipMessage(String skipMessage) {
        ensureNotIma(client, "Skip Message");
        this.skipMessage = skipMessage;
    }

    public void setSkipOffset(int skipOffset) {
        ensureNotIma(client, "Skip Offset");
        this.skipOffset = skipOffset;
    }

    public void setSkipText(String skipText) {
        ensureNotIma(client, "Skip Text");
        this.skipText = skipText;
    }

    /**
     * Field-by-field copy for subclass copy constructors: strings and boxed values are immutable,
     * but adRules ends up as the same AdRules object in both instances.
     */
    public AbstractAd(AbstractAd ad) {
        this.client = ad.client;
        this.adMessage = ad.adMessage;
        this.skipOffset = ad.skipOffset;
        this.cueText = ad.cueText;
        this.skipText = ad.skipText;
        this.skipMessage = ad.skipMessage;
        this.requestTimeout = ad.requestTimeout;
        this.adRules = ad.adRules;
        this.vpaidControls = ad.vpaidControls;
    }

    public void setVpaidControls(Boolean vpaidControls) {
        this.vpaidControls = vpaidControls;
    }

    public Boolean getVpaidControls() {
        return vpaidControls;
    }

    @Override
    public JSONObject toJson() {
        return AdParser.toJson(this);
    }
}
