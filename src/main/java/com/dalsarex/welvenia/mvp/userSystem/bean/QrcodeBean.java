/*
 * Carries a single url string as a public field and is Serializable.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class QrcodeBean implements Serializable {

    public String url;
}
