/*
 * Groups two one-method callback interfaces, Start and Close; holds no state.
 */
package cc.calraria.ct.activity.fragments.someClass;

public class CountDown {
    public interface Start {
        void startCountDown();
    }

    public interface Close{
        void closeView();
    }
}
