/*
 * Shows one class's parents in a RecyclerView. The class id comes from the fragment arguments, the
 * presenter loads the list, and a tap on a row opens ParentInfoAty with that row's userid and fid.
 * Create the fragment through newInstance, because initView reads classid from getArguments().
 * Later searches go through refleshData, which reuses the same presenter and adapter.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.IClassParentContract;
import com.welvenia.homeschool.mvp.contactsbook.adapter.ClassParentAdapter;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.ClassParentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ClassParentFragment extends BaseFragment<IClassParentContract.Presenter>
        implements IClassParentContract.View {

    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private ClassParentAdapter adapter;
    /**
     * This is the single list object the adapter is built with; updateView refills it in place.
     */
    private List<ContactsBean> listGroups = new ArrayList<>();
    private String classid;

    public static ClassParentFragment newInstance(String classid){
        ClassParentFragment classParentFragment = new ClassParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid", classid);
        classParentFragment.setArguments(bundle);
        return classParentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jxly_class_parent;
    }

    @Override
    protected void initView(View view) {
        // Reads the id stored by newInstance under the key "classid".
        classid = getArguments().getString("classid");
        // The adapter must exist before the first query starts, since updateView hands the data to
        // it.
        initRecyclerView();
        //加载班级所有的家长信息
        mPresenter.queryContactList(classid, "");
    }

    @Override
    public IClassParentContract.Presenter setPresenter() {
        return new ClassParentPresenter();
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ClassParentAdapter(mActivity, listGroups);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactsBean bean, int position) {
                //跳转到家长信息
                Bundle bundle = new Bundle();
                // ParentInfoAty receives the row's userid under the key sid, together with its
                // fid.
                bundle.putString("sid", bean.getUserid());
                bundle.putString("fid", bean.getFid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), ParentInfoAty.class, bundle);
            }
        });
    }

    @Override
    public void updateMemberCount(String counts) {
        tv_members.setText(counts);
    }

    @Override
    public void updateView(List<ContactsBean> listGroups) {
        // The parameter shadows the field, so "this." selects the fragment's own list. Its
        // contents are replaced while the same list object stays in use.
        this.listGroups.clear();
        this.listGroups.addAll(listGroups);
        adapter.setDataList(this.listGroups);
    }

    /**
     * Reruns the query for the stored class with a new search word. isAdded skips the call while
     * the fragment is not attached to an activity.
     */
    public void refleshData(String classid, String searchWord){
        if (isAdded()) {
            mPresenter.queryContactList(classid, searchWord);
        }
    }
}
