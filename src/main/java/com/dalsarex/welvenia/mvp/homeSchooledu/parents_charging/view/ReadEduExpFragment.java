/*
 * Shows a grid of readers' pictures and names for one item, picked by aid and readType, and a
 * "show more" row when there are more readers than the grid holds. newInstance puts both values
 * into the fragment arguments. initView reads them back, sets up a six-column grid whose adapter
 * is given dataList, then asks the presenter for the readers. The presenter answers through
 * updateReadView, which turns each ReadExpBean into a ReadBean, appends it to dataList and shows
 * or hides the row. Tapping the row opens MoreExpReadAty with the same aid and readType.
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
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter.UserGridAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IReadEduExpContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter.ReadEduExpPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadEduExpFragment extends BaseFragment<IReadEduExpContract.Presenter> implements IReadEduExpContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private UserGridAdapter adapter;
    /**
     * List given to the adapter; updateReadView appends to it and passes it to the adapter again,
     * and nothing here clears it.
     */
    private List<ReadBean> dataList = new ArrayList<>();

    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;

    private String aid = "";
    /**
     * The starting 2 is overwritten in initView by the argument value, or by -1 when the argument
     * is missing.
     */
    private int readType = 2;

    /**
     * initView reads back these exact keys, "aid" and "readType", so this is the way to create the
     * fragment with its data.
     */
    public static ReadEduExpFragment newInstance(String aid, int readType){
        ReadEduExpFragment fragment = new ReadEduExpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aid",aid);
        bundle.putInt("readType",readType);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected IReadEduExpContract.Presenter setPresenter() {
        return new ReadEduExpPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View mContentView) {

        // getArguments() returns null for an instance not created by newInstance, and this line
        // would then throw.
        aid = getArguments().getString("aid","");
        readType = getArguments().getInt("readType",-1);

        // With six columns, 12 readers fill exactly two rows.
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new UserGridAdapter(getActivity());
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);

        // The adapter is attached before the request is sent, so updateReadView always has one to
        // update.
        mPresenter.getEduExpReadList(aid,readType);
    }


    @Override
    public void updateReadView(List<ReadExpBean> readlist, int total) {

        // A null or empty list leaves the grid as it is, but the show-more row below is still
        // updated.
        if(readlist!=null&&readlist.size()>0){
            for (int i=0;i<readlist.size();i++){
                ReadExpBean readExpBean = readlist.get(i);
                ReadBean readBean = new ReadBean();
                readBean.setImg(readExpBean.getUserimg());
                readBean.setName(readExpBean.getUname());
                dataList.add(readBean);
            }
            adapter.setDataList(dataList);
        }


        // offer the full list only when there are more readers than shown here
        if(total>12){
            // For example, a total of 13 shows the row, while 12, 0 or a negative total hides it.
            ll_show_more.setVisibility(View.VISIBLE);
        }else {
            ll_show_more.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.ll_show_more)
    public void onClickEvent(View view){
        Bundle bundle = new Bundle();
        bundle.putString("aid",aid);
        // readType is sent under the key "type", not "readType", so the receiving screen must read
        // that key.
        bundle.putInt("type",readType);
        NewIntentUtil.ParamtoNewActivity(getActivity(),MoreExpReadAty.class,bundle);

    }


}
