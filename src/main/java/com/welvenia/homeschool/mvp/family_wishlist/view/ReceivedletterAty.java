/*
 * A screen that inflates activity_receivedletter_aty and runs only the base view setup, with no
 * logic of its own.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.homeschool.R;

public class ReceivedletterAty extends BaseActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivedletter_aty;
    }

    @Override
    protected void initView() {
        super.initView();
    }

}
