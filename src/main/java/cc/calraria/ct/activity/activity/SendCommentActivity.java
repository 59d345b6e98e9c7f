/*
 * Collects a comment and, for a user who is not logged in, also a display name, then returns them
 * to the caller as an activity result. identity is fixed at creation from login state (1 when
 * logged in, 0 for a guest). It decides whether the name row is shown and validated. Helper
 * listener objects built with this activity handle typing, editor actions and the send, clear and
 * back taps. The result stays cancelled unless submitComment succeeds.
 */
package cc.calraria.ct.activity.activity;

import android.alex.com.blurbackgroundlibrary.BlurBackground;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.activity.SendCommentTextWatcher;

@Deprecated
public class SendCommentActivity extends BaseActivity {

    public static final String BUNDLE_INT_IDENTITY = "BUNDLE_INT_IDENTITY";
    public static final String BUNDLE_STRING_COMMENT_CONTENT = "BUNDLE_STRING_COMMENT_CONTENT";

    private ImageView clearButton;
    private EditText commentInput;
    private EditText ownerNameInput;
    private String newsId = "";
    private int identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_comment);

        // blur background
        BlurBackground
                .getInstance()
                .setAlpha(150)
                .setFilterColor(ContextCompat.getColor(SendCommentActivity.this, R.color.blur_background))
                .setBackground(SendCommentActivity.this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getString returns null when the key is absent, so newsId can end up null
            // despite its "" default.
            newsId = extras.getString("NewsId");
        }

        // Set up front so that back, cancel or any other exit without a valid submit reports
        // cancelled; submitComment replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);

        identity = LoginManager.getInstance().isLogin() ? 1 : 0;

        findViewById(R.id.sendButton).setOnClickListener(new SendCommentSubmitListener(SendCommentActivity.this));

        commentInput = (EditText) findViewById(R.id.commentInput);
        commentInput.requestFocus();
        commentInput.setOnEditorActionListener(new SendCommentEditorActionListener(SendCommentActivity.this));
        commentInput.addTextChangedListener(new SendCommentTextWatcher(SendCommentActivity.this));
        clearButton = (ImageView) findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new SendCommentSendClickListener(SendCommentActivity.this));

        findViewById(R.id.backButton).setOnClickListener(new SendCommentBackClickListener(SendCommentActivity.this));

        // Guests get focus on the name field first. A saved name is prefilled, and focus then
        // moves on to the comment.
        if (identity == 0) {
            findViewById(R.id.nameRelativeLayout).setVisibility(View.VISIBLE);

            ownerNameInput = (EditText) findViewById(R.id.ownerNameInput);
            ownerNameInput.requestFocus();
            ownerNameInput.setOnEditorActionListener(new SendCommentDoneListener(SendCommentActivity.this));
            if (!TextUtils.isEmpty(LoginManager.getInstance().getOwnerName())) {
                ownerNameInput.setText(LoginManager.getInstance().getOwnerName());
                commentInput.requestFocus();
            }
        }
    }

    final void cancel() {
        hideKeyboard();
        finish();
    }

    final boolean submitOnAction(int actionId) {
        // Consumes only the send action; returning false for other actions leaves them to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitComment();
            return true;
        } else {
            return false;
        }
    }

    final void updateClearButton(CharSequence text) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
        // text appears and disappears.
        clearButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    final void clearComment() {
        commentInput.setText(null);
    }

    final void onSubmit() {
        submitComment();
    }

    final boolean focusCommentOnAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            commentInput.requestFocus();
        }
        // Always returns false, so after moving focus the editor's default handling of the action
        // still runs.
        return false;
    }

    private void submitComment() {
        // validate name
        boolean validateOwnerName;
        // The name is saved as soon as it passes, before the comment is checked, so the name is
        // kept for next time even when the comment is empty.
        if (identity == 0) {
            validateOwnerName = !(ownerNameInput.getText() == null || TextUtils.isEmpty(ownerNameInput.getText().toString().trim()));
            if (!validateOwnerName) {
                // Feedback uses a Toast when the app's notifications are enabled, and otherwise a
                // Snackbar anchored to the comment field.
                if (NotificationManagerCompat.from(SendCommentActivity.this).areNotificationsEnabled()) {
                    Toast.makeText(SendCommentActivity.this, getString(R.string.owner_name_hint), Toast.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(
                            commentInput,
                            getString(R.string.owner_name_hint),
                            Snackbar.LENGTH_SHORT)
                            .show();
                }
                return;
            } else {
                LoginManager.getInstance().saveOwnerName(ownerNameInput.getText().toString().trim());
            }
        }
        // validate comment
        boolean validateComment = !(commentInput.getText() == null || TextUtils.isEmpty(commentInput.getText().toString().trim()));
        if (!validateComment) {
            if (NotificationManagerCompat.from(SendCommentActivity.this).areNotificationsEnabled()) {
                Toast.makeText(SendCommentActivity.this, getString(R.string.comment_content_hint), Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(
                        commentInput,
                        getString(R.string.comment_content_hint),
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else {
            if (identity == 0) {
                ownerNameInput.clearFocus();
            }
            commentInput.clearFocus();
            hideKeyboard();

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The comment is trimmed. The caller receives the text, the news id under "NewsId",
            // and the identity flag.
            bundle.putString(BUNDLE_STRING_COMMENT_CONTENT, commentInput.getText().toString().trim());
            bundle.putString("NewsId", newsId);
            bundle.putInt(BUNDLE_INT_IDENTITY, identity);
            intent.putExtras(bundle);

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
