package cc.calraria.ct.activity.VO2.AdConfig;

import java.util.List;

/**
 * The list positions of one ad type for one kind of list (its type, e.g. "extend").
 */
public class PositionVO {

	private String type;

	private List<Integer> position;

	public String getType() {
		return type;
	}

	public List<Integer> getPosition() {
		return position;
	}
}
