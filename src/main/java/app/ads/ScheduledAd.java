/*
 * Extends the base ad settings with a list of schedule entries plus pod message, conditional
 * opt-out and creative timeout values. AdParser builds it when no "fwsettings", tag or IMA DAI
 * setup is given and sets those three values only on this type, and toJson adds them to the base
 * JSON.
 */
package app.ads;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.web.JsonHelper;

/**
 * Wraps an ad with a list of ad entries.
 */
public class ScheduledAd extends AbstractAd {
    public List<AdEntry> schedule;

    public String podMessage;

    public Boolean conditionalAdOptOut;

    public Integer creativeTimeout;

    public ScheduledAd(AdSource source, List<AdEntry> schedule) {
        super(source);
        this.schedule = schedule;
    }

    @Override
    public AbstractAd copy() {
        return new ScheduledAd(this);
    }

    public void setConditionalAdOptOut(Boolean conditionalAdOptOut) {
        this.conditionalAdOptOut = conditionalAdOptOut;
    }

    public void setCreativeTimeout(Integer creativeTimeout) {
        this.creativeTimeout = creativeTimeout;
    }

    public void setPodMessage(String podMessage) {
        this.podMessage = podMessage;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        // AdParser.toJson returns null after a JSONException, so nothing is added and null is
        // passed on.
        if (json != null) {
            try {
                // putOpt skips a null schedule, pod message, opt-out or timeout.
                json.putOpt("schedule", JsonHelper.toJsonArray(schedule));
                json.putOpt("podmessage", podMessage);
                json.putOpt("conditionaladoptout", conditionalAdOptOut);
                json.putOpt("creativeTimeout", creativeTimeout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json;
    }

    /**
     * Deep-copies the schedule via AdEntry.cloneList so the copy gets its own entries; the base
     * fields, including the shared AdRules, come from the AbstractAd copy constructor.
     */
    public ScheduledAd(ScheduledAd scheduledAd) {
        super(scheduledAd);
        this.schedule = AdEntry.cloneList(scheduledAd.schedule);
        this.podMessage = scheduledAd.podMessage;
        this.conditionalAdOptOut = scheduledAd.conditionalAdOptOut;
        this.creativeTimeout = scheduledAd.creativeTimeout;
    }

}
