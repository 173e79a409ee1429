/*
 * Shows a paged list of work records for a date range and type taken from the launching intent,
 * and lets each group fetch more of its rows on demand. initView reads the range and type and sets
 * up the scroll layout and the adapter. getData posts the first request, and the response is
 * flattened so each group is followed by its children in one list. Taps on a record row open its
 * detail screen. Taps on a look-more row request that group's next page and splice the results in
 * just above the tapped row.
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
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChanger;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.Model.WorkingData;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemData;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemDataChild;
import com.dalsarex.welvenia.UI.Main.adapter.PositionLookMoreAdp;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookMorePositionAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;


    private PositionLookMoreAdp mAdapter;

    /**
     * Page and size sent with the top-level request; nothing shown here changes them.
     */
    private int mPage = 1;
    /**
     * One flat list mixing group headers and their children, so list positions match adapter
     * positions.
     */
    private List<MultiItemEntity> mList;
    private View emptyView;
    private String start,end;
    private int type;
    private int mPageSize = 10;

    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("岗位工作");
        // The launching intent must carry a Bundle under "bundle"; without it getBundleExtra
        // returns null and these lines throw.
        start = getIntent().getBundleExtra("bundle").getString("startTime");
        end = getIntent().getBundleExtra("bundle").getString("endtime");
        type = getIntent().getBundleExtra("bundle").getInt("type");

        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        // mList is still unset at this point; the list is built and handed over through setNewData
        // once the first response arrives.
        mAdapter = new PositionLookMoreAdp(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(layoutManager);
        mReclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        initNetData();
    }

    private void initNetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start",start);
        map.put("page",mPage);
        map.put("size",mPageSize);
        // The request goes through ToolsUtil, which calls back with login, noLogin or onFailure;
        // only login changes the list here.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/app/som/people/post/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WorkingData sompeoplechanger = gson.fromJson(returnStr, WorkingData.class);
                // The same list instance is reused and cleared, so each response replaces what was
                // shown instead of appending to it.
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }
                if (StringUtils.isNotNull(sompeoplechanger)) {
                    List<WorkingItemData> Sompchangeritem = sompeoplechanger.getData();
                    for (WorkingItemData itemData : Sompchangeritem) {
                        // A group whose child list fails the isNotNull check is dropped entirely,
                        // header included, so no empty group headings appear.
                        if (StringUtils.isNotNull(itemData.getChild())) {
                            mList.add(itemData);
                            mList.addAll(itemData.getChild());
                        }
                    }
                    // Runs only when the parsed response is non-null; otherwise the cleared list
                    // is never pushed, so the adapter keeps its previous data.
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Sets only the drag and bounce feel; no refresh or load listener is registered in this
     * method.
     */
    private void initRefresh() {

        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);  //回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);  //是否启用下拉刷新功能
        mRefreshLayout.setEnableOverScrollBounce(true);  //是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.view_item:
                // A view_item tap must come from a WorkingItemDataChild row, or this cast throws
                // ClassCastException.
                WorkingItemDataChild child = (WorkingItemDataChild)mAdapter.getData().get(position);
                //查看详情部分
                if(child.getShow() ==1){
                    DetailsOfCourseReviewAty.startDetailAty(this,child.getId(),1);
                }
                break;
            case R.id.ll_look_more:
                LookMoreBean lookMoreBean = (LookMoreBean) mAdapter.getData().get(position);
                // Records the tapped row, which later becomes the row's new position after
                // children are inserted.
                newLookMorePos = position;
                loadMore(lookMoreBean,position);
                break;
        }
    }
    /**
     * Position of the look-more row after the most recent insert; it is used to remove that row
     * once its group runs out.
     */
    int newLookMorePos = 0;
    private void loadMore(LookMoreBean lookMoreBean, final int position) {
        SOMPeopleChangerItem item = lookMoreBean.getChangerItem();

        // The loading dialog stays up until one of the three callbacks dismisses it.
        showDialog();
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request pairs the intent's date range and type with the group's flag and the paging
        // values held in the bean, so each look-more row pages on its own.
        map.put("type",type);
        map.put("flag",item.getFlag());
        map.put("start",start);
        map.put("end",end);
        map.put("page",lookMoreBean.getPage());
        map.put("size",lookMoreBean.getPageSize());
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/app/som/people/attendance/date/type", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                // Only the first returned group is read; its children are taken as the next page
                // for the tapped group.
                SOMPeopleChanger sompeoplechanger = gson.fromJson(returnStr, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(sompeoplechanger.getData())) {
                    List<SOMPeopleChangerItem> sompchangeritemList = sompeoplechanger.getData();
                    if (StringUtils.isNotNull(sompchangeritemList)) {
                        SOMPeopleChangerItem peopleChangerItem = sompchangeritemList.get(0);
                        if (StringUtils.isNotNull(peopleChangerItem)) {
                            List<SOMPeopleChangerItemChild> childList = peopleChangerItem.getChild();
                            if (StringUtils.isNotNull(childList)) {
                                // Advances the bean's page counter only when rows arrive, so a
                                // failed or empty reply retries the same page.
                                lookMoreBean.mPage++;
                                mAdapter.addData(position, childList);
                                // Inserting at position pushes the look-more row down by the
                                // number of rows added. For example, with the row at 5 and 3
                                // children returned, the children fill 5 to 7 and the row moves to
                                // 8. With a page size of 10, row 8 is then removed.
                                newLookMorePos = position + childList.size();
                                // fewer items than a page means there is nothing more to load
                                if (childList.size() < lookMoreBean.mPageSize){
                                    mAdapter.remove(newLookMorePos);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                // A logged-out reply only closes the dialog; the list and page counter stay
                // unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                // On failure the server or network message is shown as a toast, and the row stays
                // so the user can tap again.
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
