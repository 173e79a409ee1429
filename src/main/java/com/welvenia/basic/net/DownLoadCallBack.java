/*
 * Callbacks for a download: an error message, a sign key, or the resulting Code.
 */
package com.welvenia.basic.net;

public interface DownLoadCallBack {


    void onError(String msg);

    void getSignKey(String signKey);

    void downLoad(Code data);
}
