package cc.calraria.ct.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoDataVO;
import cc.calraria.ct.activity.activity.AppOperatingPagerActivity;
import cc.calraria.ct.activity.activity.CovAdActivity;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyAppDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * The start from the manifest's launcher and the first-run guide, through DefaultApp, against the
 * news API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobsTest extends StandInTest {

    /**
     * The main screen, named rather than imported so that this test compiles on its own.
     */
    static final String MAIN_SCREEN = "cc.calraria.ct.activity.activities.ITMainActivity";

    /**
     * The launcher fetches the app info, stores the category groups and the launch list,
     * and routes to the main screen with the app info.
     */
    @Test
    public void launcherLoadsAppInfoAndOpensMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DefaultApp);

        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());

        assertEquals("start MainActivity", driver.log().get(0));
        assertTrue(driver.log().toString(), driver.log().contains("start ITMainActivity"));
        assertTrue(driver.log().contains("finish MainActivity"));

        assertEquals(7, MyAppDAO.getInstance().getNewsVideoSubCategoryVOs().size());
        assertEquals("政治", MyAppDAO.getInstance().getSubCategoryVO("100101").getName());
        assertNotNull(MyAppDAO.getInstance().selectAllLaunchVOList());
        assertEquals("活動專區", MyAppDAO.getInstance().selectAllLaunchVOList().get(0).getTitle());

        Activity main = driver.find(MAIN_SCREEN);
        assertNotNull(driver.log().toString(), main);
        AppInfoDataVO appInfo = (AppInfoDataVO) main.getIntent().getSerializableExtra("BUNDLE_SERIALIZABLE_APPINFODATA");
        assertEquals("5.0.0", appInfo.getVer());
        assertEquals(2, appInfo.getBottomVOs().size());
    }

    /**
     * On first run the guide shows over the main screen; once it is passed the drawer
     * holds the stand-in's categories and the bottom bar its tabs.
     */
    @Test
    public void mainScreenShowsGuideThenDrawerAndTabs() {
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());

        assertTrue(driver.log().toString(), driver.top() instanceof AppOperatingPagerActivity);
        assertTrue(driver.click("ignoreTextView"));

        Activity top = driver.top();
        assertEquals(driver.log().toString(), MAIN_SCREEN, top.getClass().getName());
        AppInfoDataVO appInfo = (AppInfoDataVO) top.getIntent().getSerializableExtra("BUNDLE_SERIALIZABLE_APPINFODATA");
        assertEquals(6, appInfo.getCategoryList().size());

        assertTrue(driver.click("itMainActivity_NavigationImageView"));
        List<String> drawer = AppDriver.texts(top.findViewById(cc.calraria.ct.activity.R.id.itMainActivity_NavigationView));
        assertTrue(drawer.toString(), drawer.containsAll(Arrays.asList("新聞", "影音", "搜尋", "設定", "Instagram", "即時", "活動專區")));

        List<String> tabs = AppDriver.texts(top.findViewById(cc.calraria.ct.activity.R.id.itMainActivity_BottomContainLinearLayout));
        assertEquals(Arrays.asList("新聞", "活動"), tabs);
    }

    /**
     * The start with a cover ad in the app info: the launcher downloads its image and shows the ad
     * first; closing it routes to the main screen. When the image can't be fetched, the launcher
     * routes to the main screen.
     */
    @Test
    public void coverAdShowsBeforeMainScreen() throws Exception {
        Path data = copyOfData();
        Path appInfo = data.resolve("appinfo.json");
        String json = new String(Files.readAllBytes(appInfo), StandardCharsets.UTF_8);
        Files.write(appInfo, json.replace("\"url\": \"\", \"width\"", "\"url\": \"${stub}/files/cover.png\", \"width\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", data.toString());
        try {
            AppDriver driver = new AppDriver();
            driver.start(AppDriver.launcherIntent());
            assertTrue(driver.log().toString(), driver.top() instanceof CovAdActivity);
            assertTrue(new File(driver.top().getIntent().getStringExtra("BUNDLE_STRING_FILE_PATH")).isFile());

            assertTrue(driver.click("covAdCloseTextView"));
            assertTrue(driver.log().toString(), driver.log().contains("start ITMainActivity"));

            // the next start, with an ad image that the stand-in can't serve
            Files.write(appInfo, json.replace("\"url\": \"\"", "\"url\": \"${stub}/files/gone.png\"").getBytes(StandardCharsets.UTF_8));
            driver = new AppDriver();
            driver.start(AppDriver.launcherIntent());
            assertTrue(driver.log().toString(), driver.log().contains("start ITMainActivity"));
        } finally {
            System.clearProperty("stub.data");
        }
    }

    /**
     * The start with a cover ad whose download breaks off partway: the launcher routes to the main
     * screen, and the next start fetches the whole image again rather than showing the part.
     */
    @Test
    public void coverAdCutShortIsFetchedAgain() throws Exception {
        byte[] image = Files.readAllBytes(Paths.get("stubs/data/files/cover.png"));
        ServerSocket host = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            for (int n = 0; !host.isClosed(); n++) {
                try (Socket socket = host.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    while (!request.readLine().isEmpty()) {
                    }
                    OutputStream out = socket.getOutputStream();
                    if (n == 0) {
                        // the first answer stops after its first chunk
                        out.write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n10\r\n".getBytes(StandardCharsets.US_ASCII));
                        out.write(image, 0, 16);
                    } else {
                        out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + image.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                        out.write(image);
                    }
                    out.flush();
                } catch (IOException e) {
                    return;
                }
            }
        });
        serving.setDaemon(true);
        serving.start();
        Path appInfo = copyOfData().resolve("appinfo.json");
        String json = new String(Files.readAllBytes(appInfo), StandardCharsets.UTF_8);
        Files.write(appInfo, json.replace("\"url\": \"\"", "\"url\": \"http://127.0.0.1:" + host.getLocalPort() + "/cover.png\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", appInfo.getParent().toString());
        try {
            AppDriver driver = new AppDriver();
            driver.start(AppDriver.launcherIntent());
            assertTrue(driver.log().toString(), driver.log().contains("start ITMainActivity"));

            driver = new AppDriver();
            driver.start(AppDriver.launcherIntent());
            assertTrue(driver.log().toString(), driver.top() instanceof CovAdActivity);
            assertEquals(image.length, new File(driver.top().getIntent().getStringExtra("BUNDLE_STRING_FILE_PATH")).length());
        } finally {
            System.clearProperty("stub.data");
            host.close();
        }
    }

    /**
     * A copy of the stand-in's data folder, for a test that changes a file of it.
     */
    private static Path copyOfData() throws IOException {
        Path data = Files.createTempDirectory("stub-data");
        try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(Paths.get("stubs/data").relativize(file).toString());
                if (!Files.exists(to)) {
                    Files.copy(file, to);
                }
            }
        }
        return data;
    }
}
