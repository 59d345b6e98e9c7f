/*
 * Integer codes shared by HTTP statuses and the API's JSON "code" field; AbstractAsyncTask treats
 * OK as success, and AppException maps several codes to messages and titles.
 */
package cc.calraria.ct.activity.task;

/**
 * API回應的狀態代碼
 */
public class MEStatusCode {

  /**
   * Used for transport failures: IO exceptions, null responses and failed downloads.
   */
  public static final int NETWORK_ERROR = 501;

  public static final int SERVICE_ERROR = 503;

  /**
   * 驗證發生錯誤
   */
  public static final int VERIFICATION_FAIL = 400;

  /**
   * 正常狀態
   */
  public static final int OK = 200;

  /**
   * 沒有使用授權，或授權已過期
   */
  public static final int INVALID_SESSION = 401;

  /**
   * 無權限處理
   */
  public static final int ACCESS_DENINE = 403;

  public static final int NOT_FOUND = 404;

  public static final int NULL_REFERENCE = 101;

  /**
   * GetNesApi and GetNewsApi report their failures under this code.
   */
  public static final int GENERAL_ERROR = 500;

  /**
   * 參數空值
   */
  public static final int NULL_PARAM = 900;

  /**
   * 參數無效
   */
  public static final int INVALID_PARAM = 901;

  /**
   * 使用者登入失敗
   */
  public static final int INVALID_LOGON = 902;

  /**
   * 資料已經存在
   */
  public static final int DUPLICATED = 903;

  public static final int NO_ENTITY_FOUND = 115;

  /**
   * 已參加本次活動
   **/
  public static final int HAS_JOIN = 300;

  /**
   * 沒有活動
   **/
  public static final int NO_EVENT = 600;
}
