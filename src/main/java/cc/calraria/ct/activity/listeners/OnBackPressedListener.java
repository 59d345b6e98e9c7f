/*
 * Single-method callback that answers a back press with a boolean result.
 */
package cc.calraria.ct.activity.listeners;

/**
 * 要自行處理返回鍵的Fragment實作此interface。<br/>
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
