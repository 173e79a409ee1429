/*
 * Shows up to twelve readers, each as an avatar and a name, in a grid, with a "show more" row that
 * passes control to the hosting activity. newInstance stores the reader list and a type in the
 * fragment arguments. initView reads them back once the views are bound, builds a six-column grid
 * and hands the list to updateReadView. updateReadView turns each ReadExpBean into a ReadBean and
 * appends it to dataList. The adapter holds that same list object, so the list is passed again
 * after the appends so the adapter picks up the new entries.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.adapter.UserGridAdapter;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.welvenia.homeschool.mvp.parents_charging.IReadEduExpContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.ReadEduExpPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeReadFragment extends BaseFragment<IReadEduExpContract.Presenter> implements IReadEduExpContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private List<ReadBean> dataList = new ArrayList<>();
    private UserGridAdapter adapter;
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    private List<ReadExpBean> readLsit = new ArrayList<>();
    private int readType = 2;

    /**
     * The data goes into the argument Bundle, so it is restored if the fragment is re-created. The
     * cast needs the list to be Serializable (an ArrayList is), or it throws ClassCastException.
     */
    public static ChargeReadFragment newInstance(List<ReadExpBean> datalist, int readType) {
        ChargeReadFragment fragment = new ChargeReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list", (Serializable) datalist);
        bundle.putInt("type", readType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View convertView) {
        // The keys and the default type of 2 match what newInstance writes, so newInstance is the
        // expected way to create this fragment.
        readLsit = (List<ReadExpBean>) getArguments().getSerializable("data_list");
        readType = getArguments().getInt("type",2);
        // Six columns and the cap of twelve in updateReadView give at most two full rows.
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new UserGridAdapter(getActivity());
        dataList.clear();
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);
        // Passing the list size as totalPage means the cap depends only on how many readers were
        // handed in.
        updateReadView(readLsit,readLsit.size());
    }

    @Override
    protected IReadEduExpContract.Presenter setPresenter() {
        return new ReadEduExpPresenter();
    }

    @Override
    public void updateReadView(List<ReadExpBean> datalist,int totalPage) {

            // Show at most two rows of readers; the rest is behind "show more"
            int pageCount = 0;
            // For example, 15 readers shows the more row and copies the first 12, while 5 readers
            // hides it and copies all 5. The loop reads datalist by index up to pageCount, so
            // totalPage must not exceed datalist.size().
            if (totalPage > 12) {
                ll_show_more.setVisibility(View.VISIBLE);
                pageCount = 12;
            }else{
                ll_show_more.setVisibility(View.GONE);
                pageCount = totalPage;
            }

            if (datalist != null) {
                if (datalist.size() > 0) {
                    for (int i = 0; i < pageCount; i++) {
                        ReadExpBean data = datalist.get(i);
                        ReadBean bean = new ReadBean();
                        bean.setImg(data.getUserimg());
                        bean.setName(data.getUname());
                        dataList.add(bean);
                    }
                    adapter.setDataList(dataList);
                }
            }


    }

    @OnClick(R.id.ll_show_more)
    public void onClickEvent(View v) {

        // The cast expects the host to be ParentChargingDetailAty. With any other host the
        // ClassCastException is only printed and the click does nothing.
        try {
                ((ParentChargingDetailAty) getActivity()).moreRead();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
