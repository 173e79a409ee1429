/*
 * Lists the organizations handed in under "origanation" and, on leaving, reports which ones to
 * remove. initView builds an OCehcekAdapter on that list. Both the header back and the back key
 * run removeresult, which puts the adapter's removeitem list under "removecheck" with code 160
 * before the screen closes.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.ShipDataZing;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.OCehcekAdapter;

import java.io.Serializable;
import java.util.List;

public class OriganAtionCheckActivity extends BaseRequActivity {
    @BindView(R.id.orginationcheck)
    RecyclerView recyclerView;
    /**
     * Kept so removeresult can ask it for the items to remove.
     */
    private OCehcekAdapter shipAdapter;
    @Override
    public int setContentView() {
        return R.layout.activity_origan_ation_check;
    }

    @Override
    public void initView() {
        HeadLayoutModel bar = new HeadLayoutModel(this);
        bar.setTitle("已选归属组织");
        bar.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                removeresult();//点击取消移除
                finish();
            }
        });
        ToolsUtil.setStatusHeight(OriganAtionCheckActivity.this,R.id.class_find_layout);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Requires the "bundle" extra with an "origanation" list, read as a raw List.
        List shipDatazing = (List) bundle.getSerializable("origanation");
        shipAdapter=new OCehcekAdapter(this,shipDatazing);
        shipAdapter.setData(shipDatazing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shipAdapter.ll(1);
        recyclerView.setAdapter(shipAdapter);
        recyclerView.addItemDecoration(new MyItemDecoration(this,MyItemDecoration.VERTICAL));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the removal result is always set before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        removeresult();
        finish();
    }
    public void removeresult(){
        List<ShipDataZing> remove = shipAdapter.removeitem();
        Intent intent=new Intent();
        intent.putExtra("removecheck", (Serializable) remove);
        // The caller handles this result by its own request code 160 and reads "removecheck" from
        // it.
        setResult(160,intent);
    }
    /**
     * Required by the base class and left empty; all data comes from the intent.
     */
    @Override
    public void getData() {

    }
}
