package com.welvenia.arouter.base;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A service one module offers the others through ARouter: the caller hands it data.
 */
public interface IBasicArouterService extends IProvider {
    <T> void setData(T t);
}
