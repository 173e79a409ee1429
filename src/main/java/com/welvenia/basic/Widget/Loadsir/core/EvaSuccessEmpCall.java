/*
 * State page whose view comes from the no_data_eva_success layout; a tap runs the reload listener,
 * if one is set.
 */
package com.welvenia.basic.Widget.Loadsir.core;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Loadsir.callback.Callback;

// 评价：已全部评价完成
public class EvaSuccessEmpCall extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.no_data_eva_success;
    }
}
