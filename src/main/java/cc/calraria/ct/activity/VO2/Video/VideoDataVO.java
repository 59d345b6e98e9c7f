/*
 * Data part of the video response: Gson reads the "list" array into VideoContentVO blocks, one per
 * category, with other fields inherited from BaseDataVO. The getter returns null when the key was
 * missing.
 */
package cc.calraria.ct.activity.VO2.Video;

import cc.calraria.ct.activity.VO2.BaseDataVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDataVO extends BaseDataVO implements Serializable {

    private static final long serialVersionUID = 6095255260412417888L;

    @SerializedName("list")
    private ArrayList<VideoContentVO>VideosContentList;

    public ArrayList<VideoContentVO> getVideosContentList() {
        return VideosContentList;
    }

    public void setVideosContentList(ArrayList<VideoContentVO> videosContentList) {
        VideosContentList = videosContentList;
    }
}
