/*
 * Forwards an activity result's request code, result code and Intent.
 */
package com.welvenia.basic.Interface;

import android.content.Intent;

public interface TabResultListen {
    void onTabActivityResult(int requestCode, int resultCode, Intent intent);
}
