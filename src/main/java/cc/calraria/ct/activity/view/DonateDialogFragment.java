/*
 * Builds a title-less donation dialog from donate_dialog_fragment_layout. The close, donate and
 * free-donate buttons get click handlers, and the donateList items fill a two-column RecyclerView
 * through DonateItemAdapter, whose item clicks go to an ItemHelper.ItemClickListener built with
 * this fragment. Only the four-argument constructor sets donateList, and onCreateDialog reads its
 * size, so that constructor must be used before the dialog is shown.
 */
package cc.calraria.ct.activity.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DensityUtil;
import cc.calraria.ct.activity.Utils.GridItemDecoration;
import cc.calraria.ct.activity.Utils.InAppPurchase;
import cc.calraria.ct.activity.vo.DonateVO;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 購買popup
 */
public class DonateDialogFragment extends DialogFragment {
    /**
     * Host activity, used as the dialog's context and inflater and handed to the adapter.
     */
    public final Activity activity;
    public InAppPurchase.SendListener sendListener;
    /**
     * Set only by the three-argument constructor and logged when the dialog is built; it otherwise
     * stays 0.
     */
    public int clickCount = 0;
    public long startTime = 0;
    public String sourceName = "";
    public ArrayList<DonateVO> donateList;
    public String extraText = "";

    public DonateDialogFragment(final Activity activity){
        this.activity = activity;
    }

    public DonateDialogFragment(final Activity activity, ArrayList<DonateVO> donateList, InAppPurchase inAppPurchase, InAppPurchase.SendListener sendListener){
        this.activity = activity;
        this.donateList = donateList;
        this.sendListener = sendListener;
    }

    public DonateDialogFragment(final Activity activity, ArrayList<String> sourceiArrayList, int clickCount){
        this.activity = activity;
        this.clickCount = clickCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on the stored activity rather than the fragment's context, so that
        // activity must still be alive when the dialog is created.
        Dialog dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = activity.getLayoutInflater().inflate(R.layout.donate_dialog_fragment_layout, null);
        dialog.setContentView(v);

        Window window = dialog.getWindow();
        // A transparent window background lets only the inflated layout's own drawing show;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);

        // The close and donate buttons use the same listener class, told apart by codes 0 and 1,
        // while the free-donate button uses ClickHelper's listener.
        v.findViewById(R.id.donate_dialog_close)
                .setOnClickListener(new DismissClickListener(dialog, 0));
        v.findViewById(R.id.donate_dialog_donate)
                .setOnClickListener(new DismissClickListener(dialog, 1));
        v.findViewById(R.id.donate_dialog_freedonate)
                .setOnClickListener(new ClickHelper.ButtonClickListener(this, 1));

        ArrayList donatePrList = donateList;
        Log.i("productDetailsList","productDetailsList###arrayList.size = "+donatePrList.size());
        RecyclerView recyclerView = v.findViewById(R.id.donate_dialog_recycler_view);
        BaseQuickAdapter adapter = new DonateItemAdapter(this,activity);
        adapter.setOnItemClickListener(new ItemHelper.ItemClickListener(this,28));
        adapter.setNewInstance(donatePrList);
        // Two columns, with 5 dp converted to pixels for both the horizontal and vertical gap
        // sizes.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new GridItemDecoration.Builder(activity)
                .horSize(DensityUtil.dpToPx(activity, 5.0))
                .verSize(DensityUtil.dpToPx(activity, 5.0))
                .isExistHead(false)
                .showHeadDivider(false)
                .showLastDivider(false)
                .build());
        recyclerView.setAdapter(adapter);
        Log.i("clicked","clicked = "+this.clickCount);

        return dialog;
    }
}
