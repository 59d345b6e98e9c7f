/*
 * Keeps the app's category and launch data as JSON through the inherited record methods, and turns
 * news, content and vote lists into filtered or reshaped lists for screens. Categories are written
 * by saveAppInfoCatg under keys "CAT" plus the id, and the readers parse the records in the CAT1
 * to CAT2 key range back into category objects and flatten their sub-categories. The constructor
 * is private, so every instance method is reached through getInstance, which also creates the
 * shared Gson; the methods that use the static gson field rely on this. The filtering helpers hold
 * no state and each returns a new list, except mapCatUserListToCatList, which edits and returns
 * the list it is given.
 */
package cc.calraria.melmerio.activity;

import android.text.TextUtils;
import android.util.SparseArray;

import cc.calraria.ct.activity.Utils.AbstractDao;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.New.FeelScaleVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.VO2.SimpleCatVO;
import cc.calraria.ct.activity.vo.news.CacheVO;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MyAppDAO extends AbstractDao {

    public static final int NEWS_LIMIT_COUNT = 450;

    private static MyAppDAO instance = null;
    private static Gson gson = null;

    /**
     * Stores the category as JSON keyed "CAT" plus its id, so a category with id 1 lands under
     * "CAT1", one of the keys the sub-category readers below ask for.
     */
    public void saveAppInfoCatg(AppInfoCatgVO aAppInfoCatgVO) {
        String json = gson.toJson(aAppInfoCatgVO);
        super.createOrUpdateJson(
                "CAT"+aAppInfoCatgVO.getId(),
                aAppInfoCatgVO.getId(),
                aAppInfoCatgVO.getCode(),
                aAppInfoCatgVO.getName(),
                json
        );
    }

    /**
     * Writes the launch JSON under the tag "LAUNCH", which selectAllLaunchVOList later queries.
     */
    public void insertAppLaunch(String aJson) {
        super.createOrUpdateJson("LAUNCH","3", null, null, aJson);
    }


    /**
     * Returns null rather than an empty list when no launch JSON is stored, so callers must check
     * for null.
     */
    public ArrayList<LaunchVO> selectAllLaunchVOList() {
        String json = searchJson(String.format(Locale.getDefault(),"tag='%s'","LAUNCH"));
        ArrayList<LaunchVO> list = null;
        if (!TextUtils.isEmpty(json)) {
            Type collectionType = new TypeToken<ArrayList<LaunchVO>>() {
            }.getType();
            list = (ArrayList<LaunchVO>) new Gson().fromJson(json, collectionType);
        }
        return list;
    }


    /**
     * 取得可用的新聞類別
     */
    public ArrayList<SubCategoryVO> getNewsVideoSubCategoryVOs() {
        // Reads the category records from "CAT1" to "CAT2" and appends each category's
        // sub-categories in record order, so the result holds every sub-category of every matching
        // category.
        SparseArray<String> mDatas = super.findJsonSparseArrayByKey("CAT1","CAT2",false);
        ArrayList<SubCategoryVO> result = new ArrayList<>();

        int dataSize = mDatas.size();
        for (int i = 0; i < dataSize; i++) {
            AppInfoCatgVO item = gson.fromJson(mDatas.get(i), AppInfoCatgVO.class);
            result.addAll(item.getSubCategoryList());
        }
        return result;
    }


    /**
     * 取得可用的新聞及影片類別
     */
    public ArrayList<SubCategoryVO> getNewsVideosSubCategoryVOs() {
        // Same flattening as getNewsVideoSubCategoryVOs, but through a plain list of JSON strings
        // and a fresh Gson per record.
        List<String> mDatas = super.findJsonsByKey(
                "CAT1",
                "CAT2",
                false);
        ArrayList<SubCategoryVO> result = new ArrayList<>(2);
        for (String json : mDatas) {
             AppInfoCatgVO item = new Gson().fromJson(json, AppInfoCatgVO.class);
            result.addAll(item.getSubCategoryList());
        }
        // Empties the list that findJsonsByKey returned once all its JSON has been parsed.
        mDatas.clear();
        return result;
    }


    /**
     * 取得ID對應的類別
     */
    public String getCategoryType(String aSubCatID) {
        // Parses each category record, then scans the sub-categories of each category in turn and
        // returns the type of the first category that owns aSubCatID; null means no category lists
        // that id.
        SparseArray<String> mDatas = super.findJsonSparseArrayByKey("CAT1","CAT2",false);
        SparseArray<AppInfoCatgVO> result = new SparseArray<>();
        for (int i = 0, dataSize = mDatas.size(); i < dataSize; i++) {
            AppInfoCatgVO item = gson.fromJson(mDatas.get(i), AppInfoCatgVO.class);

            result.append(i,item);
        }
        int size = result.size();

        for (int i = 0; i < size; i++) {
            AppInfoCatgVO catgVO = result.get(i);

            for (SubCategoryVO subCategoryVO : catgVO.getSubCategoryList()) {
                if (subCategoryVO.getId().equals(aSubCatID))
                    return result.get(i).getType();
            }

        }

        return null;
    }

    /**
     * Linear search by id; a null list or an empty id gives null without scanning.
     */
    public SubCategoryVO getSubCategoryVO(ArrayList<SubCategoryVO> mSubCatVOs, String subCatID) {
        if (mSubCatVOs == null || TextUtils.isEmpty(subCatID)) return null;
        for (SubCategoryVO item : mSubCatVOs) {
            if (item.getId().equals(subCatID))
                return item;
        }
        return null;
    }

    /**
     * Only the first id in subCatID is looked up; the list must be non-null, and an empty one
     * gives null.
     */
    public SubCategoryVO getSubCategoryVO(ArrayList<SubCategoryVO> mSubCatVOs, ArrayList<String> subCatID) {
        if (mSubCatVOs == null || subCatID.isEmpty()) return null;
        String newsCatID = subCatID.get(0);
        for (SubCategoryVO item : mSubCatVOs) {
            if (item.getId().equals(newsCatID))
                return item;
        }
        return null;
    }


    /**
     * Reloads and parses all category records on every call before searching, so a loop over many
     * ids repeats the storage read each time.
     */
    public SubCategoryVO getSubCategoryVO(String aSubCatID) {
        for (SubCategoryVO item : getNewsVideoSubCategoryVOs()) {
            if (item.getId().equals(aSubCatID))
                return item;
        }
        return null;
    }

    /**
     * Finds the sub-category by id; when the cache entry has type 1 and getBAdDoc() is 1 the fixed
     * label "贊助" replaces the sub-category name, otherwise its own name is used, and null comes
     * back when no id matches.
     */
    public String getSubCategoryVOName(CacheVO cacheVO, String aCatID) {

        for (SubCategoryVO item : getNewsVideoSubCategoryVOs()) {
            if (item.getId().equals(aCatID)) {
                return (String.valueOf(cacheVO.getType()).equals("1")&&cacheVO.getBAdDoc() == 1) ? "贊助" : item.getName();
            }
        }
        return null;
    }




    /**
     * 取得儲存的類別
     */
    public ArrayList<SubCategoryVO> mapCatUserListToCatList(ArrayList<SubCategoryVO> mSubCatVOs, ArrayList<BigInteger> mCatUserList) {
        // Edits the given items in place and returns the same list: each item first gets
        // isSubscrible copied from bFixed, a null user list then marks every item "true", and
        // otherwise a non-fixed item turns "true" only when its id equals the text of one of the
        // BigInteger ids. Example: user list [12] with non-fixed items "12" and "13" gives "true"
        // and "false". getBFixed must not be null.
        final int vosSize = mSubCatVOs.size();
        for (int catindex = 0; catindex < vosSize; catindex++) {
            SubCategoryVO item = mSubCatVOs.get(catindex);
            item.setIsSubscrible(item.getBFixed().equals("true")?"true":"false");
            if (mCatUserList == null) {
                item.setIsSubscrible("true");
            } else if (!item.getBFixed().equals("true")) {
                for (BigInteger  catUserID : mCatUserList) {
                    if (item.getId().equals(catUserID.toString())) {
                        item.setIsSubscrible("true");
                    }
                }
            }
        }
        return mSubCatVOs;
    }

    /**
     * 取得可用的新聞類別
     */
    public ArrayList<SubCategoryVO> getNewsSubCategoryVOs() {
        // Same result as getNewsVideoSubCategoryVOs: all sub-categories of the categories read
        // from "CAT1" to "CAT2".
        SparseArray<String> mDatas = super.findJsonSparseArrayByKey("CAT1","CAT2",false);
        ArrayList<SubCategoryVO> result = new ArrayList<>();
        for (int i = 0, dataSize = mDatas.size(); i < dataSize; i++) {
            AppInfoCatgVO item = gson.fromJson(mDatas.get(i), AppInfoCatgVO.class);
            result.addAll(item.getSubCategoryList());
        }
        return result;
    }

    /**
     * 取得可用的新聞類別
     */
    public ArrayList<SubCategoryVO> getOnlyNewsSubCategoryVOs() {
        // Passes null as the upper key, so the query is bounded only by "CAT1".
        SparseArray<String> mDatas = super.findJsonSparseArrayByKey("CAT1",null,false);
        ArrayList<SubCategoryVO> result = new ArrayList<>();
        for (int i = 0, dataSize = mDatas.size(); i < dataSize; i++) {
            AppInfoCatgVO item = gson.fromJson(mDatas.get(i), AppInfoCatgVO.class);
            result.addAll(item.getSubCategoryList());
        }
        return result;
    }


    /**
     * Drops only type "3"; every other type, including "6", is kept, unlike setFiltedAdList.
     */
    public ArrayList<NewsVO> getNonAdNewsVOsList(List<NewsVO> aNewsVOList) {
        ArrayList<NewsVO> result = new ArrayList<NewsVO>();
        for (NewsVO item : aNewsVOList) {
            if (!item.getType().equals("3"))
                result.add(item);
        }
        return result;
    }

    /**
     * Keeps types "1", "2", "4" and "5" from the image list first and then from the plain list, so
     * image items always come before plain ones in the result.
     */
    public ArrayList<NewsVO> getAllNonAdNewsVOsList(NewsContentVO aNewsContentVO) {
        ArrayList<NewsVO> result = new ArrayList<NewsVO>();
        for (NewsVO item : aNewsContentVO.getImgNewsList()) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5")) {
                result.add(item);
            }

        }

        for (NewsVO item : aNewsContentVO.getNewsList()) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5")) {
                result.add(item);
            }
        }
        return result;
    }



    /**
     * Whitelist filter: only types "1", "2", "4" and "5" pass, so any other type, such as "3", "6"
     * or "7", is dropped. Example: types [1, 3, 6, 7] give one bundle, for the type "1" item.
     */
    public ArrayList<BundleNewsVO> getNonAdBundleNewsVOList(ArrayList<NewsVO> mNewsVOLists) {
        ArrayList<BundleNewsVO> result = new ArrayList<BundleNewsVO>();
        for (NewsVO item : mNewsVOLists) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5")) {
                result.add(new BundleNewsVO(item.getId(),item.getType(),item.getCatShowIdsByOne()));
            }
        }
        return result;
    }


    /**
     * Same whitelist and order as getAllNonAdNewsVOsList, but each kept item is reduced to its id,
     * type and getCatShowIdsByOne value.
     */
    public ArrayList<BundleNewsVO> getAllNonAdBundleNewsVOList(NewsContentVO aNewsContentVO) {
        ArrayList<BundleNewsVO> result = new ArrayList<BundleNewsVO>();
        for (NewsVO item : aNewsContentVO.getImgNewsList()) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5")) {
                result.add(new BundleNewsVO(item.getId(),item.getType(),item.getCatShowIdsByOne()));
            }

        }

        for (NewsVO item : aNewsContentVO.getNewsList()) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5")) {
                result.add(new BundleNewsVO(item.getId(),item.getType(),item.getCatShowIdsByOne()));
            }
        }
        return result;
    }

    public ArrayList<BundleNewsVO> getHomePageNonAdNewsList(ArrayList<NewsVO> mNewsVOLists) {
        // Null or empty input gives null, not an empty list.
        if (mNewsVOLists == null || mNewsVOLists.isEmpty()) return null;
        ArrayList<BundleNewsVO> result = new ArrayList<BundleNewsVO>();
        for (NewsVO item : mNewsVOLists) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5") ||
                    item.getType().equals("7")) {
                // Type "7" items also carry their title into the bundle; types "1", "2", "4" and
                // "5" are built without one.
                if (item.getType().equals("7")) {
                    result.add(new BundleNewsVO(item.getId(),item.getType(),item.getCatShowIdsByOne(),item.getTitle()));
                } else {
                    result.add(new BundleNewsVO(item.getId(),item.getType(),item.getCatShowIdsByOne()));
                }

            }
        }
        return result;
    }

    @Deprecated
    public ArrayList<SimpleCatVO> getHomePageNonSimpleCatsList(ArrayList<NewsVO> mNewsVOLists) {
        if (mNewsVOLists == null || mNewsVOLists.isEmpty()) return null;
        ArrayList<SimpleCatVO> result = new ArrayList<>();
        for (NewsVO item : mNewsVOLists) {
            if (item.getType().equals("1") ||
                    item.getType().equals("2") ||
                    item.getType().equals("4") ||
                    item.getType().equals("5")) {
                    // Each kept item becomes a SimpleCatVO whose id is the news id and whose name
                    // is the news title.
                    result.add(new SimpleCatVO().setId(item.getId()).setName(item.getTitle()));

            }
        }
        return result;
    }



    /**
     * Converts every item, ads included, to an id-and-type bundle with no filtering.
     */
    public ArrayList<BundleNewsVO> getBundleNewsVOs(ArrayList<NewsVO> aNewsVOLists) {
        ArrayList<BundleNewsVO> result = new ArrayList<>();
        for (NewsVO item : aNewsVOLists) {
            result.add(new BundleNewsVO(item.getId(),item.getType()));
        }

        return result;
    }

    /**
     * Blacklist filter: removes types "3" and "6" and keeps everything else, so an item of type
     * "7" or an unknown type survives here but not in the whitelist methods. Example: types [1, 3,
     * 6, 7] keep 1 and 7.
     */
    public ArrayList<NewsVO> setFiltedAdList(ArrayList<NewsVO> aNewsList) {
        ArrayList<NewsVO> result = new ArrayList<>();
        for (NewsVO item : aNewsList) {
            if (!item.getType().equals("3") && !item.getType().equals("6"))
                result.add(item);
        }
        return result;
    }

    /**
     * Same blacklist as setFiltedAdList, returning id-and-type bundles instead of the items.
     */
    public ArrayList<BundleNewsVO> setFiltedAdBundleNewsVOList(ArrayList<NewsVO> aNewsList) {
        ArrayList<BundleNewsVO> result = new ArrayList<>();
        for (NewsVO item : aNewsList) {
            if (!item.getType().equals("3") && !item.getType().equals("6"))
                result.add(new BundleNewsVO(item.getId(),item.getType()));
        }
        return result;
    }


    /**
     * Keeps items whose type is exactly "jpeg", "png", "bmp" or "gif"; the match is
     * case-sensitive, items with an empty or null type are skipped, and both branches return a new
     * list.
     */
    public ArrayList<BaseContentVO> getJpegPngBaseContentVOsList(ArrayList<BaseContentVO> aBaseContentVOList) {
        ArrayList<BaseContentVO> result;
        if (aBaseContentVOList.size() == 0) {
            result = new ArrayList<>();
        } else {
            result = new ArrayList<>();
            for (BaseContentVO baseContentVO : aBaseContentVOList) {
                if (!TextUtils.isEmpty(baseContentVO.getType()) &&
                    (baseContentVO.getType().equals("jpeg") ||
                            baseContentVO.getType().equals("png") ||
                            baseContentVO.getType().equals("bmp") ||
                            baseContentVO.getType().equals("gif"))) {
                    result.add(baseContentVO);
                }
            }
        }
        return result;
    }

    /**
     * Keeps items whose type is exactly "section"; every item must have a non-null type.
     */
    public ArrayList<BaseContentVO> getSectionsContentVOs(ArrayList<BaseContentVO> aBaseContentVOList) {
        ArrayList<BaseContentVO> result = new ArrayList<BaseContentVO>();
        for(BaseContentVO vo : aBaseContentVOList) {
            if(vo.getType().equals("section")) {
                result.add(vo);
            }
        }
        return result;
    }

    /**
     * Returns six percentages indexed by vote id "1" to "6" (index = id minus one); ids outside
     * that range are ignored and unset slots stay 0. The division is on integers, so each value is
     * truncated before it becomes a float: a count of 1 out of 3 gives 33.0. A null total leaves
     * all six at 0, and a zero total with a non-empty list throws ArithmeticException.
     */
    public float[] getFeelScaleArray(Integer aTotal, ArrayList<FeelScaleVO> mFeelScaleVOList) {
        float[] result = new float[6];
        if(aTotal != null && mFeelScaleVOList.size() != 0) {
            for(FeelScaleVO item : mFeelScaleVOList) {
                String id = item.getId();
                Integer count = item.getCount();
                switch(id) {
                    case "1":
                        result[0] = (count * 100/ aTotal);
                        break;
                    case "2":
                        result[1] = (count * 100/ aTotal);
                        break;
                    case "3":
                        result[2] = (count * 100/ aTotal);
                        break;
                    case "4":
                        result[3] = (count * 100/ aTotal);
                        break;
                    case "5":
                        result[4] = (count * 100/ aTotal);
                        break;
                    case "6":
                        result[5] = (count * 100/ aTotal);
                        break;
                }
            }

        }
        return result;
    }


    private MyAppDAO() {

    }


    /**
     * Creates the single instance and the shared Gson on first use; both checks run on every call,
     * so gson exists before any instance method can run.
     */
    public static MyAppDAO getInstance() {
        if (instance == null) {
            instance = new MyAppDAO();
        }
        if(gson == null) {
            gson = new Gson();
        }
        return instance;
    }

    /**
     * The article list without repeated articles (equal ids), in order; the first one stays.
     */
    public List<cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO> removeDuplicateForArticleListContentVOs(List<cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO> articles) {
        // LinkedHashSet keeps insertion order and drops later elements equal to an earlier one, so
        // duplicate detection depends on ArticleListContentVO's equals and hashCode.
        return new ArrayList<>(new java.util.LinkedHashSet<>(articles));
    }

    /**
     * True when the article has more than two paragraphs ("section"), so a second ad fits.
     */
    public boolean isSectionCountMore2(ArrayList<BaseContentVO> contents) {
        int count = 0;
        for (BaseContentVO vo : contents) {
            // The constant is the receiver of equals, so items with a null type are simply not
            // counted.
            if (BaseContentVO.TYPE_SECTION.equals(vo.getType())) {
                count++;
            }
        }
        return count > 2;
    }

    /**
     * True when the article has more than one video (youtube, brightcove, akamai, fb, mpeg).
     */
    public boolean isSectionMediaCountMore1(ArrayList<BaseContentVO> contents) {
        int count = 0;
        for (BaseContentVO vo : contents) {
            // A null type is mapped to "" because a switch on a null String throws
            // NullPointerException; "" matches no case and is not counted.
            switch (vo.getType() == null ? "" : vo.getType()) {
                case BaseContentVO.TYPE_YOUTUBE:
                case BaseContentVO.TYPE_BRIGHTCOVE:
                case BaseContentVO.TYPE_AKAMAI:
                case BaseContentVO.TYPE_FB:
                case BaseContentVO.TYPE_MPEG:
                    count++;
                    break;
            }
        }
        return count > 1;
    }

    /**
     * The video album list without repeated videos (equal article ids), in order; the first one
     * stays.
     */
    public List<cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO> removeDuplicateForVideoAlbumListContentVOs(List<cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO> items) {
        // Keyed by article id in insertion order; only the first item for each id is stored, so
        // ids A, B, A give A then B, and items with a null id collapse into one entry.
        java.util.Map<String, cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO> unique = new java.util.LinkedHashMap<>();
        for (cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO item : items) {
            if (!unique.containsKey(item.getArticleID())) {
                unique.put(item.getArticleID(), item);
            }
        }
        return new ArrayList<>(unique.values());
    }

}
