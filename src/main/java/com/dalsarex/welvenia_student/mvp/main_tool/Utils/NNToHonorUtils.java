/*
 * Sends a login-guarded POST with the caller's parameter map to HttpUrlUtil.RESPONS_COURESETABLE,
 * then returns whatever honorLevelresult holds when honorLevel reaches its return. The field
 * starts as an empty string and is written only by the login callback. The failure and
 * not-logged-in callbacks leave it as it was, so an instance can return a value stored by an
 * earlier call.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.Utils;

import android.content.Context;

import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;

import java.util.Map;

public class NNToHonorUtils {
    private String honorLevelresult = "";

public String honorLevel(Context context, Map<String,Object> parammap){

    ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.RESPONS_COURESETABLE, parammap, new IsLoginCallback() {
        @Override
        public void onFailure(String message) {

        }

        @Override
        public void login(String result) {
            honorLevelresult = result;

        }

        @Override
        public void noLogin() {

        }
    });

            return honorLevelresult;
}
}
