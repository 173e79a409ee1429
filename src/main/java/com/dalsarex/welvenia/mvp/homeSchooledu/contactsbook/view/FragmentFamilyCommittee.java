/*
 * Shows the family committee as one flat list in which group header rows and their member rows
 * (type 1, tagged with a group position) sit side by side. sourceDataList keeps the per-group data
 * that arrives with updateView, and the sub-groups of a group are found there. When the adapter
 * asks to change a group's type, the sub-group names are offered in a bottom wheel popup.
 * Confirming one replaces that group's member rows with the chosen sub-group's members and renames
 * the header.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IFamilyCommitteeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter.CommitteeAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeChildBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter.FamilyCommitteePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 家委会
 */
public class FragmentFamilyCommittee extends BaseFragment<IFamilyCommitteeContract.Presenter> implements IFamilyCommitteeContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.fg_root_view)
    LinearLayout fg_root_view;
    private List<ContactsBean> listGroups = new ArrayList<>();
    private List<CommitteeData> sourceDataList = new ArrayList<>();  //修改数据源
    private WheelBottomPopWindow mPopupWindow;
    private CommitteeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_committee;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        // An empty search string fetches the full list on first display.
        mPresenter.queryCommitteeList( "");
    }

    @Override
    public IFamilyCommitteeContract.Presenter setPresenter() {
        return new FamilyCommitteePresenter();
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CommitteeAdapter(mActivity, listGroups);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommitteeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactsBean bean, int position, int grposition) {

                Bundle bundle = new Bundle();
                // Member rows built in Confirm carry an empty user id, so for them only "fid"
                // identifies the parent.
                bundle.putString("sid", bean.getUserid());
                bundle.putString("fid", bean.getFid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), ParentInfoAty.class, bundle);

            }
        });

        adapter.setOnChangeItemTypeListener(new CommitteeAdapter.OnChangeItemTypeListener() {
            @Override
            public void onChangeItemType(int position, int grPosition) {
                //找到具体的data
                CommitteeData committeeData = sourceDataList.get(grPosition);
                List<CommitteeItemBean> childList = committeeData.getList();
                List<GradeTarget> typeData = new ArrayList<>();
                for (int a = 0; a < childList.size(); a++) {
                    CommitteeItemBean committeeItemBean = childList.get(a);
                    // Each option's sid is its index as a string, e.g. names [A, B] become ("0",
                    // A) and ("1", B), so Confirm can parse B back to childList entry 1.
                    typeData.add(new GradeTarget("" + a, committeeItemBean.getName()));
                }
                initWheelView(typeData, position, grPosition);
            }
        });
    }


    @Override
    public void updateView(List<ContactsBean> dataList, List<CommitteeData> resultDataList) {
        sourceDataList = resultDataList;
        // Both fields now refer to the lists passed in, not copies, so later edits in Confirm
        // change those same lists.
        listGroups = dataList;
        adapter.setDataList(listGroups);
    }


    private  void   initWheelView(final List<GradeTarget> typeData,  final  int position,final  int grPosition){
        // A new popup is built for every change request and captures that request's header
        // position and group index.
        mPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                int sItemPost = Integer.parseInt(sid);
                String sname = gradeTarget.getSname();
                //修改数据
               ContactsBean  grBean=listGroups.get(position);
               int   start=position+1;
               // The iterator lets rows be dropped while scanning; every type-1 row tagged with
               // this group is removed, whichever sub-group it came from.
               for(Iterator<ContactsBean> iterator = listGroups.iterator();iterator.hasNext();){
                   ContactsBean item=iterator.next();
                   if(item.getType()==1&& item.getGroupPosition()==grPosition){
                       iterator.remove();
                   }
               }

                //找到具体的data
                CommitteeData committeeData = sourceDataList.get(grPosition);
                // Header text becomes the group name followed by the chosen sub-group name in
                // parentheses.
                grBean.setRname(committeeData.getName()+"("+sname+")");
                List<CommitteeItemBean> childList = committeeData.getList();
                CommitteeItemBean committeeItemBean= childList.get(sItemPost);

                //添加数据子数据
                List<CommitteeChildBean>  pItemList=committeeItemBean.getList();
                List<ContactsBean> tempList=new ArrayList<>();
                for(int k=0;k<pItemList.size();k++){
                    CommitteeChildBean  pBean=pItemList.get(k);
                    ContactsBean beanChild= new ContactsBean();
                    beanChild.setRname(pBean.getFname());
                    beanChild.setPname(pBean.getFname());
                    beanChild.setUserimg(pBean.getFimg());
                    beanChild.setExtra(pBean.getExtra());
                    beanChild.setFid(pBean.getFid());
                    // Type 1 and this group position mark the row as a member of this group, so
                    // the next change finds and removes it.
                    beanChild.setUserid("");
                    beanChild.setType(1);
                    beanChild.setGroupPosition(grPosition);
                    tempList.add(beanChild);
                }
                // New members go right after the header, e.g. a header at 3 with old members at 4
                // and 5 loses both, and two new members are inserted at 4 and 5.
                listGroups.addAll(start,tempList);
                adapter.setDataList(listGroups);
            }
            // Cancelling leaves the list unchanged.
            @Override
            public void Cancle() {
            }
        });
        mPopupWindow.setData(typeData);
        mPopupWindow.showPopWindow(fg_root_view);
    }

}
