/*
 * Stops a support-library BottomNavigationView from using shifting mode. It sets the menu view's
 * private mShiftingMode field to false by reflection, then turns off shifting on each item and
 * reapplies its checked state so the item redraws.
 */
package cc.calraria.ct.activity.Utils;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    static public void disableShiftMode(BottomNavigationView view) {
        // The first child is assumed to be the menu view; any other child type causes a
        // ClassCastException, which is not caught.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // If the field is missing or cannot be accessed, the exception is swallowed, and the
            // item loop inside the same try is skipped, so the items keep shifting.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }
}
