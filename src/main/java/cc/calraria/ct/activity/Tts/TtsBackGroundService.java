/*
 * Reads a list of news articles aloud through whyTTS and keeps the reading under control from a
 * media-style foreground notification. onStartCommand must run first: it takes the list and
 * starting index from the Intent and sets up the preferences, the four button PendingIntents,
 * MusicReceiver, the notification, audio focus and whyTTS. It then loads the article at position
 * through an Rx pipeline into ArticleSubscriber. Notification buttons send broadcasts back to
 * MusicReceiver, which calls play, previousMusic, nextMusic or closeNotification. Static fields
 * such as position, whyTTS, musicReceiver and IsNotificationPause share state with the static
 * restoreSpeaking and other classes. Audio focus changes pause the reading.
 */
package cc.calraria.ct.activity.Tts;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.ChinaTTSManager;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Observable.NewsArticleObservable;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.Utils.PendingOpenRunnable;
import cc.calraria.ct.activity.WhyTTS;
import cc.calraria.ct.activity.activity.MainActivity;
import cc.calraria.ct.activity.fragment.ArticleFetchFunc;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;


import support.ArticleSubscriber;
import support.ChannelHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 前景服務：以 TTS 朗讀文章清單，並以媒體通知提供播放控制。
 */
public class TtsBackGroundService extends Service implements AudioManager.OnAudioFocusChangeListener {


    //常數
    public final int notificationId = 1;
    /**
     * The same notificationId is used by startForeground and by every later notify, so each update
     * replaces the one ongoing notification instead of adding another.
     */
    public final String channelId = "melmerio_TtsBackGroundService", channelName = "播放控制";



    //一般參數
    public static NotificationManager notificationManager;
    /**
     * Static so that restoreSpeaking and other classes can reach the live notification, receiver
     * and TTS engine. Each onStartCommand overwrites them, and onDestroy and onTaskRemoved set
     * musicReceiver back to null.
     */
    public static Notification currentNotification;
    public static MusicReceiver musicReceiver;
    private MusicReceiver registeredReceiver = null;
    public static boolean IsNotificationPause = false , dontSendBroadcast = true;
    public static WhyTTS whyTTS;
    /**
     * position is the index into bundleList of the article being read. nextMusic and previousMusic
     * keep it between 0 and bundleList.size() - 1.
     */
    public static int position = 0 , strpostion = 0;
    public static android.os.Handler handler = new android.os.Handler();
    /**
     * Posted to handler while reading and removed on pause, close and teardown. listSpeak removes
     * it before posting, so only one copy stays queued.
     */
    public final PendingOpenRunnable progressTicker = new PendingOpenRunnable(this, 15);

    //廣播事件名稱
    public static final String BROADCAST_ACTION_PLAY = "PLAY",
            BROADCAST_ACTION_PREV = "PREV",
            BROADCAST_ACTION_NEXT = "NEXT",
            BROADCAST_ACTION_CLOSE = "CLOSE",
                        BROADCAST_ACTION_PAUSE = "PAUSE";
    //音控
    public AudioAttributes audioAttributes;
    public AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    public SharedPreferences prefs; // SharedPreferences 實例

    /**
     * Built in onStartCommand. The four button intents carry the actions that MusicReceiver's
     * filter and switch handle.
     */
    public PendingIntent prevPendingIntent,playPendingIntent,nextPendingIntent,closePendingIntent,contentPendingIntent;
    //通知文字，播放文字
    public String notificationText , speakText ;
    public Iterable items;
    public Intent launcherIntent;

    /**
     * Both lists are replaced from the "ArticleLiVo" and "BundleListVo" extras. Every bundleList
     * entry is cast to BundleListContentVO wherever it is read.
     */
    public ArrayList articles = null ;
    public ArrayList bundleList = null ;
    public ArticleSubscriber articleSubscriber = null;
    /**
     * The URL of the latest article request. It is also the tag used to cancel that HTTP call when
     * a newer load replaces it.
     */
    private String articleUrl = null;
    public NewsArticleVO currentArticle = null;
    public ArrayList queue = null;

    /**
     * Holds every article subscription. onDestroy and onTaskRemoved clear it so that no result
     * arrives after teardown.
     */
    public CompositeSubscription subscriptions;

