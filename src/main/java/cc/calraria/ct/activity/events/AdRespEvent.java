/*
 * Carries one response string. The setter returns the event, so it can be built in one chained
 * expression.
 */
package cc.calraria.ct.activity.events;

public class AdRespEvent {
    private String response;

    public String getResponse() {
        return response;
    }

    public AdRespEvent setResponse(String response) {
        this.response = response;
        return this;
    }
}
