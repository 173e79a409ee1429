/*
 * Shows a grid of selectable form options passed in through the launching intent and reports the
 * choice through DataTransferManager rather than an activity result. initView reads the options,
 * selection mode, column count, group key and any earlier selections, then initRv wires a
 * RadioTwoEntityAdp into a GridLayoutManager. In mode 1 a tap posts the tapped parent and child at
 * once and closes the screen. In mode 2 taps toggle children in checkDataMap, and the map is
 * posted only on leaving through Goback, which both the header back button and the hardware back
 * key call.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.SectionedSpanSizeLookup;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.adapter.RadioTwoEntityAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.interfaces.RadioTwoCheckCallBack;
import com.welvenia.basic.bean.FormData;
import com.dalsarex.welvenia.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/formModule/common/RadioTwoGridAty")
public class RadioTwoGridAty extends BaseRequActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RadioTwoEntityAdp mAdapter;
    private String title = "";
    private int requCode = -1;
    private int rowNum = 3;
    /**
     * Selection mode, read from the extra curSelMode and 0 when absent. 1 returns on the first
     * tap, 2 collects toggled children until back, and any other value only records the last
     * tapped parent.
     */
    private int CUR_SEL_MODE = -1;
    private boolean isHasExpan = false;
    private List<FormData.DataBean> data;
    /**
     * Keyed by getDid of each chosen child. initView replaces it with the map passed in the
     * extras, so earlier choices are carried into the mode 2 result.
     */
    private Map<String, FormData.DataBean> checkDataMap = new HashMap<>();
    /**
     * Passed unchanged, with requCode, into every FormStatus this screen posts.
     */
    private int groupKey =0;
    // 暂时仅用于记录最后一次点击的父item（CUR_SEL_MODE = 2的情况）
    private FormData.DataBean oneData;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_cost_type;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        isHasExpan=bundle.getBoolean("isHasExpan",false);
        requCode = bundle.getInt("requCode", -1);
        CUR_SEL_MODE = bundle.getInt("curSelMode", 0);
        // Used both as the GridLayoutManager span count and by the adapter, so both see the same
        // number of columns.
        rowNum = bundle.getInt("rowNum", 3);
        data= (List<FormData.DataBean>) bundle.getSerializable("data");
        checkDataMap= (Map<String, FormData.DataBean>) bundle.getSerializable("checkDataMap");
        groupKey=bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        initRv(data);
    }

    private void initRv(List<FormData.DataBean> data) {
        // With no options the adapter is never created and the list stays empty. Back still works
        // because Goback never touches mAdapter.
        if (ToolsUtil.isListNull(data)) {
            return;
        }
        mAdapter = new RadioTwoEntityAdp(mContext);
        mAdapter.setExpan(isHasExpan);
        mAdapter.setCheckMode(CUR_SEL_MODE);
        mAdapter.setRowNum(rowNum);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, rowNum);
        // Span sizes per position come from the adapter through SectionedSpanSizeLookup, instead
        // of one span per cell.
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, layoutManager));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(data);
        mAdapter.setOnItemViewClickListener(new RadioTwoCheckCallBack() {
            @Override
            public void onItemClick(View view, FormData.DataBean o, FormData.DataBean oo) {
                // Recorded on every tap in any mode. In mode 2 it becomes the parent sent from
                // Goback, so only the last tapped parent is reported even if children under
                // several parents were toggled.
                oneData=o;
                if (CUR_SEL_MODE == 1) {
                    DataTransferManager.getInstance().observerUpdata(new FormStatus<FormData.DataBean>(1, requCode,groupKey, data, o, oo));
                    // Finishing here bypasses Goback, so mode 1 never also posts a mode 2 status.
                    finish();
                } else if (CUR_SEL_MODE == 2) {
                    addDataToMap(checkDataMap, oo);
                }
            }
        });
    }

    /**
     * Toggles a child by its did: the first tap adds it and a second tap on the same did removes
     * it. Tapping item X twice leaves the map as it was before.
     */
    public void addDataToMap(Map<String, FormData.DataBean> checkDataMap, FormData.DataBean dataBean) {
        String key = dataBean.getDid();
        if (checkDataMap.containsKey(key)) {
            checkDataMap.remove(checkDataMap.get(key).getDid());
        } else {
            checkDataMap.put(key, dataBean);
        }
    }

    // 监听返回，自定义相关逻辑
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so leaving by back always runs Goback and posts any mode 2
        // selection. Other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Nothing is posted when the selection is empty, for example after toggling one item on
        // and off, so leaving with no choice sends no update at all.
        if (CUR_SEL_MODE == 2 && checkDataMap.size() > 0) {
            DataTransferManager.getInstance().observerUpdata(new FormStatus<FormData.DataBean>(2, requCode,groupKey, data, oneData, checkDataMap));
        }
        finish();
    }

}
