// Stand-in for Tencent XG push (com.tencent.android.tpush), a service not rebuilt: the result of a push call.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