    /**
     * Starts reading service.speakText again and switches the notification to its pause icon. It
     * then stores the current article id under "ID" and the index under "postion". It needs whyTTS
     * and bundleList to be set by onStartCommand, and an entry to exist at position.
     */
    public static void restoreSpeaking(TtsBackGroundService service) {
        if (AppConfig.bool_ishaveGCM) {
            whyTTS.setReadFinish(false);
            service.listSpeak(service.speakText);
            service.updateNotificationShow(false);
            service.prefs.edit().putString("ID" , ((BundleListContentVO)service.bundleList.get(position)).getId()).apply();
            service.prefs.edit().putInt("postion" , position).apply();


        }



    }


    /**
     * focusDelayed and transientLoss are written under focusLock by both requestFocus and
     * onAudioFocusChange. A GAIN callback clears both of them.
     */
    public final Object focusLock = new Object();
    public boolean focusDelayed = false;
    public boolean transientLoss = false;



    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("TtsBackGroundService", "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("AndroidLearning", "Service onStartCommand Started.");
        // Each start command resets the lists, the subscriptions and the paused flag, then marks
        // checkServiceReBack false in the "TtsBackGround" preferences.
        articles = new ArrayList();
        bundleList = new ArrayList();
        subscriptions = new CompositeSubscription();
        IsNotificationPause = false;
        prefs = getSharedPreferences("TtsBackGround", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("checkServiceReBack",false).apply();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // All four broadcasts use request code 0, but their actions differ, so the system
            // keeps them as four separate PendingIntents.
            prevPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("prev"), PendingIntent.FLAG_IMMUTABLE);
            playPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("play"), PendingIntent.FLAG_IMMUTABLE);
            nextPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("next"), PendingIntent.FLAG_IMMUTABLE);
            closePendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("close"), PendingIntent.FLAG_IMMUTABLE);
            Activity currentActivity = TtsBackGroundActivityManager.getCurrentActivity();
            launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launcherIntent.setAction("ReBack");

            // Returns to the current activity only if its class name contains "ReadListActivity";
            // otherwise opens MainActivity with "isshouldbanner" set.
            if (currentActivity != null && currentActivity.getLocalClassName().contains("ReadListActivity")) {
                launcherIntent.setClass(getApplicationContext(), currentActivity.getClass());
                Log.e("MusicNotification" , "跳轉語音列表");
            }else {
                launcherIntent.setClass(getApplicationContext(), MainActivity.class);
                launcherIntent.putExtra("isshouldbanner", true);
                Log.e("MusicNotification" , "跳轉luncher");
            }
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // On S and above, tapping the notification opens the activity chosen above directly.
            contentPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, launcherIntent, PendingIntent.FLAG_IMMUTABLE);


        } else {
            prevPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("prev"), PendingIntent.FLAG_IMMUTABLE);
            playPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("play"), PendingIntent.FLAG_IMMUTABLE);
            nextPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("next"), PendingIntent.FLAG_IMMUTABLE);
            closePendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("close"), PendingIntent.FLAG_IMMUTABLE);
            // Below S, tapping the notification is delivered as a broadcast with action "ReBack"
            // to TtsBackGroundNotificationClickReceiver. FLAG_UPDATE_CURRENT refreshes an existing
            // PendingIntent with this Intent.
            launcherIntent = new Intent(getApplicationContext(), TtsBackGroundNotificationClickReceiver.class);
            launcherIntent.setAction("ReBack");
            contentPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // musicReceiver is static and may belong to another instance; only this instance's own
        // earlier receiver is unregistered.
        if (registeredReceiver != null) {
            unregisterReceiver(registeredReceiver);
        }
        musicReceiver = new MusicReceiver();
        registeredReceiver = musicReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("play");
        filter.addAction("prev");
        filter.addAction("next");
        filter.addAction("close");
        filter.addAction("upotification");
        filter.addAction("stopservice");
        // Not exported (from TIRAMISU on), so only broadcasts from this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(musicReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(musicReceiver, filter);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelHelper.newChannel(channelId, channelName);
            ChannelHelper.configureChannel(channel);
            ChannelHelper.adjustChannel(channel);
            // A pattern of a single 0 means the channel has no vibration.
            channel.setVibrationPattern(new long[]{0});
            ChannelHelper.finishChannel(channel);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

        } else {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // This first notification always shows the play icon. Later states are drawn by
        // updateNotificationShow.
        currentNotification = new NotificationCompat.Builder(this, channelId).setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowCancelButton(true))
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setContentIntent(contentPendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setContentText(notificationText)
                .addAction(R.drawable.ic_tts_prev, "prev", prevPendingIntent)
                .addAction(R.drawable.ic_tts_play, "play", playPendingIntent)
                .addAction(R.drawable.ic_tts_next, "next", nextPendingIntent)
                .addAction(R.drawable.ic_tts_close, "close", closePendingIntent)
                .build();
        // The service must enter the foreground soon after it starts. On TIRAMISU and above this
        // also names the media-playback foreground-service type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notificationId, currentNotification);
        } else {
            startForeground(notificationId, currentNotification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }
        // Posts the notification again under the same id, so it replaces the one shown by
        // startForeground.
        notificationManager.notify(notificationId, currentNotification);




        // 使用 AudioAttributes 初始化 AudioFocusRequest
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA) // 假设是媒体播放
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 假设内容是音乐
                    .build();
            // The focus listener is this service, and its callbacks run on handler. focusRequest
            // is only built on O and above, so requestFocus may only be called there, as play()
            // also checks.
            focusRequest = ChannelHelper.prepareFocusRequest(
                            ChannelHelper.newFocusRequestBuilder()
                                    .setAudioAttributes(audioAttributes))
                    .setOnAudioFocusChangeListener(this, handler)
                    .build();

            requestFocus();
        } else {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // Before O, focus is requested with the older listener-based call. A refused request
            // is only left unlogged and changes no flags.
            int requestResult = audioManager.requestAudioFocus(this,
                    // Request audio output.
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d("TtsBackGroundService", "playbackNow");
            }
        }



        // whyTTS is only assigned when bool_ishaveGCM is set. play() and closeNotification()
        // check it for null.
        if (AppConfig.bool_ishaveGCM) {
            whyTTS = ChinaTTSManager.getInstance(getApplicationContext());
        }


        // The caller must supply BundleListVo with an entry at Position (0 if absent). The article
        // at that entry is loaded at once.
        position = intent.getIntExtra("Position" , 0);
        articles = (ArrayList) intent.getSerializableExtra("ArticleLiVo");
        bundleList = (ArrayList) intent.getSerializableExtra("BundleListVo");

        loadArticle(
                ((BundleListContentVO) bundleList.get(position)).getId() ,
                ((BundleListContentVO) bundleList.get(position)).getCategoryID());


        // START_NOT_STICKY: if the system kills the service, it is not recreated unless new start
        // commands are pending.
        return START_NOT_STICKY;
    }




    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new MusicBinder, through which clients reach this same service
        // instance and call its control methods directly.
        return new MusicBinder();
    }

    public class MusicBinder extends Binder {

        public TtsBackGroundService getService() {
            return TtsBackGroundService.this;
        }
    }


    /**
     * Starts the fetch of one article. Without a network it returns with no message and no change.
     * Otherwise it cancels any unfinished earlier fetch, both the Rx subscriber and the HTTP call
     * tagged with the old URL, so only the newest request reaches a subscriber.
     */
    public final void loadArticle(String id, String categoryID) {
        if(AppConfig.bool_ishaveGCM) {
            if (!DefaultApp.isNetworkAvailable()) {
                return;
            }

            if (articleSubscriber != null && !articleSubscriber.isUnsubscribed()) {
                articleSubscriber.unsubscribe();
                OkHttpManager.getInstance().cancelCallWithTag(articleUrl);
            }

            articleUrl = AppConfig.getNewsArticleURL(getApplicationContext(), id, categoryID);
            articleSubscriber = new ArticleSubscriber(this);
            Observable cacheAndCallWebData = NewsArticleObservable.defer(articleUrl);


            // Each attempt runs on the io scheduler and fails after 3 seconds, which retryWhen may
            // answer with a retry. The flatMap step and the subscriber then run on the main
            // thread.
            subscriptions.add(cacheAndCallWebData
                    .subscribeOn(Schedulers.io())
                    .timeout(3, TimeUnit.SECONDS, Schedulers.io())
                    .retryWhen(new ArticleFetchFunc(23))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new ArticleFetchFunc(24))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(articleSubscriber));

        } else {
            MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, getApplicationContext());
        }



    }




    /**
     * Downloads and decodes an image on the calling thread, after widening that thread's
     * StrictMode policy so network access there is allowed. Any exception gives null. For example,
     * if the stream is not an image, decodeStream yields null, compress then throws, and the catch
     * returns null.
     */
    public static Bitmap convertUrlToBase(String url) {
        Bitmap bitmap = null;
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL newurl = new URL(url);
            try (InputStream in = newurl.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }




    /**
     * Removes and re-posts progressTicker so exactly one ticker runs for the new text, then hands
     * the text to whyTTS.
     */
    public void listSpeak(String text) {
        if (AppConfig.bool_ishaveGCM) {
            if(handler != null){
                handler.removeCallbacks(progressTicker);
            }
            handler.post(progressTicker);
            System.currentTimeMillis();
            whyTTS.speak(text);
        } else {
            MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, getApplicationContext());
        }

    }




    /**
     * Works as a toggle for the notification's play button. When whyTTS is speaking, reading
     * pauses and the play icon shows. When it is paused, reading resumes and the ticker restarts.
     * When neither holds, the article at position is loaded again.
     */
    public void play(){
            if (whyTTS == null) {
                MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, getApplicationContext());
                return;
            }
            if (whyTTS.isSpeak()) {
                pause();
                updateNotificationShow(true);
            } else {
                if (!whyTTS.is_Pause()) {
                    try {
                        loadArticle(
                                ((BundleListContentVO) bundleList.get(position)).getId(),
                                ((BundleListContentVO) bundleList.get(position)).getCategoryID());
                    } catch (IndexOutOfBoundsException ie) {
                        ie.printStackTrace();
                    }
                } else {
                    whyTTS.resume();
                    handler.post(progressTicker);
                    updateNotificationShow(false);


                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requestFocus();
                }

                IsNotificationPause = false;
            }
        }


        //服務掛掉
        @Override
        public void onDestroy() {
            Log.d("TtsBackGroundService", "onDestroy");

            // Unregisters the static receiver and then sets it to null, so the null check keeps a
            // later teardown from unregistering it again.
            if (musicReceiver != null) {
                unregisterReceiver(musicReceiver);
            }
            stopForeground(true);
            stopSelf();
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }

            if (subscriptions != null)
                subscriptions.clear();

            if(handler != null) {
                if(progressTicker != null)
                    handler.removeCallbacks(progressTicker);
            }
            dontSendBroadcast = true;
            musicReceiver = null;

            // Releases the TTS engine before audio focus is given up.
            release();
            Log.d("TtsBackGroundService", "playComplete");
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }

            super.onDestroy();
        }


        public void release(){
            if(AppConfig.bool_ishaveGCM) {
                if (whyTTS != null) {
                    whyTTS.release();
                    Log.d("TtsBackGroundService", "tts停止");
                }
            }
        }








        /**
         * Moves to the next article. Past the end, the index is put back on the last entry and
         * nothing loads. For example, with size 3 and position 2, position becomes 3, fails 3 < 3,
         * and returns to 2.
         */
        public void nextMusic(){

            if (AppConfig.bool_ishaveGCM) {
                ++position;
                if(position < this.bundleList.size()) {
                    loadArticle(
                            ((BundleListContentVO) bundleList.get(position)).getId() ,
                            ((BundleListContentVO) bundleList.get(position)).getCategoryID());
                } else {
                    position = bundleList.size() - 1;
                }
            } else {
                MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, getApplicationContext());
            }

        }

        /**
         * Moves to the previous article. Before the start, the index is held at 0 and nothing
         * loads: from 0 it goes to -1, then back to 0.
         */
        public void previousMusic(){

            if (AppConfig.bool_ishaveGCM) {
                --position;
                if (position >= 0) {
                    loadArticle(
                            ((BundleListContentVO) this.bundleList.get(position)).getId(),
                            ((BundleListContentVO) bundleList.get(position)).getCategoryID());
                } else {
                    position = 0;
                }
            } else {
                MyApp.isshowGCMDialog(AppConfig.bool_ishaveGCM, getApplicationContext());
            }

        }

        /**
         * Pauses the engine, shows the play icon and stops the ticker. It then stores the current
         * article id and a paused flag, so the paused state outlives the process. It needs an
         * entry in bundleList at position.
         */
        public void pause(){
            if (AppConfig.bool_ishaveGCM) {
                if (whyTTS != null) {
                    whyTTS.pause();
                    MyApp.TTSSpeakState = false;
                    updateNotificationShow(true);
                }

                if (handler != null) {
                    handler.removeCallbacks(progressTicker);
                    Log.d("TtsBackGroundService", "pause: handler停止");
                }
                prefs.edit().putString("ID", ((BundleListContentVO) bundleList.get(position)).getId()).apply();
                prefs.edit().putBoolean("IsNotificationPause", true).apply();

                IsNotificationPause = true;


            }


        }

        /**
         * Rebuilds the whole notification under the same id. Only the play action's icon depends
         * on isSpeaking, which callers pass true when the reading has just been paused (play icon)
         * and false while it reads (pause icon); setOnlyAlertOnce keeps the update from alerting
         * again.
         */
        public void updateNotificationShow(boolean isSpeaking){
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            currentNotification = new NotificationCompat.Builder(this, channelId)
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowCancelButton(true))
                    .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                    .setContentIntent(contentPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.ic_stat_ic_notification)
                    .setLargeIcon(bitmap)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .setContentText(notificationText)
                    .addAction(R.drawable.ic_tts_prev, "prev", prevPendingIntent)
                    .addAction(isSpeaking?R.drawable.ic_tts_play:R.drawable.ic_tts_pause, "play", playPendingIntent)
                    .addAction(R.drawable.ic_tts_next, "next", nextPendingIntent)
                    .addAction(R.drawable.ic_tts_close, "close", closePendingIntent)
                    .build();
            // Uses the same id as startForeground, so the foreground notification is updated in
            // place.
            notificationManager.notify(notificationId, currentNotification);
        }


        /**
         * If the engine is speaking, play() takes its pause branch, which saves the paused state
         * and redraws the notification. The service then leaves the foreground and stops, and
         * onDestroy does the rest of the teardown.
         */
        public void closeNotification() {
            if (whyTTS != null) {
                if (whyTTS.isSpeak()) {
                    play();
                    handler.removeCallbacks(progressTicker);
                }
            }
            stopForeground(true);
            stopSelf();
        }

        /**
         * Registered in onStartCommand for the four button actions plus two more. Actions with no
         * case below do nothing.
         */
        public class MusicReceiver extends BroadcastReceiver {

            public static final String TAG = "MusicReceiver";
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {
                    case "prev":
                        previousMusic();
                        Log.d(TAG, "prev");
                        break;
                    case "play":
                        play();
                        Log.d(TAG, "play or pause");
                        break;
                    case "next":
                        nextMusic();
                        Log.d(TAG, "next");
                        break;
                    case "close":
                        // Clears MyApp.checkServiceReBack before the service is closed.
                        MyApp.checkServiceReBack = false;
                        closeNotification();
                        Log.d(TAG, "close");
                        break;
                }

            }
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.w("TtsBackGroundService", "onAudioFocusChange:" + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (focusDelayed || transientLoss) {
                        synchronized (focusLock) {
                            focusDelayed = false;
                            transientLoss = false;
                        }
                        Log.d("TtsBackGroundService", "playbackNow");
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    synchronized (focusLock) {
                        transientLoss = true;
                        focusDelayed = false;
                    }
                    Log.d("TtsBackGroundService", "pausePlayback");
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    synchronized (focusLock) {
                        transientLoss = false;
                        focusDelayed = false;
                    }
                    Log.d("TtsBackGroundService", "pausePlayback");
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    Log.d("TtsBackGroundService", "pausePlayback");
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d("TtsBackGroundService", "playDependsYourDear");
                    break;
            }
        }

        /**
         * Uses the O-and-above focusRequest. A delayed grant sets focusDelayed, which the later
         * GAIN callback clears. A failed request leaves both flags as they were.
         */
        public final void requestFocus() {
            int requestResult = audioManager.requestAudioFocus(focusRequest);

            synchronized (focusLock) {
                if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Log.d("TtsBackGroundService", "playbackNow");
                } else if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    focusDelayed = true;
                }
            }
        }



        @Override
        public void onTaskRemoved(Intent rootIntent) {
            IsNotificationPause = false;
            prefs.edit().putBoolean("IsNotificationPause" , false).apply();
            if (musicReceiver != null) {
            unregisterReceiver(musicReceiver);

            }
            release();
            stopForeground(true);
            stopSelf();
            stopService(MyApp.serviceIntent);

            notificationManager.cancelAll();
            subscriptions.clear();
            handler.removeCallbacks(progressTicker);
            Log.d("TtsBackGroundService", "playComplete");
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }
            musicReceiver = null;
            android.os.Process.killProcess(android.os.Process.myPid());
            super.onTaskRemoved(rootIntent);

        }

        /**
         * Decodes a Base64 (DEFAULT flags) string into a Bitmap. Base64.decode throws
         * IllegalArgumentException on malformed input, and decodeByteArray returns null when the
         * bytes are not an image.
         */
        public Bitmap sendImage(String ima){
            byte[] decodeString = Base64.decode(ima, Base64.DEFAULT);
            Bitmap decodebitmap = BitmapFactory.decodeByteArray(decodeString, 0,
                    decodeString.length);
            Bitmap decoded = BitmapFactory.decodeByteArray(decodeString, 0,
                    decodeString.length);

            return decoded ;

        }
    }
