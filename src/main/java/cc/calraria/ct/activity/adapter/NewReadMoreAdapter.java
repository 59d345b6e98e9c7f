/*
 * Builds the read-more list of NewRefVO rows and mixes story rows with advertisement rows. Unless
 * newsType is "4", the constructor inserts VPON ad markers at configured positions and a DFP
 * marker at the end, directly into the list the caller passed. getItemViewType maps each row to a
 * story, DFP or VPON view type, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder binds story rows and fills VPON rows from the native ads manager set through
 * setNativeAdsManager.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.listener.OnReadMoreItemClickListener;
import cc.calraria.ct.activity.viewholder.PublisherAdViewHolder;
import cc.calraria.ct.activity.viewholder.ReadMoreViewHolder;
import cc.calraria.ct.activity.viewholder.VponReadMoreAdViewHolder;

import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

import java.util.ArrayList;
import java.util.List;

public class NewReadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater = null;
    private OnReadMoreItemClickListener listener = null;
    private ArrayList<SubCategoryVO> subCategoryVOs = null;
    private ArrayList<NewRefVO> refVOs = null;
    private String newsType = "1";
    private VpadnNativeAdsManager nativeAdsManager;

    public NewReadMoreAdapter(Context context, OnReadMoreItemClickListener listener, ArrayList<NewRefVO> refVOs) {
        // Defaults the news type to "1".
        this(context, listener, refVOs, "1");
    }

    public NewReadMoreAdapter(Context context, OnReadMoreItemClickListener listener, ArrayList<NewRefVO> refVOs, String newsType) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.subCategoryVOs = MyAppDAO.getInstance().getNewsVideoSubCategoryVOs();
        // The list is stored rather than copied, so the ad markers added below also appear in the
        // caller's list, and a second adapter built on the same list adds them again.
        this.refVOs = refVOs;
        this.newsType = newsType;
        // 類型 "4" 不插入廣告項目
        if (!this.newsType.equals("4")) {
            // VPON entries go in at each configured index in order, and each insert shifts later
            // entries. E.g. [2, 5] on 6 items puts an ad at 2, then at 5 of the 7-item list. An
            // index beyond the current size is skipped.
            List<Integer> adPositions = PersonalizeManager.getInstance().getAdTypePositions("extend");
            // A null or empty position list leaves only the trailing DFP row.
            if (adPositions != null && adPositions.size() > 0) {
                for (Integer position : adPositions) {
                    if (position <= this.refVOs.size())
                        this.refVOs.add(position, new NewRefVO().setType("3").setAdType("VPON"));
                }
            }
            // The DFP marker always goes last, after every VPON insert; e.g. 6 items with VPON at
            // [2, 5] become 8, and DFP lands at index 8 of 9.
            this.refVOs.add(this.refVOs.size(), new NewRefVO().setType("3").setAdType("DFP"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows default to the story type 0. A row of type "4", a row with an empty ad type, and a
        // row whose ad type is neither DFP nor VPON all stay 0.
        int viewType = 0;
        NewRefVO refVO = getNewRef(position);
        if (!refVO.getType().equals("4") && !TextUtils.isEmpty(refVO.getAdType())) {
            switch (refVO.getAdType()) {
                case "DFP":
                    viewType = 1;
                    break;
                case "VPON":
                    viewType = 2;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        switch (viewType) {
            default:
            case 0:
                result = new ReadMoreViewHolder(inflater.inflate(R.layout.list_item_read_more, parent, false));
                break;
            case 1:
                // DFP rows are fully set up here from a fixed ad unit, and onBindViewHolder does
                // nothing more with them.
                result = new PublisherAdViewHolder(inflater.inflate(R.layout.list_item_publisher_ad_unit2, parent, false), PublisherAdViewHolder.AD_UNIT_ID_01, true);
                break;
            case 2:
                result = new VponReadMoreAdViewHolder(inflater.inflate(R.layout.list_item_read_more_vpon, parent, false));
                break;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ReadMoreViewHolder) {
            ((ReadMoreViewHolder) holder).setOnItemClickListener(listener);
            ((ReadMoreViewHolder) holder).setSubCategoryVOsList(subCategoryVOs);
            ((ReadMoreViewHolder) holder).bindView(getNewRef(position), newsType);
        } else if (holder instanceof VponReadMoreAdViewHolder && nativeAdsManager != null) {
            // Each bind of a VPON row asks the manager for an ad; with no manager set, or when it
            // returns null, the holder is left as it was.
            VpadnNativeAd vpadnNativeAd = nativeAdsManager.nextNativeAd();
            if (vpadnNativeAd != null)
                ((VponReadMoreAdViewHolder) holder).bindView(vpadnNativeAd);
        }
    }

    @Override
    public int getItemCount() {
        // A null list can reach here only with news type "4", because any other type makes the
        // constructor add to the list.
        return refVOs != null ? refVOs.size() : 0;
    }

    private NewRefVO getNewRef(int pos) {
        return refVOs.get(pos);
    }

    /**
     * Only changes how story rows are bound; ad rows were decided in the constructor and are
     * neither added nor removed here.
     */
    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public void setNativeAdsManager(VpadnNativeAdsManager nativeAdsManager) {
        this.nativeAdsManager = nativeAdsManager;
    }

}
