/*
 * Shows a sectioned grid of two-level choices passed in the launching Intent's "bundle" extra and
 * reports the picks through DataTransferManager. initView reads the settings and the list, then
 * initRv builds the adapter and the grid. In mode 1 a click publishes a FormStatus with code 1 and
 * closes the screen at once. In mode 2 clicks toggle entries in checkDataMap, and Goback publishes
 * that map with code 2 when the screen is left.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.SectionedSpanSizeLookup;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.adapter.RadioTwoEntityAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.interfaces.RadioTwoCheckCallBack;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioTwoGridAty extends BaseRequActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Stays null when the passed list is null or empty, because initRv returns before creating it.
     */
    private RadioTwoEntityAdp mAdapter;
    private String title = "";
    private int requCode = -1;
    private    List<FormData.DataBean> data ;
    /**
     * Used both as the grid's span count and as the adapter's row setting; it is 3 when the extra
     * is absent.
     */
    private int rowNum = 3;
    /**
     * Read from the curSelMode extra, defaulting to 0. Value 1 selects one item and closes, value
     * 2 toggles items into checkDataMap, and any other value makes clicks do nothing here.
     */
    private int CUR_SEL_MODE = -1;
    private boolean isHasExpan = false;
    /**
     * Replaced in initView by the map passed in, so earlier picks arrive already toggled on; it is
     * keyed by each bean's did.
     */
    private Map<String, FormData.DataBean>  checkDataMap = new HashMap<>();
    private int groupKey = 0;
    /**
     * Last clicked first-level bean, sent with both result codes; in mode 2 it is still null if
     * the user clicked nothing.
     */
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
        // Every value comes from the same "bundle" extra; groupKey has no explicit default, so a
        // missing key reads as 0.
        title = getIntent().getBundleExtra("bundle").getString("title");
        isHasExpan = getIntent().getBundleExtra("bundle").getBoolean("isHasExpan",false);
        requCode = getIntent().getBundleExtra("bundle").getInt("requCode", -1);
        CUR_SEL_MODE = getIntent().getBundleExtra("bundle").getInt("curSelMode", 0);
        rowNum = getIntent().getBundleExtra("bundle").getInt("rowNum", 3);
        data = (List<FormData.DataBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
        checkDataMap = (Map<String, FormData.DataBean>) getIntent().getBundleExtra("bundle").getSerializable("checkDataMap");
        groupKey = getIntent().getBundleExtra("bundle").getInt("formActivityResultGroupKey");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(RadioTwoGridAty.this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        initRv(data);
    }

    private void initRv(List<FormData.DataBean> datas) {
        if(ToolsUtil.isListNull(datas)){
            return;
        }
        mAdapter = new RadioTwoEntityAdp(mContext);
        mAdapter.setExpan(isHasExpan);
        mAdapter.setCheckMode(CUR_SEL_MODE);
        mAdapter.setRowNum(rowNum);
        // The span count equals rowNum, so with the default of 3 a full row holds three cells;
        // SectionedSpanSizeLookup is given both the adapter and the manager to choose each
        // position's span size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, rowNum);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, gridLayoutManager));

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Data is set only after the adapter is attached and its expand flag, check mode and row
        // count are already applied.
        mAdapter.setData(datas);
        //回调
        mAdapter.setOnItemViewClickListener(new RadioTwoCheckCallBack() {
            @Override
            public void onItemClick(View view, FormData.DataBean oneDataBean, FormData.DataBean twoDataBean) {

                oneData = oneDataBean;
                // Mode 1 sends the whole original list plus the clicked pair, then finishes
                // directly without going through Goback.
                if(CUR_SEL_MODE ==  1) {
                    DataTransferManager.getInstance().observerUpdata(
                            new FormStatus(1, requCode, groupKey, data, oneData, twoDataBean));
                    finish();
                }else if(CUR_SEL_MODE ==  2){
                    addDataToMap(checkDataMap, twoDataBean);
                }
            }
        });

    }


    /**
     * Toggles a bean by its did: a first click on did "a" stores it and a second click on "a"
     * removes it. The map therefore holds only beans clicked an odd number of times, counting
     * those passed in.
     */
    public void addDataToMap(Map<String, FormData.DataBean>  map, FormData.DataBean data){
        String key = data.getDid();
        if(map.containsKey(key)){
            FormData.DataBean value = map.get(key);
            map.remove(value.getDid());
        }else{
            map.put(key, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes it through Goback, so mode 2 results are published before
        // the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//确定按下退出键
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        // An empty map publishes nothing, so clearing every pick and then leaving returns no code
        // 2 result.
        if(CUR_SEL_MODE ==  2 && checkDataMap.size() > 0) {
            DataTransferManager.getInstance().observerUpdata(
                    new FormStatus(2, requCode, groupKey, data, oneData, checkDataMap));
        }
        finish();
    }

}
