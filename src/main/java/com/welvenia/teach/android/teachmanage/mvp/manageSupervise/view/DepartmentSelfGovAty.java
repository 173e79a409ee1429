/*
 * Shows department self-governance targets in grouped sections, lets the user pick an originator
 * identity, and opens an examine screen for a tapped target. initView builds the list adapter,
 * wires the clicks, then asks the presenter for identities and targets, whose answers come back
 * through getIdentityCallBack and getRecordTargetNewCallBack. Those callbacks and the identity
 * picker's result share mRpid and mTargetMap. Targets loaded after an identity take its pid as
 * they are grouped, and a later identity change restamps every loaded target, so rows end up with
 * the latest selected pid.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.OriginatorIdentityAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachExamineAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.TeachTargetParentAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IDepartmentSelfGovContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.DepartmentSelfGovPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentSelfGovAty extends BaseActivity<IDepartmentSelfGovContract.Presenter> implements IDepartmentSelfGovContract.View, View.OnClickListener{
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_identity_hint)
    TextView tvIdentityHint;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.info_list)
    ListView infoList;
    @BindView(R.id.imgFab)
    ImageView imgFab;

    /**
     * Pid of the selected identity, empty until one arrives; it is copied onto each TargetMode so
     * the examine screen receives it.
     */
    private String mRpid = "";
    private IdentityDataBean mIdentityDataBean;
    /**
     * Targets grouped by their getS() value; the adapter is handed this same map instance, so it
     * is cleared and refilled in place rather than replaced.
     */
    private HashMap<String, ArrayList<TargetMode>> mTargetMap = new HashMap<>();
    /**
     * Group keys in the order each first appears in the server list, which gives the adapter its
     * section order.
     */
    private ArrayList<String> mKeyList = new ArrayList<>();
    private TeachTargetParentAdp mParentAdp;
    /**
     * Fixed values forwarded unchanged to TeachExamineAty for every target opened from this
     * screen.
     */
    private String mStype = "1002";
    private String mRid = "0";

    /**
     * Opens this screen for a result with request code 1 and an empty bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.haveResultNewActivity(context, DepartmentSelfGovAty.class, 1, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_department_self_gov;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter must exist before getData, because both callbacks call methods on
        // mParentAdp.
        initAdapter();
        initEvent();
        getData();
    }

    private void initEvent() {
        rlIdentity.setOnClickListener(this);
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
    }

    private void getData() {
        mPresenter.getIdentity(true);
        mPresenter.getRecordTargetNew(true);
    }

    private void initAdapter() {
        // A child row whose type is 1 only shows a toast; any other type opens TeachExamineAty for
        // a result with the target plus this screen's stype and rid.
        mParentAdp = new TeachTargetParentAdp(this, mTargetMap, new TeachTargetParentAdp.TeachTargetChildClick() {
            @Override
            public void onClick(int i, TargetMode targetMode) {
                if(targetMode.getType() == 1){
                    MyApp.getInstance().ShowToast("你没有获得权限");
                } else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("targetMode", targetMode);
                    bundle.putString("stype", mStype);
                    bundle.putString("rid", mRid);
                    NewIntentUtil.haveResultNewActivity(DepartmentSelfGovAty.this, TeachExamineAty.class, 1, bundle);
                }
            }
        });
        infoList.setAdapter(mParentAdp);
    }

    @Override
    protected IDepartmentSelfGovContract.Presenter setPresenter() {
        return new DepartmentSelfGovPresenter();
    }

    @Override
    protected void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // 1500 is the request code used when rl_identity launches OriginatorIdentityAty, so only
        // that picker's result is handled; a missing 'identity' extra leaves the current selection
        // as it was.
        if(i == 1500){
            if(intent != null && intent.getSerializableExtra("identity") != null){
                mIdentityDataBean = (IdentityDataBean) intent.getSerializableExtra("identity");
                if(mIdentityDataBean != null){
                    mRpid = mIdentityDataBean.getPid();
                    // The label reads sname(pname), e.g. sname A and pname B show A(B).
                    tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
                    upDataRpid();
                }
            }
        }
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_left:
                finish();
                break;
            case R.id.img_right:

                break;
            case R.id.rl_identity:
                NewIntentUtil.haveResultNewActivity(this, OriginatorIdentityAty.class, 1500, new Bundle());
                break;
        }
    }

    /**
     * Puts the current mRpid on every target in every group, then hands the map back to the
     * adapter so rows reflect it; with no targets loaded yet it just refreshes an empty map.
     */
    private void upDataRpid(){
        for(Map.Entry<String, ArrayList<TargetMode>> item : mTargetMap.entrySet()){
            for(TargetMode targetMode : item.getValue()){
                targetMode.setRpid(mRpid);
            }
        }
        mParentAdp.setData(mTargetMap);
    }


    @Override
    public void getIdentityCallBack(List<IdentityDataBean> list) {
        // A null or empty list keeps the identity shown before; otherwise the first entry becomes
        // the default selection.
        if(list == null || list.size() == 0){

        } else{
            mIdentityDataBean = list.get(0);
            mRpid = mIdentityDataBean.getPid();
            tvIdentity.setText(mIdentityDataBean.getSname() + "(" + mIdentityDataBean.getPname() + ")");
            upDataRpid();
        }
    }

    @Override
    public void getRecordTargetNewCallBack(List<TargetMode> list) {
        // A null or empty result keeps the groups already shown instead of clearing them.
        if(list == null || list.size() == 0){

        } else {
            // Old groups and keys are dropped before rebuilding so a reload does not append
            // duplicates.
            if(mTargetMap != null && mTargetMap.size()>0){
                mTargetMap.clear();
            }
            if(mKeyList != null && mKeyList.size()>0){
                mKeyList.clear();
            }
            for (TargetMode item: list) {
                if(item.getSname().equals("校园活动")){
                    item.setSiteId(2);
                }
                // Targets arriving after the identity get its pid here; if the identity arrives
                // later, upDataRpid covers them.
                item.setRpid(mRpid);
                // Grouping example: S values A, B, A give keys [A, B], with A mapped to the first
                // and third items; for an existing group the following put just re-stores the same
                // list.
                ArrayList<TargetMode> items = mTargetMap.get(item.getS());
                if(items == null){
                    mKeyList.add(item.getS());
                    items = new ArrayList<>();
                    items.add(item);
                } else{
                    items.add(item);
                }
                mTargetMap.put(item.getS(), items);
            }
            mParentAdp.setKeyList(mKeyList);
            mParentAdp.setData(mTargetMap);
        }
    }
}
