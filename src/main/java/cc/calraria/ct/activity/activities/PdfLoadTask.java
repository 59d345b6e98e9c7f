package cc.calraria.ct.activity.activities;

import android.os.AsyncTask;
import android.widget.Toast;

import cc.calraria.ct.activity.Utils.OkHttpManager;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the PDF of the web screen (its URL is the argument) and shows it in the screen's
 * pdfView; a failed download leaves a message. The screen is held weakly, so a closed screen is
 * not kept for the download.
 */
public class PdfLoadTask extends AsyncTask<String, Void, byte[]> {
    public WeakReference<WebViewActivity> activityReference;

    @Override
    protected byte[] doInBackground(String... urls) {
        try (Response response = OkHttpManager.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url(urls[0]).build()).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] pdf) {
        WebViewActivity activity = activityReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (pdf == null) {
            Toast.makeText(activity, "檔案下載失敗,請稍後再試", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.pdfView.fromBytes(pdf).load();
    }
}
