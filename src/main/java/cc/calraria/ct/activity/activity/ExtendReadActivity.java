/*
 * onCreate reads the extras, builds a fragment for the news type and commits it at once into the
 * frame layout. layoutTopBarViews and layoutCategoryNameTextView are public so callers can change
 * the top bar. onBackPressed lets an article fragment handle back before the screen finishes, and
 * every exit fades out through the finish override.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.epoxy.EvriRexVideoFragment;
import cc.calraria.ct.activity.epoxy.NewFragment;
import cc.calraria.ct.activity.fragment.VoteFragment;
import cc.calraria.ct.activity.fragments.NewListFragment;

/**
 * 延伸閱讀: shows one related item, opened from an article page, in the fragment its news type
 * picks (as the pager does for its pages): "1" article, "2" video, "4" vote, "7" category list.
 */
public class ExtendReadActivity extends BaseActivity {
    /**
     * Extra keys, also used as the fragment's argument keys, so fragments read the same names.
     */
    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_STRING_NEWS_TYPE = "BUNDLE_STRING_NEWS_TYPE";
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    private TextView mCategoryNameTextView = null;
    private View mSharedImageView = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_read);
        mCategoryNameTextView = (TextView) findViewById(R.id.category_name_text_view);
        mSharedImageView = findViewById(R.id.shared_image_view);
        findViewById(R.id.back_image_view).setOnClickListener(v -> finish());

        String newsId = getIntent().getStringExtra(BUNDLE_STRING_NEWS_ID);
        String newsType = getIntent().getStringExtra(BUNDLE_STRING_NEWS_TYPE);
        String catId = getIntent().getStringExtra(BUNDLE_STRING_CAT_ID);
        String comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);
        // Without a type no fragment can be chosen, so the screen closes at once.
        if (TextUtils.isEmpty(newsType)) {
            finish();
            return;
        }

        // Every fragment gets the news id and comeFrom; only the article and the category list
        // also get the category id.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_STRING_NEWS_ID, newsId);
        bundle.putString(BUNDLE_STRING_COME_FORM, comeFrom);
        Fragment fragment = null;
        // An unknown type, such as "3", leaves fragment null, so nothing is committed and the
        // frame stays empty.
        switch (newsType) {
            case "1":
                bundle.putString(BUNDLE_STRING_CAT_ID, catId);
                fragment = new NewFragment();
                break;
            case "2":
                fragment = new EvriRexVideoFragment();
                break;
            case "4":
                fragment = new VoteFragment();
                break;
            case "7":
                bundle.putString(BUNDLE_STRING_CAT_ID, catId);
                fragment = new NewListFragment();
                break;
        }
        if (fragment != null) {
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.extendRead_frameLayout, fragment)
                    .commit();
            // Runs the commit right away, so the fragment is attached before onCreate returns and
            // findFragmentById in onBackPressed can find it.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onBackPressed() {
        // When the frame holds anything other than a NewFragment, or nothing, back finishes
        // directly.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.extendRead_frameLayout);
        // An article page showing a full-screen video leaves full screen first.
        if (fragment instanceof NewFragment && !((NewFragment) fragment).onBackPressed()) {
            return;
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen beneath; this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    public void layoutTopBarViews(boolean isBackendVisible) {
        // Only true changes the views.
        if (isBackendVisible) {
            mCategoryNameTextView.setVisibility(View.VISIBLE);
            mSharedImageView.setVisibility(View.GONE);
        }
    }

    public void layoutCategoryNameTextView(String name) {
        // Shows the label even when layoutTopBarViews was never called with true.
        mCategoryNameTextView.setVisibility(View.VISIBLE);
        mCategoryNameTextView.setText(name);
    }
}
