/*
 * Exception carrying a numeric code and a user-facing message. Without a custom message,
 * applyCodeMessage picks a Chinese text by code and falls back to a generic one. getTitle maps
 * codes through a separate table that covers different codes, e.g. 300 has its own message but
 * only the generic title.
 */
package cc.calraria.ct.activity.task;

/**
 * 例外處理基底類別。
 * 統一例外資訊內容。
 */
public class AppException extends Exception {

  private static final long serialVersionUID = 1936526908821998539L;

  /**
   * This is its own cause field, separate from Throwable's; getMessage appends its localized
   * message.
   */
  private Throwable cause;

  /**
   * Defaults to 500, but every constructor overwrites it through applyCodeMessage.
   */
  private int code = 500;

  private String appMessage = "";

  public AppException(int code, String message) {
    applyCodeMessage(code, message);
  }

  public AppException(int code, String message, Throwable oriEx) {
    cause = oriEx;
    applyCodeMessage(code, message);
  }

  public AppException(int code) {
    applyCodeMessage(code, null);
  }

  public AppException(String appMessage) {
    applyCodeMessage(500, appMessage);
  }

  private void applyCodeMessage(int code, String customMessage) {
    this.code = code;
    // A null custom message selects the text by code; any non-null string is used verbatim.
    if (customMessage == null) {
      switch (code) {
        // E.g. 404 gives "查無資料！ (404)", while an unlisted 502 gives the generic retry text.
        case 115:
          appMessage = "查無資料！ (" + code + ")";
          break;
        case 300:
          appMessage = "您已完成參加本次活動了!";
          break;
        case 404:
          appMessage = "查無資料！ (" + code + ")";
          break;
        case 401:
          appMessage = "已過期";
          break;
        case 403:
          appMessage = "需權限";
          break;
        case 101:
          appMessage = "資料錯誤";
          break;
        case 500:
          appMessage = "網路連線不穩，請稍待重試！\n(" + code + ")";
          break;
        case 503:
          appMessage = "系統忙碌中，請稍待重試！\n(" + code + ")";
          break;
        case 400:
          appMessage = "資料驗證發生錯誤!";
          break;
        case 903:
          appMessage = "重複";
          break;
        case 600:
          appMessage = "目前沒有任何活動!";
          break;
        case 901:
          appMessage = "系統忙碌中，請稍待重試！\n(" + code + ")";
          break;
        default:
          appMessage = "發生錯誤，請稍待重試！";
          break;
      }
    }
    else {
      appMessage = customMessage;
    }
  }

  /**
   * 取得錯誤訊息
   * 這個方法會被覆蓋以提供自訂的內容。
   */
  @Override
  public String getMessage() {
    if (cause == null) {
      return appMessage;
    }
    // With a cause, its localized message follows on a new line after the app text.
    return appMessage + " \n" + cause.getLocalizedMessage();
  }

  /**
   * 501 has a title here but only the generic default message in applyCodeMessage.
   */
  public String getTitle() {
    switch (code) {
      case 101:
        return "資料錯誤";
      case MEStatusCode.NO_ENTITY_FOUND:
        return "無資料";
      case 401:
        return "已過期";
      case 403:
        return "需權限";
      case 500:
        return "錯誤";
      case 501:
        return "網路錯誤";
      case 901:
        return "參數錯誤";
      case 903:
        return "重複";
      case 902:
        return "登入失敗";
      default:
        return "錯誤";
    }
  }

  public int getCode() {
    return code;
  }

  public String getAppMessage() {
    return appMessage;
  }
}
