/*
 * Stores a list of sub-categories as Gson JSON under the "NEW_CATEGORY" key in private shared
 * preferences. Each read parses that JSON again. Separately, it holds an in-memory category list,
 * supplied through setCatList, that getCategoryType searches. The singleton reads DefaultApp's
 * context when it is built, so that context must exist before the first getInstance.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CategoryManager {
    private SharedPreferences prefs;
    private static CategoryManager instance;

    /**
     * Used only for type lookup. setCatList replaces this list and does not copy it.
     */
    private  List<AppInfoCatgVO> categories = new ArrayList<>();

    public CategoryManager(){
        prefs = DefaultApp.getAppContext().getSharedPreferences("CATEGORY_PREFERENCES", Context.MODE_PRIVATE);
    }

    public static CategoryManager getInstance(){
        if(instance == null){
            instance = new CategoryManager();
        }
        return instance;
    }

    public void saveNewCategoryPreference(ArrayList<SubCategoryVO> newsCategoryVOsArrayList){
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so later reads see the new list.
            prefs.edit().
                    putString("NEW_CATEGORY", new Gson().toJson(newsCategoryVOsArrayList))
                    .apply();
    }

    public void setCatList(List<AppInfoCatgVO> catList){
        this.categories = catList;
    }

    /**
     * Returns the type of the parent category whose sub-category id equals cat. The first match
     * wins, and the result is null for an empty cat, an empty list or no match.
     */
    public String getCategoryType(String cat){
        String type = null;
        if(!TextUtils.isEmpty(cat) && categories != null && categories.size() > 0) {
            for (AppInfoCatgVO infoCatgVO : categories) {
                for(SubCategoryVO subVO : infoCatgVO.getSubCategoryList()){
                    if(subVO.getId().equals(cat)){
                        type = infoCatgVO.getType();
                        return type;
                    }
                }
            }
        }
        return type;
    }

    public SubCategoryVO getSubCategoryVO(String id){
        // The JSON is re-parsed on every call. The result is null when nothing is stored or no id
        // matches.
        String json = prefs.getString("NEW_CATEGORY", "");
        if(!TextUtils.isEmpty(json)){
            ArrayList<SubCategoryVO> arrayList = new Gson().fromJson(json, new TypeToken<ArrayList<SubCategoryVO>>(){}.getType());

            for(SubCategoryVO subCategoryVO : arrayList){
                if(subCategoryVO.getId().equals(id)){
                    return subCategoryVO;
                }
            }
        }

        return null;
    }

    public SubCategoryVO getSubCategoryVO(ArrayList<SubCategoryVO> newsCategoryVOList, String id){
        for(SubCategoryVO subCategoryVO : newsCategoryVOList){
            if(subCategoryVO.getId().equals(id)){
                return subCategoryVO;
            }
        }
        return null;
    }

    public ArrayList<SubCategoryVO> getNewsCategoryVOsList(){
        String json = prefs.getString("NEW_CATEGORY", "");
        ArrayList<SubCategoryVO> arrayList;
        // Returns a new empty list when nothing is stored, so callers get a list rather than null
        // in that case.
        if(TextUtils.isEmpty(json)){
            arrayList = new ArrayList<>();
        }else{
            arrayList = new Gson().fromJson(json, new TypeToken<ArrayList<SubCategoryVO>>(){}.getType());
        }
        return arrayList;
    }

    public SubCategoryVO getCategoryVO(){
        ArrayList<SubCategoryVO> arrayList = getNewsCategoryVOsList();
        return arrayList == null || arrayList.isEmpty() ? null : arrayList.get(0);
    }

    public boolean deleteFilterSearchPreference(){
        // commit writes synchronously and reports whether the removal was saved.
        return prefs.edit().remove("NEW_CATEGORY").commit();
    }
}
