/*
 * Shows a grouped list of personnel changes for a time range and type that arrive in the launching
 * intent's "bundle" extra. initView reads those values and sets up the scroll layout and the list
 * adapter; getData posts the first-page request and flattens each returned group into one list:
 * the group header, its children, then a LookMoreBean row when the group has more entries than the
 * first page holds. Tapping a look-more row fetches that group's next page by its flag and inserts
 * the new children above the row, removing the row once the group's count is covered. Tapping a
 * child row opens a detail screen chosen by the child's flag, but only when its show value is 1.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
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
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.adapter.PeopleChangeAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员变动页面
 */
public class PeopleChangeAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    /**
     * Request values for the first load; their product is also the threshold for adding a
     * look-more row, and mPage is only assigned here, so the first load always asks for page 1.
     */
    private int mPage=1;
    private int mPageSize=10;
    /**
     * Index of the look-more row being expanded: first the tapped position, then that position
     * plus the number of inserted children, which is where the row ends up.
     */
    int newLookMorePos = 0;
    /**
     * Inflated once in initView and reused as the adapter's empty view whenever a load leaves the
     * adapter with no rows.
     */
    private View emptyView;
    /**
     * start, end and type come from the launching bundle and are sent unchanged with both the
     * first-page and the more requests.
     */
    private String start;
    private String end;
    private int type;

    private PeopleChangeAdp mChangeAdapter;
    /**
     * Flattened rows of headers, children and look-more beans; it is still null when the adapter
     * is built, and each successful load creates or clears it, so a reload replaces the rows
     * instead of appending.
     */
    private List<MultiItemEntity> mList;
    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("人员变动");
        // The intent must carry a "bundle" extra with the keys "startTime", "endtime" and "type";
        // without the extra, bundle is null and the next line throws.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        start = bundle.getString("startTime");
        end = bundle.getString("endtime");
        type = bundle.getInt("type");
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        mChangeAdapter = new PeopleChangeAdp(mList);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mReclerview.setLayoutManager(layoutManager);
        mReclerview.setAdapter(mChangeAdapter);
        // Row sub-view clicks come back to onItemChildClick, which dispatches on the clicked
        // view's id.
        mChangeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        initNetData();
    }

    private void initNetData() {
        // The dialog is dismissed in each of the three callbacks below, so every outcome closes
        // it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("start", start);
        map.put("end",end);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/people/change", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SOMPeopleChanger sompeoplechanger=gson.fromJson(returnStr, SOMPeopleChanger.class);
                // When the response has no data the adapter keeps its previous rows, and only the
                // empty-view check below runs.
                if (StringUtils.isNotNull(sompeoplechanger.getData())) {
                    if (mList==null) {
                        mList=new ArrayList<>();
                    }else {
                        mList.clear();
                    }
                    List<SOMPeopleChangerItem> sompchangeritemList =sompeoplechanger.getData();
                    if (StringUtils.isNotNull(sompchangeritemList)) {
                        for (SOMPeopleChangerItem item : sompchangeritemList) {
                            List<SOMPeopleChangerItemChild> childList =item.getChild();
                            mList.add(item);
                            // Children follow their header directly, so each group occupies
                            // consecutive rows.
                            mList.addAll(childList);
                            //添加加载更多
                            if (item.getCount()>mPage*mPageSize) {
                                LookMoreBean lookMoreBean=new LookMoreBean();
                                lookMoreBean.setChangerItem(item);
                                mList.add(lookMoreBean);
                            }
                        }
                        mChangeAdapter.setNewData(mList);
                    }
                }
                // Runs for every response, including one without data, so an empty result always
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
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The casts below depend on view_item belonging only to child rows and ll_look_more only
        // to look-more rows; a mismatch throws ClassCastException.
        switch (view.getId()) {
            case R.id.view_item://具体查看内容
                SOMPeopleChangerItemChild itemBean = (SOMPeopleChangerItemChild) mChangeAdapter.getData().get(position);
                // A show value of 1 permits opening the detail screen; any other value only shows
                // a no-permission toast.
                if (itemBean.getShow() == 1) {
                    jumToDetail(itemBean);
                }else {
                    MyApp.getInstance().ShowToast("抱歉！您无权限查看~");
                }
                break;
            case R.id.ll_look_more:  //点击查看更多
                LookMoreBean lookMoreBean = (LookMoreBean) mChangeAdapter.getData().get(position);
                newLookMorePos = position;
                loadMore(lookMoreBean,position);
                break;
        }
    }

    /**
     * 加载次级目录更多数据
     */
    private void loadMore(LookMoreBean lookMoreBean,int position) {
        // The look-more row carries its group header, whose flag tells the server which group to
        // page.
        SOMPeopleChangerItem item = lookMoreBean.getChangerItem();
        showDialog();
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("flag", item.getFlag());
        map.put("start", start);
        map.put("end",end);
        // Page and size come from the look-more bean, so each group pages on its own, apart from
        // the first load.
        map.put("page", lookMoreBean.getPage());
        map.put("size", lookMoreBean.getPageSize());
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/app/som/people/change/more", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Only the dismissal is posted to the UI thread; parsing and the adapter changes
                // below run directly in the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                SOMPeopleChanger sompeoplechanger=gson.fromJson(returnStr, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(sompeoplechanger.getData())) {
                    List<SOMPeopleChangerItem> sompchangeritemList =sompeoplechanger.getData();
                    if (StringUtils.isNotNull(sompchangeritemList)) {
                        // Only the first group in the response is read, as the request names a
                        // single group by its flag.
                        SOMPeopleChangerItem peopleChangerItem = sompchangeritemList.get(0);
                        if (StringUtils.isNotNull(peopleChangerItem)) {
                            List<SOMPeopleChangerItemChild> childList = peopleChangerItem.getChild();
                            if (StringUtils.isNotNull(childList)) {
                                // The group's page advances only when the returned children pass
                                // the null check, so a failed or empty reply can be retried at the
                                // same page.
                                lookMoreBean.mPage=lookMoreBean.mPage+1;
                                // Inserting at the look-more row's index places the new children
                                // above it and pushes the row down by childList.size().
                                mChangeAdapter.addData(position, childList);
                                //将Load移动到已经添加完元素的下方
                                newLookMorePos = position + childList.size();
                                //当数据添加完时，将数据加载 更多置空
                                if (peopleChangerItem.getCount()<lookMoreBean.mPage*lookMoreBean.mPageSize) {
                                    // Removes by index, so newLookMorePos must point at the
                                    // shifted look-more row.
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

    /**
     * 查看某条数据的详细内容
     * @param somPeopleChangerItemChild
     */
    private void jumToDetail(SOMPeopleChangerItemChild somPeopleChangerItemChild) {
        Bundle bundle = new Bundle();
        // Flags 1–3 open the web report with type 3, flags 4–5 with type 2, flags 6–8 open
        // ExchangeClsDomDetailAty with jumpType 1–3, flag 9 opens the leave-note details, and any
        // other flag does nothing.
        switch (somPeopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type",3);
                bundle.putString("userId",somPeopleChangerItemChild.getRelationid());
                // Started for a result with request code 1, the same code used by every branch
                // except flag 9.
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class,1,bundle);
                break;
            case 4://跳转到学生详情
            case 5:
                bundle.putInt("type",2);
                bundle.putString("userId",somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1,bundle);
                break;
            case 6://跳转到班级详情
                // Flags 6–8 differ only in jumpType; ar is always 0 and the relation id is passed
                // under "id" rather than "userId".
                bundle.putInt("ar",0);
                bundle.putString("id",somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",1);
                NewIntentUtil.haveResultNewActivity(this, ExchangeClsDomDetailAty.class,1,bundle);

                break;
            case 7://跳转到宿舍详情
                bundle.putInt("ar",0);
                bundle.putString("id",somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",2);
                NewIntentUtil.haveResultNewActivity(this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 8://跳转到家长详情
                bundle.putInt("ar",0);
                bundle.putString("id",somPeopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",3);
                NewIntentUtil.haveResultNewActivity(this, ExchangeClsDomDetailAty.class,1,bundle);
                break;
            case 9://跳转到假条详情
                // The relation id is put as a Serializable, and this screen is started without
                // asking for a result.
                bundle.putSerializable("id", somPeopleChangerItemChild.getRelationid());
                NewIntentUtil.ParamtoNewActivity(this,AttendanceReportInfoActivity.class,bundle);
                break;
        }
    }
}
