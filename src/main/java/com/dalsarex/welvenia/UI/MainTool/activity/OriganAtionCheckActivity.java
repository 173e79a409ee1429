/*
 * Lists the organizations chosen on the previous screen, lets the user remove some, and reports
 * what the adapter's removeitem returns. initView builds an OCehcekAdapter over the "origanation"
 * list from the Intent's "bundle" extra. Both the header's back action and the Back key call
 * removeresult before finish, which sends that list under "removecheck" with result code 160.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.ShipDataZing;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.OCehcekAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.List;

public class OriganAtionCheckActivity extends BaseRequActivity {
    private OCehcekAdapter shipAdapter;
    @BindView (R.id.orginationcheck)
    RecyclerView recyclerView;



    @Override
    public int setContentView() {
        return R.layout.activity_origan_ation_check;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选归属组织");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                removeresult();
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        List<ShipDataZing> shipDataNextLevels = (List<ShipDataZing>) bundle.getSerializable("origanation");
       // recyclerView must already be bound when initView runs, since its layout manager and
       // adapter are set here.
       shipAdapter = new OCehcekAdapter(this,shipDataNextLevels);
       shipAdapter.setData(shipDataNextLevels);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shipAdapter.ll(1);
        recyclerView.setAdapter(shipAdapter);

    }


    /**
     * Left empty, so this screen shows only the list passed in the Intent.
     */
    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back keeps the default finish from closing the screen before removeresult has
        // set the result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        removeresult();
        finish();
    }

    /**
     * Must run before finish. OrganizationCheckActivity reads "removecheck" and shows its size.
     */
    public void removeresult(){
        List<ShipDataZing> shipDataNextLevelList= shipAdapter.removeitem();
        Intent in = new Intent();
        in.putExtra("removecheck", (Serializable) shipDataNextLevelList);
        setResult(160, in);
    }

}
