/*
 * Shows position work entries for a start time as group headers, each followed by its child rows,
 * and lets a "look more" row page further children into its group in place. initView reads the
 * start time, end time and type from the intent's "bundle" extra and sets up the list. getData
 * then posts the start time with page 1 and size 10, flattens the response into mList and gives it
 * to the adapter. Clicking a child row opens a detail screen when that row allows it. Clicking a
 * "look more" row calls loadMore, which posts that row's own page counter and inserts the returned
 * rows just above it.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingData;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemDataChild;
import com.dalsarex.welvenia_student.mvp.main.adapter.PositionLookMoreAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookMorePositionAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.mReclerview)
    RecyclerView mReclerview;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private PositionLookMoreAdp mAdapter;   //岗位加载更多适配器
    /**
     * Flat list the adapter shows, with each WorkingItemData header followed directly by its
     * children, so click positions index into this mixed list; it stays null until the first
     * successful response.
     */
    private List<MultiItemEntity> mList;
    /**
     * Sent only with loadMore requests; Bundle.getInt gives 0 if the "type" key is absent.
     */
    private int type ;
    /**
     * Only loadMore sends the end time; the first-page request sends the start time alone.
     */
    private String end;   //结束时间
    private String start;  //开始时间
    /**
     * Page and size of the first request only; neither changes in this class, so getData always
     * asks for page 1 with 10 rows.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private View emptyView;

    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("岗位工作");
        // The launching intent must carry a "bundle" extra with startTime, endtime and type,
        // because getBundleExtra returns null when it is absent and these reads would then fail.
        start = getIntent().getBundleExtra("bundle").getString("startTime");
        end = getIntent().getBundleExtra("bundle").getString("endtime");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        initRefresh();
        initAdapter();
    }

    private void initAdapter(){
        // mList is still null here; the adapter receives its real data later through setNewData.
        mAdapter = new PositionLookMoreAdp(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(manager);
        mReclerview.setAdapter(mAdapter);
        // Only child-view clicks reach onItemChildClick; the adapter decides which child views
        // send them.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        initNetData();
    }

    private void initNetData(){
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_POST_DATE, map, new IsLoginCallback() {

            @Override
            public void login(String response) {
                WorkingData workingData = gson.fromJson(response,WorkingData.class);
                // An existing list is cleared rather than replaced, so the same instance goes to
                // setNewData on every reload.
                if(mList == null){
                    mList = new ArrayList<MultiItemEntity>();
                }else{
                    mList.clear();
                }
                if(StringUtils.isNotNull(workingData)){
                    List<WorkingItemData> mWorkingItemDataList = workingData.getData();
                    // A group whose child list fails StringUtils.isNotNull is skipped with its
                    // header, so no header appears without rows; groups A with children a1 and a2
                    // and B with null children give [A, a1, a2].
                    for (WorkingItemData workingItemData:mWorkingItemDataList) {
                        List<WorkingItemDataChild> childList = workingItemData.getChild();
                        if(StringUtils.isNotNull(childList)){
                            mList.add(workingItemData);
                            mList.addAll(childList);
                        }
                    }
                    // Only a response that passes the null check refreshes the adapter.
                    mAdapter.setNewData(mList);
                }
            }

            // Neither the not-logged-in path nor the failure path touches the list, so the rows
            // already shown stay.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Over-scroll feel: content follows the finger at half the drag distance and springs back in
     * 300 ms. With pure scroll mode on and no refresh listener set here, pulling only bounces the
     * list.
     */
    private void initRefresh(){
        mRefreshLayout.setDragRate(0.5f);
        mRefreshLayout.setReboundDuration(300);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableNestedScroll(true);
    }

    /**
     * Position of the current "look more" row: set to the clicked position, then moved past any
     * rows inserted when a page arrives.
     */
    int newLookMorePos = 0;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
       int viewId = view.getId();
       // Positions index the flat adapter list, so the casts rely on ll_look_more coming only from
       // LookMoreBean rows and view_item only from WorkingItemDataChild rows.
       if(viewId == R.id.ll_look_more){
           LookMoreBean bean = (LookMoreBean) mAdapter.getData().get(position);
           this.newLookMorePos = position;
           loadMore(bean, position);
       }else if(viewId == R.id.view_item){
           WorkingItemDataChild child = (WorkingItemDataChild) mAdapter.getData().get(position);
           // The detail screen receives the child's id and a fixed mode of 1.
           if(child.getShow() == 1)   //有权限才能查看
               DetailsOfCourseReviewAty.startDetailAty(LookMorePositionAty.this, child.getId(),1);
       }
    }

    /**
     * Fetches the next page for one group and inserts it above that group's "look more" row. The
     * request carries the group's flag, the activity's type and time range, and the page and size
     * stored on the bean, so each group pages on its own.
     */
    private void loadMore(final LookMoreBean lookMoreBean, final int position){
        SOMPeopleChangerItem objectItem = lookMoreBean.getChangerItem();
        showDialog();
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type",type );
        map.put("flag",objectItem.getFlag() );
        map.put("start",start );
        map.put("end", end);
        map.put("page",lookMoreBean.getPage() );
        map.put("size",lookMoreBean.getPageSize() );
        ToolsUtil.needLogicIsLoginForPost(LookMorePositionAty.this, HttpUrlUtil.SOM_ATTENDANCE_LOOK_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // Only the dialog dismissal runs in this Runnable; the parsing and adapter changes
                // below run directly in the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                SOMPeopleChanger somPeopleChanger = gson.fromJson(response, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(somPeopleChanger.getData())) {
                    List<SOMPeopleChangerItem> mSOMPeopleList = somPeopleChanger.getData();
                    if (StringUtils.isNotNull(mSOMPeopleList)) {
                        // Only the first item of the response is used, and its children become the
                        // new rows for this group.
                        SOMPeopleChangerItem mSOMPeopleChanger = mSOMPeopleList.get(0);
                        if (StringUtils.isNotNull(mSOMPeopleChanger)) {
                            List<SOMPeopleChangerItemChild> mSOMPeopleChangerChilds = mSOMPeopleChanger.getChild();
                            if (StringUtils.isNotNull(mSOMPeopleChangerChilds)) {
                                // The bean's page advances only when the child list passes the
                                // check, so a page with no rows is asked for again on the next
                                // click.
                                lookMoreBean.mPage++;
                                // The new children go in at position, directly before "look
                                // more". For example, with the "look more" row at 6 and 10 new
                                // children, they take positions 6 to 15.
                                mAdapter.addData(position, mSOMPeopleChangerChilds);
                                // The insert pushed the "look more" row down, so in that example
                                // it is now at 6 + 10 = 16.
                                LookMorePositionAty.this.newLookMorePos = position + mSOMPeopleChangerChilds.size();
                                // A short page means the group has no more rows, so the "look
                                // more" row is removed. For example, 4 children inserted at 6 move
                                // it to 10, and index 10 is removed; a full page of exactly
                                // mPageSize keeps it.
                                if (mSOMPeopleChangerChilds.size() < lookMoreBean.mPageSize) {
                                    mAdapter.remove(LookMorePositionAty.this.newLookMorePos);
                                }
                            }
                        }

                    }
                }
            }

            // Both noLogin and onFailure only close the dialog and leave the bean's page and the
            // list as they were, so a later click retries the same page.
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
