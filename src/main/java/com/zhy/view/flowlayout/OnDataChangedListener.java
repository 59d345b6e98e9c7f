/*
 * Package-private callback that signals only that some data has changed.
 */
package com.zhy.view.flowlayout;

interface OnDataChangedListener {
    void onChanged();
}
