/*
 * Loads an Instagram list using an access token cached in Reservoir. With no token, it also opens
 * InstagramActivity through BetterActivityResult, passing a PermissionResultCallback with code 20.
 * The list request runs in every case, even with a null token, and its result goes to
 * IGResultConsumer with code 0. Clicking an item opens its URL after an app-installed check. The
 * subscription is kept in disposables and cleared on destroy.
 */
package cc.calraria.ct.activity.activities.ig;

import callbacks.PermissionResultCallback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.adapters.MelmeRioIGAdapter;
import cc.calraria.ct.activity.cloud.MelmeRioClient;
import cc.calraria.ct.activity.shared.SharedManager;

import com.anupcowkur.reservoir.Reservoir;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class MelmeRioIGActivity extends AppCompatActivity implements MelmeRioIGAdapter.OnMelmeRioIGItemClickListener{

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView = null;

    public BetterActivityResult activityResultLauncher;
    public String access_token = null;
    public static final int default_result = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_china_times_ig);
        ButterKnife.bind(this);

        // The launcher is registered here so it exists before the authorization launch below uses
        // it.
        activityResultLauncher = BetterActivityResult.registerActivityForResult(this);
        try {
            // A read failure is only printed and leaves access_token null, which sends the flow
            // into the authorization branch.
            if (Reservoir.contains("access_token")) {
                access_token = Reservoir.get("access_token", String.class);
                Log.e("MainActivity", "access_token-> ***");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isEmpty is true for both null and "", so either case opens the authorization screen.
        if (TextUtils.isEmpty(access_token)){
            Log.e("MainActivity", "access_token-> 沒有值～");
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            Intent intent = new Intent(this, InstagramActivity.class);
            activityResultLauncher.launch(intent, new PermissionResultCallback(this, 20));
        }

        // The request does not wait for authorization, so it may run with a null token while
        // InstagramActivity is open.
        Disposable disposable = MelmeRioClient.getIntance()
                .getIGLists(access_token)
                .subscribe(new IGResultConsumer(this, default_result));
        disposables.add(disposable);

    }

    @Override
    public void onIGItemClicked(String url) {
        // If the package "com.facebook.katana" is not installed, the method shows a short toast
        // and returns without opening the URL.
        if (!SharedManager.getInstance().appInstalledOrNot(DefaultApp.getAppContext()
                .getApplicationContext(), "com.facebook.katana")){
            Toast.makeText(DefaultApp.getAppContext(), "您尚未安裝Instagram App，請先安裝！", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("test", "url-> " + url);
        // The URL is passed to any app that handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every added subscription and leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

}
