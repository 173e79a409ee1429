/*
 * Shows a list of users as a six-column grid of images and names, filled from a list passed in
 * through the fragment arguments. newInstance packs the list and a type into a Bundle. initView
 * unpacks them, wires the grid to an adapter that shares dataList, and feeds the list to
 * updateReadView. updateReadView copies each ReadExpBean's userimg and uname into a ReadBean and
 * shows or hides the show-more row.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter.UserGridAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IReadEduExpContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter.ReadEduExpPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeReadFragment extends BaseFragment<IReadEduExpContract.Presenter> implements IReadEduExpContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    
    private UserGridAdapter adapter;
    /**
     * Backing list shared with the adapter. updateReadView only appends to it, so each call adds
     * its rows after those already shown.
     */
    private List<ReadBean> dataList = new ArrayList<>();
    private List<ReadExpBean> readLsit = new ArrayList<>();
    private int readType = 2;

    public static ChargeReadFragment newInstance(List<ReadExpBean> readDatas, int type) {
        ChargeReadFragment fragment = new ChargeReadFragment();
        Bundle bundle = new Bundle();
        // The cast needs a List that is also Serializable, such as ArrayList; any other List
        // throws ClassCastException here.
        bundle.putSerializable("data_list", (Serializable) readDatas);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View view) {
        readLsit = (List<ReadExpBean>) getArguments().getSerializable("data_list");
        readType = getArguments().getInt("type",2);
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new UserGridAdapter(getActivity());
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);
        // Here the total is the size of the passed list, so 13 rows show the more row and 12 hide
        // it. A null list would fail on size(), so newInstance needs a non-null list.
        updateReadView(readLsit, readLsit.size());
    }


    @Override
    public void updateReadView(List<ReadExpBean> readlist, int total) {
        // A null or empty list adds nothing, but the total still decides whether the more row is
        // visible.
        if (readlist != null && readlist.size() > 0) {
            for (int i = 0; i < readlist.size(); i++) {
                ReadExpBean readExpBean = readlist.get(i);
                ReadBean readBean = new ReadBean();
                readBean.setImg(readExpBean.getUserimg());
                readBean.setName(readExpBean.getUname());
                dataList.add(readBean);
            }
            adapter.setDataList(dataList);
        }

        if (total > 12){
            ll_show_more.setVisibility(View.VISIBLE);
        } else {
            ll_show_more.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_show_more})
    public void onClickEvent(View view){

    }
    @Override
    protected IReadEduExpContract.Presenter setPresenter() {
        return new ReadEduExpPresenter();
    }

}
