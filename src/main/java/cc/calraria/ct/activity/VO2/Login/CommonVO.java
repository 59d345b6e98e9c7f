package cc.calraria.ct.activity.VO2.Login;

import cc.calraria.ct.activity.VO2.BaseVO;

/**
 * 只帶回應碼的回應（忘記密碼、修改密碼、更新關鍵字）
 */
public class CommonVO extends BaseVO {
}
