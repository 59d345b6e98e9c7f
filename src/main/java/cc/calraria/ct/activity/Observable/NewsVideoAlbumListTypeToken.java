/*
 * Carries the full generic type ArrayList<VideoAlbumListVO> to Gson, since this subclass's
 * declared supertype survives type erasure.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.vo.news_v1.VideoAlbumListVO;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class NewsVideoAlbumListTypeToken extends TypeToken<ArrayList<VideoAlbumListVO>>{

	@SuppressWarnings("serial")
	public NewsVideoAlbumListTypeToken() {
		super();
	}
	
	
	
}
