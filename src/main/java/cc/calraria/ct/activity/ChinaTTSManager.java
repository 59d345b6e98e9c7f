/*
 * Wraps one Chinese-locale TextToSpeech engine as a lazily built WhyTTS singleton. speak and
 * listSpeak store the text and a start time. pause uses them to estimate how many characters were
 * spoken, trims those from the stored text, and stops the engine; resume speaks what is left. The
 * finish, page-refresh and play-over flags are static, so all instances share them; the pause flag
 * belongs to each instance.
 */
package cc.calraria.ct.activity;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

public class ChinaTTSManager implements WhyTTS {

    public final TextToSpeech tts;
    public long startTime;
    /**
     * Estimated milliseconds per spoken character, 225 at the default rate; pause divides elapsed
     * time by it to get a character position.
     */
    public long durationPerChar;
    public String text;

    /**
     * volatile, so a thread passing the unlocked null check in getInstance sees a fully
     * constructed manager.
     */
    public static volatile ChinaTTSManager instance = null;

    public int speakId = 0;

    /**
     * Cleared by onInit whenever the engine reports any status other than SUCCESS.
     */
    public boolean checkTTSsuccess = true;

    public static boolean isFinish;

    public static boolean isNewsPageRefresh;

    public boolean is_pause = false;

    public ChinaTTSManager(Context context) {

        new HashMap<>();
        startTime = 0;
        durationPerChar = 225;

        this.tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                // onInit runs after the constructor returns, so the language is set only once the
                // engine is ready.
                if (status == TextToSpeech.SUCCESS) {

                    Log.e("tts","SUCCESS="+status);

                    tts.setLanguage(Locale.CHINA);

                    Log.e("tts","isFinish *="+isFinish);

                    if (isFinish)
                    {
                        isFinish = false;
                    }
                }
                else if (status == TextToSpeech.ERROR)
                {
                    checkTTSsuccess = false;
                    Log.e("tts","ERROR="+status);
                }
                else
                {
                    checkTTSsuccess = false;
                    Log.e("tts","ERROR other="+status);
                }

            }
        });

    }

    /**
     * The first call builds the instance under the lock. Every later call returns the same manager
     * and engine until release() clears it; the next call then builds a new one. Both paths reset
     * isFinish.
     */
    public static WhyTTS getInstance(Context context) {

        if ( instance == null ) {

            synchronized ( ChinaTTSManager.class ) {    //如果没有这两个关键字,在两个线程访问getInstance()方法的时候,有可能会导致同时创建两个不同的对象

                if ( instance == null ) {
                    instance = new ChinaTTSManager(context);
                    isFinish = false;
                }
            }
        }
        else
        {
            isFinish = false;
        }

        return instance;

    }

    @Override
    public boolean isSpeak() {

        if (tts.isSpeaking() == true)
            return true;
        else
            return false;

    }


    @Override
    public void speak(String text) {

        this.text = text;
        startTime = System.currentTimeMillis();
        // QUEUE_FLUSH drops any utterance that is playing or queued, so only the latest text is
        // spoken.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "0");

    }

    @Override
    public void listSpeak(String text, int count) {

        speakId = count;
        this.text = text;
        startTime = System.currentTimeMillis();
        // Same as speak, but the utterance id is the given count as a string instead of "0".
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(speakId));

    }

    @Override
    public void release() {

        tts.stop();
        // Not shut down: callers such as ReadNewsListFragment keep and reuse the manager after release.
        // The next getInstance call builds a new manager.
        instance = null;

    }

    @Override
    public void setSpeechRate(float fontScale) {

        if (tts != null)
        {
            tts.setSpeechRate(fontScale);
            // Scales the 225 ms/char estimate for rate 1.0 by the new rate. The estimate is kept at
            // 1 ms or more.
            durationPerChar = Math.max(1L, (long) (225 / fontScale));
        }

    }

    @Override
    public void setSpeechPitch(float fontScale) {

        if (tts != null)
        {
            tts.setPitch(fontScale);
        }

    }
    @Override
    public boolean isReadFinish() {

        return isFinish;

    }

    @Override
    public void setReadFinish(boolean isFinish) {

        // Writes the static flag through an instance reference, so the value changes for every
        // instance.
        this.isFinish = isFinish;

    }

    @Override
    public boolean isNewsPageRefresh() {
        return isNewsPageRefresh;
    }

    @Override
    public void setNewsPageRefresh(boolean isNewsPageRefresh) {
        this.isNewsPageRefresh = isNewsPageRefresh;
    }

    @Override
    public boolean is_Pause() {
        return is_pause;
    }
    @Override
    public void setPauseVariable(boolean is_pause) {
        this.is_pause = is_pause;
    }

    /**
     * Estimates the spoken position from the time since speak. Example: 2000 ms at 225 ms/char
     * gives progres 8, so text becomes text.substring(7) and resume restarts one character before
     * the estimate.
     */
    @Override
    public void pause() {

        long endTime = System.currentTimeMillis();

        long total = endTime - startTime;

        // A null or empty text skips trimming and only stops speech.
        if (text != null && !text.equals(""))
        {
            int progres = (int)(total / durationPerChar);

            // If more time has passed than the whole text should take, text is kept in full and
            // resume repeats it from the start.
            if (!(total > (durationPerChar * text.length())))
            {
                // progres 0 (under one character's time) fails the (progres-1) >= 0 test and
                // leaves text unchanged.
                if (text.length() > (progres-1) && (progres-1) >= 0)
                {
                    try
                    {
                        text = text.substring(progres-1);
                    }
                    catch (StringIndexOutOfBoundsException e)
                    {
                        tts.speak("", TextToSpeech.QUEUE_FLUSH, null,null);
                        setPauseVariable(true);
                        return;

                    }
                }
            }

        }
        // Speaking an empty string with QUEUE_FLUSH is what stops the current utterance.
        tts.speak("", TextToSpeech.QUEUE_FLUSH, null,null);
        setPauseVariable(true);

    }

    @Override
    public void resume() {

        // Goes through speak, which resets startTime, so a later pause measures from the resumed
        // portion.
        speak(text);

        setPauseVariable(false);

    }


    @Override
    public boolean isCheckplayover() {

        return isCheckplayover;
    }

    @Override
    public void setCheckplayover(boolean isCheckplayover) {
        this.isCheckplayover = isCheckplayover;
    }

    public static boolean isCheckplayover = true;

}
