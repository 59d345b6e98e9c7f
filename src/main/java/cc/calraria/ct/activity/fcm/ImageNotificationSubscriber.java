/*
 * Finishes a push notification once its picture has been fetched: a bitmap becomes the builder's
 * large icon and big picture, and on success or failure the builder goes to
 * MyFirebaseMessagingService.notifyWithBuilder, so it is posted whether or not the picture
 * arrived.
 */
package cc.calraria.ct.activity.fcm;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

/**
 * The picture of a push notification (MyFirebaseMessagingService): once Fresco has it, the
 * notification shows it large; without it the notification goes out plain.
 */
public class ImageNotificationSubscriber extends BaseBitmapDataSubscriber {

    public final MyFirebaseMessagingService service;
    public final NotificationCompat.Builder builder;

    public ImageNotificationSubscriber(MyFirebaseMessagingService service, NotificationCompat.Builder builder) {
        this.service = service;
        this.builder = builder;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        if (bitmap != null) {
            // Fresco keeps the given bitmap only for this call, so the notification holds an
            // immutable copy of the same config.
            Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
            builder.setLargeIcon(copy);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(copy));
        }
        MyFirebaseMessagingService.notifyWithBuilder(service, builder);
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        MyFirebaseMessagingService.notifyWithBuilder(service, builder);
    }
}
