/*
 * Displays one category of a teacher's job roles in a list, or an empty-state view when that
 * category has no entries. newFragment packs the category typeId and the shared JobRoleData into
 * the arguments. onViewCreated reads them back, pulls each category list out of the data, fills
 * the RecyclerView through setData and then registers with EventBus. getdataview runs on the main
 * thread for each page-index event and switches to the empty view when this fragment's own list is
 * empty. Registration is undone in onDestroyView and again in onDestroy.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.MainUser.Administrativejobs;
import com.dalsarex.welvenia_student.Model.MainUser.Exchange;
import com.dalsarex.welvenia_student.Model.MainUser.JobRoleData;
import com.dalsarex.welvenia_student.Model.MainUser.StudentClubManagement;
import com.dalsarex.welvenia_student.Model.MainUser.StudentManagement;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.JobRoleAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.JobeAdapter3;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobeFragment extends ViewPagerFragment {

    private JobRoleAdapter jobRoleAdapter;
    private List<StudentManagement>  studentManagementList ;
    private List<StudentClubManagement> studentClubManagementlist;
    private List<Exchange> exchangeList;
    private List<String> nullli;
    private List<Administrativejobs> administrativejobses;
    /**
     * Last page index received by getdataview.
     */
    private int cueetr;


    /**
     * typeId "1" to "4" selects the category. data goes in through putSerializable, so JobRoleData
     * must implement Serializable. currentItem is stored under its own key beside them.
     */
    public static JobeFragment newFragment(String type, JobRoleData data,int currentItem) {

        JobeFragment newFragment = new JobeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", type);
        bundle.putSerializable("data",data);
        bundle.putInt("currentItem", currentItem);
        newFragment.setArguments(bundle);

        return newFragment;
    }
    @BindView(R.id.recyclers)
    RecyclerView recyclers;
    @BindView(R.id.nulldata)
    NullDataRelative nulldata;
    private String typeId;
    private JobRoleData data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_jobe, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // Assumes the fragment was made by newFragment; without arguments, getArguments returns
        // null and this line throws.
        typeId = getArguments().getString("typeId");
        data = (JobRoleData) getArguments().getSerializable("data");
        // All four lists are read whatever the typeId, but only the list matching typeId is used
        // later, by setData and by getdataview.
        administrativejobses = data.getAdministrativeJobs();
        exchangeList = data.getExchange();
        studentClubManagementlist = data.getStudentClubManagement();
        studentManagementList = data.getStudentManagement();
        nullli = data.getNullJuegeList();
        setData();
        // Registered after the views are bound and the lists read; the sticky page index is
        // delivered at once.
        EventBus.getDefault().register(this);
    }
    /**
     * The typeId test comes first in each &&, so size() runs only on this fragment's own list, and
     * that list alone must be non-null. For example, with typeId "2" and an empty exchangeList,
     * every call hides recyclers and shows nulldata. This method only ever switches the views
     * toward the empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getdataview(int cueetr) {

       Log.e("ccccccc","aaaaaaaaaaaaaaaa");
       this.cueetr = cueetr;
       // Any pager index (0 to 3) triggers the check, and each page checks only its own list,
       // chosen by typeId "1" to "4", since the pager does not hold the typeIds in order.
       if ("1".equals(typeId)&&administrativejobses.size()==0)
       {

           recyclers.setVisibility(View.GONE);
           nulldata.setVisibility(View.VISIBLE);
       }

        if ("2".equals(typeId)&&exchangeList.size()==0)
        {
            recyclers.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);
        }
        if ("3".equals(typeId)&&studentClubManagementlist.size()==0)
        {
            recyclers.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);
        }
        if ("4".equals(typeId)&&studentManagementList.size()==0)
        {
            recyclers.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setData() {

        // setData runs once per created view, so each new RecyclerView gets exactly one divider
        // for any of the four known typeIds.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        // Types "1", "2" and "4" share JobRoleAdapter: the typeId string goes to its constructor,
        // and the same list is passed both there and to the matching setter (setData, setData1,
        // setData3). An unknown typeId leaves the list with no adapter or layout manager.
        if ("1".equals(typeId)) {
            jobRoleAdapter = new JobRoleAdapter(getActivity(), administrativejobses, "1");
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));

           jobRoleAdapter.setData(administrativejobses);
            recyclers.addItemDecoration(dividerItemDecoration);
            recyclers.setAdapter(jobRoleAdapter);
        } else if ("2".equals(typeId)) {
          jobRoleAdapter = new JobRoleAdapter(getActivity(),exchangeList,"2");
            recyclers.addItemDecoration(dividerItemDecoration);
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            jobRoleAdapter.setData1(exchangeList);
            recyclers.setAdapter(jobRoleAdapter);
        } else if ("3".equals(typeId)) {
            // This local JobeAdapter3 hides the field of the same name, so the jobRoleAdapter
            // field stays null on a type "3" page.
            JobeAdapter3 jobRoleAdapter = new JobeAdapter3(getActivity(),studentClubManagementlist);
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclers.addItemDecoration(dividerItemDecoration);
            recyclers.setAdapter(jobRoleAdapter);
        } else if ("4".equals(typeId)) {
            jobRoleAdapter = new JobRoleAdapter(getActivity(),studentManagementList,"4");
            recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclers.addItemDecoration(dividerItemDecoration);
            jobRoleAdapter.setData3(studentManagementList);
            recyclers.setAdapter(jobRoleAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so a view recreated when the pager brings
        // the page back registers afresh.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only forwards to the base class; visibility changes have no effect of their own here.
        super.onFragmentVisibleChange(isVisible);
    }
}
