/*
 * Base for option sets, whose clone returns a shallow field-by-field copy made by Object.clone.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec.options;

public abstract class CompressOptions implements Cloneable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
