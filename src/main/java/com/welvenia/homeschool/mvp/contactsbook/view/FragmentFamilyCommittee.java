/*
 * Lists family committee members grouped by committee and lets the user switch which sub-group of
 * a committee is shown. initView sets up the RecyclerView and asks the presenter for the data.
 * updateView receives a flat display list and the source committee data, which share group
 * indexes. Tapping a member opens ParentInfoAty. The change action builds a wheel of that
 * committee's sub-group names. Confirming a choice rewrites the flat list: it drops the group's
 * member rows and inserts the chosen sub-group's members below the clicked row.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.IFamilyCommitteeContract;
import com.welvenia.homeschool.mvp.contactsbook.adapter.CommitteeAdapter;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.FamilyCommitteePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentFamilyCommittee extends BaseFragment<IFamilyCommitteeContract.Presenter> implements IFamilyCommitteeContract.View{

    @BindView(R.id.fg_root_view)
    LinearLayout fg_root_view;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * Flat rows handed to the adapter. Member rows have type 1 and carry their group position, and
     * the clicked row at position is the one whose label Confirm rewrites.
     */
    private List<ContactsBean> listGroups = new ArrayList<>();
    /**
     * Indexed by group position; grPosition from the adapter picks the committee here.
     */
    private List<CommitteeData> sourceDataList = new ArrayList<>();
    private WheelBottomPopWindow mPopupWindow;
    private CommitteeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_committee;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        mPresenter.queryCommitteeList("");
    }

    @Override
    public IFamilyCommitteeContract.Presenter setPresenter() {
        return new FamilyCommitteePresenter();
    }

    private void initRecyclerView(){
        reclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CommitteeAdapter(mActivity,listGroups);
        reclerview.setAdapter(adapter);
        // 查看家长信息
        adapter.setOnItemClickListener(new CommitteeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactsBean bean, int position,int groupPosition) {
                Bundle  bundle = new Bundle();
                bundle.putString("sid", bean.getUserid());
                bundle.putString("fid", bean.getFid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), ParentInfoAty.class, bundle);
            }
        });
        // 切换家长委员
        adapter.setOnChangeItemTypeListener(new CommitteeAdapter.OnChangeItemTypeListener() {
            @Override
            public void onChangeItemType(int position, int grPosition) {
                CommitteeData committeeData = sourceDataList.get(grPosition);
                List<CommitteeItemBean> committeeItemBeans = committeeData.getList();
                List<GradeTarget> names = new ArrayList<>();
                // Each wheel entry's id is its index as a string, and Confirm parses it back to
                // pick the sub-group; for example, the third sub-group gets id "2".
                for(int i = 0;i < committeeItemBeans.size();i ++){
                    CommitteeItemBean bean = committeeItemBeans.get(i);
                    names.add(new GradeTarget(i+"",bean.getName()));
                }
                initWheelView(names,position,grPosition);
            }
        });
    }

    @Override
    public void updateView(List<ContactsBean> list, List<CommitteeData> sourceDataList) {
        // Both lists are replaced rather than merged, and the adapter gets the new flat list.
        this.sourceDataList = sourceDataList;
        this.listGroups = list;
        adapter.setDataList(listGroups);
    }

    private void initWheelView(List<GradeTarget> names,final int position,final int grPosition) {
        mPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack<GradeTarget>() {
            @Override
            public void Confirm(GradeTarget selected) {
                int next = Integer.parseInt(selected.getSid());
                String selectedName = selected.getSname();
                ContactsBean contactsBean = listGroups.get(position);
                // The insertion point is just below the clicked row and is computed before any
                // rows are removed.
                int startPosition = position + 1;
                Iterator<ContactsBean> iter = listGroups.iterator();
                // An Iterator lets rows be removed during the scan; every type 1 row of this group
                // is dropped, whatever sub-group it came from.
                while(iter.hasNext()){
                    ContactsBean bean = iter.next();
                    if(bean.getType()== 1 && bean.getGroupPosition() == grPosition){
                        iter.remove();
                    }
                }

                CommitteeData data = sourceDataList.get(grPosition);
                String departmentName = data.getName();
                // The clicked row is relabelled as the committee name with the chosen sub-group in
                // parentheses, so committee "A" with sub-group "B" reads "A(B)".
                contactsBean.setRname(departmentName+"("+selectedName+")");
                CommitteeItemBean itemBean = data.getList().get(next);

                List<CommitteeChildBean> committeeChildBeans = itemBean.getList();

                List<ContactsBean> beans = new ArrayList<>();
                for (int i = 0;i < committeeChildBeans.size();i ++){
                    CommitteeChildBean childBean = committeeChildBeans.get(i);

                    // New rows copy the child's name into both rname and pname and leave userid
                    // empty. They carry type 1 and this group position, so the next switch removes
                    // them.
                    ContactsBean bean = new ContactsBean();
                    bean.setRname(childBean.getFname());
                    bean.setPname(childBean.getFname());
                    bean.setUserimg(childBean.getFimg());
                    bean.setExtra(childBean.getExtra());
                    bean.setFid(childBean.getFid());
                    bean.setUserid("");
                    bean.setType(1);
                    bean.setGroupPosition(grPosition);
                    beans.add(bean);

                }
                // addAll inserts at startPosition and shifts later rows down before the adapter is
                // refreshed.
                listGroups.addAll(startPosition,beans);
                adapter.setDataList(listGroups);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupWindow.setData(names);
        // The wheel opens anchored to the fragment's root layout.
        mPopupWindow.showPopWindow(fg_root_view);
    }
}
