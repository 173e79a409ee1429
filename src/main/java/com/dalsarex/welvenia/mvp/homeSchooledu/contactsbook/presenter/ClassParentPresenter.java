/*
 * Loads a class's parent contact book and flattens it into a single list for the view.
 * queryContactList shows loading and requests the contacts for a class id and search text. In
 * onResult it turns each student into a group row (type 0), followed by that student's parent rows
 * (type 1). On a usable reply the view receives updateMemberCount with the response's desc text,
 * then hideLoading, then updateView. Every status path ends with an updateView call, with an empty
 * list when nothing usable came back.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IClassParentContract;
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

public class ClassParentPresenter extends BasePresenter<IClassParentContract.View> implements IClassParentContract.Presenter {
    @Override
    public void queryContactList(String classid, String search) {
        // Loading is hidden on every result path, including a 200 status with null data, which
        // shows an empty list.
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).queryParentContact(classid, search)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {

                        // Only status 200 is parsed; any other status clears the list and replaces
                        // the count text with a fixed no-data message.
                        if (response.status == 200) {
                            ParentContactData parentContactData = response.data;
                            // Null data still yields an empty list, but the member count text is
                            // left unchanged.
                            if (parentContactData != null) {
                                String desc = parentContactData.getDesc();
                                mView.updateMemberCount(desc);
                                // Rows are appended in display order, each group directly followed
                                // by its children, so list order encodes the grouping. Example:
                                // student A with hasf 1 and two parents, then student B with hasf
                                // 2, gives A, parent, parent, B, blank child.
                                List<ContactsBean> listGroups = new ArrayList<>();

                                List<StudentContactBean> studentLists = parentContactData.getList();
                                if (studentLists != null && studentLists.size() > 0) {

                                    for (int i = 0; i < studentLists.size(); i++) {
                                        StudentContactBean studentContactBean = studentLists.get(i);
                                        // hasf selects how children are built: 1 adds one row per
                                        // listed parent, 2 adds a single blank child and marks the
                                        // group unbound, and any other value adds the group row
                                        // alone.
                                        int hasf = studentContactBean.getHasf();
                                        ContactsBean groupBean = new ContactsBean();
                                        groupBean.setRname(studentContactBean.getSname());
                                        groupBean.setUserimg(studentContactBean.getSimg());
                                        // The student id set here is also copied onto each parent
                                        // row, so a parent row can be traced back to its student.
                                        groupBean.setUserid(studentContactBean.getSid());
                                        groupBean.setType(0);
                                        listGroups.add(groupBean);
                                        if (hasf == 1) {
                                            List<ParentContactBean> parentLists = studentContactBean.getList();
                                            // A student with hasf 1 but a null or empty parent
                                            // list gets no child rows at all.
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
                                            // unbound flag goes on the group row, not on this
                                            // child.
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
                                // 更新界面
                                mView.updateView(new ArrayList<>());
                            }

                        } else {
                            mView.hideLoading();
                            mView.updateMemberCount("没有查询到相关数据");
                            // 更新界面
                            mView.updateView(new ArrayList<>());
                        }
                    }
                });
    }
}
