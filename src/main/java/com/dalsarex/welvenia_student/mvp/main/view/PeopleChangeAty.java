/*
 * Shows the people-change records for one time range and type as a grouped list. The first load
 * posts type, start, end, page and size to a login-checked endpoint. Each returned group becomes
 * one flat list for the adapter: a header row, then its child rows, then a look-more row when the
 * group's count exceeds one page. Tapping look-more asks for the next page of that group by its
 * flag and inserts the children above that row. Tapping a child with show equal to 1 opens a
 * detail screen chosen by the child's flag.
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
import com.welvenia.arouter.base.ARouterHelper;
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

public class PeopleChangeAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mReclerview)
    RecyclerView mReclerview;

    private PeopleChangeAdp mChangeAdapter;
    private View emptyView;
    /**
     * Read once in initView and sent unchanged with every first-page and look-more request.
     */
    private String start,end;
    private int type;
    /**
     * Neither value is changed in this class, so the first load always asks for page 1 of size 10.
     * A group gets a look-more row when its count is above 10.
     */
    private int mPage=1;
    private int mPageSize=10;
    /**
     * Stays null until the first response with data, then is cleared and refilled on each later
     * load.
     */
    private List<MultiItemEntity> mList;
    /**
     * Index of the look-more row being expanded, and after an insert its new index.
     */
    int newLookMorePos=0;
    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("人员变动");

        // Requires the launching intent to carry a Bundle extra named "bundle"; if it is absent,
        // getBundleExtra returns null and these reads throw.
        start = getIntent().getBundleExtra("bundle").getString("startTime");
        end = getIntent().getBundleExtra("bundle").getString("endtime");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // Inflated without a parent; it is attached only when the adapter ends up with no rows.
        emptyView= LayoutInflater.from(this).inflate(R.layout.view_no_data,null);
        initRefresh();
        initAdapter();

    }

    private void initAdapter() {
        // mList is still null here, so the adapter starts with no rows until setNewData is called.
        mChangeAdapter = new PeopleChangeAdp(mList);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mReclerview.setLayoutManager(manager);
        mReclerview.setAdapter(mChangeAdapter);
        // One listener serves both the look-more rows and the child rows; onItemChildClick tells
        // them apart by view id.
        mChangeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        initNetData();
    }

    private void initNetData() {
        // Every callback below dismisses this dialog, whether the result is success, no login or
        // failure.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("start",start);
        map.put("end",end);
        map.put("page",mPage);
        map.put("size",mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_PEOPLE, map, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                SOMPeopleChanger changer = gson.fromJson(t, SOMPeopleChanger.class);
                // If the response has no data, the old list is left as it is and only the
                // empty-view check below runs.
                if (StringUtils.isNotNull(changer.getData())) {
                    if (mList == null) {
                        mList = new ArrayList<>();
                    } else {
                        // Clearing instead of appending makes a repeated load replace the rows
                        // rather than duplicate them.
                        mList.clear();
                    }
                    List<SOMPeopleChangerItem> list = changer.getData();
                    if (StringUtils.isNotNull(list)) {
                        for (SOMPeopleChangerItem chagerItem : list) {
                            List<SOMPeopleChangerItemChild> items = chagerItem.getChild();

                            // Example: a group with count 25 and 10 children adds a header, 10
                            // children and a look-more row, because 25 > 1*10. A group with count
                            // 8 adds only the header and its children.
                            mList.add(chagerItem);
                            mList.addAll(items);
                            if(chagerItem.getCount()>mPage*mPageSize){
                                LookMoreBean bean = new LookMoreBean();
                                bean.setChangerItem(chagerItem);
                                mList.add(bean);
                            }
                        }
                        mChangeAdapter.setNewData(mList);
                    }

                }

                // This also covers a first response with no data, where the adapter still holds no
                // rows.
                if(!StringUtils.isNotNull(mChangeAdapter.getData())){
                    mChangeAdapter.setEmptyView(emptyView);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String t) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(t);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300); //回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // No refresh listener is set in this class, so dragging only bounces the list and loads
        // nothing.
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ll_look_more) {
            // The cast assumes ll_look_more exists only in rows backed by a LookMoreBean, and the
            // cast at the view_item branch assumes the same for child rows.
            LookMoreBean lookMoreBean = (LookMoreBean)mChangeAdapter.getData().get(position);
            newLookMorePos = position;
            loadMore(lookMoreBean,position);
        } else if (id == R.id.view_item) {
            SOMPeopleChangerItemChild itemChild = (SOMPeopleChangerItemChild) mChangeAdapter.getData().get(position);
            // A show value other than 1 blocks navigation and only shows a toast.
            if (itemChild.getShow() == 1) {
                jumToDetail(itemChild);
            } else {
                MyApp.getInstance().ShowToast("抱歉！您无权限查看~");
            }
        }
    }

    /**
     * The group is identified by its flag, and the page and size come from the bean, so each group
     * pages on its own.
     */
    private void loadMore(LookMoreBean lookMoreBean,int position) {
        SOMPeopleChangerItem item = lookMoreBean.getChangerItem();
        showDialog();
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("flag",item.getFlag());
        map.put("start",start);
        map.put("end",end);
        map.put("page",lookMoreBean.getPage());
        map.put("size",lookMoreBean.getPageSize());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOM_PEOPLE_CHANGE_LOOK_MORE, map,new IsLoginCallback(){
            @Override
            public void login(String t) {
                // The dismissal is posted to the UI thread, but the adapter updates below run on
                // whatever thread this callback uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                SOMPeopleChanger peopleChanger = gson.fromJson(t, SOMPeopleChanger.class);

                if (StringUtils.isNotNull(peopleChanger.getData())) {
                    List<SOMPeopleChangerItem> changers = peopleChanger.getData();
                    if (StringUtils.isNotNull(changers)) {
                        // Only the first group of the response is used, since the request is
                        // already limited to one flag.
                        SOMPeopleChangerItem changer = changers.get(0);

                        if(StringUtils.isNotNull(changer)){
                            List<SOMPeopleChangerItemChild> itemChild = changer.getChild();
                            if(StringUtils.isNotNull(itemChild)){
                                // The page is advanced only when children came back, so an empty
                                // reply leaves the row in place for a retry.
                                lookMoreBean.mPage++;
                                // Insert the new children just above the "look more" row, whose
                                // adapter index is position.
                                mChangeAdapter.addData(position,itemChild);
                                // Example: with the look-more row at index 14 and 10 children
                                // inserted there, the children fill 14 to 23 and the row moves to
                                // 24.
                                newLookMorePos = position+itemChild.size();
                                // drop the "look more" entry once every child has been loaded
                                if(changer.getCount()<lookMoreBean.mPage*lookMoreBean.mPageSize){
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
            public void onFailure(String t) {
                // The toast is shown on the UI thread along with the dialog dismissal.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(t);
                    }
                });

            }
        });
    }

    private void jumToDetail(SOMPeopleChangerItemChild peopleChangerItemChild) {
        Bundle bundle = new Bundle();
        // Flags 1 to 3 and 4 to 5 open the same web view with type 3 or 2. Flags 6 to 8 open the
        // exchange detail with jumpType 1 to 3. Flag 9 opens the attendance report. Any other flag
        // does nothing.
        switch (peopleChangerItemChild.getFlag()) {
            case 1:
            case 2:
            case 3:
                bundle.putInt("type",3);
                bundle.putString("userId",peopleChangerItemChild.getRelationid());
                ARouterHelper.getInstance().build(this,"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;
            case 4:
            case 5:
                bundle.putInt("type",2);
                bundle.putString("userId",peopleChangerItemChild.getRelationid());
                ARouterHelper.getInstance().build(this,"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;
            case 6:
                bundle.putInt("ar",0);
                bundle.putString("id",peopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",1);
                ARouterHelper.getInstance().build(this,"/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;
            case 7:
                bundle.putInt("ar",0);
                bundle.putString("id",peopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",2);
                ARouterHelper.getInstance().build(this,"/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;
            case 8:
                bundle.putInt("ar",0);
                bundle.putString("id",peopleChangerItemChild.getRelationid());
                bundle.putInt("jumpType",3);
                ARouterHelper.getInstance().build(this,"/studentModule/main/ExchangeClsDomDetailAty",bundle,1);
                break;
            case 9:
                //考勤报告信息
                bundle.putSerializable("id",peopleChangerItemChild.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",bundle);
                break;
        }
    }

}
