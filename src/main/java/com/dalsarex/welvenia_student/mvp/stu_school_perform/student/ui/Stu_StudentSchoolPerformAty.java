/*
 * Shows a student's school performance: a header with name, avatar, score and day counts, and a
 * paged list of records grouped by year. Every load goes through the presenter's getPerformance
 * with one shared request bean whose page field mirrors mPage; pull-to-refresh restarts at page 1,
 * load-more advances it, and the filter screen hands back a replacement bean. Results arrive in
 * getPerformanceCallBack, which refreshes the header, stamps each record with the response's user
 * type, sid and tid, merges records by year into mRealData, and rebuilds mData for the adapter.
 * Tapping a record opens a detail screen chosen by user type; ask buttons open a dialog whose
 * confirm calls submitApply, and a successful apply reloads page 1.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog.Stu_SchoolPerformDescDialog;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog.Stu_SpAskChildDialog;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog.Stu_SpAskHeadmasterDialog;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IStudentSchoolPerformContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter.Stu_StudentSchoolPerformAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RequestSchoolPerFormBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SchoolPerFormBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SchoolPerFormDetailsBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_SpDetailsInnerBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter.Stu_StudentSchoolPerformPresenter;
import com.ruffian.library.widget.RImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 在校表现
 */
@Route(path = "/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", name = "在校表现")
public class Stu_StudentSchoolPerformAty extends BaseActivity<Stu_IStudentSchoolPerformContract.Presenter> implements Stu_IStudentSchoolPerformContract.View, View.OnClickListener {

    protected ImageView ivBack;
    protected LinearLayout llBack;
    protected TextView tvTitle;
    protected ImageView ivWenhao;
    protected ImageView ivLoudu;
    protected LinearLayout llLoudu;
    protected RImageView ivHead;
    protected TextView tvName;
    protected TextView tvYyDay;
    protected TextView tvSpScore;
    protected TextView tvSy;
    protected TextView tvYl;
    protected TextView tvGj;
    protected RecyclerView rv;
    protected SmartRefreshLayout refreshLayout;
    protected TextView tvTip;
    protected FrameLayout flNoData;

