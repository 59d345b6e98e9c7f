/*
 * Supplies one page per category, each page hosting a HomeVideosMoreListController for that
 * category's id. The first page ever configured gets one origin label and every later page the
 * other, tracked by the first flag.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.NonNull;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.controllers.HomeVideosMoreListController;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;

import java.util.ArrayList;

public class HomeVideosMoreRouterPagerAdapter extends RouterPagerAdapter {

    private ArrayList<BaseCategoryVO> categories = new ArrayList<>();

    /**
     * Cleared when the first controller is created, so only that controller gets the first label.
     * It is never reset while the adapter lives.
     */
    private boolean first = true;

    public HomeVideosMoreRouterPagerAdapter(@NonNull Controller host, ArrayList<BaseCategoryVO> categories) {
        super(host);
        this.categories = categories;
    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // A router that already has a root is left alone, so its controller and label are kept.
        if (!router.hasRootController()) {
            Controller controller;
            String queryVideosId = categories.get(position).getId();
            String comeFrom = "從左右滑動";
            if (first) {
                first = false;
                comeFrom = "從影音總覽頁";
            }
            controller = new HomeVideosMoreListController(queryVideosId, comeFrom);
            router.setRoot(RouterTransaction.with(controller));
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }
}
