/*
 * Shows one job-role list, chosen by a type id, in a view pager page, with an empty-state view
 * when that list has no items. newFragment packs the id and a serializable data object into the
 * arguments. onViewCreated binds views, copies the four lists out of the data, configures the
 * RecyclerView through setData and then registers with EventBus. The sticky main-thread subscriber
 * getdataview later switches to the empty-state view if the selected list is empty. The fragment
 * unregisters in onDestroyView and onDestroy.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.course.Model.MainUser.Administrativejobs;
import com.welvenia.teach.android.course.Model.MainUser.Exchange;
import com.welvenia.teach.android.course.Model.MainUser.JobRoleData;
import com.welvenia.teach.android.course.Model.MainUser.StudentClubManagement;
import com.welvenia.teach.android.course.Model.MainUser.StudentManagement;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.JobRoleAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.JobeAdapter3;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobeFragment extends ViewPagerFragment {

    private String typeId;
    /**
     * Last value delivered to getdataview.
     */
    private int type;
    @BindView(R.id.recyclers)
    RecyclerView recyclers;

    @BindView(R.id.nulldata)
    NullDataRelative nulldata;
    private JobRoleAdapter jobRoleAdapter;
    /**
     * Lists copied from data in onViewCreated; only the one matching typeId is shown, and
     * getdataview checks that one for emptiness.
     */
    private List<Administrativejobs> administrativejobses;
    private List<Exchange> exchangeList;
    private List<StudentClubManagement> studentClubManagementlist;
    private List<StudentManagement> studentManagementList;
    private List<String> nullli;
    private JobRoleData data;

    /**
     * Stores typeId, data and currentItem in the arguments bundle; onViewCreated reads only typeId
     * and data back.
     */
    public static JobeFragment newFragment(String typeId, JobRoleData data,int currentItem) {
        JobeFragment content2Fragment = new JobeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data",data);
        bundle.putInt("currentItem",currentItem);
        content2Fragment.setArguments(bundle);
        return content2Fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A new view is inflated on each call, so bindings and adapters are set up again for every
        // view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_jobe, container, false);

        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        typeId = getArguments().getString("typeId");
        data = (JobRoleData) getArguments().getSerializable("data");
        // data must be non-null here; each getter result is kept as is, and the selected list is
        // dereferenced later in getdataview.
        administrativejobses = data.getAdministrativeJobs();
        exchangeList = data.getExchange();
        studentClubManagementlist = data.getStudentClubManagement();
        studentManagementList = data.getStudentManagement();
        nullli = data.getNullJuegeList();
        // setData runs before registration, so the adapter is already in place when a sticky event
        // arrives during register and may hide the list.
        setData();
        // Registration happens on each view creation, after the views are bound and the lists
        // read, and must be matched by unregistering before the next registration.
        EventBus.getDefault().register(this);
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getdataview(int type){
        Log.e("ccccccc","aaaaaaaaaaaaaaaa");
        this.type=type;
        // Each page checks only its own list, chosen by typeId: "1" to "4" map to administrative,
        // exchange, club and student management lists.
        if("1".equals(typeId))
        {
            // The list for the current id must be non-null, or size() throws NullPointerException.
            if(administrativejobses.size()==0)
            {
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
        if("2".equals(typeId))
        {
            if(exchangeList.size()==0)
            {
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
        if("3".equals(typeId))
        {
            if(studentClubManagementlist.size()==0)
            {
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
        if("4".equals(typeId))
        {
            if(studentManagementList.size()==0)
            {
                recyclers.setVisibility(View.GONE);
                nulldata.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void setData() {

        // One divider decoration, drawn with the fengexian drawable, is shared by whichever branch
        // runs; since setData runs once per new view, the decoration is added once.
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));

             // Ids "1", "2" and "4" share JobRoleAdapter, each with its own tag and setter
             // (setData, setData1, setData3); id "3" uses JobeAdapter3, which takes its list in
             // the constructor only. Any other id leaves the RecyclerView without an adapter.
             if("1".equals(typeId))//行政事务
            {
                // The list is passed both to the constructor and to the setter below.
                jobRoleAdapter = new JobRoleAdapter<Administrativejobs>(getActivity(),administrativejobses,"1");
                recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                jobRoleAdapter.setData(administrativejobses);
                recyclers.addItemDecoration(decoration);
                recyclers.setAdapter(jobRoleAdapter);
            }
             else if("2".equals(typeId))
            {
                 jobRoleAdapter = new JobRoleAdapter<Exchange>(getActivity(),exchangeList,"2");
                recyclers.addItemDecoration(decoration);
                 recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                jobRoleAdapter.setData1(exchangeList);
                 recyclers.setAdapter(jobRoleAdapter);
            }
             else if("3".equals(typeId))
            {//学生社团
                 JobeAdapter3 adapter=new JobeAdapter3(getActivity(),studentClubManagementlist);
                 recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclers.addItemDecoration(decoration);
                 recyclers.setAdapter(adapter);

            }
             else if("4".equals(typeId))//学生管理

            {
                jobRoleAdapter = new JobRoleAdapter<StudentManagement>(getActivity(),studentManagementList,"4");
                recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclers.addItemDecoration(decoration);
                jobRoleAdapter.setData3(studentManagementList);
                recyclers.setAdapter(jobRoleAdapter);
            }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

}
