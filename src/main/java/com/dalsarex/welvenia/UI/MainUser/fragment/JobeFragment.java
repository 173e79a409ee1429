/*
 * Shows one list of job-role entries in a RecyclerView, choosing the list by a type id.
 * newFragment packs the type id, a serializable JobRoleData and an index into the arguments.
 * onViewCreated binds the views and unpacks the four lists from that data, then setData builds the
 * matching adapter. The fragment listens on the default EventBus for sticky int events, which
 * getdataview uses to swap the list for an empty-data view when the list at that index holds
 * nothing.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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

import com.dalsarex.welvenia.Model.MainUser.Administrativejobs;
import com.dalsarex.welvenia.Model.MainUser.Exchange;
import com.dalsarex.welvenia.Model.MainUser.JobRoleData;
import com.dalsarex.welvenia.Model.MainUser.StudentClubManagement;
import com.dalsarex.welvenia.Model.MainUser.StudentManagement;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;
import com.dalsarex.welvenia.UI.MainUser.adapter.JobRoleAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.JobeAdapter3;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobeFragment extends ViewPagerFragment {


    @BindView(R.id.recyclers)
    RecyclerView recyclers;
    @BindView(R.id.nulldata)
    NullDataRelative nulldata;

    private String typeId;
    private JobRoleData data;
    private List<Administrativejobs> administrativejobses;
    private List<Exchange> exchangeList;
    private List<String> nullli;
    private List<StudentClubManagement> studentClubManagementlist;
    private List<StudentManagement> studentManagementList;
    private JobRoleAdapter jobRoleAdapter;

    private int cueetr;

    /**
     * The keys "typeId" and "data" must match the ones read back in onViewCreated; arguments kept
     * in a Bundle are restored when the system recreates the fragment.
     */
    public static JobeFragment newFragment(String typeId,JobRoleData data,int currentitem) {

        JobeFragment fragment = new JobeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data",data);
        bundle.putInt("currentItem",currentitem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_jobe,container,false);
        // Once registered, EventBus hands any sticky int event already posted straight to
        // getdataview.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because setData and getdataview use recyclers and nulldata.
        ButterKnife.bind(this,view);
        typeId = getArguments().getString("typeId");
        data = (JobRoleData) getArguments().getSerializable("data");
        // All four lists come from the same data object: setData chooses among them by typeId,
        // while getdataview checks them by the event's index.
        administrativejobses = data.getAdministrativeJobs();
        exchangeList = data.getExchange();
        studentClubManagementlist = data.getStudentClubManagement();
        studentManagementList = data.getStudentManagement();
        nullli = data.getNullJuegeList();
        setData();
    }

    /**
     * Being sticky, the last posted int is delivered again on each registration, and MAIN thread
     * mode runs the view changes on the UI thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getdataview(int cuerret){
        Log.e("ccccccc","aaaaaaaaaaaaaaaa");

        cueetr = cuerret;

        // Index 0 maps to the administrative list, 1 to exchange, 2 to club and 3 to student
        // management. For example, event 1 with an empty exchangeList hides the list and shows
        // nulldata. A non-empty list, or a value outside 0 to 3, changes nothing, and no branch
        // makes the list visible again.
        if (cueetr  == 0 && administrativejobses.size() == 0){
            recyclers.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);

        }
        if (cueetr  == 1 && exchangeList.size() == 0){
            recyclers.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);

        }
        if (cueetr  == 2 && studentClubManagementlist.size() == 0){
            recyclers.setVisibility(View.GONE);
            nulldata.setVisibility(View.VISIBLE);

        }
        if (cueetr  == 3 && studentManagementList.size() == 0){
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
            // One vertical divider drawn from the fengexian drawable is shared by whichever branch
            // runs below.
            DividerItemDecoration divider = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));

            // The constant sits on the left of equals, so a null typeId fails every check and no
            // adapter is set.
            if ("1".equals(typeId)){
                jobRoleAdapter = new JobRoleAdapter(getActivity(),administrativejobses,"1");
                recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Each JobRoleAdapter branch passes its list through a different setter that
                // matches its type string.
                jobRoleAdapter.setData(administrativejobses);
                recyclers.addItemDecoration(divider);
                recyclers.setAdapter(jobRoleAdapter);

            }else if ("2".equals(typeId)){
                jobRoleAdapter = new JobRoleAdapter(getActivity(),exchangeList,"2");
                recyclers.addItemDecoration(divider);
                recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                jobRoleAdapter.setData1(exchangeList);
                recyclers.setAdapter(jobRoleAdapter);
            }
            else if ("3".equals(typeId)){
                // This local variable hides the field, so the jobRoleAdapter field stays unset for
                // type "3".
                JobeAdapter3 jobRoleAdapter = new JobeAdapter3(getActivity(),studentClubManagementlist);
                recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclers.addItemDecoration(divider);
                recyclers.setAdapter(jobRoleAdapter);

            }else if ("4".equals(typeId)){
                jobRoleAdapter = new JobRoleAdapter(getActivity(),studentManagementList,"4");
                recyclers.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclers.addItemDecoration(divider);
                jobRoleAdapter.setData3(studentManagementList);
                recyclers.setAdapter(jobRoleAdapter);
            }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view is torn down stops getdataview from running against views
        // that are being released.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Adds nothing to the superclass behavior.
        super.onFragmentVisibleChange(isVisible);

    }
}
