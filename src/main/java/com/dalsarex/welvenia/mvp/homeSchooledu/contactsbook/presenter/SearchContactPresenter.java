/*
 * Runs contact searches for both the class-parent list and the family committee, producing flat
 * rows for one search result view. queryContactList builds the same student group rows and parent
 * rows as the class-parent screen, but sends no member count. On null data or a non-200 status it
 * only hides loading, without calling updateView. queryCommitteeList emits member rows only, with
 * no committee group rows, taken from each committee's first item and tagged with the committee's
 * index as groupPosition.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.ISearchContactContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeChildBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentContactBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentContactData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.StudentContactBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class SearchContactPresenter extends BasePresenter<ISearchContactContract.View> implements ISearchContactContract.Presenter {
    @Override
    public void queryContactList(String classid, String search) {
        // Loading is hidden on every outcome, including status 200 with null data.
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).queryParentContact(classid, search)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {

                        // A non-200 status or null data only hides loading and makes no updateView
                        // call.
                        if (response.status == 200) {
                            ParentContactData parentContactData = response.data;
                            if (parentContactData != null) {
                                // Rows are appended in display order, each student directly
                                // followed by its children. Example: student A with hasf 1 and two
                                // parents, then student B with hasf 2, gives A, parent, parent, B,
                                // blank child.
                                List<ContactsBean> listGroups = new ArrayList<>();

                                List<StudentContactBean> studentLists = parentContactData.getList();
                                if (studentLists != null && studentLists.size() > 0) {

                                    for (int i = 0; i < studentLists.size(); i++) {
                                        StudentContactBean studentContactBean = studentLists.get(i);
                                        // hasf 1 adds one row per listed parent, 2 adds a single
                                        // blank child and marks the group unbound, and any other
                                        // value adds the group row alone.
                                        int hasf = studentContactBean.getHasf();
                                        ContactsBean groupBean = new ContactsBean();
                                        groupBean.setRname(studentContactBean.getSname());
                                        groupBean.setUserimg(studentContactBean.getSimg());
                                        groupBean.setUserid(studentContactBean.getSid());
                                        groupBean.setType(0);
                                        listGroups.add(groupBean);
                                        if (hasf == 1) {
                                            List<ParentContactBean> parentLists = studentContactBean.getList();
                                            // A student with hasf 1 but a null or empty parent
                                            // list gets no child rows.
                                            if (parentLists != null && parentLists.size() > 0) {
                                                for (int k = 0; k < parentLists.size(); k++) {
                                                    ParentContactBean parentContactBean = parentLists.get(k);
                                                    ContactsBean beanChild = new ContactsBean();
                                                    // Parent rows carry both the student id (as userid)
                                                    // and the parent's fid.
                                                    beanChild.setUserid(studentContactBean.getSid());
                                                    beanChild.setFid(parentContactBean.getFid());
                                                    beanChild.setRname(parentContactBean.getFname());
                                                    beanChild.setPname(parentContactBean.getFpname());
                                                    beanChild.setDescript(parentContactBean.getFdescrip());
                                                    beanChild.setType(1);
                                                    // Within this branch hasf is 1, so each parent row
                                                    // is marked as bound.
                                                    if (hasf == 1) {
                                                        beanChild.setBindParent(true);
                                                    } else if (hasf == 2) {
                                                        beanChild.setBindParent(false);
                                                    }

                                                    listGroups.add(beanChild);
                                                }
                                            }

                                        } else if (hasf == 2) {
                                            // The placeholder child has only its type set; the
                                            // unbound flag is put on the group row instead.
                                            ContactsBean beanChild = new ContactsBean();
                                            beanChild.setType(1);
                                            groupBean.setBindParent(false);
                                            listGroups.add(beanChild);

                                        }

                                    }
                                }

                                // Loading is hidden before the list is pushed to the view.
                                mView.hideLoading();
                                // 更新界面
                                mView.updateView(listGroups);

                            } else {
                                mView.hideLoading();
                            }

                        } else {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void queryCommitteeList(String search) {

        XRetrofit.create(ApiService.class).queryFamilyCommittee(search)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> response) {

                        if (response.status == 200) {
                            List<CommitteeData> committeeDataList = response.data;


                            List<ContactsBean> listGroups = new ArrayList<>();

                            // On status 200 the data list must be non-null, since it is iterated
                            // without a check.
                            for (int i = 0; i < committeeDataList.size(); i++) {
                                CommitteeData committeeData = committeeDataList.get(i);

                                // Committees with no items contribute no rows, and no group row is
                                // ever added, so committee names never appear in these results.
                                List<CommitteeItemBean> childList = committeeData.getList();
                                if (childList != null && childList.size() > 0) {

                                    // Only the first item's members are listed; any further items
                                    // are skipped.
                                    CommitteeItemBean committeeItemBean = childList.get(0);
                                    // This member list must be non-null whenever the committee has
                                    // at least one item.
                                    List<CommitteeChildBean> pItemList = committeeItemBean.getList();

                                    // Example: committees [X with 2 members, Y with none, Z with
                                    // 1] give three rows, tagged groupPosition 0, 0 and 2.
                                    for (int k = 0; k < pItemList.size(); k++) {
                                        CommitteeChildBean pBean = pItemList.get(k);
                                        ContactsBean beanChild = new ContactsBean();
                                        beanChild.setRname(pBean.getFname());
                                        beanChild.setPname(pBean.getFname());
                                        beanChild.setUserimg(pBean.getFimg());
                                        beanChild.setExtra(pBean.getExtra());
                                        beanChild.setFid(pBean.getFid());
                                        // userid is set to an empty string rather than left unset,
                                        // matching the committee screen's rows.
                                        beanChild.setUserid("");
                                        beanChild.setType(1);
                                        // groupPosition keeps the committee's index even though
                                        // group rows are absent, so the indexes in the list can
                                        // skip values.
                                        beanChild.setGroupPosition(i);

                                        listGroups.add(beanChild);

                                    }
                                }
                            }

                            // 更新界面数据(listGroups顺序不要打乱)
                            mView.updateView(listGroups);
                        } else {
                            // A non-200 status adds no rows and shows the server's msg as a toast.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });


    }
}
