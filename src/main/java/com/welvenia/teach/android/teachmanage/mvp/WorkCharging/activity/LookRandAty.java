/*
 * Shows the users that fall within a publish range. The range request comes in as a serializable
 * "request" extra and is posted as JSON to Api.range. The users from a status-200 reply are then
 * loaded into a LookRangeAdapter. getData() relies on initView() having already set
 * requestRangeBean and created the adapter. Both network callbacks do their dialog and list work
 * through runOnUiThread.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.LookRangeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RangeResponeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RangeUser;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RequestRangeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;

import java.util.List;

/**
 * 功能：查看发布范围
 */
@Route(path = "/teachManage/WorkCharging/LookRandAty",name = "查看发布范围")
public class LookRandAty extends BaseRequActivity {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    private LookRangeAdapter mRandAdapter;
    /**
     * This keeps the last list that was received. A reply whose status is not 200 leaves it
     * unchanged, so the adapter is given the earlier list, which is null at first.
     */
    private List<RangeUser> list;
    /**
     * It is read from the extras in initView(), and stays null when neither extras location holds
     * a "request" key.
     */
    RequestRangeBean     requestRangeBean;
    @Override
    public void getData() {

        // The dialog opened here is dismissed by both the success and the failure callback.
        showDialog();
        ToolsUtil.postToJson(LookRandAty.this, Api.range, gson.toJson(requestRangeBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String res) {
                RangeResponeBean rangeResponeBean = gson.fromJson(res, RangeResponeBean.class);
                // Only status 200 replaces the list; any other status still closes the dialog and
                // refreshes the adapter.
                if (rangeResponeBean.getStatus() == 200) {
                    list = rangeResponeBean.getData();

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        mRandAdapter.setNewData(list);
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(error);
                        dissMissDialog();
                    }
                });

            }
        });
    }
    @Override
    public int setContentView() {
        return R.layout.activity_look_range;
    }

    @Override
    public void initView() {
        // The request is looked for first in the intent's own extras and then in a nested Bundle
        // under "bundle", so a caller may pass it either way.
        Bundle bundle = getIntent().getExtras();
        if(bundle==null || !bundle.containsKey("request")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        if(bundle != null)
            requestRangeBean = bundle != null && bundle.containsKey("request") ? (RequestRangeBean)bundle.getSerializable("request") : null ;
        initTitle();
        // The adapter starts with no data, and rows appear only when the reply in getData() calls
        // setNewData.
        mRandAdapter = new LookRangeAdapter(null);

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mRandAdapter);
    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("查看发布范围");
    }
}
