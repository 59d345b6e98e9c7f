package cc.calraria.ct.activity.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.adapters.MelmeRioIGAdapter;
import cc.calraria.ct.activity.cloud.MelmeRioClient;
import cc.calraria.ct.activity.cloud.vo.DataVO;
import cc.calraria.ct.activity.shared.SharedManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Shows the list from MelmeRioClient.getIGLists in a RecyclerView; tapping an item opens its
 * URL.
 */
public class MelmeRioIGActivity extends AppCompatActivity
        implements MelmeRioIGAdapter.OnMelmeRioIGItemClickListener {

    /**
     * Holds the subscription to the list request.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.swipe_refresh_layout_china_times_ig)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.recycler_view_china_times_ig)
    RecyclerView mRecyclerView = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.china_times_ig_layout);
        ButterKnife.bind(this);
        disposables.add(MelmeRioClient.getIntance().getIGLists().subscribe(vo -> {
            // Get the result here.
            Toast.makeText(MelmeRioIGActivity.this, vo.getMeta().getCode() + "", Toast.LENGTH_SHORT)
                    .show();
            // Null or empty data leaves no adapter set, so the list stays blank.
            if (vo.getData() != null && !vo.getData().isEmpty()) {
                // We got the data, so update the adapter.
                List<DataVO> mDataList = vo.getData();
                MelmeRioIGAdapter igAdapter =
                        new MelmeRioIGAdapter(MelmeRioIGActivity.this, MelmeRioIGActivity.this, mDataList);
                mRecyclerView.setAdapter(igAdapter);
            }
        }, error -> Log.e("test", "getIGLists failed", error)));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * On Instagram item clicked.
     *
     * @param url the URL of the clicked item
     */
    @Override
    public void onIGItemClicked(String url) {
        // The URL is opened only when Instagram is installed. Otherwise a toast asks the user to
        // install it.
        boolean isInstalled = SharedManager.getInstance().appInstalledOrNot(MyApp.getAppContext().getApplicationContext(), "com.instagram.android");
        if (isInstalled) {
                Log.e("test", "url-> " + url);
                // Open the URL
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));;
                startActivity(intent);
        } else {
            Toast.makeText(MyApp.getAppContext(), "您尚未安裝Instagram App，請先安裝！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
