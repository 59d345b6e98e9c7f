/*
 * Has no layout of its own. onCreate shows the loading dialog, fetches one page of top-level
 * comments on an IO thread and handles it on the main thread, then either starts
 * SubCommentActivity or finishes. The screen stays open only while SubCommentActivity runs, and
 * its result is passed straight through.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;

import com.google.gson.Gson;

import java.util.Date;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One comment of a news item with its replies. The caller gives the news id and the comment's
 * position in the thread (BUNDLE_INT_MAIN_COMMENT_POSITION, pages of 30); the comment is looked up
 * in its page and shown by SubCommentActivity, whose result (the position and the new reply
 * count) is handed back to the caller.
 */
public class CommentDetailActivity extends BaseActivity {

    /**
     * Position 65 lies on page 65 / 30 = 2, at index 65 % 30 = 5 within that page.
     */
    private static final int PAGE_SIZE = 30;
    private static final int REQUEST_SUB_COMMENT = 6666;

    private Subscription subscription = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String newsId = getIntent().getStringExtra(SubCommentActivity.BUNDLE_STRING_NEWS_ID);
        final int position = getIntent().getIntExtra(SubCommentActivity.BUNDLE_INT_MAIN_COMMENT_POSITION, 0);

        showLoadingDialog();
        subscription = GetInfoObservable.defer((short) 0, AppConfig.getMainTreeCommentList(newsId, position / PAGE_SIZE, new Date().getTime()), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoadingDialog();
                    String result = StringManager.getInstance().parseString(response);
                    TreeCommentInfoVO info = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, TreeCommentInfoVO.class);
                    // The comment counts as missing when parsing gave nothing, there is no list,
                    // or the page is too short. For example, a page of 5 comments has no index 5,
                    // and 5 <= 5 leads to the toast and finish.
                    if (info == null || info.getComments() == null || info.getComments().size() <= position % PAGE_SIZE) {
                        Toast.makeText(this, R.string.comment_not_found, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                    Intent intent = new Intent(this, SubCommentActivity.class);
                    intent.putExtra(SubCommentActivity.BUNDLE_STRING_NEWS_ID, newsId);
                    intent.putExtra(SubCommentActivity.BUNDLE_SERIALIZABLE_COMMENT_DATA, info.getComments().get(position % PAGE_SIZE));
                    // The full position, not the in-page index, goes on to SubCommentActivity.
                    intent.putExtra(SubCommentActivity.BUNDLE_INT_MAIN_COMMENT_POSITION, position);
                    startActivityForResult(intent, REQUEST_SUB_COMMENT);
                }, throwable -> {
                    // Any failure of the fetch, not only a lost network, shows the network toast
                    // and ends the screen.
                    hideLoadingDialog();
                    Toast.makeText(this, R.string.INFO_NETWORK_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SUB_COMMENT) {
            // Passes SubCommentActivity's result code and data on unchanged, then closes so the
            // caller is next.
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            // Stops the fetch if the activity goes away first, so the callbacks never touch a
            // finished activity.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
