/*
 * Sets up a TextToSpeech engine with the default locale and pitch 0.8, plus a MediaPlayer. Both
 * work on one fixed file, tts.mp3, in the app's external files directory, so each synthesis
 * overwrites the last one. sayTofile writes speech to that file. notifyNewMessage plays it through
 * the MediaPlayer, and sayFromFile maps text to it in the engine and speaks. release shuts down
 * both the engine and the player.
 */
package cc.calraria.ct.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.facebook.FacebookSdk;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

@Deprecated
public class TTSUtil implements TextToSpeech.OnInitListener {

    public  final TextToSpeech tts;
    public final MediaPlayer mediaPlayer;

    ConcurrentLinkedQueue<String> TTSQueue = new ConcurrentLinkedQueue<String>();

    public TTSUtil(Context context) {

        mediaPlayer = new MediaPlayer();

        this.tts = new TextToSpeech( context , this);
    }

    /**
     * Stops any playback and, if tts.mp3 exists, loads it into the player and prepares it
     * asynchronously; MediaPreparedListener handles the prepared player. Holds the instance lock,
     * as sayTofile does.
     */
    public void notifyNewMessage(String newMessageText) {

        synchronized (this) {

            String tempStoragePath = FacebookSdk.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tts.mp3";
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }

            try {
                File tempStorageFile = new File(tempStoragePath);
                File file = new File(tempStoragePath);
                if (file.exists()) {

                    // reset returns the stopped player to the idle state, which MediaPlayer
                    // requires before setDataSource.
                    mediaPlayer.reset();

                    mediaPlayer.setDataSource(tempStoragePath);
                    mediaPlayer.setWakeMode(FacebookSdk.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                    mediaPlayer.setOnPreparedListener(new MediaPreparedListener());
                    mediaPlayer.prepareAsync();
                    // Sleeps one second while holding the lock, so the calling thread and any
                    // other locked call wait that long.
                    Thread.sleep(1000);

                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInit(int status) {
        Log.i("TextToSpeechDemo", String.valueOf(status));
        if(status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.getDefault());
            tts.setPitch(0.8f);
        }

    }

    public void sayTofile(String text) {

        synchronized (this) {

            HashMap<String, String> myHashAlarm = new HashMap();
            String tempStoragePath = FacebookSdk.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tts.mp3";

            // The text itself serves as the utterance id.
            myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                    text);

            int tts_file = tts.synthesizeToFile(text,
                    myHashAlarm, tempStoragePath);

        }
    }

    public void sayFromFile(String text) { // play

        String tempStoragePath = FacebookSdk.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tts.mp3";
        // addSpeech maps this exact text to the file, so the speak call plays the file instead of
        // synthesizing again.
        tts.addSpeech(text, tempStoragePath);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

    }

    public void release(){

        // Both resources are unusable after this, and the tts and mediaPlayer fields are final, so
        // the object cannot be reused.
        tts.shutdown();
        mediaPlayer.release();

    }
}
