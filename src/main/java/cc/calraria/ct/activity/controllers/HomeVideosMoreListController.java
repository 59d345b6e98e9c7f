package cc.calraria.ct.activity.controllers;

import android.os.Bundle;

import cc.calraria.ct.activity.controller.VideosCatListController;

/**
 * One category's page of the video pagers (HomeVideosMoreRouterPagerAdapter,
 * VideosCatControllerPagerAdapter): the category's video list of VideosCatListController. The list
 * labels its clicks itself, so comeFrom is not passed on.
 */
public class HomeVideosMoreListController extends VideosCatListController {

    public HomeVideosMoreListController(String catId) {
        super(catId);
    }

    public HomeVideosMoreListController(String catId, String comeFrom) {
        super(catId);
    }

    public HomeVideosMoreListController(Bundle args) {
        super(args);
    }
}
