package cc.calraria.ct.activity.listener;

/**
 * The page selections of a pager, as MainControllerOnPageChangeListener passes them on.
 */
public interface IMainControllerOnPageChangeListener extends LViewPagerOnPageChangeListener.LVOnpageChangeListener {
}
