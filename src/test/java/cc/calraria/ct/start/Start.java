package cc.calraria.ct.start;

import cc.calraria.stub.NewsApiServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the news API stand-in on a free loopback port, points the app's hosts at it and runs the
 * app under Robolectric (StartScreen). Properties: start.activity and start.extras (k=v,k=v) start
 * another activity; start.click (id names, comma separated) clicks views once the screen settles;
 * start.offline=true takes the device off the network; start.standin=off leaves the stand-in
 * stopped (the hosts then point at a closed loopback port); start.out names the output folder;
 * stub.data the stand-in's data folder.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        int port = NewsApiServer.start(0);
        if (System.getProperty("start.standin", "on").equals("off")) {
            NewsApiServer.stop();
            System.out.println("== news API stand-in stopped; the hosts point at the closed port " + port);
        } else {
            System.out.println("== news API stand-in on http://127.0.0.1:" + port);
        }
        NewsApiServer.hostProperties(port);
        Result result = new JUnitCore().run(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        NewsApiServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
