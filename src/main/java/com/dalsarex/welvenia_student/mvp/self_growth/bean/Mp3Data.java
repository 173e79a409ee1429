/*
 * Adds a single currentlen int to the fields inherited from BaseResponse.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.net.BaseResponse;

public class Mp3Data<T> extends BaseResponse {

    private int currentlen;

    public int getCurrentlen() {
        return currentlen;
    }

    public void setCurrentlen(int currentlen) {
        this.currentlen = currentlen;
    }


}
