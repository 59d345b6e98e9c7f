package cc.calraria.ct.activity.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cc.calraria.ct.activity.Utils.InAppPurchase;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.adapter.NewV2Adapter;
import cc.calraria.ct.activity.epoxy.adapter.NewsArticleAdapter;
import cc.calraria.ct.activity.view.DonateDialogFragment;
import cc.calraria.ct.activity.vo.news_v1.ContentsVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

/**
 * Row clicks of the article adapters. 9 (NewV2Adapter): a recommended read opens as extended
 * reading. 10 (NewV2Adapter) and 11 (NewsArticleAdapter): a photo opens the zoom screen. 12
 * (NewsArticleAdapter): the donate row sets up the purchase for this article and opens the
 * donate popup with the products once the store has listed them.
 */
public class AdapterClickListener implements View.OnClickListener {
    private final Object owner;
    private final Object item;
    private final int type;

    public AdapterClickListener(Object owner, Object item, int type) {
        this.owner = owner;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 9:
                ((OnNewListener) owner).onReadMoresItemClicked((NewRefVO) item);
                break;
            case 10:
                ((NewV2Adapter) owner).newListener.onSectionsImgItemClicked(((BaseContentVO) item).getUrl());
                break;
            case 11:
                ((NewsArticleAdapter) owner).onNewListener.onSectionsImgItemClicked(((ContentsVO) item).getUrl());
                break;
            case 12:
                final NewsArticleAdapter adapter = (NewsArticleAdapter) owner;
                final InAppPurchase inAppPurchase = adapter.inAppPurchase;
                inAppPurchase.setActivity(adapter.activity);
                inAppPurchase.setArticleID(((NewsArticleVO) item).getArticleIDInString());
                inAppPurchase.setCallback(list -> new DonateDialogFragment(adapter.activity, list, inAppPurchase, null)
                        .show(((FragmentActivity) adapter.activity).getSupportFragmentManager(), "DonateDialogFragment"));
                inAppPurchase.initGooglePlay();
                break;
        }
    }
}
