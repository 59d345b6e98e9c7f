/*
 * Fixed Chinese user messages for news loading: a network failure while loading more, refreshing
 * in progress, and no more data.
 */
package cc.calraria.ct.activity.task;

public class MEStatusMessage {

    /**載入更多新聞 連接失敗 **/
    public static final String DO_PAST_NEWS_API_NETWORK_ERROR = "網路不穩，"
            + "\n無法載入更多新聞，"
            + "\n請您確認網路連線狀態，"
            + "\n並重新滑動！";

    public static final String DO_REFRESH_LATEST_NEWS_API_MESSAGE = "正在刷新中...";

    /**載入更多新聞 沒有資料了**/
    public static final String LOADING_MORE_HAS_NO_DATA = "目前無更多資料！";

}
