/*
 * Shows the member's active score, a badge picked by score band, and up to 50 news items the
 * member has read, taken from the local database. Tapping a news item logs an analytics event
 * based on its type. If the network is available, it opens NewsPagerActivity with the whole list
 * and the tapped position; otherwise it shows a dialog. Tapping the medal opens MyOld2ndActivity.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.GreenDAO.ReadNews;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.adapter.HistoryReadNewsListAdapter;
import cc.calraria.ct.activity.widget.CustomLinearLayoutManager;

import java.util.ArrayList;

@Deprecated
public class MyOldActivity extends AppCompatActivity {

    /**
     * Key for the score extra read in onCreate. A missing extra gives 0.
     */
    public static final String BUNDLE_FLOAT_MY_ACTIVE_SCORE = "BUNDLE_FLOAT_MY_ACTIVE_SCORE";

    @BindView(R.id.my_old_MedalImageView)
    ImageView mMedalImageView = null;

    @BindView(R.id.my_old_MedalTextView)
    TextView mMedalTextView = null;

    @BindView(R.id.my_old_ActiveTextView)
    TextView mActiveScoreTextView = null;

    @BindView(R.id.my_old_RecyclerView)
    RecyclerView mRecyclerView = null;

    private Float activeScore;

    ArrayList<ReadNews> newsList = null;
    private HistoryReadNewsListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_old_layout);
        ButterKnife.bind(this);

        activeScore = getIntent().getFloatExtra(BUNDLE_FLOAT_MY_ACTIVE_SCORE, 0.0F);

        /*顯示等第和勳章*/
        int resourceId = (activeScore >= 0 && activeScore <= 30) ? R.drawable.badge1 : (activeScore >= 31 && activeScore <= 59) ? R.drawable.badge2 : (activeScore >= 60 && activeScore <= 69) ? R.drawable.badge3 : (activeScore >= 70 && activeScore <= 79) ? R.drawable.badge4 : R.drawable.badge5;

        // Badge bands, checked in order: 0–30 badge1, 31–59 badge2, 60–69 badge3, 70–79 badge4,
        // everything else badge5. For example, 65 gives badge3 and 85 gives badge5.
        mMedalImageView.setImageResource(resourceId);

        // The boxed Float becomes text such as "65.0".
        mActiveScoreTextView.setText(String.valueOf(activeScore));

        /*顯示50筆歷史瀏覽新聞*/
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        // Cast to ArrayList so the same list can be passed whole as a Serializable extra when an
        // item is opened.
        newsList = (ArrayList<ReadNews>) Operation.selectTop50HasReads();

        // listener is a field with an initializer, so it is already set before onCreate runs and
        // is not null here.
        adapter = new HistoryReadNewsListAdapter(this.getApplicationContext(), newsList, listener, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        findViewById(R.id.my_old_backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads the item from newsList by position. Type "1" logs a news click and "2" a video click;
     * any other type logs nothing but is still opened.
     */
    private HistoryReadNewsListAdapter.OnHistoryReadNewsItemClickListener listener = new HistoryReadNewsListAdapter.OnHistoryReadNewsItemClickListener() {
        @Override
        public void onNewsItemClicked(ReadNews readNews, int position) {
            if (newsList.get(position).getNewsType().equals("1")) {
                //新聞
                GoogleAnalyticsManager.getInstance().sendMyReadPageClickNewsItemEvent(newsList.get(position).getNewsTitle());
            } else if (newsList.get(position).getNewsType().equals("2")) {
                //影音
                GoogleAnalyticsManager.getInstance().sendMyReadPageClickVideoItemEvent(newsList.get(position).getNewsTitle());
            }

            // Offline, only a dialog is shown and nothing opens. Online, NewsPagerActivity gets
            // the full list plus the position, so it can start at the tapped item.
            if (!DefaultApp.isNetworkAvailable()) {
                DialogUtils.popInfoDialog(MyOldActivity.this, getString(R.string.sorry), getString(R.string.could_not_push), getString(R.string.ok), null, false).show();
            } else {
                //直接導到該則新聞 NewsPagerActivity
                Intent intent = new Intent(MyOldActivity.this, NewsPagerActivity.class);
                intent.putExtra("BUNDLE_SERIALIZABLE_NEWS_LIST", newsList);
                intent.putExtra("BUNDLE_INT_SELECT_POSITION", position);
                intent.putExtra("BUNDLE_STRING_COME_FORM", "從我的瀏覽紀錄頁");
                intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "LREAD");
                startActivityForResult(intent, 3990);
            }
        }
    };

    @OnClick(R.id.my_old_MedalImageView)
    public void medalImageViewOnClick() {
        // No score extra is added here, so MyOld2ndActivity reads its default score of 0.
        Intent intent = new Intent(MyOldActivity.this, MyOld2ndActivity.class);
        startActivity(intent);
    }

}
