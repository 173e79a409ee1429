/*
 * Serializable request holder that pairs a server function name with its parameters as a JSON
 * string. Both fields are plain strings with getters and setters and no checks.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class UpdateHabitBaseBean implements Serializable {
    private String fn;//功能名称，即服务端接口

    private String source;//请求参数(json字符串)

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
