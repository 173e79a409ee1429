/*
 * Shows up to twelve users who have read a school event as avatar-and-name cells in a six-column
 * grid, and reveals a show-more row when there are more. The ReadExpBean list and two type values
 * arrive as newInstance arguments. initView reads them, attaches a UserGridAdapter and feeds the
 * list to updateReadView. Tapping show-more asks the host SchoolEventDetailAty to open the fuller
 * list with the same utype and readtype.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.mvp.common.bean.ReadBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.IEmptyContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.UserGridAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadExpBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.SchoolEventDetailAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 校园事件已阅详情
 */
public class EventReadFragment extends BaseFragment<IEmptyContract.Presenter> implements IEmptyContract.View{

    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private UserGridAdapter adapter;

    /**
     * Rows the adapter displays; updateReadView only appends to this list.
     */
    private List<ReadBean> dataList = new ArrayList<>();

    private List<ReadExpBean> readLsit = new ArrayList<>();
    private int utype = 1;
    private int readtype = 1;


    /**
     * The list is stored with putSerializable, so the caller must pass a List implementation that
     * is Serializable, such as ArrayList.
     */
    public static EventReadFragment newInstance(List<ReadExpBean>  datas, int utype,int eread) {

        EventReadFragment fragment = new EventReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list",(Serializable) datas);
        bundle.putInt("utype",utype);
        bundle.putInt("readtype",eread);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View view) {
        readLsit = (List<ReadExpBean>)getArguments().getSerializable("data_list");
        readtype = getArguments().getInt("readtype",1);
        utype = getArguments().getInt("utype",1);

        // With six columns, the 12-item cap in updateReadView fills exactly two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),6);
        reclerview.setLayoutManager(layoutManager);

        adapter = new UserGridAdapter(getActivity());
        dataList.clear();
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);

        // The full list size is passed as number; for example, 15 entries make show-more visible,
        // and only the first 12 are converted.
        updateReadView(readLsit,readLsit.size());
    }

    public void updateReadView(List<ReadExpBean> datas,int number){
        if(number > 12){
            ll_show_more.setVisibility(View.VISIBLE);
            number = 12;
        } else {
            ll_show_more.setVisibility(View.GONE);
        }

        // An empty list leaves the grid empty; each ReadBean receives only the user's image and
        // name.
        if(datas != null && datas.size() > 0){
            for(int i = 0 ;i < number;i ++){
                ReadExpBean ss = datas.get(i);
                ReadBean bean = new ReadBean();
                bean.setImg(ss.getUserimg());
                bean.setName(ss.getUname());
                dataList.add(bean);
            }
            adapter.setDataList(dataList);
        }

    }

    @OnClick({R.id.ll_show_more})
    public void onClickEvent(View view) {
        //查看更多已阅人员点击
        try {
            ((SchoolEventDetailAty)getActivity()).moreRead(utype,readtype);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
