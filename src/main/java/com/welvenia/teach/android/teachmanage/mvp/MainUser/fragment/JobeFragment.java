/*
 * Shows one of four job-role lists, chosen by a typeId of "1" to "4", from a JobRoleData passed in
 * through the fragment arguments. newFragment packs typeId, the data and an int into the arguments
 * bundle. onViewCreated binds the views, unpacks the arguments, copies the four lists out of the
 * data and calls setData to attach a divider, a linear layout and the adapter for the chosen list.
 * It then registers with EventBus, and getdataview, on any int event on the main thread, swaps the
 * list for the empty view when the chosen list is empty. It unregisters when the view is destroyed
 * and again when the fragment is destroyed.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Administrativejobs;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Exchange;
import com.welvenia.teach.android.teachmanage.Model.MainUser.JobRoleData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.StudentClubManagement;
import com.welvenia.teach.android.teachmanage.Model.MainUser.StudentManagement;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.JobRoleAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.JobeAdapter3;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves one category for its whole life, because typeId comes only from the
 * arguments set in newFragment.
 */
public class JobeFragment extends ViewPagerFragment {
    @BindView(R.id.recyclers)
    RecyclerView recyclers;
    @BindView(R.id.nulldata)
    NullDataRelative nulldata;
    /**
     * "1" is administrative jobs, "2" exchange, "3" student club management and "4" student
     * management; any other value leaves the list without an adapter and makes getdataview change
     * nothing.
     */
    private String typeId;
    private JobRoleAdapter jobRoleAdapter;
    private List<Administrativejobs> administrativejobses;
    private List<Exchange> exchangeList;

    private List<StudentClubManagement> studentClubManagementlist;
    private List<StudentManagement> studentManagementList;
    /**
     * Read from the "data" argument in onViewCreated; the list fields below are taken from it at
     * that point, once per created view.
     */
    private JobRoleData data;
    private int cueetr;

    private List<String> nullli;

    //声明一个newInstance方法用来穿件JobeFragment实例
    public static JobeFragment newFragment(String typeId,JobRoleData data,int size) {

        // Arguments go through a Bundle rather than constructor fields so they survive the
        // fragment being recreated by the system.
        JobeFragment fragment = new JobeFragment();

        //Bundle来存储需要传递的参数
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putSerializable("data",data);
        // The size parameter is stored under the key "currentItem"; onViewCreated does not read
        // this key back.
        args.putInt("currentItem",size);
        //调用JobeFragment的setArguments()来保存参数
        fragment.setArguments(args);

        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_jobe, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setData and before registering, since both setData and
        // getdataview use recyclers and nulldata.
        ButterKnife.bind(this,view);
        //获取参数
        typeId = getArguments().getString("typeId");
        // The typeId and the lists must be filled before setData runs, because setData picks the
        // list by typeId.
        data = (JobRoleData) getArguments().getSerializable("data");
        administrativejobses = data.getAdministrativeJobs();
        exchangeList = data.getExchange();
        studentClubManagementlist = data.getStudentClubManagement();
        studentManagementList = data.getStudentManagement();
        nullli = data.getNullJuegeList();
        setData();
        // Registered once for each created view, after the views are bound and the lists filled;
        // because the subscriber is sticky, the most recent posted int is delivered right away.
        EventBus.getDefault().register(this);


    }
    /**
     * Any event value (a page index, 0 to 3) makes the page check its own list, chosen by typeId
     * "1" to "4". The method only hides the list and shows the empty view; nothing here ever
     * makes the list visible again.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getdataview(int cueetr){
        Log.e("ccccccc","aaaaaaaaaaaaaaaa");
        // The received value is only stored; the branches below do not depend on it.
        this.cueetr = cueetr;
        // Only one of these four checks can match a given typeId; for example, with typeId "2" and
        // an empty exchange list the RecyclerView is set to GONE and the empty view to VISIBLE.
        if ("1".equals(typeId)){
            if (administrativejobses.size() == 0){
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
        if ("2".equals(typeId)){
            if (exchangeList.size() == 0){
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
        if ("3".equals(typeId)){
            if (studentClubManagementlist.size() == 0){
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
        if ("4".equals(typeId)){
            if (studentManagementList.size() == 0){
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also unregisters here, in addition to onDestroyView.
        EventBus.getDefault().unregister(this);
    }

    private void setData() {

        // One vertical divider using the fengexian drawable, drawn between rows; a new one is made
        // on each call and added once per branch, and setData runs once per created view.
        DividerItemDecoration divider1 = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider1.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));

        // Types "1", "2" and "4" share JobRoleAdapter, each with its own type tag and its own
        // setter (setData, setData1, setData3); type "3" uses JobeAdapter3 instead.
        if ("1".equals(typeId)){
            jobRoleAdapter = new JobRoleAdapter(getActivity(),administrativejobses,"1");
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            jobRoleAdapter.setData(administrativejobses);
            recyclers.addItemDecoration(divider1);
            recyclers.setAdapter(jobRoleAdapter);

        }else if ("2".equals(typeId)){
            jobRoleAdapter = new JobRoleAdapter(getActivity(),exchangeList,"2");
            recyclers.addItemDecoration(divider1);
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            jobRoleAdapter.setData1(exchangeList);
            recyclers.setAdapter(jobRoleAdapter);

        }else if ("3".equals(typeId)){
            // This adapter lives only in a local variable; jobRoleAdapter stays unset for type
            // "3".
            JobeAdapter3 jobeAdapter3 = new JobeAdapter3(getActivity(),studentClubManagementlist);
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclers.addItemDecoration(divider1);
            recyclers.setAdapter(jobeAdapter3);

        }else if ("4".equals(typeId)){

            jobRoleAdapter = new JobRoleAdapter(getActivity(),studentManagementList,"4");
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclers.addItemDecoration(divider1);
            jobRoleAdapter.setData3(studentManagementList);
            recyclers.setAdapter(jobRoleAdapter);

        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Visibility changes add nothing here; the empty-view switch is driven only by
        // getdataview.
        super.onFragmentVisibleChange(isVisible);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated so a rebuilt view is not registered twice.
        EventBus.getDefault().unregister(this);
    }
}
