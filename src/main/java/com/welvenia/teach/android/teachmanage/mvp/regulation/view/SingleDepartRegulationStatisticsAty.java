/*
 * Shows regulation statistics for one kind of filter (push type, department, level, post or team).
 * When started it asks the presenter for the exam list for a system id; examListCallback then
 * decides whether a horizontal exam picker is shown and creates the first
 * DepartStatisticsFragment. Picking an exam, or that first callback, goes through
 * changeStatisticsFragment. That method reads which department the current fragment shows, moves
 * the filter to the matching depList entry, and swaps in a new fragment built with the updated
 * filter through switchFragment. The activity's filter fields are the state shared along this
 * path, and they change as the user moves between departments.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.ExamHorizonAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SingleRegulationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.DepartStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleDepartRegulationStatisticsAty extends BaseActivity<ISingleRegulationContract.Presenter> implements ISingleRegulationContract.View {


    /**
     * These three views are filled by the companion binding class before the activity uses them.
     */
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.examContainer)
    CardView examContainer;
    @BindView(R.id.rvExam)
    RecyclerView rvExam;
    /**
     * This same list object is handed to the adapter; setRegulationInfo refills it in place rather
     * than replacing it.
     */
    private List<SpstBean> spstList = new ArrayList<>();
    private RegulationSpstAdp spstAdp;
    /**
     * Starts as an empty placeholder that is never added, so switchFragment always has a non-null
     * fragment to hide on its first call.
     */
    private Fragment currentFragment = new Fragment();

    private List<RegulationExamBean> examList = new ArrayList<>();
    private ExamHorizonAdp examHorizonAdp;

    /**
     * The fragment that is showing now; changeStatisticsFragment reads its selected department
     * before replacing it.
     */
    private DepartStatisticsFragment departStatisticsFragment;

    private String systemid;
    private String examid;
    private int etype;
    private String departid;
    private String levelid;
    private String postid;
    /**
     * -1 means no push type was passed. initTitle and changeStatisticsFragment use that value to
     * pick a different kind of filter.
     */
    private int pushtype;//1 首发推送 2 后续推送
    private String tuserid;
    private List<DepartFilterBean> depList = new ArrayList<>();//部门信息
    /**
     * Index into depList of the selected entry; each new fragment receives it.
     */
    private int mItemPosition;

    /**
     * Packs every filter into a Bundle under the keys that initView reads back. depList is cast to
     * Serializable, so the list passed in must really be serializable or the cast fails.
     */
    public static void startAty(Context context, String systemId, String examId, int etype, String departid, String levelid, String postid,
                                int pushtype, String tuserid,List<DepartFilterBean> departFilterBeanList,int mItemPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemId);
        bundle.putString("examid", examId);
        bundle.putInt("etype", etype);
        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid", tuserid);
        bundle.putSerializable("depList", (Serializable) departFilterBeanList);
        bundle.putInt("itemPosition",mItemPosition);
        NewIntentUtil.ParamtoNewActivity(context, SingleDepartRegulationStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_singleregulation_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Falls back to a Bundle nested under the extra "bundle" when there are no extras, or when
        // the extras wrap such a Bundle, presumably because NewIntentUtil may deliver the
        // parameters nested.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        systemid = bundle.getString("systemid","");
        examid = bundle.getString("examid","");
        // Missing values take defaults: empty strings, etype 1, pushtype -1 and item position 0.
        etype = bundle.getInt("etype",1);
        departid = bundle.getString("departid","");
        levelid = bundle.getString("levelid","");
        postid = bundle.getString("postid","");
        pushtype = bundle.getInt("pushtype",-1);
        tuserid = bundle.getString("tuserid","");
        // getSerializable returns null when the key is absent, so depList can be null from here
        // on.
        depList = (List<DepartFilterBean>) bundle.getSerializable("depList");
        mItemPosition = bundle.getInt("itemPosition",0);

        // The title depends on the filter fields, so it is set only after they are read.
        initTitle();
        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp = new RegulationSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);

        rvExam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        examHorizonAdp = new ExamHorizonAdp(getActivity(), examList);
        rvExam.setAdapter(examHorizonAdp);
        // Selecting an exam rebuilds the statistics fragment for that exam's rid; the "all exams"
        // entry has an empty rid.
        examHorizonAdp.setOnItemSelectListener(new ExamHorizonAdp.OnItemSelectListener() {
            @Override
            public void onSelect(RegulationExamBean regulationExamBean, int position) {
                String rid = regulationExamBean.getRid();
                changeStatisticsFragment(rid);
            }
        });

        // Nothing is shown in the fragment container until this request returns through
        // examListCallback.
        mPresenter.singleRegulationExamList(systemid);


    }

    /**
     * The title's placeholder is filled by the first filter that is present, in this order: push
     * type, department, level, post, then team. For example, pushtype 2 gives the subsequent-push
     * label even if departid is also set. With no filter set, the placeholder stays empty.
     */
    private void initTitle() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        String typeStr = getString(R.string.teach_str_type_statistic_analysis);
        tv_title.setText(String.format(typeStr, ""));
        if(pushtype!=-1){
            tv_title.setText(String.format(typeStr, pushtype == 1 ?
                    "首发推送" : "后续推送"));
        }else if(!TextUtils.isEmpty(departid)){
            tv_title.setText(String.format(typeStr, "部门"));
        }else if(!TextUtils.isEmpty(levelid)){
            tv_title.setText(String.format(typeStr, "层级"));
        }else if(!TextUtils.isEmpty(postid)){
            tv_title.setText(String.format(typeStr, "岗位"));
        }else if(!TextUtils.isEmpty(tuserid) && depList != null && depList.size() > 0){
            // A team title needs a user id and a non-empty depList; it uses the first entry's
            // name.
            tv_title.setText(String.format(typeStr, depList.get(0).getName()+ "团队"));
        }
        ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton ib_right_icon = (ImageButton) findViewById(R.id.ib_right_icon);
        ib_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegulationSearchUtil.toSearchUser(getActivity());
            }
        });

        ImageButton ib_desc_icon = (ImageButton) findViewById(R.id.iv_desc_icon);
        ib_desc_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegulationStatisticsDescDialog.Builder builder = new
                        RegulationStatisticsDescDialog.Builder(SingleDepartRegulationStatisticsAty.this);
                builder.show();
            }
        });
    }

    @Override
    protected ISingleRegulationContract.Presenter setPresenter() {
        return new SingleRegulationPresenter();
    }

    /**
     * Clears the list and copies the new items in; a null argument leaves the list empty.
     */
    public void setRegulationInfo(String examid,List<SpstBean> spsts) {
        spstList.clear();
        if (null != spsts) spstList.addAll(spsts);
        spstAdp.setDataList(spstList);
    }

    /**
     * Keeps the filter in step with the department the current fragment shows. For example, with
     * depList names A, B, C and the fragment showing B, the index becomes 1. Then pushtype becomes
     * 2 if a push type is in use, otherwise departid, levelid or postid takes B's rid, checked in
     * that order. If the name is not found, the previous filter is kept.
     */
    private void changeStatisticsFragment(String examid){
        if(departStatisticsFragment!=null){
             String currentDepartText = departStatisticsFragment.getCurrentDepartText();
             if(!TextUtils.isEmpty(currentDepartText)){
                 int newItemPosition = -1;
                 for(int i=0;i<depList.size();i++){
                     if(depList.get(i).getName().equals(currentDepartText)){
                         newItemPosition = i;
                         break;
                     }
                 }
                 if(newItemPosition!=-1){
                     mItemPosition = newItemPosition;
                     if(pushtype!=-1){
                         // Entry 0 maps to push type 1 (first push) and every other entry maps to
                         // push type 2 (subsequent push).
                         pushtype = mItemPosition==0? 1:2;
                     }else if(!TextUtils.isEmpty(departid)){
                         departid = depList.get(mItemPosition).getRid();
                     }else if(!TextUtils.isEmpty(levelid)){
                         levelid = depList.get(mItemPosition).getRid();
                     }else if(!TextUtils.isEmpty(postid)){
                         postid = depList.get(mItemPosition).getRid();
                     }
                 }
             }
        }
        // A new fragment is built on each call, so the previous one's state is not carried over
        // except through these arguments.
        departStatisticsFragment = departStatisticsFragment.newInstance(systemid,examid,etype,departid,levelid,
                postid,pushtype,tuserid,depList,mItemPosition);
        switchFragment(departStatisticsFragment).commit();
    }

    /**
     * 考试列表回调
     */
    @Override
    public void examListCallback(List<RegulationExamBean> list) {
        // No exams: the picker is hidden and statistics cover all exams (empty id). One exam: the
        // picker is hidden and that exam's rid is used. Two or more: an "all exams" entry with an
        // empty rid is inserted at index 0 and pre-checked. For example, three exams become four
        // picker items, and the first fragment again uses the empty id.
        examList = list;
        if (examList.size() == 0) {
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment("");
        } else if (examList.size() == 1) {
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment(examList.get(0).getRid());
        } else {
            examContainer.setVisibility(View.VISIBLE);
            RegulationExamBean allexamBean = new RegulationExamBean();
            allexamBean.setName(getString(R.string.teach_str_all_exam));
            allexamBean.setRid("");
            allexamBean.setCheck(true);
            examList.add(0, allexamBean);
            examHorizonAdp.setDataList(examList);
            changeStatisticsFragment("");
        }
    }

    /**
     * The transaction is returned uncommitted, so the caller must commit it. A fragment that is
     * not yet added is added under its class name after the current one is hidden; an added one is
     * shown while the current one is hidden. In both cases it then becomes currentFragment.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction(); //开启事务
        if (!targetFragment.isAdded()) { //如果要切换的界面没有被添加过
            if (currentFragment != null) {
                transaction.hide(currentFragment);  //隐藏当前显示的界面
            }
            transaction.add(R.id.fm_container, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * Both callbacks are part of the view contract but do nothing in this activity.
     */
    @Override
    public void analysisDataCallback(SingleRegulationBean data) {

    }

    @Override
    public void analysisTeacherCallback(List<SingleRegulationTeacherBean> statistics) {

    }
}
