package cc.calraria.ct.activity.activity;

/**
 * The emotion picker as the older video page opens it (request 3333): the same six emotions and
 * the same result extras as EmotionActivity.
 */
public class SelectEmotionActivity extends EmotionActivity {
}
