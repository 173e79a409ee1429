/*
 * Shows grouped records for a period and type taken from the launching intent, in a RecyclerView
 * whose groups can be extended. getData posts one request, and its reply is flattened into a
 * single list of group headers, their child rows and, for full groups, a look-more row. Tapping a
 * look-more row calls loadMore. That fetches the next page for that group alone, using the page
 * and size stored on the row's LookMoreBean, and inserts the new children in place.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.adapter.PeopleChangeAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.ReclerView)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private View emptyView;
    private PeopleChangeAdp mChangeAdapter;
    private int mPage = 1, mPageSize = 10;
    /**
     * Null until the first successful reply, so the adapter starts with no rows; after that it is
     * cleared and refilled on each load.
     */
    private List<MultiItemEntity> mList;
    private String start, end;

    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("考勤统计");
        // The intent must carry a Bundle under the key bundle holding startTime, endtime and type;
        // the two time keys differ in case.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        start = bundle.getString("startTime");
        end = bundle.getString("endtime");
        type = bundle.getInt("type");
        // Inflated without a parent and shown only when the adapter has no rows after a load.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        mChangeAdapter = new PeopleChangeAdp(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(manager);
        mReclerview.setAdapter(mChangeAdapter);
        mChangeAdapter.setOnItemChildClickListener(this);
    }



    @Override
    public void getData() {
        initNetData();
    }

    /**
     * Asks for page mPage of size mPageSize with the period and type read in initView.
     */
    private void initNetData( ) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("start", start);
        params.put("end", end);
        params.put("page", mPage);
        params.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                SOMPeopleChanger changer = gson.fromJson(t, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(changer.getData())) {
                    // Reusing one list and clearing it means each reply replaces every group,
                    // including any rows that earlier loadMore calls added.
                    if (mList == null) {
                        mList = new ArrayList<>();
                    } else {
                        mList.clear();
                    }
                    List<SOMPeopleChangerItem> data = changer.getData();
                    if (StringUtils.isNotNull(data)) {
                        // A group with no children is dropped, header included. Each kept group
                        // becomes header, children, then a look-more row only when the child count
                        // equals the inherited pageSize: with a page size of 10, ten children add
                        // the row and seven do not.
                        for (SOMPeopleChangerItem item : data) {
                            List<SOMPeopleChangerItemChild> child = item.getChild();
                            if (StringUtils.isNotNull(child)) {
                                mList.add(item);
                                mList.addAll(child);
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setChangerItem(item);
                                if (child.size() == pageSize) {
                                    mList.add(lookMoreBean);
                                }
                            }
                        }
                        mChangeAdapter.setNewData(mList);
                    }
                }
                // Checked even when the reply carried no data, so an empty response still shows
                // the empty view.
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
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableNestedScroll(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on ll_look_more is taken to come from a LookMoreBean row, so the item at
        // position is cast to it; a click on view_item does nothing.
        if (view.getId() == R.id.ll_look_more) {
            LookMoreBean lookMoreBean = (LookMoreBean) mChangeAdapter.getData().get(position);
            newLookMorePos = position;
            loadMore(lookMoreBean, position);
        } else if (view.getId() == R.id.view_item) {

        }
    }

    /**
     * Position the look-more row moves to after the latest loadMore insert.
     */
    int newLookMorePos = 0;

    /**
     * Sends the group's flag with the period and the row's own page and size, so each group pages
     * on its own.
     */
    private void loadMore(LookMoreBean lookMoreBean, int position) {
        SOMPeopleChangerItem changerItem = lookMoreBean.getChangerItem();
        showDialog();
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("flag", changerItem.getFlag());
        params.put("start", start);
        params.put("end", end);
        params.put("page", lookMoreBean.getPage());
        params.put("size", lookMoreBean.getPageSize());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOM_ATTENDANCE_LOOK_MORE, params, new IsLoginCallback() {
            @Override
            public void login(String t) {
                // In all three callbacks here, dismissing the dialog is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                SOMPeopleChanger changer = gson.fromJson(t, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(changer.getData())) {
                    List<SOMPeopleChangerItem> items = changer.getData();
                    if (StringUtils.isNotNull(items)) {
                        // Only the first returned group is read; its children are the next page
                        // for the tapped group.
                        SOMPeopleChangerItem newItem = items.get(0);
                        if (StringUtils.isNotNull(newItem)) {
                            List<SOMPeopleChangerItemChild> beanList = newItem.getChild();
                            if (StringUtils.isNotNull(beanList)) {
                                lookMoreBean.mPage++;
                                // New children are inserted at position, just ahead of the "look
                                // more" row.
                                mChangeAdapter.addData(position, beanList);
                                // Inserting pushes the look-more row down by the number of
                                // children. With the row at 12, ten children move it to 22. A
                                // short page of 4 under a page size of 10 moves it to 16, and it
                                // is removed there because a short page is treated as the last.
                                newLookMorePos = position + beanList.size();
                                if (beanList.size() < lookMoreBean.mPageSize) {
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
