/*
 * Shows an editable keyword list and sends the edited list back to the server. The list comes from
 * the launching intent, or from saved state when the intent has none. It is handed to
 * KeywordEditAdapter, which also receives row drag and swipe gestures through an ItemTouchHelper.
 * Tapping a keyword opens NewsListActivity for that keyword. The update button posts the adapter's
 * current list as JSON and shows a dialog whose dismissal closes the screen.
 */
package cc.calraria.ct.activity.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.Login.CommonVO;
import cc.calraria.ct.activity.adapter.KeywordEditAdapter;
import cc.calraria.ct.activity.widget.DragSwipeItemTouchHelperCallback;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * !!!!!!!!!!廢棄 !!!!!!!!!!
 */
@Deprecated
public class KeywordEditActivity extends AppCompatActivity {

    /**
     * Intent extra key for the starting keyword list; callers must put a Serializable List<String>
     * under it.
     */
    public static final String BUNDLE_KEYWORD_LIST = "BUNDLE_KEYWORD_LIST";
    private static final String BUNDLE_SERIALIZABLE_STORE_KEYWORD_LIST = "BUNDLE_SERIALIZABLE_STORE_KEYWORD_LIST";

    private RecyclerView recyclerView;
    KeywordEditAdapter adapter;
    private List<String> keywords;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the list held in the field; the cast assumes the concrete list type is
        // Serializable, as ArrayList is.
        outState.putSerializable(BUNDLE_SERIALIZABLE_STORE_KEYWORD_LIST,(Serializable) keywords);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_keyword_edit);
        // The intent extra takes precedence: saved state is read only when the intent carries no
        // list, so on recreation the intent's list is used again.
        keywords = (List<String>) getIntent().getSerializableExtra(BUNDLE_KEYWORD_LIST);
        if (null != savedInstanceState){
            if (null == keywords){
                keywords = (List<String>)savedInstanceState.getSerializable(BUNDLE_SERIALIZABLE_STORE_KEYWORD_LIST);
            }
        }

        //RecyclerView
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView_main);
        recyclerView.setHasFixedSize(true);
        // The adapter gets this same list reference. A tap logs the keyword and opens
        // NewsListActivity with type TYPE_KEYWORD and the keyword as the data id.
        adapter = new KeywordEditAdapter(keywords, new KeywordEditAdapter.OnKeywordItemClickListener() {
            @Override
            public void onKeywordItemClick(String keyword) {
                //USAGE
                GoogleAnalyticsManager.getInstance().sendMyKeywordMoreListPageClickMyKeywordEvent(keyword);
                Intent intent = new Intent(KeywordEditActivity.this,NewsListActivity.class);
                intent.putExtra("BUNDLE_STRING_TYPE" , "TYPE_KEYWORD");
                intent.putExtra("BUNDLE_STRING_DATA_ID" ,keyword );
                intent.putExtra("BUNDLE_STRING_COME_FORM" , "從我的關鍵字更多列表頁" );
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The callback is built around the adapter so row drag and swipe gestures reach it; rows
        // ignore those gestures unless the helper is attached.
        DragSwipeItemTouchHelperCallback callback = new DragSwipeItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);

        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.button_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's current list is what gets sent, e.g. a list of "a" and "b" becomes
                // the body ["a","b"] with a UTF-8 JSON content type.
                List<String> updateKeywordStrings = adapter.getKeywordList();
                String jsonResponse = new Gson().toJson(updateKeywordStrings);

                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON,jsonResponse);
                // The request is subscribed on the IO scheduler and observed on the main thread,
                // so the dialog in onCompleted is built on the UI thread.
                GetInfoObservable.defer((short) 2 , AppConfig.getPortraitKeylistURL(),body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<Object>() {
                            // Holds the last response passed to onNext; it is read only once the
                            // stream completes.
                            private String json;

                    @Override
                    public void onCompleted() {
                        // If no item arrived, json is null and Gson returns null, so no dialog
                        // appears. Code "200" shows the success text, while "503" and every other
                        // code share the error text.
                        CommonVO vo = new Gson().fromJson(json,CommonVO.class);
                        if(null != vo) {
                            switch (vo.getCode()) {
                                case "200":
                                    showMessage("更新關鍵字成功");
                                    break;
                                case "503":
                                default:
                                    showMessage("系統發生錯誤，請重新操作");
                                    break;
                            }
                        }
                    }

                    // Both the OK button and cancelling the dialog finish the activity, so the
                    // screen closes after either result message.
                    private void showMessage(String message){
                        new AlertDialog.Builder(KeywordEditActivity.this).setTitle(null).setMessage(message)
                                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        finish();
                                    }
                                }).create().show();

                    }

                    // Errors produce no dialog and leave the screen open.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to String, and a later item replaces an
                        // earlier one.
                        json =  (String) o;
                    }
                });

            }
        });
    }
}
