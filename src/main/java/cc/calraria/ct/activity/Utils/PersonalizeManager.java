/*
 * Keeps per-user settings in six private SharedPreferences files: body text size, recent search
 * keywords, ad record time and ad configuration JSON, subscribed categories, app info flags and
 * the guide flag. One lazily created instance opens all six in its constructor and stores them in
 * static fields, so every method needs getInstance to have run and ContextFactory to supply the
 * app context. Writes use apply, so they reach memory at once and disk later. The ad-position
 * getters parse the stored configuration JSON again with Gson on each call.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.VO2.AdConfig.ADConfigVO;
import cc.calraria.ct.activity.VO2.AdConfig.AdOfListVO;
import cc.calraria.ct.activity.VO2.AdConfig.PositionVO;
import cc.calraria.ct.activity.VO2.TextSize;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalizeManager {
    private static PersonalizeManager instance;

    /**
     * These are static but only assigned by the private constructor, so they stay null until the
     * first getInstance call.
     */
    private static SharedPreferences textSizePrefs;
    private static SharedPreferences searchKeywordPrefs;
    private static SharedPreferences adRecordPrefs;
    private static SharedPreferences userSubscribePrefs;
    private static SharedPreferences appInfoPrefs;
    private static SharedPreferences appGuidePrefs;

    public static PersonalizeManager getInstance() {
        if (instance == null) {
            instance = new PersonalizeManager();
        }
        return instance;
    }

    private PersonalizeManager() {
        textSizePrefs = ContextFactory.getAppContext().getSharedPreferences("PERSONALIZE_TEXT_SIZE_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        searchKeywordPrefs = ContextFactory.getAppContext().getSharedPreferences("SEARCH_KEYWORD_TEXT_LIST_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        adRecordPrefs = ContextFactory.getAppContext().getSharedPreferences("ad_record_preferences", Context.MODE_PRIVATE);
        userSubscribePrefs = ContextFactory.getAppContext().getSharedPreferences("user_subscribe_cat_preferences", Context.MODE_PRIVATE);
        appInfoPrefs = ContextFactory.getAppContext().getSharedPreferences("app_info", Context.MODE_PRIVATE);
        appGuidePrefs = ContextFactory.getAppContext().getSharedPreferences("app_guide_status", Context.MODE_PRIVATE);
    }

    public void setPersonalizeTextSize(float size) {
        textSizePrefs.edit().putFloat("PERSONALIZE_TEXT_SIZE", size).apply();
    }

    /**
     * 預設為 TextSize.TEXT_SIZE_LARGE
     */
    public float getPersonalizeTextSize() {
        return textSizePrefs.getFloat("PERSONALIZE_TEXT_SIZE", TextSize.TEXT_SIZE_LARGE.getCode());
    }

    public void addSearchKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // Emptiness is tested before trimming, and the trimmed word is both matched and
            // stored.
            String word = keyword.trim();
            // The copy is needed because getSearchKeywordList may return a fixed-size
            // Arrays.asList view, which cannot take remove or add.
            List<String> keywordList = new ArrayList<>(getSearchKeywordList());
            for (int i = 0; i < keywordList.size(); i++) {
                // Drops an earlier copy of the same word and entries past index 30, which keeps
                // the history short.
                if (word.equals(keywordList.get(i)) || i > 30) {
                    keywordList.remove(i);
                }
            }
            // The newest word goes first, so stored "[b, a]" plus "a" becomes "[a, b]".
            keywordList.add(0, word);
            // The list is saved in List.toString form, which getSearchKeywordList parses back by
            // stripping the brackets.
            searchKeywordPrefs.edit().putString("SEARCH_KEYWORD_LIST", keywordList.toString()).apply();
        }
    }

    public List<String> getSearchKeywordList() {
        List<String> temp = new ArrayList<>();
        // Strips the enclosing brackets and splits on ", ", so a keyword containing ", " comes back
        // split.
        String keywordBody = searchKeywordPrefs.getString("SEARCH_KEYWORD_LIST", "").replaceAll("^\\[|\\]$", "");
        String[] keywordArray = keywordBody.split(", ");
        // With nothing stored, the body "" splits to [""], which prints as "[]" and strips to "".
        // That makes the test below return an empty list instead of one empty keyword.
        String arrayString = Arrays.toString(keywordArray).replace("[", "").replace("]", "");
        if (!TextUtils.isEmpty(arrayString)) {
            temp = Arrays.asList(keywordArray);
        }
        return temp;
    }

    public void clearSearchKeyword() {
        // Storing "" reads back as an empty list through the check in getSearchKeywordList.
        searchKeywordPrefs.edit().putString("SEARCH_KEYWORD_LIST", "").apply();
    }

    public void applyAdRecordTime(long time) {
        adRecordPrefs.edit().putLong("record_time", time).apply();
    }

    public long getAdRecordTime() {
        // With no record yet, the current time is returned, so a caller measuring time since the
        // record sees about zero.
        return adRecordPrefs.getLong("record_time", System.currentTimeMillis());
    }

    public void applyAdConfigJson(String json) {
        adRecordPrefs.edit().putString("config_json", json).apply();
    }

    public String getAdConfigJsonString() {
        return adRecordPrefs.getString("config_json", null);
    }

    @Deprecated
    public List<Integer> getVponPositionVOPositions(String category) {
        List<Integer> result = null;
        // Returns null whenever no matching position list is found, unlike getAdTypePositions,
        // which returns an empty list.
        String json = adRecordPrefs.getString("config_json", null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ADConfigVO adConfigVO = gson.fromJson(json, ADConfigVO.class);
            if (adConfigVO != null && adConfigVO.getAdOfList() != null) {
                AdOfListVO adOfListVO = null;
                // There is no break, so if several entries have adType "vpon", the last one wins.
                for (AdOfListVO adOfList : adConfigVO.getAdOfList()) {
                    if (adOfList.getAdType().equals("vpon")) {
                        adOfListVO = adOfList;
                    }
                }
                // A status of 0 disables that ad type, so no positions are returned.
                if (adOfListVO != null && adOfListVO.getStatus() != 0 && adOfListVO.getPosition() != null) {
                    for (PositionVO positionVO : adOfListVO.getPosition()) {
                        if (positionVO.getType().equals(category)) {
                            result = positionVO.getPosition();
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * @param category 文章分類
     * @return 廣告位置
     */
    public List<Integer> getAdTypePositions(String category) {
        // An empty list is returned when the JSON is missing, the vpon entry is disabled or
        // absent, or no category matches.
        List<Integer> result = new ArrayList<>();
        String json = adRecordPrefs.getString("config_json", null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ADConfigVO adConfigVO = gson.fromJson(json, ADConfigVO.class);
            if (adConfigVO != null && adConfigVO.getAdOfList() != null && !adConfigVO.getAdOfList().isEmpty()) {
                AdOfListVO adOfListVO = null;
                for (AdOfListVO adOfList : adConfigVO.getAdOfList()) {
                    if (adOfList.getAdType().equals("vpon")) {
                        adOfListVO = adOfList;
                    }
                }
                if (adOfListVO != null && adOfListVO.getStatus() != 0 && adOfListVO.getPosition() != null) {
                    for (PositionVO positionVO : adOfListVO.getPosition()) {
                        if (positionVO.getType().equals(category)) {
                            // A category entry with a null or empty position list is skipped, and
                            // the search goes on to later entries.
                            if (positionVO.getPosition() != null && !positionVO.getPosition().isEmpty()) {
                                result = new ArrayList<>(2);
                                for (int position : positionVO.getPosition()) {
                                    // Stored positions are 1-based and are returned 0-based, so
                                    // [3, 8] becomes [2, 7].
                                    result.add(position - 1);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public void applyUserSubscribeCatJsonString(String json) {
        userSubscribePrefs.edit().putString("subscribe_cat_json", json).apply();
    }

    public String getUserSubscribeCatJsonString() {
        return userSubscribePrefs.getString("subscribe_cat_json", null);
    }

    public void applyAppInfoData(String json) {
        appInfoPrefs.edit().putString("app_info_data", json).apply();
    }

    public String getAppInfoData() {
        return appInfoPrefs.getString("app_info_data", null);
    }

    /**
     * True when the news tab keeps its top bar hidden; false (the default) shows it.
     */
    public boolean getTopBarVisibility() {
        return appInfoPrefs.getBoolean("top_bar_hidden", false);
    }

    public boolean getAppGuideStatus() {
        // The default is true unless the version name without dots parses to 500: "5.0.0" gives
        // 500, so the default is false. A version name that is not numeric once its dots are
        // removed throws NumberFormatException.
        return appGuidePrefs.getBoolean("app_guide_finished", Integer.valueOf(DefaultApp.getAppVersionName().replace(".", "")) != 500);
    }

    public void applyAppGuideStatus(boolean finished) {
        appGuidePrefs.edit().putBoolean("app_guide_finished", finished).apply();
    }

    /**
     * Article titles are shown a quarter larger than the body: 20 gives 25 (sp).
     */
    public float getNewsTitleTextSize() {
        return getPersonalizeTextSize() * 1.25f;
    }

    /**
     * Whether a push message plays the notification sound; on unless set off.
     */
    public boolean getSetNotificationsSound() {
        return appInfoPrefs.getBoolean("notifications_sound", true);
    }
}
