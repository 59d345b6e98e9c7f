package cc.calraria.ct.activity.epoxy.event;

/**
 * Carries one image URL string, null until set. Its setter returns the event for chaining.
 */
public class SectionsImgClickedEvent {


    private String imgUrl;

    public SectionsImgClickedEvent setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
