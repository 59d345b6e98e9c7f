/*
 * Contract of a helper told to show or hide, reporting its state.
 */
package com.landedex.byeburgernavigationview;

public interface AnimateHelper {

    void setStartY(float startY);

    void setMode(int mode);

    void show();

    void hide();

    int getState();
}