    private Stu_StudentSchoolPerformAdapter mAdapter;
    /**
     * Single request object reused for every load; the filter screen replaces it, so page, size,
     * sid and filter fields must all be kept on it rather than rebuilt per request.
     */
    private Stu_RequestSchoolPerFormBean mRequestBean = new Stu_RequestSchoolPerFormBean();
    /**
     * Flat list handed to the adapter; it is cleared and refilled from mRealData after each
     * non-empty response rather than appended to.
     */
    private List<Stu_SchoolPerFormDetailsBean> mData = new ArrayList<>();
    /**
     * Year to accumulated records; insertion order decides the year order on screen, and putting
     * an existing year again keeps its original position.
     */
    private LinkedHashMap<String, List<Stu_SpDetailsInnerBean>> mRealData = new LinkedHashMap<>();
    /**
     * One-based page counter; it must stay in step with the page string on mRequestBean because
     * the callback reads it to decide between replacing and merging.
     */
    private int mPage = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int mSize = 10;
    private String mSid;
    private String mSname = "";
    private String mRelationname = "";
    /**
     * Filled from each response in setUi and read by the item tap handler; before the first
     * response it is empty, so no tap matches any routing branch.
     */
    private String mUsertype = "";


    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_student_school_perform;
    }

    @Override
    protected Stu_IStudentSchoolPerformContract.Presenter setPresenter() {
        return new Stu_StudentSchoolPerformPresenter();
    }

    @Override
    protected void initView() {
        // initId must run first, since initEvent and initAdapter dereference the views it looks
        // up.
        initId();
        initEvent();
        initAdapter();

        // The student id arrives from the launching intent under "sid" and is carried on the
        // request bean for all later loads.
        mSid = getIntent().getStringExtra("sid");

        //进入页面加载
        mPage = 1;
        mRequestBean.setPage(String.valueOf(mPage));
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setSid(mSid);
        mPresenter.getPerformance(true, mRequestBean);
    }

    private void initId() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
        ivLoudu = (ImageView) findViewById(R.id.iv_loudu);
        llLoudu = (LinearLayout) findViewById(R.id.ll_loudu);
        ivHead = (RImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvYyDay = (TextView) findViewById(R.id.tv_yy_day);
        tvSpScore = (TextView) findViewById(R.id.tv_sp_score);
        tvSy = (TextView) findViewById(R.id.tv_sy);
        tvYl = (TextView) findViewById(R.id.tv_yl);
        tvGj = (TextView) findViewById(R.id.tv_gj);
        rv = (RecyclerView) findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        flNoData = (FrameLayout) findViewById(R.id.fl_no_data);
    }

    private void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the callback clears mData and mRealData instead of
                // merging.
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getPerformance(true, mRequestBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so the callback sees the new page
                // number and takes the merge branch.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getPerformance(false, mRequestBean);
            }
        });
        ivBack.setOnClickListener(this);
        llBack.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);
        llLoudu.setOnClickListener(this);
        ivLoudu.setOnClickListener(this);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Stu_StudentSchoolPerformAdapter(R.layout.stu_item_student_school_perform, new Stu_StudentSchoolPerformAdapter.OnChildtItemListener() {
            @Override
            public void setOnItemListener(int i, Stu_SpDetailsInnerBean stu_spDetailsInnerBean) {
                // Routing depends on the user type from the latest response: "1" and "2" always
                // open the quantitative screen with the record's rid under "idNo", "21" branches
                // further on htype, and any other type does nothing.
                if ("1".equals(mUsertype)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idNo", stu_spDetailsInnerBean.getRid());
                    NewIntentUtil.ParamtoNewActivity(Stu_StudentSchoolPerformAty.this, StudentsOfQuantitativeAty.class, bundle);
                } else if ("21".equals(mUsertype)) {
                    String htype = stu_spDetailsInnerBean.getHtype();
                    // For user type "21", htype "1" and any htype other than "2" both open the
                    // quantitative screen; only htype "2" goes to the communication detail screen.
                    if ("1".equals(htype)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("idNo", stu_spDetailsInnerBean.getRid());
                        NewIntentUtil.ParamtoNewActivity(Stu_StudentSchoolPerformAty.this, StudentsOfQuantitativeAty.class, bundle);
                    } else if ("2".equals(htype)) {
                        String astate = stu_spDetailsInnerBean.getAstate();
                        // Only these four astate values open the detail screen; any other astate
                        // with htype "2" makes the tap do nothing.
                        if ("1".equals(astate) || "2".equals(astate)
                                || "6".equals(astate) || "7".equals(astate)) {
                            Intent intent = new Intent(getActivity(), Stu_StudentDeductionRecordDetailsAty.class);
                            intent.putExtra("rid", stu_spDetailsInnerBean.getRid());
                            intent.putExtra("title", "沟通详情");
                            intent.putExtra("aid", "");
                            // The detail screen receives "1" only when astate is "1"; astate "2",
                            // "6" or "7" all map to "0".
                            if ("1".equals(astate)) {
                                intent.putExtra("astate", "1");
                            } else {
                                intent.putExtra("astate", "0");
                            }
                            intent.putExtra("usertype", mUsertype);
                            startActivity(intent);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("idNo", stu_spDetailsInnerBean.getRid());
                        NewIntentUtil.ParamtoNewActivity(Stu_StudentSchoolPerformAty.this, StudentsOfQuantitativeAty.class, bundle);
                    }
                } else if ("2".equals(mUsertype)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idNo", stu_spDetailsInnerBean.getRid());
                    NewIntentUtil.ParamtoNewActivity(Stu_StudentSchoolPerformAty.this, StudentsOfQuantitativeAty.class, bundle);
                }
            }
        }, new Stu_StudentSchoolPerformAdapter.OnChildAskListener() {
            @Override
            public void setOnAskListener(int i, int askType, Stu_SpDetailsInnerBean stu_spDetailsInnerBean) {
                // rid, sid and tid are copied into locals so the dialog callbacks can capture
                // them; sid and tid were stamped onto each record by getPerformanceCallBack from
                // the response.
                if (null != stu_spDetailsInnerBean) {
                    String rid = stu_spDetailsInnerBean.getRid();
                    String sid = stu_spDetailsInnerBean.getSid();
                    String tid = stu_spDetailsInnerBean.getTid();

                    // askType 1 opens the dialog labelled with mRelationname and submits to sid
                    // with flag "0"; any other askType opens the dialog labelled with mSname and
                    // submits to tid with flag "1".
                    if (1 == askType) {
                        new Stu_SpAskChildDialog.Builder(Stu_StudentSchoolPerformAty.this)
                                .setRelationname(mRelationname)
                                .setListener(new Stu_SpAskChildDialog.OnClickListener() {
                                    @Override
                                    public void onSureListener(BaseDialog baseDialog, String mark) {
                                        // The dialog is dismissed only after the apply request has
                                        // been started; a successful reply is handled in
                                        // submitApplyCallBack.
                                        mPresenter.submitApply(rid, mark, sid, "0");
                                        baseDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancelListener(BaseDialog dialog) {

                                    }
                                }).show();
                    } else {
                        new Stu_SpAskHeadmasterDialog.Builder(Stu_StudentSchoolPerformAty.this)
                                .setName(mSname)
                                .setListener(new Stu_SpAskHeadmasterDialog.OnClickListener() {
                                    @Override
                                    public void onSureListener(BaseDialog baseDialog, String mark) {
                                        mPresenter.submitApply(rid, mark, tid, "1");
                                        baseDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancelListener(BaseDialog dialog) {

                                    }
                                }).show();
                    }
                }

            }
        });
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon and the row around it both close the screen.
        if (id == R.id.iv_back || id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_wenhao) {
            //显示说明
            new Stu_SchoolPerformDescDialog.Builder(this).show();
        } else if (id == R.id.iv_loudu || id == R.id.ll_loudu) {
            // The filter screen receives the current request bean and is expected to return the
            // edited one under "return_bean" for request code 10001.
            Intent intent = new Intent(this, Stu_StudentSchoolScreenAty.class);
            intent.putExtra("request_bean", mRequestBean);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked, so any returned intent carrying
        // "return_bean" replaces the current request.
        if (requestCode == 10001 && null != data) {
            mRequestBean = (Stu_RequestSchoolPerFormBean) data.getExtras().get("return_bean");
            if (mRequestBean != null) {
                // The page is taken from the returned bean, so it must hold a numeric string;
                // Integer.valueOf throws on anything else, including null.
                mPage = Integer.valueOf(mRequestBean.getPage());

                //重新加载页面, 判断是否有搜索条件, 修改搜索图标
                String targetname = mRequestBean.getTargetname();
                String startdate = mRequestBean.getStartdate();
                String enddate = mRequestBean.getEnddate();
                String month = mRequestBean.getMonth();
                String honortype = mRequestBean.getHonortype();
                String scoretype = mRequestBean.getScoretype();

                // Picks the icon: with no target name, honor type or score type, the white icon
                // shows when start, end and month are all empty, or only one date is set without a
                // month; both dates set without a month, or a month set without either date, shows
                // the filtered icon.
                if (TextUtils.isEmpty(targetname) && TextUtils.isEmpty(honortype) && TextUtils.isEmpty(scoretype)
                        && ((TextUtils.isEmpty(startdate) || TextUtils.isEmpty(enddate))
                        || !TextUtils.isEmpty(month)) && (!TextUtils.isEmpty(startdate)
                        || !TextUtils.isEmpty(enddate) || TextUtils.isEmpty(month))) {
                    //修改为白色搜索图标
                    ivLoudu.setImageResource(R.mipmap.stu_white_loudou);
                } else {
                    //修改为有筛选条件时的搜索图标
                    ivLoudu.setImageResource(R.mipmap.iv_loudu_hd);
                }
                // Reloads with the returned bean; the callback replaces or merges according to the
                // page it carried.
                mPresenter.getPerformance(true, mRequestBean);
            }

        }
    }

    @Override
    public void getPerformanceCallBack(Stu_SchoolPerFormBean bean) {
        // Both spinners are stopped on every reply, because the same callback serves refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (null != bean) {
            setUi(bean);
            //学生表现各种年份, 月份的List集合
            String sid = bean.getSid();
            String tid = bean.getTid();
            List<Stu_SchoolPerFormDetailsBean> details = bean.getDetails();
            // An empty first page swaps the list for the no-data view; an empty later page leaves
            // the current list and its visibility unchanged.
            if (null == details || details.size() == 0) {
                if (mPage == 1) {
                    rv.setVisibility(View.GONE);
                    flNoData.setVisibility(View.VISIBLE);
                }
            } else {
                rv.setVisibility(View.VISIBLE);
                flNoData.setVisibility(View.GONE);

                String usertype = bean.getUsertype();

                //获取到, 循环加入用户身份
                for (int i = 0; i < details.size(); i++) {
                    List<Stu_SpDetailsInnerBean> details1 = details.get(i).getDetails();
                    for (int j = 0; j < details1.size(); j++) {
                        Stu_SpDetailsInnerBean bean1 = details1.get(j);
                        bean1.setUsertype(usertype);
                        bean1.setSid(sid);
                        bean1.setTid(tid);
                    }
                }

                // Page 1 rebuilds from scratch; if one response lists the same year twice, the
                // later group replaces the earlier one.
                if (mPage == 1) {//如果是第一页
                    if (mData.size() != 0) {
                        mData.clear();
                    }
                    if (mRealData.size() != 0) {
                        mRealData.clear();
                    }
                    for (int i = 0; i < details.size(); i++) {
                        Stu_SchoolPerFormDetailsBean bean1 = details.get(i);
                        String year = bean1.getYear();
                        List<Stu_SpDetailsInnerBean> details1 = bean1.getDetails();
                        mRealData.put(year, details1);
                    }

                    //LinkedHashMap转化为List
                    List<Stu_SchoolPerFormDetailsBean> list = new ArrayList<>();
                    Set<String> set = mRealData.keySet();
                    for (String key : set) {
                        Stu_SchoolPerFormDetailsBean bean1 = new Stu_SchoolPerFormDetailsBean();
                        bean1.setYear(key);
                        bean1.setDetails(mRealData.get(key));
                        list.add(bean1);
                    }
                    mData.addAll(list);
                } else {//不是第一页,  要汇成一个List
                    for (int i = 0; i < details.size(); i++) {
                        Stu_SchoolPerFormDetailsBean bean1 = details.get(i);
                        String year = bean1.getYear();
                        List<Stu_SpDetailsInnerBean> details1 = bean1.getDetails();
                        // A year already shown gets the new records appended after the existing
                        // ones in a fresh list; for example, 10 records for one year on page 1
                        // plus 3 for that year on page 2 give 13, and a year seen only on page 2
                        // is added at the end.
                        if (mRealData.containsKey(year)) {//如果mRealData中包好这个年份, 更新数据, 不包含则加入数据
                            List<Stu_SpDetailsInnerBean> list = new ArrayList<>();
                            list.addAll(mRealData.get(year));
                            list.addAll(details1);
                            bean1.setDetails(list);
                            mRealData.put(year, list);
                        } else {
                            mRealData.put(year, details1);
                        }
                    }
                    //LinkedHashMap转化为List
                    List<Stu_SchoolPerFormDetailsBean> list = new ArrayList<>();
                    Set<String> set = mRealData.keySet();
                    for (String key : set) {
                        Stu_SchoolPerFormDetailsBean bean1 = new Stu_SchoolPerFormDetailsBean();
                        bean1.setYear(key);
                        bean1.setDetails(mRealData.get(key));
                        list.add(bean1);
                    }
                    // mData is rebuilt from mRealData in full, so the adapter always receives
                    // every page loaded so far in year order.
                    if (mData.size() != 0) {
                        mData.clear();
                    }
                    mData.addAll(list);
                }

                //数据加载到适配器中
                mAdapter.setNewData(mData);

            }
        } else {
            // A null response always shows the no-data view, whatever the current page.
            rv.setVisibility(View.GONE);
            flNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void submitApplyCallBack(BaseResponse response) {
        if (null != response && response.status == 200) {
            // After a successful apply, the list is reloaded from the first page with false, so
            // the existing data is replaced rather than merged.
            mPage = 1;
            mRequestBean.setPage(String.valueOf(mPage));
            mPresenter.getPerformance(false, mRequestBean);
        }
    }

    /**
     * 设置页面上的UI
     */
    private void setUi(Stu_SchoolPerFormBean bean) {
        // These three values are kept in fields because the tap and ask handlers read them later,
        // not only this header.
        mUsertype = bean.getUsertype();
        mRelationname = bean.getRelationname();
        mSname = bean.getSname();
        // String concatenation below prints whatever the response holds, so a null value would
        // display as the text "null".
        String tdays = bean.getTdays();//育用天数
        String tscore = bean.getTscore();
        String userimg = bean.getUserimg();//头像
        String hdays = bean.getHdays();
        String edays = bean.getEdays();
        String idays = bean.getIdays();

        ImageLoadUtils.load(this, ivHead, userimg, R.mipmap.ic_circle_default_head);
        tvName.setText(mSname);
        tvYyDay.setText("育用天数" + tdays + "天");

        if (!TextUtils.isEmpty(tscore)) {
            // The size is chosen from the raw string before trailing zeros are stripped; for
            // example, "85.50" has length 5, so it gets 16sp and displays as "85.5", while "90"
            // gets 22sp.
            if (tscore.length() > 4) {
                tvSpScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                tvSpScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            }
            // stripTrailingZeros plus toPlainString avoids scientific notation, so "100.00" shows
            // as "100" rather than "1E+2"; tscore must parse as a BigDecimal here.
            String s = TextUtils.isEmpty(tscore) ? "0" : new BigDecimal(tscore).stripTrailingZeros().toPlainString();
            tvSpScore.setText(s);
        } else {
            tvSpScore.setText("0");
        }

        // The remaining three counters are shown as raw strings with a "天" suffix, without any
        // parsing.
        tvSy.setText(hdays + "天");
        tvYl.setText(edays + "天");
        tvGj.setText(idays + "天");
    }

}
