// Stand-in for the Airship SDK (com.urbanairship.AirshipConfigOptions), which no registry here serves:
// the builder the app's autopilot fills in; nothing reads the options.
package com.urbanairship;

public class AirshipConfigOptions {

    private AirshipConfigOptions() {
    }

    public static class Builder {

        public Builder setDevelopmentAppKey(String key) {
            return this;
        }

        public Builder setDevelopmentAppSecret(String secret) {
            return this;
        }

        public Builder setProductionAppKey(String key) {
            return this;
        }

        public Builder setProductionAppSecret(String secret) {
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            return this;
        }

        public Builder setNotificationIcon(int icon) {
            return this;
        }

        public Builder setNotificationChannel(String channel) {
            return this;
        }

        public Builder setSite(String site) {
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
