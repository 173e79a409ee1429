/*
 * Shows a paged six-column grid of read entries for one item, chosen by the eid, rtype and
 * pushtype arguments. initView sets up the adapter and asks the presenter for page 1 with a size
 * of 30, and the load-more button increments mPage and asks again. setPolicyExperienceReadList
 * receives each page, passes it to an ExperienceDetailsAty host for its title, then replaces or
 * extends mDataList before handing it to the adapter. setData lets the host reload with new
 * arguments from page 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.IUserReadStateContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.UserReadStateAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.UserReadStatePresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.ExperienceDetailsAty;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class UserReadStateFragment extends BaseFragment<IUserReadStateContract.Presenter> implements IUserReadStateContract.View{


    @BindView(R.id.rv_user)
    RecyclerView mRvUser;
    @BindView(R.id.ll_load_more)
    LinearLayout mLlLoadMore;


    UserReadStateAdapter mAdapter;
    List<ReadBean>mDataList;

    /**
     * mPage is 1-based; mSize is both the page size requested and the count that shows the
     * load-more bar.
     */
    int mPage=1;
    int mSize=30;

    String mEid;
    int mRType;
    int mPushType;
    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_user_read_state;
    }

    @Override
    protected void initView(View view) {


        mEid=getArguments().getString("eid");
        mRType=getArguments().getInt("rtype");
        mPushType=getArguments().getInt("pushtype");

        // Hidden until a response returns at least mSize entries.
        mLlLoadMore.setVisibility(View.GONE);
        view.findViewById(R.id.ib_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPage++;
                getData();
            }
        });


        mDataList=new ArrayList<>();
        mAdapter=new UserReadStateAdapter(R.layout.teach_item_regulation_push_type_one,mDataList);

        mRvUser.setLayoutManager(new GridLayoutManager(getActivity(),6));

        mRvUser.addItemDecoration(new RvSpaceItemDecoration(10,true,1));

        mRvUser.setAdapter(mAdapter);

        getData();
    }


    private void getData(){
        mPresenter.getPolicyExperienceReadList(mEid,mRType,mPushType,mPage,mSize);
    }



    @Override
    protected IUserReadStateContract.Presenter setPresenter() {
        return new UserReadStatePresenter();
    }

    public static UserReadStateFragment newInstance(String eid, int rtype, int pushtype) {
        UserReadStateFragment fm= new UserReadStateFragment();
        Bundle args = new Bundle();
        args.putString("eid",eid);
        args.putInt("rtype",rtype);
        args.putInt("pushtype",pushtype);
        fm.setArguments(args);
        return fm;
    }





    @Override
    public void setPolicyExperienceReadList(BulletinReadData data) {


        if(getActivity() instanceof ExperienceDetailsAty){
            ExperienceDetailsAty aty= (ExperienceDetailsAty) getActivity();
            aty.changSwitchTitle(mRType,data);
        }

        if(data.getList()!=null&&!data.getList().isEmpty()){

            // A full page, e.g. 30 of 30, may have more after it, so the load-more bar is shown; a
            // shorter page does not change its visibility here.
            if(data.getList().size()>=mSize){
                mLlLoadMore.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the list with the response list itself; later pages append to it,
            // e.g. a second page of 30 after a first of 30 gives 60 entries.
            if(mPage==1){
                mDataList=data.getList();
            }else {
                mDataList.addAll(data.getList());
            }

        }else {
            // An empty response shows the empty view when it is the first page or nothing was
            // loaded yet. Otherwise it just hides load-more.
            if(mPage==1||mDataList==null||mDataList.isEmpty()){
                mDataList=new ArrayList<>();
                mLlLoadMore.setVisibility(View.GONE);
                mAdapter.setEmptyView(R.layout.teach_view_tv_empty,mRvUser);

            }else {
                mLlLoadMore.setVisibility(View.GONE);
            }
        }
        mAdapter.setNewData(mDataList);
    }

    public void setData(String eid, int rtype, int pushtype){
        // A call that comes before the view is bound (mRvUser still null) is ignored completely,
        // and the new arguments are not stored. mPage is reset to 1, so a reload starts from the
        // first page.
        if(mRvUser!=null){
            mPage=1;
            mEid=eid;
            mRType=rtype;
            mPushType=pushtype;
            getData();
        }

    }
}
