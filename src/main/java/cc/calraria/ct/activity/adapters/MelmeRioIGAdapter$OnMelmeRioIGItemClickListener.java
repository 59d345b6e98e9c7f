package cc.calraria.ct.activity.adapters;

/**
 * Receives the link stored in the tapped row's tag.
 */
public interface MelmeRioIGAdapter$OnMelmeRioIGItemClickListener{
        void onIGItemClicked(String linkUrl);
    }
