/*
 * Epoxy model for a video intro row. It keeps the intro text given at construction and puts it
 * into the holder's text view on each bind, creating holders of the intro holder type.
 */
package cc.calraria.ct.activity.epoxy.view;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import cc.calraria.ct.activity.R;

public class VideoIntroItemModel extends EpoxyModelWithHolder<VideoIntroItemModel$VideoIntroItemHolder> {
    /**
     * Set only by the constructor; a null value shows as empty text.
     */
    private String introText = null;

    public VideoIntroItemModel(String introText){
        this.introText = introText;
    }

    @Override
    protected VideoIntroItemModel$VideoIntroItemHolder createNewHolder() {
        return new VideoIntroItemModel$VideoIntroItemHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_video_intro_item_holder;
    }

    @Override
    public void bind(VideoIntroItemModel$VideoIntroItemHolder holder) {
        super.bind(holder);

        String introTexts = introText;
        holder.mIntroTextView.setText(introTexts);
    }
}
