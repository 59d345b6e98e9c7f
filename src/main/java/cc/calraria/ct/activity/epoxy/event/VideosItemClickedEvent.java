/*
 * Carries three values: an int position, a list of NewsVO and a BaseCategoryVO. Each setter
 * returns the same event, so all three can be set in one chained expression. Any value not set
 * keeps its default.
 */
package cc.calraria.ct.activity.epoxy.event;

import cc.calraria.ct.activity.VO2.BaseCategoryVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;

import java.util.ArrayList;

public class VideosItemClickedEvent {
    /**
     * Defaults to 0, so an event built without setPosition reads as position 0. The list and
     * category default to null.
     */
    private int position = 0;
    private ArrayList<NewsVO> newsVOs = null;
    private BaseCategoryVO baseCategoryVO = null;

    public ArrayList<NewsVO> getNewsVOs() {
        return newsVOs;
    }

    public VideosItemClickedEvent setNewsVOs(ArrayList<NewsVO> newsVOs) {
        this.newsVOs = newsVOs;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public VideosItemClickedEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public BaseCategoryVO getBaseCategoryVO() {
        return baseCategoryVO;
    }

    public VideosItemClickedEvent setBaseCategoryVO(BaseCategoryVO baseCategoryVO) {
        this.baseCategoryVO = baseCategoryVO;
        return this;
    }
}
