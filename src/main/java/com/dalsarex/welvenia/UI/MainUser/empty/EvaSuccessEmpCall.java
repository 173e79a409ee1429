/*
 * Another Callback state that differs from its siblings only in the layout id it returns from
 * onCreateView, here no_data_eva_success.
 */
package com.dalsarex.welvenia.UI.MainUser.empty;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Loadsir.callback.Callback;

public class EvaSuccessEmpCall extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.no_data_eva_success;
    }
}
