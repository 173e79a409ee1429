/*
 * Shows, for one meeting, the people who have read a notice or those who have not, in a single
 * RecyclerView. newInstance stores the meeting id and a type in the arguments. initView reads them
 * back, builds both adapters over the two member lists and asks the presenter for data. The reply
 * arrives in updateView, which first passes the read and not-read totals to the host activity. It
 * then picks the list and adapter from the fragment's type (1 uses the reply's read lists, 2 its
 * not-read lists) and the reply's own type.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingReadContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingReadAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MoreReadChildAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadClassBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingReadPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeetingReadFragment extends BaseFragment<IMeetingReadContract.Preseneter> implements IMeetingReadContract.View{
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private MeetingReadAdapter readAdapter;
    private MoreReadChildAdapter childAdapter;
    private String mid;
    private FragmentInterface fragmentInterface;

    private List<MtReadClassBean> dataList = new ArrayList<>();
    private List<MtReadBean> childList = new ArrayList<>();
    /**
     * Stays 1 until initView reads the argument; a value other than 1 or 2 makes updateView only
     * clear the lists.
     */
    private int type = 1;

    /**
     * Arguments are kept when the system re-creates the fragment, so mid and type travel in the
     * bundle rather than a constructor; initView falls back to an empty id and type 1 when a key
     * is absent.
     */
    public static MeetingReadFragment newInstance(String mid,int type){
        MeetingReadFragment fragment = new MeetingReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mid",mid);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected IMeetingReadContract.Preseneter setPresenter() {
        return new MeetingReadPresenter();
    }

    @Override
    protected void initView(View view) {
        mid = getArguments().getString("mid","");
        type = getArguments().getInt("type",1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Both adapters are built now over the member lists, but neither is attached; the
        // RecyclerView stays empty until updateView picks one.
        readAdapter = new MeetingReadAdapter(getActivity(),dataList);
        childAdapter = new MoreReadChildAdapter(getActivity(),childList);
        // Comes after the adapters exist, because the reply is handled by updateView, which calls
        // setDataList on them.
        mPresenter.meetingRead(mid);
    }

    @Override
    public void updateView(MtReadDataBean dataBean) {
        if(fragmentInterface != null){
            // Totals reach the activity before any list is chosen, even when neither type matches.
            fragmentInterface.fragmentCallback(dataBean.getReadNum(),dataBean.getNotReadNum());
        }

        int type2 = dataBean.getType();
        // Both lists are refilled from scratch, so a second reply for the same fragment shows
        // each entry once.
        childList.clear();
        dataList.clear();
        // The fragment's type picks read or not-read, and the reply's type picks a flat person
        // list (child adapter) or per-class groups (read adapter); e.g. type 2 with reply type 1
        // loads getNotReadMore1 into childList and shows childAdapter, while a reply type other
        // than 1 or 2 leaves both lists empty without changing the adapter.
        if(type == 1){
            if(type2 == 1){
                List<MtReadBean> readMore1 = dataBean.getReadMore1();
                childList.addAll(readMore1);
                childAdapter.setDataList(childList);
                reclerview.setAdapter(childAdapter);
            }else if(type2 == 2){
                List<MtReadClassBean> readMore2 = dataBean.getReadMore2();
                dataList.addAll(readMore2);
                readAdapter.setDataList(dataList);
                reclerview.setAdapter(readAdapter);
            }
        }else if(type == 2){
            if(type2 == 1){
                List<MtReadBean> notReadMore1 = dataBean.getNotReadMore1();
                childList.addAll(notReadMore1);
                childAdapter.setDataList(childList);
                reclerview.setAdapter(childAdapter);
            }else if(type2 == 2){
                List<MtReadClassBean> notReadMore2 = dataBean.getNotReadMore2();
                dataList.addAll(notReadMore2);
                readAdapter.setDataList(dataList);
                reclerview.setAdapter(readAdapter);
            }
        }
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FragmentInterface, or this cast throws
        // ClassCastException when the fragment attaches.
        fragmentInterface = (FragmentInterface) activity;
    }

    /**
     * Receives the read and not-read totals of each reply.
     */
    public interface FragmentInterface{
        void fragmentCallback(int readNum,int notReadNum);
    }





}
