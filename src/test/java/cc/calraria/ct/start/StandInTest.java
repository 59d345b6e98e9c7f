package cc.calraria.ct.start;

import cc.calraria.stub.NewsApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * A test class that runs the app against the news API stand-in: started once before its tests,
 * the app's hosts pointed at it, stopped after them.
 */
public abstract class StandInTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        NewsApiServer.hostProperties(NewsApiServer.start(0));
    }

    @AfterClass
    public static void stopStandIn() {
        NewsApiServer.stop();
    }
}
