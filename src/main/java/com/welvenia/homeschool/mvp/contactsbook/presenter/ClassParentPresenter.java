/*
 * Loads a class's parent contacts and flattens them into one list for the view. Each student
 * produces a type-0 entry, followed by type-1 entries for that student's parents. showLoading runs
 * before the request. Every branch of onResult calls hideLoading and then updateView. The
 * member-count text comes from the response's desc, or from a fixed no-data message when the
 * status is not 200. The list keeps the server's student order, and within each student the order
 * of its parents.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.IClassParentContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;

import java.util.ArrayList;
import java.util.List;

public class ClassParentPresenter extends BasePresenter<IClassParentContract.View> implements IClassParentContract.Presenter {

    @Override
    public void queryContactList(String sclassid, String tmid) {

        // The loading indicator is hidden on every result, a 200 with null data giving an empty
        // list.
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .queryParentContact2(sclassid,tmid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> bean) {
                        // Any status other than 200 produces an empty list and replaces desc with
                        // the fixed no-data message.
                        if (bean.status == 200) {
                            ParentContactData data = bean.data;

                            if (data != null) {

                                String desc = data.getDesc();

                                // The member count is pushed before the list is built, so the view
                                // gets desc even when the student list is empty.
                                mView.updateMemberCount(desc);

                                List<ContactsBean> list = new ArrayList<>();

                                List<StudentContactBean> studentContactBeans = data.getList();

                                // A null or empty student list still reaches updateView, as an
                                // empty list.
                                if (studentContactBeans != null && studentContactBeans.size() > 0) {

                                    for (int i =0; i < studentContactBeans.size(); i++) {
                                        //学生通讯录详情
                                        StudentContactBean studentContactBean = studentContactBeans.get(i);
                                        // hasf decides what follows the student entry: 1 adds one
                                        // entry per parent, 2 adds one placeholder entry, and any
                                        // other value adds nothing. For example, a student with
                                        // hasf 1 and two parents contributes three entries: the
                                        // student, then parent, parent.
                                        int hasf = studentContactBean.getHasf();

                                        ContactsBean contactsBean = new ContactsBean();
                                        contactsBean.setRname(studentContactBean.getSname());
                                        contactsBean.setUserimg(studentContactBean.getSimg());
                                        contactsBean.setUserid(studentContactBean.getSid());
                                        contactsBean.setType(0);//0为学生,1为父母

                                        list.add(contactsBean);

                                        // 1-已关联 2-未关联
                                        if (hasf == 1) {
                                            // A hasf of 1 with a null or empty parent list leaves
                                            // the student entry with no parent entries after it.
                                            List<ParentContactBean> parentContactBeans = studentContactBean.getList();
                                            if (parentContactBeans != null && parentContactBeans.size() >0) {
                                                for (int j = 0; j < parentContactBeans.size(); j++) {
                                                    ParentContactBean parentContactBean = parentContactBeans.get(j);
                                                    ContactsBean contactsBean1 = new ContactsBean();

                                                    // A parent entry carries the student's id in userid
                                                    // and the parent's own id in fid.
                                                    contactsBean1.setUserid(studentContactBean.getSid());//学生id
                                                    contactsBean1.setFid(parentContactBean.getFid());//家长id
                                                    contactsBean1.setRname(parentContactBean.getFname());
                                                    contactsBean1.setPname(parentContactBean.getFpname());
                                                    contactsBean1.setDescript(parentContactBean.getFdescrip());//描述
                                                    contactsBean1.setType(1);//0为学生,1为父母

                                                    if (hasf == 1) {
                                                        contactsBean1.setBindParent(true);
                                                    } else if (hasf == 2){
                                                        contactsBean1.setBindParent(false);
                                                    }

                                                    list.add(contactsBean1);
                                                }
                                            }
                                        } else if (hasf == 2) {
                                            // The placeholder is a type-1 entry with no name, id
                                            // or image set.
                                            ContactsBean contactsBean2 = new ContactsBean();
                                            contactsBean2.setType(1);
                                            contactsBean.setBindParent(false);
                                            list.add(contactsBean2);
                                        }
                                    }
                                }

                                mView.hideLoading();

                                // The list goes to the view only after hideLoading, the same order
                                // as in the other two branches.
                                mView.updateView(list);
                            } else {
                                mView.hideLoading();
                                mView.updateView(new ArrayList<>());
                            }

                        } else {
                            mView.hideLoading();
                            mView.updateMemberCount("没有查询到相关数据");
                            mView.updateView(new ArrayList<>());
                        }
                    }
                });
    }
}
