/*
 * Shows a class account book's summary for one semester: a horizontal strip of semesters, that
 * semester's total expenditure, income and balance, and a list of its months. initView reads the
 * class id, sets up the month list and the strip helper, and asks the presenter for the semester
 * list. getSemesterSummarizingTimeListSuccess hands that list to the strip, and tapping a strip
 * item asks the presenter for that semester's data. getSemesterSummarizingMonthsDataSuccess then
 * fills the totals and the list, and tapping a month posts a ClassAccountBookHomeEventBus event
 * and closes the screen.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.ICABookSemesterSummarizingContract;
import com.welvenia.homeschool.mvp.classAccountBook.adapter.CABookSemesterSummarizingAdp;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingBean;
import com.welvenia.homeschool.mvp.classAccountBook.eventbus.ClassAccountBookHomeEventBus;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.CABookSemesterSummarizingPresenter;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookSemesterSummarizingHoriScrollViewUtils;
import com.linchaolong.android.imagepicker.MyLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CABookSemesterSummarizingAty extends BaseActivity<ICABookSemesterSummarizingContract.Presenter> implements ICABookSemesterSummarizingContract.View {

    /*头部*/
    @BindView(R.id.rl_headForm_left)
    LinearLayout rl_headForm_left;  //点击区域
    @BindView(R.id.iv_headForm_back)
    ImageView iv_headForm_back;  //返回箭头图标
    @BindView(R.id.tv_headForm_title)
    TextView tv_headForm_title;  //主标题
    @BindView(R.id.iv_headForm_right)
    ImageView iv_headForm_right;  //右上角图标

    @BindView(R.id.hsv_semester_summarizing_alltime)
    HorizontalScrollView hsv_semester_summarizing_alltime;
    @BindView(R.id.ll_semester_summarizing_alltime)
    LinearLayout ll_semester_summarizing_alltime;

    @BindView(R.id.tv_classAccountBook_sumExpenditure)
    TextView tv_classAccountBook_sumExpenditure;  //本学期总支出
    @BindView(R.id.tv_classAccountBook_sumIncome)
    TextView tv_classAccountBook_sumIncome;  //本学期总收入
    @BindView(R.id.tv_classAccountBook_sumBalance)
    TextView tv_classAccountBook_sumBalance;  //本学期剩余/超支

    @BindView(R.id.recycleview_classAccountBookSemesterSummarizing_list)
    RecyclerView recycleview_classAccountBookSemesterSummarizing_list;  //月份列表
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;  //底部提示

    @BindView(R.id.tv_no_data)
    TextView tv_no_data; // 无数据图标(图标+无数据文字描述)

    /**
     * Month list adapter; it also receives the whole summary bean through setDatas alongside its
     * rows.
     */
    private CABookSemesterSummarizingAdp adapter;
    /**
     * Semester list from the last successful load. It is still null when the strip helper is built
     * in initView; the loaded list reaches the helper later through setDatas.
     */
    private List<SemesterBean> semesters;  //学期列表

    /**
     * Semester and position of the last strip tap, recorded even when the tapped semester is null.
     */
    private SemesterBean currentSelectedSemester = null;
    private int currentSelectedPosition=0;
    private ClassAccountBookSemesterSummarizingHoriScrollViewUtils horiScrollViewUtils;
    /**
     * Class id sent with every presenter request; it is "" until initView reads it from the
     * intent.
     */
    private String cid = "";


    /**
     * Falls back to the application's user cid when the caller's id is null or empty, then passes
     * the id under key "cid" for initView to read.
     */
    public static void startActivity(Context context,String cid) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(cid)) {
            cid = MyApplication.getInstance().getUserCid();
        }
        bundle.putString("cid",cid);
        NewIntentUtil.ParamtoNewActivity(context, CABookSemesterSummarizingAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_semester_summarizing;
    }

    @Override
    protected ICABookSemesterSummarizingContract.Presenter setPresenter() {
        return new CABookSemesterSummarizingPresenter();
    }

    @Override
    protected void initView() {
        // Reads the bundle stored under the extra key "bundle"; with no bundle, cid stays "" and
        // requests go out with an empty class id.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        cid = bundle==null? "" : bundle.getString("cid");
        tv_headForm_title.setText(getResources().getString(R.string.str_class_account_book_semesterSummarizing_title));

        hsv_semester_summarizing_alltime.setSmoothScrollingEnabled(true);

        // Starts with no rows; rows come only from getSemesterSummarizingMonthsDataSuccess.
        adapter = new CABookSemesterSummarizingAdp(R.layout.layout_class_account_book_semester_summarizing_item,null);
        adapter.setContext(getActivity());
        adapter.setClickListener(new CABookSemesterSummarizingAdp.ClickListener() {
            @Override
            public void onItemClick(String accountId, String title, String selectListStr) {
                // A month without an account id is ignored. Otherwise the selection is posted on
                // the default EventBus and this screen closes.
                if (!TextUtils.isEmpty(accountId)){
                    EventBus.getDefault().post(new ClassAccountBookHomeEventBus(accountId, title, selectListStr));
                    finish();
                }
            }
        });
        recycleview_classAccountBookSemesterSummarizing_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classAccountBookSemesterSummarizing_list.setAdapter(adapter);

        horiScrollViewUtils = new ClassAccountBookSemesterSummarizingHoriScrollViewUtils(this, semesters,
                new ClassAccountBookSemesterSummarizingHoriScrollViewUtils.HoriScrollViewListener() {
                    @Override
                    public void getAllItem(View itemView) {
                        // Each item view the helper builds is appended to the strip's row, in the
                        // order the helper supplies them.
                        if (itemView!=null) {
                            ll_semester_summarizing_alltime.addView(itemView);
                        }
                    }

                    @Override
                    public void onItemClick(SemesterBean localMedia, int position) {
                        MyLog.getInstance(CABookSemesterSummarizingAty.class.getSimpleName()).d(" itemClick >>>>>>>>>>>>>> position = "+position+"  >>>> localMedia.isNull = "+(localMedia==null));
                        currentSelectedSemester = localMedia;
                        currentSelectedPosition = position;
                        // Queries only for a non-null semester; the selection fields above are
                        // updated either way.
                        if (localMedia!=null){
                            //选中学期后查询该学期数据
                            mPresenter.getSemesterSummarizingMonthsData(cid, localMedia.getValue());
                        }
                    }

                    // When the helper reports changed data, the row is emptied so the item views
                    // it supplies again through getAllItem are not added beside the old ones.
                    @Override
                    public void notifyDataSetChanged() {
                        /*  notifyDataSetChanged 之后将 ll_semester_summarizing_alltime 中的View全部移除 重新添加*/
                        ll_semester_summarizing_alltime.removeAllViews();
                    }
                });

        // Starts the load chain; everything else on the screen is filled from the presenter
        // callbacks below.
        mPresenter.getSemesterSummarizingTimeList(cid);
    }

    @OnClick({R.id.rl_headForm_left, R.id.iv_headForm_back})
    void click(View view) {
        // Both bound ids close the screen; the check keeps any other view routed here from doing
        // so.
        if (view.getId() == R.id.rl_headForm_left || view.getId() == R.id.iv_headForm_back){
            finish();
        }
    }

    @Override
    public void getSemesterSummarizingTimeListSuccess(List<SemesterBean> semesterList) {
        // A non-empty list is passed through CloneObjectUtil.cloneList before being stored; a null
        // or empty list is stored as given. Either way it goes to the helper.
        if (!ToolsUtil.isListNull(semesterList)){
            this.semesters = CloneObjectUtil.cloneList(semesterList);
        }else{
            this.semesters = semesterList;
        }
        // setDatas rebuilds the strip from the new list, and the scroll that follows moves the
        // strip to its right end.
        horiScrollViewUtils.setDatas(semesters);

        //滚动条 滚动到最右边
        hsv_semester_summarizing_alltime.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }

    @Override
    public void getSemesterSummarizingMonthsDataSuccess(SemesterSummarizingBean semesterSummarizingBean) {
        // Each total shows the bean's string as is, or "0.00" when the bean is null or that field
        // is empty. For example, a bean with revenue "" shows 0.00 income while its other totals
        // still come from the bean.
        tv_classAccountBook_sumExpenditure.setText(semesterSummarizingBean!=null && !TextUtils.isEmpty(semesterSummarizingBean.getExpenditure())
                ? semesterSummarizingBean.getExpenditure():"0.00");
        tv_classAccountBook_sumIncome.setText(semesterSummarizingBean!=null && !TextUtils.isEmpty(semesterSummarizingBean.getRevenue())
                ? semesterSummarizingBean.getRevenue():"0.00");
        tv_classAccountBook_sumBalance.setText(semesterSummarizingBean!=null && !TextUtils.isEmpty(semesterSummarizingBean.getBalance())
                ? semesterSummarizingBean.getBalance():"0.00");
        // A null result shows the no-data view and hides the list and tip. It returns before the
        // adapter is touched, so rows from an earlier semester stay in the hidden list.
        if (semesterSummarizingBean==null){
            tv_no_data.setVisibility(View.VISIBLE);
            tv_bottom_tip.setVisibility(View.GONE);
            recycleview_classAccountBookSemesterSummarizing_list.setVisibility(View.GONE);
            return;
        }
        // Empty months give the same no-data layout, but the adapter still receives the bean and a
        // null row list, which clears the previous rows.
        if (ToolsUtil.isListNull(semesterSummarizingBean.getMonths())){
            YLWLog.e("getSemesterSummarizingMonthsDataSuccess>>>>>>>>>>>>>>>>>>>>>  null");
            tv_no_data.setVisibility(View.VISIBLE);
            tv_bottom_tip.setVisibility(View.GONE);
            recycleview_classAccountBookSemesterSummarizing_list.setVisibility(View.GONE);
            adapter.setDatas(semesterSummarizingBean);
            adapter.setNewData(null);
        }else{
            // With months present, the list and bottom tip are shown and the adapter gets the bean
            // plus its month rows.
            YLWLog.e("getSemesterSummarizingMonthsDataSuccess>>>>>>>>>>>>>>>>>>>>>  not null");
            tv_no_data.setVisibility(View.GONE);
            tv_bottom_tip.setVisibility(View.VISIBLE);
            recycleview_classAccountBookSemesterSummarizing_list.setVisibility(View.VISIBLE);
            adapter.setDatas(semesterSummarizingBean);
            adapter.setNewData(semesterSummarizingBean.getMonths());
        }
    }

}
