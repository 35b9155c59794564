/*
 * Adds a schedule string to the shared ad state; the copy constructor and toJson call the parent
 * first and then carry over or append the schedule.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleAd extends AbstractAd {
    public String schedule;

    public ScheduleAd(AdSource type, String schedule) {
        super(type);
        this.schedule = schedule;
    }

    public ScheduleAd(ScheduleAd toCopy) {
        super(toCopy);
        this.schedule = toCopy.schedule;
    }

    @Override
    public AbstractAd copy() {
        return new ScheduleAd(this);
    }

    @Override
    public JSONObject toJson() {
        JSONObject baseJson = super.toJson();

        try {
            if (baseJson != null) {
                // putOpt skips a null schedule, so no "schedule" key is written.
                baseJson.putOpt("schedule", this.schedule);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return baseJson;
    }
}
