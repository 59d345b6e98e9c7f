/*
 * Lets the member replace their photo. On first creation a dialog offers the camera or the album,
 * and its listeners call showCamera or showGallery. onActivityResult turns the reply into bytes:
 * camera bitmaps are compressed to JPEG, and album files are copied as they are. upload sends
 * those bytes as a multipart form on an io thread, with the callbacks on the main thread. On
 * success the returned account data is stored before the screen finishes. The shared subscriptions
 * field ties the pending upload to this screen's lifetime.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.VO2.Login.UserUpdateDataVO;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Changes the member photo for AccountActivity (request 5566): asks for the camera or the album,
 * uploads the picture to member/uploadphoto and stores the returned account data. Ends with
 * RESULT_OK after a stored upload, with RESULT_CANCELED and BUNDLE_STRING_ERROR_MESSAGE after a
 * failed one, and without a result when nothing was picked.
 */
@Deprecated
public class PhotoActivity extends BaseActivity {

    /**
     * These request codes let onActivityResult tell a camera reply from an album reply; any other
     * code leaves photo null and ends with the read error.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    /**
     * Holds the upload subscription; onDestroy clears it so no callback calls finish or setResult
     * on a destroyed screen.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: a screen rebuilt from saved state is waiting for
        // onActivityResult and must not ask again.
        if (savedInstanceState == null) {
            new AlertDialog.Builder(this)
                    .setTitle("更換大頭照")
                    .setPositiveButton("拍照", new PhotoCameraClickListener(this))
                    .setNegativeButton("從相簿選擇", new PhotoGalleryClickListener(this))
                    .setOnCancelListener(new PhotoDialogCancelListener(this))
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    final void showCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    final void showGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or a reply with no Intent, finishes without calling setResult.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        byte[] photo = null;
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // Without an output file the camera returns a small bitmap under "data".
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if (bitmap != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Quality 90 JPEG, so the bytes match the image/jpeg part that upload sends.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    photo = out.toByteArray();
                }
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Copies the stream in 8 KB chunks; the bytes are sent unconverted, whatever
                    // format the picked file has.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    photo = out.toByteArray();
                }
            }
        } catch (IOException e) {
            // A read failure is treated the same as getting no picture.
            photo = null;
        }
        // photo is null for a missing camera bitmap, a null stream, an unmatched request code or a
        // read error.
        if (photo == null) {
            finishWithError("無法讀取照片，請重新操作");
        } else {
            upload(photo);
        }
    }

    private void upload(byte[] photo) {
        // Two form parts: the logged-in member's memberId, and the bytes as the file photo.jpg.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("memberId", LoginManager.getInstance().getMemberId())
                .addFormDataPart("photo", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo))
                .build();
        // The loading dialog stays up until onCompleted or onError hides it.
        showLoadingDialog();
        subscriptions.add(GetInfoObservable.defer((short) 1, AppConfig.getUserUploadPhotoURL(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    // onNext keeps only the last emitted value. If nothing was emitted, response
                    // stays null and onCompleted treats that as a failure.
                    private String response;

                    @Override
                    public void onNext(Object o) {
                        response = (String) o;
                    }

                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                        UserUpdateDataVO vo = TextUtils.isEmpty(response) ? null : new Gson().fromJson(response, UserUpdateDataVO.class);
                        // Success needs the string code "200" and non-null data; for example
                        // {"code":"200","data":null} still ends with the upload error.
                        if (vo != null && "200".equals(vo.getCode()) && vo.getData() != null) {
                            // Stored before setResult, so the saved account data is already
                            // current when the caller receives RESULT_OK.
                            LoginManager.getInstance().saveLoginInfo(vo.getData());
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            finishWithError("大頭照上傳失敗，請重新操作");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        finishWithError("大頭照上傳失敗，請重新操作");
                    }
                }));
    }

    /**
     * The message travels back in the result Intent under BUNDLE_STRING_ERROR_MESSAGE, together
     * with RESULT_CANCELED.
     */
    private void finishWithError(String message) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_STRING_ERROR_MESSAGE", message);
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
