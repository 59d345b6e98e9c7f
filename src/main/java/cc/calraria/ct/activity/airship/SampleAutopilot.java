/*
 * Supplies Airship's startup configuration. The same key and secret from AppConfig serve both
 * development and production, production mode is on, and notifications use the launcher icon, the
 * customChannel channel and the EU site. onAirshipReady does nothing more once Airship is ready.
 */
package cc.calraria.ct.activity.airship;

import android.content.Context;

import androidx.annotation.NonNull;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

public class SampleAutopilot extends Autopilot {

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        return new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey(AppConfig.getAirshipAppKey())
                .setDevelopmentAppSecret(AppConfig.getAirshipAppSecret())
                .setProductionAppKey(AppConfig.getAirshipAppKey())
                .setProductionAppSecret(AppConfig.getAirshipAppSecret())
                .setInProduction(true)
                .setNotificationIcon(R.mipmap.ic_launcher)
                .setNotificationChannel("customChannel")
                .setSite("EU")
                .build();
    }

    @Override
    public void onAirshipReady(@NonNull UAirship airship) {
    }
}
