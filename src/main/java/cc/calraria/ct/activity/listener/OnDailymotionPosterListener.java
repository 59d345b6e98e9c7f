/*
 * Callback receiving vid, title and posterUrl when a Dailymotion poster is clicked.
 */
package cc.calraria.ct.activity.listener;

public interface OnDailymotionPosterListener {
    public void onDailymotionPosterClickded(String vid , String title , String posterUrl);
}
