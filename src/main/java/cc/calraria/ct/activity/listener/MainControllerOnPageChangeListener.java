package cc.calraria.ct.activity.listener;

/**
 * Passes a pager's page selections on, as LViewPagerOnPageChangeListener does; scrolling and
 * scroll states are not passed.
 */
public class MainControllerOnPageChangeListener extends LViewPagerOnPageChangeListener {

    public MainControllerOnPageChangeListener(IMainControllerOnPageChangeListener listener) {
        super(listener);
    }
}
