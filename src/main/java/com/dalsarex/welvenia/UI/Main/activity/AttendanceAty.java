/*
 * Shows attendance statistics as one flat list built from groups. Each group row is followed by
 * its child rows and, when the group may have more, by a "look more" row. initView reads the date
 * range and type from the launching intent's "bundle" extra, and getData loads the first set of
 * groups through initNetData. Tapping a "look more" row calls loadMore, which fetches the next
 * page of that one group and inserts it just above the tapped row. It removes that row once a
 * short page shows the group has no more rows.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.adapter.PeopleChangeAdp;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{


    /**
     * Filled from the launching bundle in initView, and start and end are read again from it in
     * loadMore; they are sent with both requests.
     */
    private String start, end;
    private int type;
    private View emptyView;
    private PeopleChangeAdp mChangeAdapter;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Stays null until the first successful response. It then holds the flattened rows: group
     * items, their children and LookMoreBean rows.
     */
    private List<MultiItemEntity> mList;
    private int mPage = 1;
    private int mPageSize = 10;

    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
       new HeadLayoutModel(this).setTitle("考勤统计");
        //获取前几级页面传递过来的值
        start = getIntent().getBundleExtra("bundle").getString("startTime");
        end = getIntent().getBundleExtra("bundle").getString("endtime");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // Inflated once here and attached to the adapter only when a load leaves it with no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        // mList is still null at this point, so the adapter starts with no rows until initNetData
        // calls setNewData.
        mChangeAdapter = new PeopleChangeAdp(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(layoutManager);
        mReclerview.setAdapter(mChangeAdapter);
        mChangeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        initNetData();
    }

    /**
     * Adapter index of the "look more" row after the latest tap or inserted page.
     */
    int newLookMorePos = 0;

    /**
     * Loads one page of groups with the current filters. On success it rebuilds mList from scratch
     * instead of appending, so the previous rows are dropped.
     */
    private void initNetData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", AttendanceAty.this.start);
        map.put("end", AttendanceAty.this.end);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/som/people/attendance/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(sompeoplechanger.getData())) {
                    if (null == mList) {
                        mList = new ArrayList<>();
                    } else {
                        mList.clear();
                    }

                    List<SOMPeopleChangerItem> sompchangeritemList = sompeoplechanger.getData();
                    if (StringUtils.isNotNull(sompchangeritemList)) {
                        //拿出第一级数据

                        for (SOMPeopleChangerItem item : sompchangeritemList) {
                            List<SOMPeopleChangerItemChild>  childList = item.getChild();
                            // Groups with no children are left out entirely, so no header row
                            // appears for an empty group.
                            if(StringUtils.isNotNull(childList)){

                                mList.add(item);
                                mList.addAll(childList);
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setChangerItem(item);
                                // A "look more" row is added only when the group returned exactly
                                // the inherited pageSize children. For example, with a page size
                                // of 10, a group with 10 children gets the row and a group with 4
                                // does not.
                                if(childList.size() == AttendanceAty.this.pageSize){
                                    mList.add(lookMoreBean);
                                }

                            }
                        }

                        mChangeAdapter.setNewData(mList);
                    }
                }
                // Checked even when the response had no data, so a first load that returns nothing
                // shows the no-data view.
                if (!StringUtils.isNotNull(mChangeAdapter.getData())) {
                    mChangeAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能

        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Pure scroll mode makes the layout only bounce elastically; no refresh or load-more
        // listener is registered on it.
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

            case R.id.ll_look_more:
                // Only the "look more" row has this child id, so the item at that position is cast
                // to LookMoreBean.
                LookMoreBean lookMoreBean = (LookMoreBean) mChangeAdapter.getData().get(position);
                newLookMorePos = position;
                loadMore(lookMoreBean, position);
                break;
        }
    }


    /**
     * Sends the group's flag along with the bean's own page and size, so each group pages on its
     * own. The response is expected to contain that single group, and only its first element is
     * read.
     */
    private void loadMore(LookMoreBean lookMoreBean, int position) {

        SOMPeopleChangerItem item = lookMoreBean.getChangerItem();
        showDialog();

        start = getIntent().getBundleExtra("bundle").getString("startTime");
        end = getIntent().getBundleExtra("bundle").getString("endtime");

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("flag", item.getFlag());
        map.put("start", start);
        map.put("end", end);

        map.put("page", lookMoreBean.getPage());
        map.put("size", lookMoreBean.getPageSize());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/som/people/attendance/date/type", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Dialog handling is posted to the main thread so these UI calls land there
                // whatever thread runs the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(sompeoplechanger.getData())) {
                    List<SOMPeopleChangerItem> sompchangeritemList = sompeoplechanger.getData();
                    if (StringUtils.isNotNull(sompchangeritemList)) {
                        SOMPeopleChangerItem peopleChangerItem = sompchangeritemList.get(0);
                        if (StringUtils.isNotNull(peopleChangerItem)) {

                            List<SOMPeopleChangerItemChild> childList = peopleChangerItem.getChild();
                            if (StringUtils.isNotNull(childList)) {
                                // The bean's page counter advances only when a page actually
                                // returned rows, so an empty response leaves it unchanged.
                                lookMoreBean.mPage++;
                                // Inserting at the tapped index puts the new children above the
                                // "look more" row and pushes that row down. For example, a tap at
                                // 11 with 6 children puts them at 11 to 16 and moves the row to
                                // 17.
                                mChangeAdapter.addData(position, childList);
                                newLookMorePos = position + childList.size();

                                // A page shorter than the bean's page size means the group is
                                // exhausted, so the "look more" row at its new index is removed.
                                if(childList.size() < lookMoreBean.mPageSize){
                                    mChangeAdapter.remove(newLookMorePos);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });



    }
}
