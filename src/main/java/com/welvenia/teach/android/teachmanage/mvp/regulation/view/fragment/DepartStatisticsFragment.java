/*
 * Shows statistics for one department by hosting a SingleDepartGeneralFragment child and lets the
 * user switch which department it covers. initView picks one of two modes from tuserid. With a
 * tuserid, the department list is fetched from the server and shown as horizontal tabs. Without
 * one, a picker is built over the depList passed in the arguments. Each tab click or picker choice
 * rewrites the shared id fields (departid, levelid, postid, pushtype) and then calls changeFrag,
 * which builds a new child from whatever those fields hold at that moment.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.DepartHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 规范化 - 部门统计页
public class DepartStatisticsFragment extends BaseFragment {
    @BindView(R.id.rvDepart)
    RecyclerView rvDepart;
    @BindView(R.id.llChangeDepart)
    LinearLayout llChangeDepart;
    @BindView(R.id.tvDepart)
    TextView tvDepart;

    /**
     * Stays null in teacher mode and when depList is null or empty, because only initPickerView
     * creates it.
     */
    private OptionsPickerView picker;

    private List<TeamDepartBean> departDataList = new ArrayList<>();// 顶部部门集合
    private  DepartHorizontalAdp departAdapter;

    /**
     * Placeholder that is never added, so switchFragment always has a non-null previous child to
     * hide; each new child replaces it.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Latest child created by changeFrag; the data callback compares against it to drop results
     * from children that have since been replaced.
     */
    private SingleDepartGeneralFragment singleGeneralFragment;

    /**
     * These ids start from the arguments and go unchanged into every new child; tab clicks and
     * setSwichId are the only places that rewrite them.
     */
    private String systemid;//学校系统id
    private String examid;
    private int etype;
    private String departid;
    private String levelid;
    private String postid;
    /**
     * -1 is the argument default and marks it as unset; setSwichId leaves it at -1.
     */
    private int pushtype;

    private String tuserid;//老师id


    /**
     * The depList cast to Serializable throws ClassCastException if the list type does not
     * implement it. itemPosition indexes depList and picks the label shown first.
     */
    public static DepartStatisticsFragment newInstance(String systemid, String examid, int etype, String departid,
                                                       String levelid, String postid, int pushtype,String tuserid,
                                                       List<DepartFilterBean> depList,int itemPosition) {
        DepartStatisticsFragment fragment = new DepartStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);
        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid",tuserid);
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition",itemPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_depart_statistics;
    }

    /**
     * Replaced in initView by the argument value, which may be null.
     */
    private List<DepartFilterBean> depList = new ArrayList<>();
    private int mItemPosition;
    @Override
    protected void initView(View view) {
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");
        etype = getArguments().getInt("etype", 1);
        departid = getArguments().getString("departid", "");
        levelid = getArguments().getString("levelid", "");
        postid = getArguments().getString("postid", "");
        pushtype = getArguments().getInt("pushtype", -1);
        tuserid = getArguments().getString("tuserid","");
        depList = (List<DepartFilterBean>) getArguments().getSerializable("depList");
        mItemPosition = getArguments().getInt("itemPosition",0);

        rvDepart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        departAdapter = new DepartHorizontalAdp(departDataList);
        rvDepart.setAdapter(departAdapter);
        // A tab click selects that tab's department, marks the tab as checked, and rebuilds the
        // child for it.
        departAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.layoutItem:
                        departid =  departDataList.get(position).getDepartid();
                        departAdapter.changeTab(position);
                        changeFrag();
                        break;
                }
            }
        });

        // 老师界面
        if (!TextUtils.isEmpty(tuserid)) {
            // In teacher mode the picker row is hidden, and no child exists until the department
            // request ends; teamDepartListCallback then calls changeFrag on both success and
            // error.
            llChangeDepart.setVisibility(View.GONE);
            getTeamDepartList();
        }else {
            //设置置顶tab是否可见
            llChangeDepart.setVisibility(View.VISIBLE);
            // Tabs are used only in teacher mode.
            rvDepart.setVisibility(View.GONE);
            if(depList!=null&&depList.size()>0){
                // mItemPosition must lie inside depList. Only the label changes here; the ids
                // still come from the arguments. For example, itemPosition 2 shows the third name
                // while departid stays as passed.
                DepartFilterBean bean = depList.get(mItemPosition);
                tvDepart.setText(bean.getName());
                initPickerView(depList);
            }
            // Runs even when depList is null or empty, so the child still appears and uses the
            // argument ids.
            changeFrag();
        }
    }

    @OnClick({R.id.llChangeDepart})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.llChangeDepart:
                // 没有部门数据时选择器未创建
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }

    /**
     * Creates a new child each time instead of reusing one, so the child always gets the current
     * ids; the old child is removed. Its data callback forwards the summary to the host activity
     * when that activity is SingleDepartRegulationStatisticsAty; any other host hits the catch.
     */
    private void changeFrag() {
        // Kept so that the same transaction that adds the new child can remove it.
        final SingleDepartGeneralFragment oldFragment = singleGeneralFragment;
        singleGeneralFragment = SingleDepartGeneralFragment.newInstance(systemid, examid, etype, departid, levelid, postid, pushtype,tuserid);
        final SingleDepartGeneralFragment thisFragment = singleGeneralFragment;
        singleGeneralFragment.setOnDataCallbackListener(new SingleDepartGeneralFragment.OnDataCallbackListener() {
            @Override
            public void onDataCallback(String info, List<SpstBean> spstList) {
                // The listener outlives its child. If a later changeFrag has already replaced that
                // child, its late result is ignored so it cannot overwrite the newer department's
                // info.
                if (thisFragment != singleGeneralFragment) {
                    return;
                }
                try {
                    SingleDepartRegulationStatisticsAty parent = (SingleDepartRegulationStatisticsAty) getActivity();
                    if (parent != null) {
                        parent.setRegulationInfo(info,spstList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        FragmentTransaction transaction = switchFragment(singleGeneralFragment);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        // Allows the commit after the state has been saved, for example when a network callback
        // arrives late. In that case the change may be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 部门选择器
     */
    private void initPickerView(List<DepartFilterBean> datas) {
        // Labels are kept in the same order as datas, so the picker index options1 addresses both
        // lists.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(datas.get(i).getName());
        }

        picker = new OptionsPickerView<>(getActivity());
        picker.setPicker(list);
        picker.setTitle("");
        picker.setCyclic(false);//设置循环
        picker.setCancelable(true);//设置是否能取消
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // 获取名称、rid
                String text = list.get(options1);
                tvDepart.setText(text);
                // Same index as the label. Example: options1 = 1 takes the second name and the
                // second bean's rid.
                DepartFilterBean bean = datas.get(options1);
                // 给全局部门id赋值
                setSwichId(bean.getRid());
                // 切换界面
                changeFrag();
            }
        });
    }

    /**
     * rid overwrites only the ids that are already non-empty, so the arguments decide which id the
     * screen filters by. Example: departid "", levelid "5", postid "" with rid "8" leaves only
     * levelid = "8". A pushtype other than -1 becomes 1 for rid "1" and 2 for any other rid.
     */
    private void setSwichId(String rid) {
        // 部门rid赋值
        if (pushtype != -1) {
            if ("1".equals(rid)) {
                pushtype = 1;
            } else {
                pushtype = 2;
            }
        }
        if (!TextUtils.isEmpty(departid)) {
            departid = rid;
        }
        if (!TextUtils.isEmpty(levelid)) {
            levelid = rid;
        }
        if (!TextUtils.isEmpty(postid)) {
            postid = rid;
        }
    }

    /**
     * 获取当前所选择部门的名称
     */
    public String getCurrentDepartText() {
        return tvDepart.getText().toString();
    }

    /**
     * ============================================================================
     * ***************************** 我是分割线，以下是请求方法 **************************
     * ============================================================================
     */


    /**
     * 团队部门统计
     */
    public void teamDepartListCallback(List<TeamDepartBean> lst) {
        if (!isAdded() || getView() == null) {
            return;
        }
        rvDepart.setVisibility(View.GONE);
        departid = "";
        if(lst.size()>0){
            rvDepart.setVisibility(View.VISIBLE);
            departDataList = lst;
            TeamDepartBean item0 = departDataList.get(0);
            item0.setCheck(true);
            departAdapter.setNewData(departDataList);
            departid = item0.getDepartid();
        }
        changeFrag();
    }

    /**
     * 团队部门统计
     */
    public void getTeamDepartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("tuserid", tuserid);

        XRetrofit.create(TeachApiService.class).getTeamDepartList(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeamDepartBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeamDepartBean>> response) {
                        if (response.status == 200) {
                            List<TeamDepartBean> lst = response.data;
                            if (lst == null) {
                                lst = new ArrayList<>();
                            }
                            teamDepartListCallback(lst);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        teamDepartListCallback(new ArrayList<TeamDepartBean>());
                    }
                });
    }

    /** 切换fragment显示隐藏 回退设置tag
     * @param targetFragment fragment
     * @return FragmentTransaction
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // A target that is not yet added is added under its class name as tag, hiding the previous
        // child. changeFrag always passes a new instance, so the add branch is the one normally
        // taken; changeFrag removes the older child in the same transaction.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, tag);
        } else {
            // Reached only when the target is already attached: the previous child is hidden and
            // the target shown again.
            transaction.hide(currentFragment).show(targetFragment);
        }

        // Recorded so that the next switch hides this child.
        currentFragment = targetFragment;
        return transaction;
    }
}
