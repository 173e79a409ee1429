/*
 * Serializable holder for a single string, demoMvpName, read from a network response.
 */
package com.dalsarex.welvenia.mvp.demo.bean;

import java.io.Serializable;

public class DemoMvpBean implements Serializable {

    /**
     * demoMvpName : 获取服务器返回MVP demo数据
     */

    public String demoMvpName;

}
