/*
 * Hosts one SinglePolicyDepartGeneralFragment in a child container and lets the user change which
 * department it shows. With a tuserid, it loads team departments from the network and shows them
 * as horizontal tabs. Without one, it uses the passed department list and a picker. Each tab tap,
 * picker choice or loaded list updates the filter fields and calls changeFrag. changeFrag builds a
 * new child with the current filters, swaps out the old one and forwards the child's title and
 * notes to the hosting activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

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
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.DepartHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SingleDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinglePolicyDepartStatisticsFragment extends BaseFragment {

    @BindView(R.id.rvDepart)
    RecyclerView rvDepart;
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.llChangeDepart)
    LinearLayout llChangeDepart;

    /**
     * Current filters; tabs, the picker and the team list change them, and each new child gets a
     * copy.
     */
    private String systemid, examid, departid, levelid, postid, tuserid;
    private int etype, pushtype;
    private List<TeamDepartBean> departDataList = new ArrayList<>();
    private DepartHorizontalAdp departAdapter;
    private OptionsPickerView picker;
    private SinglePolicyDepartGeneralFragment singleGeneralFragment;
    /**
     * Starts as a placeholder that is never added, so the first switch always has something to
     * hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Choices for the picker; mItemPosition picks the entry whose name is shown at first.
     */
    private List<DepartFilterBean> depList = new ArrayList<>();
    private int mItemPosition;

    public static SinglePolicyDepartStatisticsFragment newInstance(String systemid, String examid, int etype,
                                                                   String departid, String levelid, String postid, int pushtype,
                                                                   String tuserid, List<DepartFilterBean> depList, int itemPosition) {
        SinglePolicyDepartStatisticsFragment fragment = new SinglePolicyDepartStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);
        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid", tuserid);
        // The cast requires the caller to pass a List implementation that is Serializable.
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition", itemPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_depart_statistics;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        systemid = arguments.getString("systemid", "");
        examid = arguments.getString("examid", "");
        etype = arguments.getInt("etype", 1);
        departid = arguments.getString("departid", "");
        levelid = arguments.getString("levelid", "");
        postid = arguments.getString("postid", "");
        pushtype = arguments.getInt("pushtype", -1);
        tuserid = arguments.getString("tuserid", "");
        depList = (List<DepartFilterBean>) arguments.getSerializable("depList");
        mItemPosition = arguments.getInt("itemPosition", 0);

        rvDepart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        departAdapter = new DepartHorizontalAdp(departDataList);
        rvDepart.setAdapter(departAdapter);
        // Taps on an item layout switch the department and rebuild the child.
        departAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutItem:
                        departid = departDataList.get(position).getDepartid();
                        departAdapter.changeTab(position);
                        changeFrag();
                        break;
                }
            }
        });

        // Team mode hides the picker and creates the child only after the team list arrives.
        // Otherwise the tabs are hidden and the child is created at once.
        if (!TextUtils.isEmpty(tuserid)) {
            llChangeDepart.setVisibility(View.GONE);
            getTeamDepartList();
        } else {
            llChangeDepart.setVisibility(View.VISIBLE);
            rvDepart.setVisibility(View.GONE);
            if (null != depList && depList.size() > 0) {
                // Shows the preselected department name and builds the picker. Without a list this
                // is skipped, so the picker stays null.
                DepartFilterBean departFilterBean = depList.get(mItemPosition);
                tvDepart.setText(departFilterBean.getName());
                initPickerView(depList);
            }
            changeFrag();
        }
    }

    @OnClick({R.id.llChangeDepart})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.llChangeDepart:
                // the picker only exists when a department list was passed in
                if (picker != null) {
                    picker.show();
                }
                break;
        }
    }

    private void changeFrag() {
        // A new child is created on every switch; the old one is removed.
        final SinglePolicyDepartGeneralFragment oldFragment = singleGeneralFragment;
        singleGeneralFragment = SinglePolicyDepartGeneralFragment.newInstance(systemid, examid,
                etype, departid, levelid, postid, pushtype,tuserid);
        final SinglePolicyDepartGeneralFragment thisFragment = singleGeneralFragment;
        singleGeneralFragment.setOnDataCallbackListener(new SinglePolicyDepartGeneralFragment.OnDataCallbackListener() {
            @Override
            public void onDataCallback(String title, List<SpstBean> childs) {
                // Callbacks from a replaced child are ignored, so a late answer for an earlier
                // department cannot overwrite the activity's title.
                if (thisFragment != singleGeneralFragment) {
                    return;
                }
                try {
                    // With any other host activity the cast throws; the exception is caught and
                    // logged, and the title is simply not forwarded.
                    SingleDepartPolicyStatisticsAty aty = (SingleDepartPolicyStatisticsAty) getActivity();
                    if (null != aty) {
                        aty.setRegulationInfo(title, childs);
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
        // Allowing state loss lets this run from network callbacks that arrive after the state was
        // saved.
        transaction.commitAllowingStateLoss();
    }

    private void initPickerView(List<DepartFilterBean> datas) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(datas.get(i).getName());
        }
        picker = new OptionsPickerView<>(getActivity());
        picker.setPicker(list);
        picker.setTitle("");
        picker.setCyclic(false);
        picker.setCancelable(true);
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first option column is used; its index points into both the name list
                // and datas.
                String departName = list.get(options1);
                tvDepart.setText(departName);
                DepartFilterBean departFilterBean = datas.get(options1);
                setSwichId(departFilterBean.getRid());
                changeFrag();
            }
        });
    }

    private void setSwichId(String departId) {
        // When pushtype is in use, id "1" sets it to 1 and any other id sets it to 2.
        if (pushtype != -1) {
            if ("1".equals(departId)) pushtype = 1;
            else pushtype = 2;
        }
        // The chosen id replaces only filters that are already non-empty, so a screen opened with
        // a level id keeps filtering by level.
        if (!TextUtils.isEmpty(departid)) {
            departid = departId;
        }
        if (!TextUtils.isEmpty(levelid)) {
            levelid = departId;
        }
        if (!TextUtils.isEmpty(postid)) {
            postid = departId;
        }
    }

    public String getCurrentDepartText() {
        // The label is set only in picker mode; in team mode it keeps the layout's text.
        return tvDepart.getText().toString();
    }

    /**
     * 处理组长中队列表
     */
    public void teamDepartListCallback(List<TeamDepartBean> departDataList) {
        // The network reply can arrive after the view is gone; returning early avoids touching
        // destroyed views.
        if (!isAdded() || getView() == null) {
            return;
        }
        rvDepart.setVisibility(View.GONE);
        // departid is cleared first, so an empty list gives a child with no department filter.
        // Otherwise the first department becomes the checked tab.
        departid = "";
        if (departDataList.size() > 0) {
            rvDepart.setVisibility(View.VISIBLE);
            this.departDataList = departDataList;
            TeamDepartBean bean = this.departDataList.get(0);
            bean.setCheck(true);
            departAdapter.setNewData(this.departDataList);
            departid = bean.getDepartid();
        }
        changeFrag();
    }

    public void getTeamDepartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("tuserid",tuserid);
        XRetrofit.create(TeachApiService.class)
                .getTeamDepartList(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeamDepartBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeamDepartBean>> response) {
                        // Only status 200 reaches the callback, with null data treated as an empty
                        // list. Errors also pass an empty list, so a child is still created.
                        if (response.status == 200) {
                            List<TeamDepartBean> data = response.data;
                            if (null == data) {
                                data = new ArrayList<>();
                            }
                            teamDepartListCallback(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        teamDepartListCallback(new ArrayList<>());
                    }
                });
    }


    /**
     * 切换碎片
     *
     * @param targetFragment 要切换的碎片
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // changeFrag always passes a fresh instance, so it takes the add branch. Every child is
        // tagged with the same class name.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, name);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Recorded so the next switch knows which fragment to hide.
        currentFragment = targetFragment;
        return transaction;
    }

}
