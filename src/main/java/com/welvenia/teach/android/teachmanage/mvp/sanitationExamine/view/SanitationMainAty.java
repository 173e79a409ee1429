/*
 * Class duty list screen that runs in one of two modes, chosen by the launch bundle's type. Mode 2
 * shows the fixed class given by classId; any other value lets the user pick a class from a bottom
 * wheel popup. In that mode the presenter is asked for a class list (userType 2) or the user's own
 * class id (userType 1). It answers through setClassList or setClassId, and both lead to
 * getDutyList for the chosen class. Pages arrive in setDutyList, which fills the adapter and
 * advances pageNum. Load-more, restart and a class change in the popup all request again using
 * that shared page counter.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.history.view.GeneralHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ISanitationMainContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SanitationMainAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SanitationMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.SanitationMainPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.DutyDescDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:班级值日
 *
 */
@Route(path = "/teachManage/sanitationExamine/SanitationMainAty", name = "值日安排入口")
public class SanitationMainAty extends BaseActivity<ISanitationMainContract.Presenter> implements ISanitationMainContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_switch_class)
    LinearLayout llSwitchClass;
    /**
     * Row adapter; tapping a row opens a detail or settings screen depending on the row's htype
     * and state.
     */
    private SanitationMainAdp adapter;
    /**
     * Initial list handed to the adapter; later pages go through setNewData and addData, so row
     * lookups use adapter.getData().
     */
    List<SanitationMainBean> allList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; reset to 1 on restart and on a popup class change, and
     * advanced only by setDutyList when a full page arrives.
     */
    int pageNum = 1;
    /**
     * A page shorter than this ends load-more.
     */
    int pageSize = 10;
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Class chosen outside mode 2; empty until setClassList, setClassId or the popup sets it.
     */
    private String cid = "";
    private int type;   // 类型 1-入口 2 -详情
    /**
     * Empty-state view shown in place of the list when the first page has no rows.
     */
    private View viewNoData;
    private int userType;
    /**
     * Set only in mode 2, from the launch bundle.
     */
    private String classId = "";  //班级id

    /**
     * 2-- 代表只看班级详情
     * 1 -- 代表入口
     * classId 代表 班级id
     */
    public static void start(Context context, int type, String classId) {

        // type and classId are stored under the same keys initView reads.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("classId", classId);

        ARouterHelper.getInstance().build("/teachManage/sanitationExamine/SanitationMainAty", bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_sanitation_main;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();

        // Top-level extras are used when they exist and carry no key named bundle; otherwise the
        // nested Bundle stored under bundle is used, so both launch styles supply type and
        // classId.
        if (bundle != null && !bundle.containsKey("bundle")){
        }else {
            bundle = getIntent().getBundleExtra("bundle");
        }

        // getInt yields 0 when type is absent, and 0 takes the entry branch below, because only 2
        // selects detail mode.
        type = bundle.getInt("type");

        //当前角色类型
        userType = MyApp.getInstance().getUserType();

        // initTitle reads both type and userType, so it must run after both are set.
        initTitle();

        // The adapter must exist before any duty list request, since setDutyList writes into it.
        initAdapter();

        if (type == 2) { //只看班级明细
            classId = bundle.getString("classId");
            llSwitchClass.setVisibility(View.GONE);
            mPresenter.getDutyList(classId, pageNum, pageSize);//获取值日列表
            ivAdd.setVisibility(View.GONE);

        } else {  //从班级值日进入入口
            // The popup is created before getClassList because setClassList passes the classes to
            // it; in mode 2 it is never created and the switcher is hidden.
            showSelClassPop();
            llSwitchClass.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.VISIBLE);

            // Only userType 1 and 2 start a load here; any other value requests nothing.
            if (userType == 1) { //学生
                mPresenter.getUserClassId();
            } else if (userType == 2) {  //教师
                mPresenter.getClassList(); //获取班级列表
            }
        }

        // The hint about creating duties is hidden for students (userType 1).
        tvTips2.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
    }



    @Override
    protected ISanitationMainContract.Presenter setPresenter() {
        return new SanitationMainPresenter();
    }

    private void initAdapter() {
        adapter = new SanitationMainAdp(R.layout.item_sanitation_main, allList);
        // Scrolling to the end calls onLoadMoreRequested, which asks for the current pageNum.
        adapter.setOnLoadMoreListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情页

                SanitationMainBean bean = (SanitationMainBean) adapter.getData().get(position);
                // State 3 only shows a toast that the duty is closed; otherwise htype picks the
                // screen, and an htype other than 1 or 2 does nothing.
                if (bean.state == 3){
                    MyApp.getInstance().ShowToast("该值日已被关闭");
                }else {
                    if (bean.htype == 1){  //主动发起
                        Intent intent = new Intent(SanitationMainAty.this, InitiativeDetailsAty.class);
                        intent.putExtra("show_type",1);  //显示方式
                        intent.putExtra("rid",bean.rid);   //总规则id
                        startActivity(intent);
                    }else if (bean.htype == 2){  //被动发起
                        // For htype 2, states 0 and 1 open the rule settings for the row's rid;
                        // any other state apart from 3 opens PassivityDetailsAty with mode 1.
                        if (bean.state == 0 || bean.state == 1){ //设置规则
                            // Uses classId in detail mode and cid, the class chosen in entry mode,
                            // otherwise.
                            DutyArrangementSettingAty.startDutySettingAty(SanitationMainAty.this,bean.rid,type == 2 ? classId : cid);
                        }else{  //发起值日考核
                            PassivityDetailsAty.start(SanitationMainAty.this,bean.rid,1);
                        }
                    }
                }

            }
        });

    }

    private void initTitle() {
        titleView.setTitleViewBackground(R.mipmap.duty_bg);
        titleView.setMainTitle("班级值日");
        titleView.setSecondTitle("学校是我家 卫生靠大家");
        titleView.showBottomSpace(true);

        //非学生角色才显示问号 右侧图片
        if (userType == 2) {
            // Only userType 2 gets the question icon, which opens DutyDescDialog.
            titleView.setQustionImgVisible(R.drawable.ic_question_ffffff);
            titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
                @Override
                public void callback() {
                    new DutyDescDialog.Builder(SanitationMainAty.this).show();
                }
            });
        }

        //入口 && 老师  显示发布记录
        if (type == 1 && userType == 2) {
            // The history icon appears only in mode 1 for userType 2; it opens GeneralHistoryAty
            // with type duty_history.
            titleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_20_20);
            titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "duty_history");
                    bundle.putString("title", "发布记录");
                    NewIntentUtil.ParamtoNewActivity(SanitationMainAty.this, GeneralHistoryAty.class, bundle);
                }
            });
        }


        // The empty-state include is looked up directly rather than bound; setDutyList toggles its
        // visibility.
        viewNoData = findViewById(R.id.include_no_data);

        imgError.setImageResource(R.mipmap.no_content);
        tvTips1.setText("暂无值日事项");
        tvTips2.setText("可点击右下角 新建值日 创建值日事项");
    }

    @OnClick({R.id.iv_add, R.id.ll_switch_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                //新增规则
                if (type == 1) {
                    // Type 1 passes the popup-chosen cid; any other type passes classId.
                    PublicDutyArrangementAty.startDuty(this, 130, cid,"");
                } else {
                    PublicDutyArrangementAty.startDuty(this, 130, classId,"");
                }
                break;
            case R.id.ll_switch_class: //切换班级
                // Reachable only outside mode 2, where the popup exists; in mode 2 the switcher is
                // GONE.
                mPopupTypeWindow.showPopWindow(view);
                break;
        }
    }

    @Override
    public void setClassList(ListDataBean list) {
        // When the result or its data fails the check nothing changes, so cid keeps its previous
        // value and no list is requested.
        if (list == null || !StringUtils.isNotNull(list.data)) {
            return;
        }
        List<GradeTarget> gradeTargets = list.data;
        mPopupTypeWindow.setData(gradeTargets);

        // With a single class there is nothing to switch to, so the arrow is hidden and the
        // switcher ignores taps.
        if (gradeTargets.size() == 1) {
            ivArrow.setVisibility(View.GONE);
            llSwitchClass.setClickable(false);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            llSwitchClass.setClickable(true);
        }

        // The first class becomes the default: its sid is stored in cid and its duty list is
        // requested at the current pageNum.
        GradeTarget target = gradeTargets.get(0);
        cid = target.getSid();
        tvClass.setText(target.getSname());
        //获取值日列表
        mPresenter.getDutyList(target.getSid(), pageNum, pageSize);


    }

    @Override
    public void setDutyList(List<SanitationMainBean> list) {

        // A null list counts as zero rows.
        int count = list == null ? 0 : list.size();

        // Page 1 replaces all rows and chooses between the list and the empty view; later pages
        // are appended only when they have rows.
        if (pageNum == 1) {
            adapter.setNewData(list);

            if (count == 0) {
                recycleView.setVisibility(View.GONE);
                viewNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                viewNoData.setVisibility(View.GONE);
            }
        } else if (count > 0) {
            adapter.addData(list);
        }
        // Example with pageSize 10: page 1 returns 10 rows, so loading completes and pageNum
        // becomes 2; page 2 returns 4 rows, which are appended, and loadMoreEnd(false) stops
        // further loading while pageNum stays 2.
        if (count < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);// true为没有加载过
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void setNewButtonVisibity(int state) {
        //老师端
        if (type != 2) {
            // Outside mode 2 the presenter's state decides the add button: 1 shows it, any other
            // value hides it.
            ivAdd.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setClassId(String cid) {

        // A null id is ignored, and no list is requested.
        if (cid == null) {
            return;
        }
        this.cid = cid;
        mPresenter.getDutyList(cid, pageNum, pageSize);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen reloads from page 1; type 1 uses cid, any other type uses
        // classId.
        pageNum = 1;

        if (type == 1){
            mPresenter.getDutyList(cid, pageNum, pageSize);
        }else{
            mPresenter.getDutyList(classId, pageNum, pageSize);//获取值日列表
        }


    }

    public void showSelClassPop() {
        //底部弹出框 选择班级
        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {  //底部弹出框
            @Override
            public void Confirm(Object item) {
                GradeTarget gradeTarget = (GradeTarget) item;
                String className = gradeTarget.getSname();
                cid = gradeTarget.getSid();
                tvClass.setText(className);
                pageNum = 1;
                mPresenter.getDutyList(cid, pageNum, pageSize);

            }

            @Override
            public void Cancle() {
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page that setDutyList last advanced to, using cid in type 1 and classId
        // otherwise.
        if (type == 1){
            mPresenter.getDutyList(cid, pageNum, pageSize);
        }else{
            mPresenter.getDutyList(classId, pageNum, pageSize);//获取值日列表
        }

    }
}
