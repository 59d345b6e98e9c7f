/*
 * Walks the settings screen reached from the drawer. It picks the largest text size and checks
 * both the label shown and the value stored. It clears search keywords and read records through
 * confirm dialogs, each seeded just before so the clear has something to remove. Finally it opens
 * the staff page and checks the URL its WebView loaded.
 */
package cc.calraria.ct.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.GreenDAO.ServiceFactory;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.TextSize;
import cc.calraria.ct.activity.activity.EmployeeActivity;
import cc.calraria.ct.activity.activity.SettingsActivity;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The drawer's settings change the text size, clear the search and read records and open
 * the staff page with the form the employee API names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest extends StandInTest {

    @Test
    public void settingsChangeTextSizeClearRecordsAndOpenStaffPage() {
        AppDriver driver = new AppDriver();
        Steps.openDrawerEntry(driver, "設定");
        SettingsActivity settings = (SettingsActivity) driver.find(SettingsActivity.class.getName());
        assertNotNull(driver.log().toString(), settings);

        // The first click opens the text size dialog and the second picks its largest option; the
        // size is applied without a separate confirm step.
        driver.click("liL_setting_text_layout");
        driver.click("rB_dialog_text_size_huge");
        assertEquals("特大", ((TextView) settings.findViewById(R.id.tV_setting_text_size_value)).getText().toString());
        // The stored size is compared as a float, with zero tolerance, against the enum's code.
        assertEquals(TextSize.TEXT_SIZE_MORE_LARGE.getCode(), PersonalizeManager.getInstance().getPersonalizeTextSize(), 0f);

        PersonalizeManager.getInstance().addSearchKeyword("颱風");
        driver.click("liL_setting_clear_search_record");
        // The clear only runs once the positive button of the dialog that opened is tapped.
        Steps.confirmDialog(driver);
        assertTrue(PersonalizeManager.getInstance().getSearchKeywordList().isEmpty());

        // One read record is written straight to the database, so a count of zero afterwards shows
        // that the table was actually emptied.
        Operation.addHasRead("n1", "1", "101", "標題", 0L, "", "");
        driver.click("liL_setting_clear_read_record");
        Steps.confirmDialog(driver);
        assertEquals(0, ServiceFactory.getDBService().getReadNewsDao().count());

        driver.click("liL_setting_employee");
        EmployeeActivity employee = (EmployeeActivity) driver.find(EmployeeActivity.class.getName());
        assertNotNull(driver.log().toString(), employee);
        // The expected URL is the form address returned by the employee API, read back through the
        // WebView shadow's last loaded URL.
        assertEquals("http://app01.news.example/activity/form",
                shadowOf((android.webkit.WebView) employee.findViewById(R.id.employee_web_view)).getLastLoadedUrl());
    }
}
