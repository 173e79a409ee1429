package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * A Serializable holder for a single public string field, code.
 */
public class VerifyCodeBean  implements Serializable {

    public String code;
}
