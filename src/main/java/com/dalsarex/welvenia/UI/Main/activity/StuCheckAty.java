/*
 * Shows supervision-check results for a date range as a sectioned list: students when type is 1,
 * staff when it is 2. startSuperAndCheck packs begin, end and type into the intent. initView reads
 * them and prepares mList and the adapter, and getData calls requestNet, whose reply becomes
 * header, record and look-more rows appended to mList. Tapping a record opens its detail screen,
 * and tapping a look-more row calls requestMore, which inserts that section's next page in place.
 * mList, mCheckListAdp and mType are shared by all of these steps.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.CheckTitleEntity;
import com.dalsarex.welvenia.UI.Main.Model.JianDuData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemData;
import com.dalsarex.welvenia.UI.Main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia.UI.Main.Model.LookMoreBean;
import com.dalsarex.welvenia.UI.Main.adapter.CheckListAdp;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.NewTeacherReportedCcAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监督检查
 * 学生页、教职工页面
 */
public class StuCheckAty extends BaseRequActivity {
    /**
     * Start and end of the queried range, sent unchanged as the "begin" and "end" request fields.
     */
    private String mBegin;
    private String mEnd;
    /**
     * Page and size used by the first request only; later pages of each section are tracked by
     * that section's LookMoreBean.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Mixed rows in display order: CheckTitleEntity headers, JianDuItemDatalist records and
     * LookMoreBean rows.
     */
    private List<MultiItemEntity> mList;
    private CheckListAdp mCheckListAdp;
    private int mType;//1学生 2教职工
    private View emptyView;

