/*
 * State page whose view comes from the no_data_eva_not_time layout; a tap runs the reload
 * listener, if one is set.
 */
package com.welvenia.basic.Widget.Loadsir.core;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Loadsir.callback.Callback;

// 评价：不在测评时间
public class EvaNotTimeEmpCall extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.no_data_eva_not_time;
    }
}
