/*
 * Shows one attendance group for a record id as a six-column grid and reports all three group
 * counts to the hosting activity. newInstance stores the id and the group type as arguments, and
 * initView reads them back and asks the presenter for the confirm list. The presenter's result
 * comes back through updateView, which forwards the counts, picks the list that matches the type
 * and sets a new adapter. onAttach must run before results arrive so that the activity callback is
 * set.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.IAttendUserContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.AttendAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AttendDataBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AttendUserbean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter.AttendUserPresenter;

import java.util.ArrayList;
import java.util.List;

public class AttendUserFrag extends BaseFragment<IAttendUserContract.Preseneter> implements IAttendUserContract.View {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private String rid;
    private AttendFragmentInterface fragmentInterface;
    private List<AttendUserbean> dataList=new ArrayList<>();
    private AttendAdp adapter;
    private int type=1; //1 已确认 2 不参加 3 未确认

    public static AttendUserFrag newInstance(String ridTime,int type) {
        AttendUserFrag fragment = new AttendUserFrag();
        Bundle args = new Bundle();
        args.putString("rid",ridTime);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected void initView(View view) {
        // Relies on arguments having been set, as newInstance does; a missing key falls back to an
        // empty id or type 1.
        rid = getArguments().getString("rid","");
        type = getArguments().getInt("type",1);
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        // Only starts the request; the list is filled later in updateView.
        mPresenter.reviewConfirmList(rid);
    }

    @Override
    public void updateView(AttendDataBean data) {
        // The callback gets all three counts whatever this fragment's type, so the activity can
        // label every group.
        if(fragmentInterface!=null){
            fragmentInterface.fragmentCallback(data.getCanCount(),data.getCantCount(),data.getNoConfirmCount());
        }
        dataList.clear();
        if(type==1){
            this.dataList = data.getCan();
        }else if(type==2){
            this.dataList = data.getCant();
        }else{
            this.dataList = data.getNoConfirm();
        }
        // The bean may return null for a group, so an empty list is used and the adapter never
        // gets null.
        if(dataList==null){
            dataList=new ArrayList<>();
        }
        adapter=new AttendAdp(getActivity(),dataList);
        reclerview.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement AttendFragmentInterface.
        fragmentInterface= (AttendFragmentInterface) activity;
    }

    @Override
    protected IAttendUserContract.Preseneter setPresenter() {
        return new AttendUserPresenter();
    }



    public interface AttendFragmentInterface {
        void fragmentCallback(int canCount,int cantCount,int noConfir);
    }
}
