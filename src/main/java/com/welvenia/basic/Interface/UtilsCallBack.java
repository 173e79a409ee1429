/*
 * Generic callback with a two-argument, a one-argument and a no-argument variant, typed by T and
 * Z.
 */
package com.welvenia.basic.Interface;

public interface UtilsCallBack<T, Z> {
    void twoParamCallback(T position, Z index);

    void noParamCallback();

    void ParamCallback(T position);
}
