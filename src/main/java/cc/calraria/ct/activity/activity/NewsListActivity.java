/*
 * Shows a news list for either a category or a keyword tag. The starting intent supplies the type,
 * the id and the source code, and onCreate puts a NewsListFragment or a KeywordFragment into the
 * main container with those values as arguments. The three values are also saved to and restored
 * from instance state. The activity registers with ActivityManager so it can be finished from
 * there, and it unregisters in finish and onDestroy.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.fragment.KeywordFragment;
import cc.calraria.ct.activity.fragment.NewsListFragment;

public class NewsListActivity extends BaseActivity implements ActivityManager.NewsDetailActivityLimitListener {

    public static final String BUNDLE_STRING_TYPE = "BUNDLE_STRING_TYPE";
    public static final String BUNDLE_STRING_DATA_ID = "BUNDLE_STRING_DATA_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    /**
     * onCreate chooses the fragment by exact comparison with these two strings.
     */
    public static final String TYPE_CATEGORY = "TYPE_CATEGORY";
    public static final String TYPE_KEYWORD = "TYPE_KEYWORD";

    /*
    * 分類或是關鍵字標籤
    * */
    private String type;
    /*
    * 分類或是關鍵字標籤ID
    * */
    private String dataId;
    /*
    * 來源碼
    * */
    private String comeFrom;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_STRING_TYPE , type);
        outState.putString(BUNDLE_STRING_DATA_ID , dataId);
        outState.putString(BUNDLE_STRING_COME_FORM , comeFrom);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so on recreation the saved values overwrite the ones just read
        // from the intent, but the fragment was already chosen from the intent.
        type = savedInstanceState.getString(BUNDLE_STRING_TYPE);
        dataId = savedInstanceState.getString(BUNDLE_STRING_DATA_ID);
        comeFrom = savedInstanceState.getString(BUNDLE_STRING_COME_FORM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newslist_layout);
        type = getIntent().getStringExtra(BUNDLE_STRING_TYPE);
        dataId = getIntent().getStringExtra(BUNDLE_STRING_DATA_ID);
        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        // Both the id and the type must be present; if either is null or empty, nothing is added
        // and the container stays empty.
        if(!TextUtils.isEmpty(dataId) && !TextUtils.isEmpty(type)) {
            Fragment fragment = null;
            Bundle bundle = null;
            switch (type) {
                case TYPE_CATEGORY:
                    fragment = new NewsListFragment();
                    bundle = new Bundle();
                    // The list fragment gets the id under the category key and the keyword
                    // fragment gets it under the keyword key, while the source code goes under the
                    // same key for both.
                    bundle.putString("BUNDLE_STRING_CATID", dataId);
                    bundle.putString(BUNDLE_STRING_COME_FORM , comeFrom);
                    break;
                case TYPE_KEYWORD:
                    fragment = new KeywordFragment();
                    bundle = new Bundle();
                    bundle.putString("BUNDLE_STRING_KEYWORD", dataId);
                    bundle.putString(BUNDLE_STRING_COME_FORM , comeFrom);
                    break;
            }
            // A type other than the two constants leaves fragment null, so no transaction is made.
            if(fragment != null) {
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.main_fragmentlayout, fragment) .commit();
                // The commit is executed at once, so the fragment is attached before onCreate
                // returns rather than later on the main loop.
                getSupportFragmentManager().executePendingTransactions();
            }
        }
        // Registered even when no fragment was shown; removed in finish() or onDestroy().
        ActivityManager.getInstance().addActivityLimitListener(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // onDestroy unregisters again, so removal is requested both when finishing starts and when
        // the activity is destroyed.
        ActivityManager.getInstance().notifyRemoveListener(this);
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void notifyActivityFinish() {
        finish();
    }
}
