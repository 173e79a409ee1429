/*
 * Shows up to twelve readers in a six-column grid for a given aid and read type, and opens
 * MoreExpReadAty with the same values when "show more" is tapped. newInstance stores both values
 * as fragment arguments, and initView reads them back, attaches the adapter to the shared dataList
 * and asks the presenter for the list. The presenter answers through updateReadView. That method
 * refills dataList, hands it to the adapter and shows or hides the "show more" row.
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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.adapter.UserGridAdapter;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.welvenia.homeschool.mvp.parents_charging.IReadEduExpContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.ReadEduExpPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadEduExpFragment extends BaseFragment<IReadEduExpContract.Presenter> implements
        IReadEduExpContract.View{

    private UserGridAdapter adapter;
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    @BindView(R.id.reclerview)
    RecyclerView  reclerview;

    /**
     * The same list instance is handed to the adapter, and updateReadView clears and refills it in
     * place.
     */
    private List<ReadBean> dataList = new ArrayList<>();

    private String aid = "";
    /**
     * Holds 2 only until initView, which replaces it with the argument or with -1 when the
     * argument is missing.
     */
    private int readType = 2;

    /**
     * The values go into the arguments Bundle rather than into fields, so initView reads them from
     * there.
     */
    public static ReadEduExpFragment newInstance(String aid,int type) {

        ReadEduExpFragment fragment = new ReadEduExpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aid",aid);
        bundle.putInt("readType",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View rootView) {
        aid = getArguments().getString("aid","");
        readType = getArguments().getInt("readType",-1);
        // Six columns, so the cap of twelve readers fills at most two rows.
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter=new UserGridAdapter(getActivity());
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);

        // The request is made after the adapter is attached, so the presenter's callback always
        // finds an adapter to update.
        mPresenter.getEduExpReadList(aid,readType);
    }

    @Override
    public void updateReadView(List<ReadExpBean> userList, int type) {
        // The list is cleared before rows are added, so a second callback replaces the earlier
        // readers.
        if(userList!=null&&userList.size()>0){

            // show at most 12 readers here; the rest are reachable via "show more"
            int count = userList.size();
            // For example, 20 readers gives count 12 and 5 readers gives count 5.
            if(userList.size()>12){
                count = 12;
            }

            // The clear sits inside the non-empty branch, so a null or empty list leaves the
            // earlier rows on screen.
            dataList.clear();
            for(int i=0;i<count;i++){
                ReadExpBean userBean = userList.get(i);

                ReadBean readBean = new ReadBean();
                readBean.setImg(userBean.getUserimg());
                readBean.setName(userBean.getUname());
                dataList.add(readBean);
            }

            adapter.setDataList(dataList);
        }

        // The same threshold as the cap: 13 or more readers shows the row, and exactly 12 hides it
        // because nothing is cut off.
        if(userList!=null&&userList.size()>12){
            ll_show_more.setVisibility(View.VISIBLE);
        }else{
            ll_show_more.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_show_more})
    public void onClickEvent(){
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        // The key "type" differs from the argument key "readType" used in newInstance, so readers
        // of this Bundle must ask for "type".
        bundle.putInt("type", readType);
        NewIntentUtil.ParamtoNewActivity(getActivity(), MoreExpReadAty.class, bundle);
    }

    @Override
    protected IReadEduExpContract.Presenter setPresenter() {
        // Supplies the presenter that BaseFragment stores as mPresenter, which initView then uses.
        return new ReadEduExpPresenter();
    }
}