    /**
     * Opens this screen; type 1 selects the student view and 2 the staff view, and the value ends
     * up in mType.
     */
    public static void startSuperAndCheck(Context context, String begin, String end, int type) {
        Intent intent = new Intent(context, StuCheckAty.class);
        intent.putExtra("begin", begin);
        intent.putExtra("end", end);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_stu_check;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this)
                .setTitle("监督检查");
        mBegin = getIntent().getStringExtra("begin");
        mEnd = getIntent().getStringExtra("end");
        // If the type extra is missing, this falls back to 1, the student view.
        mType = getIntent().getIntExtra("type", 1);
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // On first creation mList is null and gets a new list; if it already exists it is emptied,
        // so old rows are not shown again.
        if (StringUtils.isNotNull(mList)) {
            mList.clear();
        } else {
            mList = new ArrayList<>();
        }
        // initAdapter must have run before requestNet's reply calls setNewData on mCheckListAdp.
        initRefresh();
        initAdapter();
    }

    @Override
    public void getData() {
        requestNet();
    }

    public void requestNet() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", mBegin);
        map.put("end", mEnd);
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("type", mType);
        map.put("queryFlag", 3);
        // Sections are appended to mList without clearing it first, so each call adds its sections
        // after whatever rows the list already holds.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                JianDuItemData jianDuItemData = jianDuData.getData();
                // Each of the three lists becomes a section only if it is present. Type 2 labels
                // the sections staff, department and faculty; type 1 labels them student, class
                // and dormitory.
                if (StringUtils.isNotNull(jianDuItemData)) {
                    List<JianDuItemDatalist> stList = jianDuItemData.getStList();
                    List<JianDuItemDatalist> cdList = jianDuItemData.getCdList();
                    List<JianDuItemDatalist> dmList = jianDuItemData.getDmList();
                    if (mType == 2) {
                        //教职工
                        if (StringUtils.isNotNull(stList)) {
                            // Example: with getStTotal() of 25, this section gets a header reading
                            // "教职工 25人次", then the records returned, then a type 1 LookMoreBean
                            // because 25 is above 10.
                            CheckTitleEntity sTitle = new CheckTitleEntity();
                            sTitle.setTitle("教职工 " + jianDuItemData.getStTotal() + "人次");
                            sTitle.setLeft("考核指标");
                            sTitle.setMiddle("教职工");
                            sTitle.setRight("得分");
                            mList.add(sTitle);
                            mList.addAll(stList);
                            // The threshold 10 equals mPageSize, so a look-more row appears only
                            // when the total is larger than the first page. Types 1, 2 and 3 tie
                            // the row to the st, cd and dm lists that requestMore reads.
                            if (jianDuItemData.getStTotal() > 10) {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(1);
                                mList.add(moreBean);
                            }
                        }
                        //部门
                        if (StringUtils.isNotNull(cdList)) {
                            CheckTitleEntity cdTitle = new CheckTitleEntity();
                            cdTitle.setTitle("部门 " + jianDuItemData.getCdTotal() + "次");
                            cdTitle.setLeft("考核指标");
                            cdTitle.setMiddle("部门");
                            cdTitle.setRight("得分");
                            mList.add(cdTitle);
                            mList.addAll(cdList);
                            if (jianDuItemData.getCdTotal() > 10) {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(2);
                                mList.add(moreBean);
                            }
                        }
                        //院系
                        if (StringUtils.isNotNull(dmList)) {
                            CheckTitleEntity dmdTitle = new CheckTitleEntity();
                            dmdTitle.setTitle("院系 " + jianDuItemData.getDmTotal() + "次");
                            dmdTitle.setLeft("考核指标");
                            dmdTitle.setMiddle("院系");
                            dmdTitle.setRight("得分");
                            mList.add(dmdTitle);
                            mList.addAll(dmList);
                            if (jianDuItemData.getDmTotal() > 10) {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(3);
                                mList.add(moreBean);
                            }
                        }
                    } else if (mType == 1) {
                        //学生
                        if (StringUtils.isNotNull(stList)) {
                            CheckTitleEntity sTitle = new CheckTitleEntity();
                            sTitle.setTitle("学生 " + jianDuItemData.getStTotal() + "人次");
                            sTitle.setLeft("考核指标");
                            sTitle.setMiddle("学生");
                            sTitle.setRight("得分");
                            mList.add(sTitle);
                            mList.addAll(stList);
                            if (jianDuItemData.getStTotal() > 10) {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(1);
                                mList.add(moreBean);
                            }
                        }
                        //班级
                        if (StringUtils.isNotNull(cdList)) {
                            CheckTitleEntity cdTitle = new CheckTitleEntity();
                            cdTitle.setTitle("班级 " + jianDuItemData.getCdTotal() + "次");
                            cdTitle.setLeft("考核指标");
                            cdTitle.setMiddle("班级");
                            cdTitle.setRight("得分");
                            mList.add(cdTitle);
                            mList.addAll(cdList);
                            if (jianDuItemData.getCdTotal() > 10) {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(2);
                                mList.add(moreBean);
                            }
                        }
                        //宿舍
                        if (StringUtils.isNotNull(dmList)) {
                            CheckTitleEntity dmdTitle = new CheckTitleEntity();
                            dmdTitle.setTitle("宿舍 " + jianDuItemData.getDmTotal() + "次");
                            dmdTitle.setLeft("考核指标");
                            dmdTitle.setMiddle("宿舍");
                            dmdTitle.setRight("得分");
                            mList.add(dmdTitle);
                            mList.addAll(dmList);
                            if (jianDuItemData.getDmTotal() > 10) {
                                LookMoreBean moreBean = new LookMoreBean();
                                moreBean.setType(3);
                                mList.add(moreBean);
                            }
                        }
                    }
                    // If mType is neither 1 nor 2, nothing is added and the adapter is refreshed
                    // with mList unchanged.
                    mCheckListAdp.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void initAdapter() {
        mCheckListAdp = new CheckListAdp(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mCheckListAdp);
        mCheckListAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_check_content:
                        // The position indexes the adapter's whole row list, headers and look-more
                        // rows included. The cast relies on item_check_content belonging only to
                        // record rows; a click from another row type would throw
                        // ClassCastException.
                        JianDuItemDatalist itemBean = (JianDuItemDatalist) mCheckListAdp.getData().get(position);
                        // Staff records open NewTeacherReportedCcAty with a fixed type "1" plus
                        // the record's rid, cid and teacher id. Student records open
                        // ExamDetailAty, and getChildcheck() must hold an integer string there, or
                        // Integer.parseInt throws.
                        if (mType == 2) {
                            //查看教职工
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            bundle.putString("rid", itemBean.getRid());
                            bundle.putString("cid", itemBean.getCid());
                            bundle.putString("teacherid", itemBean.getTid());
                            NewIntentUtil.ParamtoNewActivity(mContext, NewTeacherReportedCcAty.class, bundle);
                        } else if (mType == 1){
                            //查看学生
                            ExamDetailAty.startDetail(StuCheckAty.this, itemBean.getCid(), "0", itemBean.getClassid(), itemBean.getRuleid(), Integer.parseInt(itemBean.getChildcheck()), itemBean.getSource(), 3);
                        }
                        break;
                    case R.id.ll_look_more:
                        LookMoreBean moreBean = (LookMoreBean) mCheckListAdp.getData().get(position);
                        // The row's position is passed along so the reply can insert the new
                        // records directly above this look-more row.
                        requestMore(moreBean,position);
                        break;

                }
            }


        });
    }


    /**
     * Loads the next page of one section. The request matches requestNet, except that page and
     * size come from the tapped LookMoreBean. Of the three lists in the reply, only the one
     * matching moreBean's type is used.
     */
    private void requestMore(LookMoreBean moreBean,int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("begin", mBegin);
        map.put("end", mEnd);
        map.put("page", moreBean.getPage());
        map.put("size", moreBean.getPageSize());
        map.put("type", mType);
        map.put("queryFlag", 3);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/moral/target/reports/supervisionCheck", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                JianDuData jianDuData = gson.fromJson(returnStr, JianDuData.class);
                JianDuItemData jianDuItemData = jianDuData.getData();
                if (StringUtils.isNotNull(jianDuItemData)) {
                    List<JianDuItemDatalist> stList = jianDuItemData.getStList();
                    List<JianDuItemDatalist> cdList = jianDuItemData.getCdList();
                    List<JianDuItemDatalist> dmList = jianDuItemData.getDmList();
                    if (moreBean.getType() == 1) {
                        //查看更多人员
                        if (StringUtils.isNotNull(stList)) {
                            // The page advances only when the list is present, so a failed reply
                            // or a missing list leaves the next tap asking for the same page
                            // again.
                            moreBean.mPage++;
                            // Inserting at position pushes the look-more row down by the number of
                            // new rows. Example: with look-more at 12 and 10 records returned, the
                            // records fill 12 to 21 and look-more moves to 22; with 7 records it
                            // lands at 19.
                            mCheckListAdp.addData(position,stList);
                            int newLookMorePos = position + stList.size();
                            //这里判断是否数据加载完了
                            if (stList.size() < 10) {
                                // Fewer than 10 records counts as the last page, so the look-more
                                // row at newLookMorePos is removed; exactly 10 keeps it for
                                // another tap.
                                mCheckListAdp.remove(newLookMorePos);
                            }
                        }
                    } else if (moreBean.getType() == 2) {
                        if (StringUtils.isNotNull(cdList)) {
                            moreBean.mPage++;
                            mCheckListAdp.addData(position,cdList);
                            int newLookMorePos = position + cdList.size();
                            //这里判断是否数据加载完了
                            if (cdList.size() < 10) {
                                mCheckListAdp.remove(newLookMorePos);
                            }
                        }
                    } else if (moreBean.getType() == 3) {
                        // Same handling as the two branches above, applied to the dm list and
                        // LookMoreBean type 3.
                        if (StringUtils.isNotNull(dmList)) {
                            moreBean.mPage++;
                            mCheckListAdp.addData(position,dmList);
                            int newLookMorePos = position + dmList.size();
                            if (dmList.size() < 10) {
                                mCheckListAdp.remove(newLookMorePos);
                            }
                        }
                    }

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Sets up over-scroll behaviour only. No refresh listener is set in this class, so pulling the
     * list bounces without reloading data.
     */
    private void initRefresh() {
        // The content moves half as far as the finger drags and springs back over 300
        // milliseconds.
        mRefreshLayout.setDragRate(0.5f);
        mRefreshLayout.setReboundDuration(300);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);
        // Pure scroll mode keeps the bounce without refresh header or footer actions.
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);//仿苹果回弹阻尼
        mRefreshLayout.setEnableNestedScroll(true);
    }

}
