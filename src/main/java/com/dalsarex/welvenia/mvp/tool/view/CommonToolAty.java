/*
 * Hosts a single `CommonToolFragment` in `frag_common_tool`. It passes the `fromType` from the
 * launching intent into the fragment as an argument and forwards activity results to it.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.R;

public class CommonToolAty extends BaseActivity {

    private TransFragmentUtil mTransFragmentUtil;

    int fromType = 0;

    CommonToolFragment commonToolFragment;

    /**
     * Launches this screen with `fromType` in the intent. `initView` reads it with default 0.
     */
    public static void startCommonToolAty(Activity act, int fromType) {

        Intent intent = new Intent();
        intent.putExtra("fromType", fromType);
        intent.setClass(act, CommonToolAty.class);
        act.startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The slide transition is applied only when `fromType` holds 0.
        if(fromType == 0)
            overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
    }

    @Override
    public void initView() {

        fromType =  getIntent().getIntExtra("fromType",0);

        mTransFragmentUtil = new TransFragmentUtil(this);
        commonToolFragment = new CommonToolFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("fromType",fromType);
        commonToolFragment.setArguments(bundle);

        mTransFragmentUtil.addFragment(R.id.frag_common_tool, commonToolFragment);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_tool;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is created in `initView`. Forwarding here lets it handle results of screens
        // it started.
        commonToolFragment.onActivityResult(requestCode, resultCode, data);
    }
}
