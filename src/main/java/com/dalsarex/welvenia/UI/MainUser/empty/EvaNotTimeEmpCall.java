/*
 * Gives the Loadsir Callback base class its view by returning the no_data_eva_not_time layout
 * resource from onCreateView.
 */
package com.dalsarex.welvenia.UI.MainUser.empty;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Loadsir.callback.Callback;

// 评价不在测评时间
public class EvaNotTimeEmpCall extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.no_data_eva_not_time;
    }
}
