/*
 * Shows supervision-check results for a time range as one sectioned list. Callers open it with
 * startSuperAndCheck, passing begin, end and a type (1 student, 2 staff), and initView reads these
 * before preparing mList, the refresh layout and the adapter. requestNet posts the range and fills
 * mList from the reply's three sublists: for each one present it adds a header entity, its rows
 * and, when the section total exceeds 10, a LookMoreBean footer. Tapping a row opens a detail
 * screen chosen by type. Tapping a footer calls requestMore, which inserts that section's next
 * page above the footer and removes the footer once a page returns fewer than 10 rows.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.main.Model.CheckTitleEntity;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.JianDuItemDatalist;
import com.dalsarex.welvenia_student.mvp.main.Model.LookMoreBean;
import com.dalsarex.welvenia_student.mvp.main.adapter.CheckListAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生的 监督检查
 */
@Route(path = "/studentModule/main/StuCheckAty",name  = "监督检查")
public class StuCheckAty extends BaseRequActivity {

    @BindView(R.id.mReclerview)
    RecyclerView mReclerview;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * requestNet sends mPage and mPageSize, and neither changes in this class, so the main request
     * always asks for page 1 with 10 rows. This matches the "> 10" checks that decide whether a
     * section gets a footer.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    private String mBegin;
    private String mEnd;
    private CheckListAdp mCheckListAdp;

    /**
     * Mixed list of CheckTitleEntity headers, JianDuItemDatalist rows and LookMoreBean footers in
     * display order; the adapter is built with it.
     */
    private List<MultiItemEntity> mList;
    private View emptyView;
    /**
     * 1  学生 2 教职工
     */
    private int mType;//1 学生

    /**
     * @param begin 开始时间
     * @param end   结束时间
     * @param type  1：学生 2：教职工
     */
    public static void startSuperAndCheck(Context context, String begin, String end, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("begin", begin);
        bundle.putString("end", end);
        bundle.putInt("type", type);
        // Opens this screen through the route in its @Route annotation, putting begin, end and
        // type under the keys initView reads.
        ARouterHelper.getInstance().build("/studentModule/main/StuCheckAty", bundle);
    }


    @Override
    public int setContentView() {
        return R.layout.activity_stu_check;
    }



    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("监督检查");

