package cc.calraria.ct.services;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Robolectric's TextToSpeech shadow, which also tells that speech is going on: from a speak of
 * some text until stop() or a speak of an empty text (the app's way of cutting speech off). The
 * speech never ends by itself, so a test decides when an article has been read.
 */
@Implements(TextToSpeech.class)
public class SpeakingTextToSpeech extends ShadowTextToSpeech {

    private boolean speaking;

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        speaking = text != null && text.length() > 0;
        return super.speak(text, queueMode, params, utteranceId);
    }

    @Implementation
    @Override
    protected int stop() {
        speaking = false;
        return super.stop();
    }

    @Implementation
    protected boolean isSpeaking() {
        return speaking;
    }
}
