/*
 * Empty-data state page whose view is inflated from the no_data_empty layout.
 */
package com.welvenia.basic.Widget.Loadsir.callback;

import com.welvenia.basic.R;

/**
 * 空数据视图
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.no_data_empty;
    }
}
