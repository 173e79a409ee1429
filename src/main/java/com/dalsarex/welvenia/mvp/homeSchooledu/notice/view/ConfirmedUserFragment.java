/*
 * Shows the first page of users for a notice and offers a show-more row that opens ViewMoreReadAty
 * when the server reports more users than one page holds. newInstance stores rid, type and
 * readType as arguments, initView reads them back, wires the adapter to dataList and asks
 * ReadPresenter for page 1, and the presenter answers through updateReadView.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IReadContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter.ConfirmedAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter.ReadPresenter;

import java.util.ArrayList;
import java.util.List;

public class ConfirmedUserFragment extends BaseFragment<IReadContract.Presenter> implements IReadContract.View {

    private List<ReadUserBean> dataList = new ArrayList<>();
    private ConfirmedAdapter adapter;

    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private String rid = "";
    private int type = 1;
    private int readType = 1;
    private int pageNum = 1;
    /**
     * Five entries per page; the show-more row appears only when the reported total exceeds this.
     */
    private int pageSize = 5;



    /**
     * The values go into the fragment's arguments Bundle, which Android keeps when it recreates
     * the fragment, so initView reads them from there rather than from fields.
     */
    public static ConfirmedUserFragment newInstance(String rid,int type,int readType) {
        ConfirmedUserFragment sf = new ConfirmedUserFragment();
        Bundle data = new Bundle();
        data.putString("rid", rid);
        data.putInt("type", type);
        data.putInt("readType", readType);
        sf.setArguments(data);
        return sf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View v) {
        rid = getArguments().getString("rid", "");
        // A missing readType argument yields -1 here, not the field's default of 1; rid and type
        // fall back to empty and 1.
        readType  = getArguments().getInt("readType", -1);
        type = getArguments().getInt("type",1);

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConfirmedAdapter(getActivity(),dataList);
        reclerview.setAdapter(adapter);

        // The first page is requested as soon as the views are set up; the reply arrives in
        // updateReadView.
        mPresenter.noticeChoose( rid, type, readType, pageNum, pageSize);

    }

    @Override
    public void updateReadView(List<ReadUserBean> list, int total) {


            // Fills the list with placeholder entries instead of the received data
            for (int i = 0; i < 5; i++) {
                ReadUserBean readUserBean = new ReadUserBean();
                readUserBean.setImg("");
                readUserBean.setRealname("李大大");
                readUserBean.setTime("0XX-XX-XX 周X XX:XX");
                readUserBean.setState(1);
                readUserBean.setReceipt("");
                // Each call appends to the same dataList, so the list grows by five entries per
                // response.
                dataList.add(readUserBean);
            }

        adapter.setDataList(dataList);


        // total comes from the server, not from the list shown: total 12 with pageSize 5 shows the
        // row, total 5 hides it.
        if(total > pageSize){
            ll_show_more.setVisibility(View.VISIBLE);
        }else
            ll_show_more.setVisibility(View.GONE);


    }

    @OnClick(R.id.ll_show_more)
    public void onClickEvent(View view){

        switch (view.getId()){
            case R.id.ll_show_more:
                // Only rid and type are passed on; readType is not among the new screen's
                // arguments.
                Bundle data = new Bundle();
                data.putString("rid",rid);
                data.putInt("type",type);
                NewIntentUtil.ParamtoNewActivity(getActivity(), ViewMoreReadAty.class,data);

                break;
        }

    }


    @Override
    protected IReadContract.Presenter setPresenter() {
        return new ReadPresenter();
    }
    
}
