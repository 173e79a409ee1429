/*
 * Shows a small choice screen with two options and a cancel button, and returns the choice to the
 * caller as an activity result. Picking option one or two sets result code 500 with a "type" extra
 * of "1" or "2" and then finishes. Cancel finishes without setting a result, so the caller gets
 * Android's default canceled result.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITakeEffectContract;

public class TakeEffectAty extends BaseActivity<ITakeEffectContract.Presenter> implements ITakeEffectContract.View ,View.OnClickListener{
    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;

     @BindView(R.id.tv_cancel)
    TextView tvCancel;



    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_take_effect;
    }

    @Override
    public void initView() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
         if(id==R.id.tv_1){
            Intent intent=new Intent();
            intent.putExtra("type","1");
            // The caller has to test for result code 500, not RESULT_OK, to read the "type" extra.
            setResult(500,intent);
            finish();
        }else if(id==R.id.tv_2){
            Intent intent=new Intent();
            intent.putExtra("type","2");
            setResult(500,intent);
            finish();
        }else if(id==R.id.tv_cancel){
             // No result is set on this path, so the caller receives the canceled code and no
             // "type" extra.
             finish();
         }
    }
}
