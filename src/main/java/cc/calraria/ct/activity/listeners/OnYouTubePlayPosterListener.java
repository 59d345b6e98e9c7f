/*
 * Callback receiving vid, title and posterUrl when a YouTube poster is clicked.
 */
package cc.calraria.ct.activity.listeners;

public interface OnYouTubePlayPosterListener {
    public void onYouTubePlayPosterClickded(String vid ,  String title , String posterUrl);
}
