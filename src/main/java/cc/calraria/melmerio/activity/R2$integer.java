/*
 * Holds integer resource identifiers as int constants tagged @IntegerRes, which callers read
 * directly and pass where an integer resource reference is expected. The 17 values run without a
 * gap from 2131427328 to 2131427344 in name order, and they lie entirely above the dimension
 * identifiers in R2$dimen, so no number belongs to both classes.
 */
package cc.calraria.melmerio.activity;

import android.support.annotation.IntegerRes;

public final class R2$integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2131427328;
    @IntegerRes
    public static final int abc_config_activityShortDur = 2131427329;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2131427330;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2131427331;
    @IntegerRes
    public static final int cancel_button_image_alpha = 2131427332;
    @IntegerRes
    public static final int default_animation_timeout = 2131427333;
    @IntegerRes
    public static final int default_circle_indicator_orientation = 2131427334;
    @IntegerRes
    public static final int default_title_indicator_footer_indicator_style = 2131427335;
    @IntegerRes
    public static final int default_title_indicator_line_position = 2131427336;
    @IntegerRes
    public static final int default_underline_indicator_fade_delay = 2131427337;
    @IntegerRes
    public static final int default_underline_indicator_fade_length = 2131427338;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2131427339;
    @IntegerRes
    public static final int google_play_services_version = 2131427340;
    @IntegerRes
    public static final int hide_password_duration = 2131427341;
    @IntegerRes
    public static final int show_password_duration = 2131427342;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2131427343;
    /**
     * video_per_item is last in name order and holds the highest value, 2131427344, which is
     * 2131427328 plus 16.
     */
    @IntegerRes
    public static final int video_per_item = 2131427344;
}
