/*
 * Top-level video response: Gson reads the "data" object into VideoDataVO, which is reachable
 * through both the public field and the getter and setter.
 */
package cc.calraria.ct.activity.VO2.Video;

import cc.calraria.ct.activity.VO2.BaseVO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetVideoVO extends BaseVO implements Serializable{

    private static final long serialVersionUID = 1975433758997001658L;

    @SerializedName("data")
    public VideoDataVO VideoData;

    public void setVideoData(VideoDataVO videoData) {
        VideoData = videoData;
    }

    public VideoDataVO getVideoData() {
        return VideoData;
    }

}
