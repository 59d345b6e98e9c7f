/*
 * Carries the full generic type ArrayList<BottomVO> to Gson, since this subclass's declared
 * supertype survives erasure.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.vo.bottom_v2.BottomVO;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class BottomListTypeToken extends TypeToken<ArrayList<BottomVO>>{

	@SuppressWarnings("serial")
	public BottomListTypeToken() {
		super();
	}
	
	
	
}
