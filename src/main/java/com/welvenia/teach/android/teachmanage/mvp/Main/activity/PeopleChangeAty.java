/*
 * Shows personnel changes for a time range and type passed in the starting intent, grouped into
 * change items. initNetData loads page one and flattens it into mList in this order: each
 * SOMPeopleChangerItem group row, then its children, then a LookMoreBean row when the group's
 * count exceeds what the first page holds. Tapping a look-more row fetches that group's next page
 * by its flag and inserts the children just before the row, removing the row once the count is
 * covered. Tapping a child opens the matching detail screen when the child's show is 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LookMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PeopleChangeAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleChangeAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private PeopleChangeAdp mChangeAdapter;
    /**
     * Null until the first answer arrives; after that it is cleared and refilled on each load and
     * handed to the adapter with setNewData.
     */
    private List<MultiItemEntity> mList;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;

    /**
     * Page and size of the first load. Nothing here changes them, so the look-more check compares
     * each group count with 1 × 10 = 10.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Filters read once from the intent bundle and reused by the first load and by every look-more
     * request.
     */
    private String start;
    private String end;
    private int type;
    private View emptyView;

    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("人员变动");
        // The intent must carry a "bundle" extra holding these values; note the keys differ in
        // case, startTime versus endtime.
        Bundle sss = getIntent().getBundleExtra("bundle");
        start = sss.getString("startTime");
        end = sss.getString("endtime");
        type = sss.getInt("type");
        // Inflated once with no parent and attached only when the adapter ends up with no rows.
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

    private void initNetData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", start);
        map.put("end", end);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE, map, new IsLoginCallback() {
            @Override
            public void login(String returnData) {
                dissMissDialog();
                SOMPeopleChanger peopleChanger = gson.fromJson(returnData, SOMPeopleChanger.class);
                // A response with no group list leaves mList and the adapter as they were.
                if (StringUtils.isNotNull(peopleChanger.getData())) {

                    // mList is reused so the adapter keeps the same list object after the first
                    // load.
                    if (mList == null) {
                        mList = new ArrayList<>();
                    } else {
                        mList.clear();
                    }
                    List<SOMPeopleChangerItem> data = peopleChanger.getData();
                    if (StringUtils.isNotNull(data)) {
                        // For example, a group with count 25 gets its children and then a
                        // look-more row, because 25 > 1 × 10. A group with count 10 gets none,
                        // since the check is strictly greater.
                        for (SOMPeopleChangerItem item : data) {
                            List<SOMPeopleChangerItemChild> child = item.getChild();
                            mList.add(item);
                            mList.addAll(child);
                            if (item.getCount() > mPage * mPageSize) {
                                LookMoreBean lookMoreBean = new LookMoreBean();
                                lookMoreBean.setChangerItem(item);
                                mList.add(lookMoreBean);
                            }
                        }
                        mChangeAdapter.setNewData(mList);
                    }
                }
                // Checked even when the answer had no groups, so an empty first load shows the
                // no-data view.
                if (!StringUtils.isNotNull(mChangeAdapter.getData())){
                    mChangeAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String canshu) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(canshu);
            }
        });
    }

    /**
     * Only the drag feel is configured; with pure scroll mode on, dragging gives elastic
     * over-scroll.
     */
    private void initRefresh() {
        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//开启和关闭刷新
        mRefreshLayout.setEnableOverScrollBounce(true);//是否开启越界回弹功能
        mRefreshLayout.setEnablePureScrollMode(true);//是否开启纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动

    }

    /**
     * Adapter position of the look-more row last tapped, moved forward by the number of children
     * inserted before it.
     */
    int newLookMorePos = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // The tapped child view id decides how the row at position is cast, so each id must belong
        // only to rows of the matching type.
        if (viewId == R.id.ll_look_more) {
            LookMoreBean lookMoreBean = (LookMoreBean) mChangeAdapter.getData().get(position);
            newLookMorePos = position;
            //请求更多数据
            loadMore(lookMoreBean, position);

        } else if (viewId == R.id.view_item) {
            SOMPeopleChangerItemChild changerItemChild = (SOMPeopleChangerItemChild) mChangeAdapter.getData().get(position);
            // Children whose show is anything other than 1 only get a toast.
            if (changerItemChild.getShow() == 1) {
                //跳转
                jumToDetail(changerItemChild);
            } else {
                MyApp.getInstance().ShowToast("抱歉！您无权限查看~");
            }
        }
    }

    private void loadMore(final LookMoreBean lookMoreBean, final int position) {

        // The group this look-more row belongs to; its flag tells the server which group to page.
        SOMPeopleChangerItem changerItem = lookMoreBean.getChangerItem();
        showDialog();
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("flag", changerItem.getFlag());
        map.put("start", start);
        map.put("end", end);
        // Page and size come from the look-more row, so each group pages on its own, independent
        // of mPage.
        map.put("page", lookMoreBean.getPage());
        map.put("size", lookMoreBean.getPageSize());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOM_PEOPLE_CHANGE_LOOK_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String returnData) {
                // The dialog dismissal is posted to the UI thread in all three callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                SOMPeopleChanger peopleChanger = gson.fromJson(returnData, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(peopleChanger.getData())) {
                    List<SOMPeopleChangerItem> data = peopleChanger.getData();
                    if (StringUtils.isNotNull(data)) {
                        // Only the first group of the answer is used, since the request names a
                        // single group by flag.
                        SOMPeopleChangerItem changerItem = data.get(0);
                        if (StringUtils.isNotNull(changerItem)) {
                            List<SOMPeopleChangerItemChild> child = changerItem.getChild();
                            if (StringUtils.isNotNull(child)) {
                                lookMoreBean.mPage++;
                                // New children go in at position, directly before the
                                // look-more row. The row therefore moves to position +
                                // child.size().
                                mChangeAdapter.addData(position, child);
                                newLookMorePos = position + child.size();
                                // After the increment, the row is removed once the pages seen
                                // cover the count. With mPageSize 10 and mPage now 3, a count of
                                // 25 gives 25 < 30 and removes it. A count of 30 keeps it, because
                                // the test is strict.
                                if (changerItem.getCount() < lookMoreBean.mPage * lookMoreBean.mPageSize) {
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
            public void onFailure(final String canshu) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(canshu);
                    }
                });
            }
        });
    }


    /**
     * Routes by the child's flag: 1 to 3 open the web view with type 3 and 4 to 5 with type 2.
     * Flags 6 to 8 open the ExchangeClsDomDetailAty route and 9 the attendance report route. Any
     * other flag does nothing.
     */
    private void jumToDetail(SOMPeopleChangerItemChild changerItemChild) {
        Bundle bundle = new Bundle();
        switch (changerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
            {
                bundle.putInt("type", 3);
                bundle.putString("userId", changerItemChild.getRelationid());
                // Request code 1 is used for every destination in this switch.
                NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
            }
            break;
            case 4:
            case 5:
            {
                bundle.putInt("type", 2);
                bundle.putString("userId", changerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
            }
            break;
            case 6:
            {
                bundle.putInt("ar", 0);
                bundle.putString("id", changerItemChild.getRelationid());
                bundle.putInt("jumpType", 1);
                // Flags 6, 7 and 8 share this route and bundle layout, differing only in jumpType.
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            }
            case 7:
            {
                bundle.putInt("ar", 0);
                bundle.putString("id", changerItemChild.getRelationid());
                bundle.putInt("jumpType", 2);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            }
            case 8:
            {
                bundle.putInt("ar", 0);
                bundle.putString("id", changerItemChild.getRelationid());
                bundle.putInt("jumpType", 3);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                break;
            }
            case 9: //考勤报表
            {
                // Here the id goes in with putSerializable under "id", and neither ar nor jumpType
                // is set.
                bundle.putSerializable("id", changerItemChild.getRelationid());
                ARouterHelper.getInstance().build(this, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                break;
            }

        }
    }
}
