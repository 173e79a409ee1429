/*
 * Shows a paged list of position work for a time range taken from the launching Intent's "bundle"
 * extra. The first request flattens each returned group into a header entry followed by its
 * children, and the adapter shows that flat list. A "look more" row, whose data must be a
 * LookMoreBean, fetches its group's next page and inserts those rows at its own index. It removes
 * itself once a short page shows the group has no more rows. Taps on a child row open the course
 * review details only when that row's show value is 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LookMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChanger;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItem;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemDataChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PositionLookMoreAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookMorePositionAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set on each look-more tap and, after a successful load, moved to the index the look-more row
     * has been pushed to.
     */
    int newLookMorePos = 0;   //记录点击查看更多的位置
    /**
     * Page and size used only by the first request; look-more requests use the counters kept in
     * each LookMoreBean.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mReclerview)
    RecyclerView mReclerview;

    private PositionLookMoreAdp mAdapter;


    /**
     * initAdapter hands the adapter the value this field holds at that moment; filled lists reach
     * the adapter through setNewData.
     */
    private List<MultiItemEntity> mList;

    private String start;
    private String end;
    private View emptyView;

    /**
     * Read from the launch bundle and sent only with look-more requests.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_people_change;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("岗位工作");
        // All three values come from the same "bundle" extra, and the end time is stored under the
        // key "endtime".
        start = getIntent().getBundleExtra("bundle").getString("startTime");
        end = getIntent().getBundleExtra("bundle").getString("endtime");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        initRefresh();

        initAdapter();

    }

    private void initAdapter() {
        mAdapter = new PositionLookMoreAdp(mList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(manager);
        mReclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        initNetData();
    }

    /**
     * Sends the start time with the page counters; the end time read in initView is not part of
     * this request.
     */
    private void initNetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("page", mPage);
        map.put("size", mPageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_POST_DATE, map, new IsLoginCallback() {

            @Override
            public void onFailure(final String err) {

            }

            @Override
            public void login(String str) {
                // Each response replaces the whole list: it is created on first use and cleared
                // afterwards, so repeating the request does not add a second copy of the rows.
                WorkingData workingData = gson.fromJson(str, WorkingData.class);
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }

                if (StringUtils.isNotNull(workingData)) {

                    List<WorkingItemData> items = workingData.getData();
                    // Groups whose child list fails StringUtils.isNotNull are dropped along with
                    // their header. Example: a group A with children A1 and A2 and a group B
                    // rejected by that check give the list [A, A1, A2].
                    for (WorkingItemData time : items) {
                        if (StringUtils.isNotNull(time.getChild())) {
                            mList.add(time);
                            mList.addAll(time.getChild());
                        }
                    }
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Pure scroll mode and over-scroll bounce and drag make the layout an elastic scroll
     * container; no refresh listener is registered in this class, so pulling only gives the
     * elastic effect.
     */
    private void initRefresh() {
        //基本属性
        mRefreshLayout.setDragRate(0.5f);               //拖动速率
        mRefreshLayout.setReboundDuration(300);         //回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);            //是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);              //是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The item at the tapped position must be a LookMoreBean, otherwise the cast throws
        // ClassCastException.
        if (id == R.id.ll_look_more) {
            LookMoreBean bean = (LookMoreBean) mAdapter.getData().get(position);
            newLookMorePos = position;
            loadMore(bean, position);
        } else if (id == R.id.view_item) {
            WorkingItemDataChild dataChild = (WorkingItemDataChild) mAdapter.getData().get(position);
            // Rows with any other show value ignore the tap.
            if (dataChild.getShow() == 1) {
                DetailsOfCourseReviewAty.startDetailAty(this, dataChild.getId(), 1);
            }
        }
    }


    private void loadMore(final LookMoreBean lookMoreBean, final int position) {
        final SOMPeopleChangerItem changerItem = lookMoreBean.getChangerItem();
        showDialog();
        showDialog();

        // Paging values come from the bean, so each group keeps its own page counter; the flag
        // comes from the group item the bean holds.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("flag", changerItem.getFlag());
        map.put("start", start);
        map.put("end", end);
        map.put("page", lookMoreBean.getPage());
        map.put("size", lookMoreBean.getPageSize());

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOM_ATTENDANCE_LOOK_MORE, map, new IsLoginCallback() {

            @Override
            public void onFailure(final String err) {
                // The bean's page counter is left as it was, so the next tap asks for the same
                // page again.
                LookMorePositionAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }

            @Override
            public void login(String str) {
                // The dialog is dismissed on the UI thread before parsing, so it closes even when
                // the response carries no rows.
                LookMorePositionAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                SOMPeopleChanger changer = gson.fromJson(str, SOMPeopleChanger.class);
                if (StringUtils.isNotNull(changer.getData())) {
                    List<SOMPeopleChangerItem> dataList = changer.getData();
                    if (StringUtils.isNotNull(dataList)) {
                        // Only the first group in the response is used; its children are added
                        // under the tapped row's group.
                        SOMPeopleChangerItem item = dataList.get(0);
                        if (StringUtils.isNotNull(item)) {
                            List<SOMPeopleChangerItemChild> child = item.getChild();
                            if (StringUtils.isNotNull(child)) {
                                lookMoreBean.mPage++;
                                // The children are inserted starting at position, so they land
                                // directly before the tapped row. newLookMorePos is
                                // then computed from the original position. For example, tapping
                                // position 5 and receiving 3 rows inserts at 5 and sets
                                // newLookMorePos to 8.
                                mAdapter.addData(position, child);
                                newLookMorePos = position + child.size();
                                // A page shorter than the bean's page size means the group has no
                                // more rows, so the look-more row, now at newLookMorePos, is
                                // removed. Example: page size 10 and 4 rows returned for a tap at
                                // position 2 move the row to 6 and remove it; 10 rows would leave
                                // it for another tap.
                                if (child.size() < lookMoreBean.mPageSize) {
                                    mAdapter.remove(newLookMorePos);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                // No rows come back here, so only the dialog is closed and the bean's page stays
                // unchanged.
                LookMorePositionAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });

    }


}
