package com.welvenia.homeschool.mvp.notice.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.IReadContract;
import com.welvenia.homeschool.mvp.notice.adapter.ConfirmedAdapter;
import com.welvenia.homeschool.mvp.notice.bean.ReadUserBean;
import com.welvenia.homeschool.mvp.notice.presenter.ReadPresenter;
import com.welvenia.homeschool.mvp.notice.utils.ParentNoticeDetailReadNumberClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedUserFragment extends BaseFragment<IReadContract.Presenter>implements IReadContract.View{
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private ConfirmedAdapter adapter;
    private List<ReadUserBean>dataList=new ArrayList<>();
    private String rid="";
    private int notifytype;
    private int readType = 1;
    private int pageNum = 1;
    private int pageSize = 5;
    private ParentNoticeDetailReadNumberClickListener readNumberClickListener;

    public ConfirmedUserFragment(){}
    public void setReadNumberClickListener(ParentNoticeDetailReadNumberClickListener readNumberClickListener) {
        this.readNumberClickListener = readNumberClickListener;
    }

    public static ConfirmedUserFragment newInstance(String rid, int notifytype,int readType, ParentNoticeDetailReadNumberClickListener readNumberClickListener){
        ConfirmedUserFragment fragment=new ConfirmedUserFragment();
        Bundle bundle=new Bundle();
        bundle.putString("rid",rid);
        bundle.putInt("notifytype",notifytype);
        bundle.putInt("readType",readType);
        fragment.setArguments(bundle);
        fragment.setReadNumberClickListener(readNumberClickListener);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View v) {
        Bundle bundle=getArguments();
        rid=bundle.getString("rid","");
        notifytype=bundle.getInt("notifytype",1);
        readType = bundle.getInt("readType",-1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new ConfirmedAdapter(getActivity(),dataList);
        reclerview.setAdapter(adapter);
        mPresenter.noticeChoose(rid,notifytype,readType,pageNum,pageSize);
    }

    @Override
    protected IReadContract.Presenter setPresenter() {
        return new ReadPresenter();
    }

    @Override
    public void updateReadView(List<ReadUserBean> readUserBeanList, int total) {
        if (readUserBeanList != null && readUserBeanList.size() > 0){
            dataList.addAll(readUserBeanList);
            adapter.setDataList(dataList);
        }

        if (total > pageSize) {
            ll_show_more.setVisibility(View.VISIBLE);
        } else {
            ll_show_more.setVisibility(View.GONE);
        }

        if (readType == 1) {
            if (readNumberClickListener != null)
                readNumberClickListener.readNumber(notifytype, total);
        } else {
            if (readNumberClickListener != null)
                readNumberClickListener.unreadNumber(notifytype, total);
        }
    }

    @OnClick({R.id.ll_show_more})
    public void onClickEvent(View vid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid",rid);
        bundle.putInt("notifytype",notifytype);
        NewIntentUtil.ParamtoNewActivity(getActivity(), ViewMoreReadAty.class, bundle);
    }
}
