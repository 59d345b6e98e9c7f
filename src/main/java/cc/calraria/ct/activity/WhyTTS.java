/*
 * speak reads a text, listSpeak reads one with a count, and pause, resume and release control
 * playback. The paired getters and setters hold flags that callers set and read back.
 */
package cc.calraria.ct.activity;

/**
 * The text-to-speech player that article pages and the read-aloud list use (ChinaTTSManager).
 */
public interface WhyTTS {
    boolean isSpeak();

    void speak(String text);

    void listSpeak(String text, int count);

    void release();

    void setSpeechRate(float fontScale);

    void setSpeechPitch(float fontScale);

    boolean isReadFinish();

    void setReadFinish(boolean isFinish);

    boolean isNewsPageRefresh();

    void setNewsPageRefresh(boolean isNewsPageRefresh);

    boolean is_Pause();

    void setPauseVariable(boolean is_pause);

    void pause();

    void resume();

    boolean isCheckplayover();

    void setCheckplayover(boolean isCheckplayover);
}
