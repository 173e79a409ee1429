/*
 * Shows business reports by area. On start it asks the presenter for the statistics, and their
 * areas become a horizontal row of tabs. The first area is marked selected and its reports are
 * requested at once, and each later tab pick requests the list for that area. Results arrive
 * through the two view callbacks, which fill the tab adapter and the ListView adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.IBusinessManagementContract;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter.BusinessSchoolAdp;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter.BusinessTopAdp;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.AreaSelectBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessDataBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessStatBean;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.presenter.BusinessManagementPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业务填报管理 (tool tile): the areas from the statistics as tabs, and the reports filed in the chosen one.
 */
public class BusinessManagementMainAty extends BaseActivity<IBusinessManagementContract.Presenter> implements IBusinessManagementContract.View {
    private BusinessTopAdp areaAdapter;
    /**
     * The list adapter starts with null data and is filled only through getBusinessListCallBack.
     */
    private BusinessSchoolAdp<BusinessDataBean> listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_business_management_main;
    }

    @Override
    protected IBusinessManagementContract.Presenter setPresenter() {
        return new BusinessManagementPresenter();
    }

    @Override
    protected void initView() {
        new HeadLayoutModel(this).setTitle("业务填报管理");
        RecyclerView rvArea = findViewById(R.id.rv_area);
        rvArea.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Picking a tab requests the reports of the picked area.
        areaAdapter = new BusinessTopAdp(R.layout.teach_item_business_area, new BusinessTopAdp.OnItemSelectedListener() {
            @Override
            public void setOnItemSelectedListener(int position, AreaSelectBean bean) {
                loadArea(bean);
            }
        });
        rvArea.setAdapter(areaAdapter);
        listAdapter = new BusinessSchoolAdp<>(this, null);
        ((ListView) findViewById(R.id.lv_business)).setAdapter(listAdapter);
        // Empty start and end times are sent; the stat callback then picks the first area and
        // loads it, so nothing is listed until this call returns.
        mPresenter.getBusinessStat("", "");
    }

    private void loadArea(AreaSelectBean bean) {
        // Only the area code goes into the request map.
        Map<String, Object> map = new HashMap<>();
        map.put("area", bean.getArea());
        mPresenter.getBusinessList(map);
    }

    @Override
    public void getBusinessListCallBack(List<BusinessDataBean> list) {
        listAdapter.setData(list);
    }

    @Override
    public void getBusinessStatCallBack(BusinessStatBean bean) {
        // A null or empty area list leaves both the tabs and the report list empty.
        if (bean == null || bean.getAreas() == null || bean.getAreas().isEmpty()) {
            return;
        }
        // With areas A, B and C, A is marked selected before the list reaches the adapter so that
        // it draws as chosen, and A's reports load without a tap.
        bean.getAreas().get(0).setSelected(true);
        areaAdapter.setNewData(bean.getAreas());
        loadArea(bean.getAreas().get(0));
    }
}
