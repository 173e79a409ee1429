/*
 * Shows the parents of one class as a list and opens a parent's detail screen on tap. newInstance
 * stores the class id in the arguments. initView reads it back, wires the RecyclerView and asks
 * the presenter for the unfiltered list. The presenter answers through updateView and
 * updateMemberCount, and refleshData lets a host re-run the query with a search string.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IClassParentContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter.ClassParentAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter.ClassParentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级家长
 */
public class ClassParentFragment extends BaseFragment<IClassParentContract.Presenter>  implements IClassParentContract.View {


    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * The adapter is built with this same list instance, so updateView refills it in place rather
     * than replacing it.
     */
    private List<ContactsBean> listGroups=new ArrayList<>();  //一级目录
    private ClassParentAdapter adapter;
    private  String  classid ;

    /**
     * The id travels in the argument Bundle under "classid", which is where initView reads it;
     * creating the fragment any other way leaves getArguments() null there.
     */
    public static ClassParentFragment newInstance(String  classid) {
        ClassParentFragment fragment = new ClassParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid",classid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_parent;
    }

    @Override
    protected void initView(View view) {
        //接收参数
        classid = getArguments().getString("classid");
        initRecyclerView();
        // An empty search string requests the whole class on first display.
        mPresenter.queryContactList(classid,"");
    }

    @Override
    public IClassParentContract.Presenter setPresenter() {
        return new ClassParentPresenter();
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter=new ClassParentAdapter(mActivity, listGroups);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactsBean bean, int position) {
                Bundle bundle=new Bundle();
                // The tapped row's user id goes to ParentInfoAty as "sid" and its fid as "fid".
                bundle.putString("sid", bean.getUserid());
                bundle.putString("fid",bean.getFid());
                NewIntentUtil. ParamtoNewActivity(getActivity(), ParentInfoAty.class,bundle);
            }
        });
    }

    @Override
    public void updateMemberCount(String des) {
        tv_members.setText(des);
    }

    @Override
    public void updateView(List<ContactsBean> datas) {
        listGroups.clear();
        listGroups.addAll(datas);
        adapter.setDataList(listGroups);
    }

    /**
     * Re-queries with a search term; the isAdded check skips the call while the fragment is not
     * attached to an activity.
     */
    public  void  refleshData(String  classid,String  search){
      if(isAdded()){
          mPresenter.queryContactList(classid,search);
      }
    }

}
