/*
 * Callback receiving vid, title and posterUrl when an Anvato poster is clicked.
 */
package cc.calraria.ct.activity.listeners;

public interface OnAnvatoPosterListener {
    public void onAnvatoPosterClickded(String vid , String title , String posterUrl);
}
