/*
 * Runs the parents' committee appointment screen for one of four levels (class, grade, department,
 * school), chosen by the "sid" extra. initView reads the extras, sets the title and committeeType,
 * then either builds the drop-down selector (levels 1–3) or goes straight to the left list (level
 * 4). Shared fields carry the selection through the chain: the drop-down choice sets relationId,
 * and the left list's selected row sets did. Together with committeeType these drive every
 * right-list query. Tapping add on a right row opens a parent picker (request 1001), whose result
 * is forwarded to AppointBulletBoxAty; cancelling a member opens that same screen with isAppoint
 * false.
 */
package com.welvenia.homeschool.mvp.familyCommittee.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.view.ChoosePatriarchActivtiy;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyCommittee.ICommitteeContract;
import com.welvenia.homeschool.mvp.familyCommittee.adapter.CommitteeLeftAdp;
import com.welvenia.homeschool.mvp.familyCommittee.adapter.CommitteeRightAdp;
import com.welvenia.homeschool.mvp.familyCommittee.bean.LeftListBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.PersonListBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.RightListBean;
import com.welvenia.homeschool.mvp.familyCommittee.presenter.CommitteePresenter;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;

import java.util.List;

/**
 * Describe:班/年/院/校
 */
@Route(path = "/homeschool/familyCommittee/CommitteeAty", name = "家委任命")
public class CommitteeAty extends BaseActivity<ICommitteeContract.Presenter> implements ICommitteeContract.View {
    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rel_select)
    RelativeLayout relSelect;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private String type;
    private String sid;

    private int committeeType;
    private CommitteeRightAdp rightAdapter;
    private String title;
    private String did;

    private WheelBottomPopWindow popWindow;
    private ParentContactBean parentContactBean;
    private RightListBean rightList;
    private String appointPname;
    private String relationId;
    private boolean isArrowShow;
    private GradeTarget gradeTarget;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_appoint_committee;
    }

    @Override
    protected void initView() {
        super.initView();
        // Extras may arrive directly on the intent or nested under a "bundle" key, so the nested
        // bundle is used whenever the direct extras lack "sid".
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("sid")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        type = bundle != null && bundle.containsKey("type_of_committee") ? bundle.getString("type_of_committee") : "";
        // A missing key yields an empty string rather than null, so the switch in initTitle cannot
        // throw on a null.
        sid = bundle != null && bundle.containsKey("sid") ? bundle.getString("sid") : "";
        initTitle();
        // Only the school level (4) has no selector row; the other levels need a drop-down choice
        // to give relationId.
        if (committeeType != 4) {
            showDropDownBox();
            relSelect.setVisibility(View.VISIBLE);
        } else {
            relSelect.setVisibility(View.GONE);
        }
        initAdapter();
        requestData();
    }

    /**
     * Maps the sid code to the title and committeeType. Any other code leaves title null and
     * committeeType 0, so requestData then issues no query.
     */
    private void initTitle() {
        switch (sid) {
            case "162":
                title = "班级家委";
                committeeType = 1;
                break;
            case "163":
                title = "年级家委";
                committeeType = 2;
                break;
            case "164":
                title = "院级家委";
                committeeType = 3;
                break;
            case "165":
                title = "校级家委";
                committeeType = 4;
                break;
        }
        mTitleView.setHeight(150);
        mTitleView.setBottomSpaceHeight(15);
        mTitleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        mTitleView.setMainTitle(title);
        mTitleView.setSecondTitle("家长委员会 促进家校沟通");
        mTitleView.setTitleViewBackground(R.mipmap.img_committee_heard);
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

    }

    private void initAdapter() {
        rightAdapter = new CommitteeRightAdp(R.layout.item_committee_right_data, null);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        if (rvRight.getItemDecorationCount() == 0) {
            // The count check keeps the 16dp spacing from being added twice if the adapter setup
            // runs again on the same RecyclerView.
            rvRight.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(CommitteeAty.this, 16)));
        }
        rvRight.setAdapter(rightAdapter);
    }

    /**
     * Levels 1–3 first load the options for the drop-down; level 4 skips the selector and queries
     * the left list directly.
     */
    private void requestData() {
        switch (committeeType) {
            case 1:
                mPresenter.queryClassList();
                break;
            case 2:
                mPresenter.queryGradeList();
                break;
            case 3:
                mPresenter.queryDepartmentList();
                break;
            case 4:
                mPresenter.queryCommitteeLeft(4);
                break;
        }
    }

    @Override
    protected ICommitteeContract.Presenter setPresenter() {
        return new CommitteePresenter();
    }

    public void showDropDownBox() {
        popWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The local sid below is the chosen option's id and shadows the activity's sid
                // field; the right list is reloaded for the current left row (did) and this
                // option.
                gradeTarget = (GradeTarget) obj;
                relationId = gradeTarget.getSid();
                String sname = gradeTarget.getSname();
                String sid = gradeTarget.getSid();
                tvSelect.setText(sname);
                mPresenter.queryCommitteeRight(CommitteeAty.this.did, committeeType, sid);
            }

            @Override
            public void Cancle() {
            }
        });
    }

    @Override
    public void setLefeListData(List<LeftListBean> leftList) {

        // Only the first left row's did is taken before any tap, so the right panel opens on that
        // row; on an empty or null list nothing is queried and did keeps its earlier value.
        if (StringUtils.isNotNull(leftList)) {
            did = leftList.get(0).did;
            CommitteeLeftAdp adp = new CommitteeLeftAdp(R.layout.item_committee_left_data, leftList);
            rvLeft.setLayoutManager(new LinearLayoutManager(this));
            rvLeft.setAdapter(adp);
            // relationId stays null at the school level, because no drop-down exists there, so an
            // empty string is sent instead.
            if (relationId != null) {
                mPresenter.queryCommitteeRight(did, committeeType, relationId);
            } else {
                mPresenter.queryCommitteeRight(did, committeeType, "");
            }

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LeftListBean leftListBean = (LeftListBean) adapter.getData().get(position);
                    // Marks the tapped row as selected and redraws the list so the highlight moves
                    // before the right panel reloads for the new did.
                    adp.setSelectPosition(position);
                    adp.notifyDataSetChanged();
                    did = leftListBean.did;
                    if (relationId != null) {
                        mPresenter.queryCommitteeRight(did, committeeType, relationId);
                    } else {
                        mPresenter.queryCommitteeRight(did, committeeType, "");
                    }
                }
            });
        }
    }

    @Override
    public void setRightListData(List<RightListBean> rightList) {
        // The adapter's data is replaced before the null check, so an empty or null result clears
        // the right panel.
        rightAdapter.setNewData(rightList);
        if (StringUtils.isNotNull(rightList)) {
            RightListBean rightListBean = rightList.get(0);
            rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is kept in a field because onActivityResult later sends it as
                    // "appointBean" once the picker returns.
                    CommitteeAty.this.rightList = (RightListBean) adapter.getData().get(position);
                    appointPname = CommitteeAty.this.rightList.pname;
                    if (view.getId() == R.id.imgAdd) {
                        Bundle bundle = new Bundle();
                        switch (committeeType) {
                            // The class level uses picker mode 3; the other levels use mode 4 plus
                            // their level number as "school_committee_choose_type". Only the
                            // school level sends no grade_target.
                            case 1:
                                bundle.putInt("choose_model", 3);
                                bundle.putSerializable("grade_target", gradeTarget);
                                NewIntentUtil.haveResultNewActivity(CommitteeAty.this, ChoosePatriarchActivtiy.class, 1001, bundle);
                                break;
                            case 2:
                                bundle.putInt("choose_model", 4);
                                bundle.putInt("school_committee_choose_type", 2);
                                bundle.putSerializable("grade_target", gradeTarget);
                                YLWLog.e("GradeTarget :" + gradeTarget);
                                NewIntentUtil.haveResultNewActivity(CommitteeAty.this, ChoosePatriarchActivtiy.class, 1001, bundle);
                                break;
                            case 3:
                                bundle.putInt("choose_model", 4);
                                bundle.putInt("school_committee_choose_type", 3);
                                bundle.putSerializable("grade_target", gradeTarget);
                                YLWLog.e("GradeTarget :" + gradeTarget);
                                NewIntentUtil.haveResultNewActivity(CommitteeAty.this, ChoosePatriarchActivtiy.class, 1001, bundle);
                                break;
                            case 4:
                                bundle.putInt("choose_model", 4);
                                bundle.putInt("school_committee_choose_type", 4);
                                NewIntentUtil.haveResultNewActivity(CommitteeAty.this, ChoosePatriarchActivtiy.class, 1001, bundle);
                                break;
                        }

                    }
                }
            });
            rightAdapter.setOnCancleCommittee(new CommitteeRightAdp.OnCancleCommittee() {
                @Override
                public void cancleCommittee(RightListBean appoint, int position) {
                    // Here position indexes the members inside this committee row (appoint.data),
                    // not the row's place in the list.
                    PersonListBean personListBean = appoint.data.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",committeeType);
                    bundle.putSerializable("personListBean", personListBean);
                    bundle.putSerializable("appointBean", appoint);
                    bundle.putBoolean("isAppoint", false);
                    bundle.putString("appointType", title);
                    NewIntentUtil.haveResultNewActivity(CommitteeAty.this, AppointBulletBoxAty.class, 1, bundle);
                }
            });
        }
    }

    /**
     * Receives the drop-down options. The first option is preselected and becomes relationId, so
     * the left and right queries have a relation before the user picks anything.
     */
    @Override
    public void setDropDownData(List<GradeTarget> list, String selectTitle) {
        popWindow.setData(list);
        if (StringUtils.isNotNull(list)) {
            tvSelect.setText(list.get(0).getSname());
            gradeTarget = list.get(0);
            relationId = gradeTarget.getSid();
            // With exactly one option the selector row stops responding to taps and its arrow is
            // hidden; with two or more it is tappable again.
            if (list.size() == 1) {
                relSelect.setClickable(false);
                ivArrow.setVisibility(View.GONE);
            } else {
                relSelect.setClickable(true);
                ivArrow.setVisibility(View.VISIBLE);
            }
        }
        // The left list is requested even when the option list is empty; relationId then keeps any
        // earlier value.
        mPresenter.queryCommitteeLeft(committeeType);
    }

    @OnClick(R.id.rel_select)
    public void onViewClicked(View view) {
        popWindow.showPopWindow(view);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the parent picker's request (1001) is handled, and only when it returns data;
        // resultCode is not checked. The picked parent, the stored right row and the current
        // relationId go to the appointment screen.
        if (requestCode == 1001 && data != null) {
            parentContactBean = (ParentContactBean) data.getSerializableExtra("parent_contact_bean");
            Bundle bundle = new Bundle();
            bundle.putSerializable("appoint", parentContactBean);
            bundle.putInt("type",committeeType);
            bundle.putSerializable("appointBean", rightList);
            bundle.putString("appointType", title);
            bundle.putString("relationId", relationId);
            bundle.putBoolean("isAppoint", true);
            NewIntentUtil.haveResultNewActivity(this, AppointBulletBoxAty.class, 1, bundle);
        }
    }

    /**
     * Reloads the right panel each time the activity comes back to the foreground, including after
     * the appointment screen closes. did may still be null if the left list has not arrived yet.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (relationId != null) {
            mPresenter.queryCommitteeRight(did, committeeType, relationId);
        } else {
            mPresenter.queryCommitteeRight(did, committeeType, "");
        }
    }
}