        mBegin = getIntent().getStringExtra("begin");
        mEnd = getIntent().getStringExtra("end");
        mType = getIntent().getIntExtra("type", 1);
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);


        // mList must exist before initAdapter runs, because the adapter is constructed with it.
        if (StringUtils.isNotNull(mList)) {
            mList.clear();
        } else {
            mList = new ArrayList<MultiItemEntity>();
        }

        initRefresh();
        initAdapter();

    }

    @Override
    public void getData() {
        requestNet();
    }


    public void requestNet() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("begin", mBegin);
        params.put("end", mEnd);
        params.put("page", mPage);
        params.put("size", mPageSize);
        params.put("type", mType);

        // requestMore sends the same queryFlag, so footer pages come from the same query as the
        // first page.
        params.put("queryFlag", 3);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_JIANDUJIANCHA, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                JianDuData data = gson.fromJson(response, JianDuData.class);

                JianDuItemData itemData = data.getData();

                // With no data object nothing is added and the adapter is not refreshed, so the
                // list keeps its previous contents.
                if (StringUtils.isNotNull(itemData)) {

                    List<JianDuItemDatalist> stList = itemData.getStList();
                    List<JianDuItemDatalist> cdList = itemData.getCdList();
                    List<JianDuItemDatalist> dmList = itemData.getDmList();

                    // Both branches build the same three sections and differ only in labels. For
                    // staff they are staff, department and department with a faculty column; for
                    // students they are student, class and dormitory.
                    if (mType == 2){//教职工

                        if (StringUtils.isNotNull(stList)) {
                            CheckTitleEntity entityS = new CheckTitleEntity();
                            entityS.setTitle("教职工 " + itemData.getStTotal()+"人次");
                            entityS.setLeft("考核指标");
                            entityS.setMiddle("教职工");
                            entityS.setRight("得分");
                            mList.add(entityS);
                            mList.addAll(stList);
                            // Example: a total of 25 gives a header, the first page of rows and a
                            // footer of type 1; a total of exactly 10 gives no footer. The footer
                            // type tells requestMore which sublist to read: 1 is stList, 2 cdList,
                            // 3 dmList.
                            if (itemData.getStTotal() > 10) {
                                LookMoreBean bean = new LookMoreBean();
                                bean.setType(1);
                                mList.add(bean);
                            }
                        }

                        if (StringUtils.isNotNull(cdList)) {
                            CheckTitleEntity entityC = new CheckTitleEntity();
                            entityC.setTitle("部门 " + itemData.getCdTotal()+"次");
                            entityC.setLeft("考核指标");
                            entityC.setMiddle("部门");
                            entityC.setRight("得分");
                            mList.add(entityC);
                            mList.addAll(cdList);
                            if (itemData.getCdTotal() > 10) {
                                LookMoreBean bean = new LookMoreBean();
                                bean.setType(2);
                                mList.add(bean);
                            }
                        }

                        if (StringUtils.isNotNull(dmList)) {
                            CheckTitleEntity entityD = new CheckTitleEntity();
                            entityD.setTitle("部门 " + itemData.getDmTotal()+"次");
                            entityD.setLeft("考核指标");
                            entityD.setMiddle("院系");
                            entityD.setRight("得分");

                            mList.add(entityD);
                            mList.addAll(dmList);

                            if (itemData.getDmTotal() > 10) {
                                LookMoreBean bean = new LookMoreBean();
                                bean.setType(3);
                                mList.add(bean);
                            }
                        }

                    } else if (mType == 1){//学生

                        if (StringUtils.isNotNull(stList)) {
                            CheckTitleEntity entityS = new CheckTitleEntity();
                            entityS.setTitle("学生 " + itemData.getStTotal()+"人次");
                            entityS.setLeft("考核指标");
                            entityS.setMiddle("学生");
                            entityS.setRight("得分");
                            mList.add(entityS);
                            mList.addAll(stList);
                            if (itemData.getStTotal() > 10) {
                                LookMoreBean bean = new LookMoreBean();
                                bean.setType(1);
                                mList.add(bean);
                            }

                        }

                        if (StringUtils.isNotNull(cdList)) {
                            CheckTitleEntity entityC = new CheckTitleEntity();
                            entityC.setTitle("班级 " + itemData.getCdTotal()+"次");
                            entityC.setLeft("考核指标");
                            entityC.setMiddle("班级");
                            entityC.setRight("得分");
                            mList.add(entityC);
                            mList.addAll(cdList);
                            if (itemData.getCdTotal() > 10) {
                                LookMoreBean bean = new LookMoreBean();
                                bean.setType(2);
                                mList.add(bean);
                            }
                        }

                        if (StringUtils.isNotNull(dmList)) {
                            CheckTitleEntity entityD = new CheckTitleEntity();
                            entityD.setTitle("宿舍 " + itemData.getDmTotal()+"次");
                            entityD.setLeft("考核指标");
                            entityD.setMiddle("宿舍");
                            entityD.setRight("得分");
                            mList.add(entityD);
                            mList.addAll(dmList);
                            if (itemData.getDmTotal() > 10) {
                                LookMoreBean bean = new LookMoreBean();
                                bean.setType(3);
                                mList.add(bean);
                            }
                        }
                    }



                    // Called once, after every section has been appended, so the adapter shows the
                    // whole list in one update.
                    mCheckListAdp.setNewData(mList);
                }

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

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

                int viewId = view.getId();
                if (viewId == R.id.item_check_content) {
                    // The item at the tapped position is cast to a row, so this child id is
                    // expected only on row items.
                    JianDuItemDatalist bean = (JianDuItemDatalist) mCheckListAdp.getData().get(position);
                    //去详情

                    if (mType == 2){//教职工


                        // Staff rows open the staff report screen with type "1" and the row's rid,
                        // cid and tid, the last sent as "teacherid".
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putString("rid", bean.getRid());
                        bundle.putString("cid", bean.getCid());
                        bundle.putString("teacherid", bean.getTid());
                        ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", bundle);


                    } else if (mType == 1){//学生

                        // getChildcheck must hold a decimal integer string, since Integer.parseInt
                        // throws NumberFormatException otherwise.
                        ExamDetailAty.startDetail(StuCheckAty.this, bean.getCid(),
                                "0", bean.getClassid(), bean.getRuleid(),
                                Integer.parseInt(bean.getChildcheck()), bean.getSource(), 3);

                    }

                } else if (viewId == R.id.ll_look_more) {
                    //查看更多
                    LookMoreBean bean = (LookMoreBean) mCheckListAdp.getData().get(position);
                    // The footer's own position becomes the insertion index for the new rows.
                    requestMore(bean, position);
                }
            }
        });
    }


    /**
     * 请求更多数据
     */

    private void requestMore(final LookMoreBean bean, final int index) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("begin", mBegin);
        params.put("end", mEnd);
        params.put("page", bean.getPage());
        params.put("size", bean.getPageSize());
        params.put("type", mType);

        params.put("queryFlag", 3);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_CHECK_LOOK_MORE, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                JianDuData data = gson.fromJson(response, JianDuData.class);

                JianDuItemData itemData = data.getData();

                if (StringUtils.isNotNull(itemData)) {

                    List<JianDuItemDatalist> stList = itemData.getStList();
                    List<JianDuItemDatalist> cdList = itemData.getCdList();
                    List<JianDuItemDatalist> dmList = itemData.getDmList();

                    // Only the sublist matching the footer's type is used; any other sublists in
                    // the reply are ignored.
                    if (bean.getType() == 1) {
                        if (StringUtils.isNotNull(stList)) {
                            // The page advances only when rows were accepted, so an empty reply or
                            // a failure leaves the footer asking for the same page next time.
                            bean.mPage++;
                            mCheckListAdp.addData(index, stList);
                            int removeIndex = index + stList.size();
                            // A page with fewer than 10 rows counts as the last one for that
                            // section.
                            if (stList.size() < 10) {
                                mCheckListAdp.remove(removeIndex);
                            }
                        }
                    } else if (bean.getType() == 2) {
                        if (StringUtils.isNotNull(cdList)) {
                            bean.mPage++;
                            mCheckListAdp.addData(index, cdList);
                            int removeIndex = index + cdList.size();
                            if (cdList.size() < 10) {
                                mCheckListAdp.remove(removeIndex);
                            }
                        }
                    } else if (bean.getType() == 3) {
                        if (StringUtils.isNotNull(dmList)) {
                            bean.mPage++;
                            mCheckListAdp.addData(index, dmList);
                            int removeIndex = index + dmList.size();
                            if (dmList.size() < 10) {
                                mCheckListAdp.remove(removeIndex);
                            }
                        }
                    }

                }

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });


    }


    /**
     * No refresh or load-more listener is set in this class, so pulling only produces the elastic
     * bounce set up here. Data comes from requestNet and from footer taps.
     */
    private void initRefresh() {
        //初始化refreshlayout
        mRefreshLayout.setDragRate(0.5f);
        mRefreshLayout.setReboundDuration(300);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableNestedScroll(true);//开启nestedScroll嵌套滚动
    }


}
