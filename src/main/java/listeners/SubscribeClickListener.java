package listeners;

import android.view.View;

import cc.calraria.ct.activity.Utils.InAppPurchase;
import cc.calraria.ct.activity.epoxy.adapter.NewsArticleAdapter;

/**
 * 1: the member wall's button on an article page starts the subscription in the store (the
 * store's answer goes on in InAppPurchase).
 */
public class SubscribeClickListener implements View.OnClickListener {
    private final NewsArticleAdapter adapter;
    private final int type;

    public SubscribeClickListener(NewsArticleAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            InAppPurchase inAppPurchase = adapter.inAppPurchase;
            inAppPurchase.setActivity(adapter.activity);
            inAppPurchase.initGooglePlay();
            inAppPurchase.querySubscriptionDetails();
        }
    }
}
