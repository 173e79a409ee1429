/*
 * Turns two server queries into the flat list of ContactsBean rows a search view shows, where type
 * 0 marks a student row and type 1 a parent or committee-member row. Each method shows a loading
 * indicator and builds its request from MyApiService through XRetrofit. It switches threads with
 * RxSchedulers and ties the subscription to the view's lifecycle with bindToLife before
 * subscribing. On status 200 the response is flattened and passed to updateView together with the
 * caller's openType. Any other status hides the indicator and shows the server's msg as a toast.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.IParentSearchContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BasePresenter setting mView before either query runs. openType is never sent to the
 * server; it only passes through to updateView, so the view can tell which search produced the
 * list.
 */
public class ParentSearchPresenter extends BasePresenter<IParentSearchContract.View>
        implements IParentSearchContract.Presenter {

    /**
     * Flattens students and their parents into one ordered list in which each student row comes
     * directly before its own parent rows. For example, take two students with hasf 1, where the
     * first has two parents and the second has a null parent list. They give four rows in this
     * order: student, parent, parent, student.
     */
    @Override
    public void queryContactList(final String openType, String classId, String searchWord) {
        mView.showLoading("正在搜索");
        XRetrofit.create(MyApiService.class)
                .queryParentContact(classId, searchWord)
                .compose(RxSchedulers.<BaseResponse<ParentContactData>>observable())
                .compose(mView.<BaseResponse<ParentContactData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {
                        // Only status 200 counts as success. The list is built locally, so a
                        // failed response never touches the data the view already holds.
                        if (response.status == 200){
                            List<ContactsBean> contactsBeans = new ArrayList<>();
                            ParentContactData parentContactData = response.data;

                            // When data is null nothing is sent to the view; only the loading
                            // indicator is hidden.
                            if (parentContactData != null) {
                                List<StudentContactBean> sList = parentContactData.getList();
                                // A null or empty student list still reaches updateView below as
                                // an empty list, which replaces whatever results the view showed
                                // before.
                                if (sList != null && sList.size() > 0){
                                    for (int i = 0; i < sList.size(); i++) {

                                        StudentContactBean studentContactBean = sList.get(i);
                                        // hasf selects the branch below. A value of 1 adds the
                                        // student's parents, 2 adds one extra type-1 row, and any
                                        // other value adds the student row alone.
                                        int hasf = studentContactBean.getHasf();

                                        ContactsBean contactsBean = new ContactsBean();
                                        contactsBean.setRname(studentContactBean.getSname());
                                        contactsBean.setUserimg(studentContactBean.getSimg());
                                        // Userid holds the student id here. Parent rows below copy
                                        // the same id, so a parent row can be linked back to the
                                        // student it follows.
                                        contactsBean.setUserid(studentContactBean.getSid());

                                        //学生
                                        contactsBean.setType(0);

                                        // The student row is added before any of its parents so
                                        // that the list order matches the grouping the view shows.
                                        contactsBeans.add(contactsBean);

                                        //有家长
                                        if (hasf == 1){
                                            // A hasf of 1 with a null or empty parent list yields
                                            // only the student row.
                                            List<ParentContactBean> fList = studentContactBean.getList();
                                            if (fList != null && fList.size() > 0){
                                                for (int j = 0; j < fList.size(); j++) {
                                                    ParentContactBean parentContactBean = fList.get(j);
                                                    ContactsBean contactsBean2 = new ContactsBean();

                                                    // Each parent row carries the student's id as userid
                                                    // and its own fid, so the pair names one parent of
                                                    // one student.
                                                    contactsBean2.setUserid(studentContactBean.getSid());
                                                    contactsBean2.setFid(parentContactBean.getFid());
                                                    contactsBean2.setRname(parentContactBean.getFname());
                                                    contactsBean2.setPname(parentContactBean.getFpname());
                                                    contactsBean2.setDescript(parentContactBean.getFdescrip());
                                                    // Type 1 marks a parent row. Pname and descript are
                                                    // filled only on these rows, never on student rows.
                                                    contactsBean2.setType(1);
                                                    if (hasf == 1){
                                                        contactsBean2.setBindParent(true);
                                                    }else if (hasf == 2){
                                                        contactsBean2.setBindParent(false);
                                                    }

                                                    contactsBeans.add(contactsBean2);
                                                }
                                            }

                                        }else if (hasf == 2){
                                            //无家长
                                            ContactsBean contactsBean2 = new ContactsBean();
                                            contactsBean2.setType(1);
                                            contactsBean.setBindParent(false);

                                            contactsBeans.add(contactsBean2);
                                        }

                                    }
                                }

                                mView.hideLoading();
                                mView.updateView(openType, contactsBeans);
                            } else {
                                mView.hideLoading();
                            }

                        }else {
                            // Any status other than 200 leaves the view's list unchanged and shows
                            // the server's msg as a toast.
                            mView.hideLoading();
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Flattens the committee response three levels deep, through group, item and child, into
     * type-1 rows. Each row stores in groupPosition the index of the committee group it came from.
     * For example, two groups holding 2 and 3 children give 5 rows: the first two have
     * groupPosition 0 and the last three have 1.
     */
    @Override
    public void queryCommitteeList(final String openType, String classId) {
        mView.showLoading("正在搜索");
        XRetrofit.create(MyApiService.class)
                .queryFamilyCommittee2(classId)
                .compose(RxSchedulers.<BaseResponse<List<CommitteeData>>>observable())
                .compose(mView.<BaseResponse<List<CommitteeData>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> response) {
                        if (response.status == 200){
                            List<CommitteeData> committeeDataList = response.data;

                            List<ContactsBean> contactsBeans = new ArrayList<>();

                            for (int i = 0; i < committeeDataList.size(); i++) {

                                List<CommitteeItemBean> itemBeanList = committeeDataList.get(i).getList();
                                // A group with a null or empty item list adds no rows but still
                                // uses up its index i, so later groups keep their original
                                // position numbers.
                                if (itemBeanList != null && itemBeanList.size() > 0){
                                    for (int j = 0; j < itemBeanList.size(); j++) {
                                        List<CommitteeChildBean> childBeanList = itemBeanList.get(j).getList();

                                        for (int k = 0; k < childBeanList.size(); k++) {
                                            CommitteeChildBean childBean = childBeanList.get(k);
                                            ContactsBean contactsBean = new ContactsBean();
                                            contactsBean.setRname(childBean.getFname());
                                            // Pname is filled from the same fname as rname, so
                                            // both name fields of a committee row show the
                                            // member's name.
                                            contactsBean.setPname(childBean.getFname());
                                            contactsBean.setUserimg(childBean.getFimg());
                                            contactsBean.setExtra(childBean.getExtra());
                                            contactsBean.setFid(childBean.getFid());
                                            // Committee rows get an empty userid, unlike parent
                                            // rows from queryContactList, so fid is the only id
                                            // they carry.
                                            contactsBean.setUserid("");
                                            contactsBean.setType(1);
                                            contactsBean.setGroupPosition(i);
                                            contactsBeans.add(contactsBean);
                                        }

                                    }
                                }

                            }

                            // When no group holds any child, updateView receives an empty list and
                            // the previous results are replaced.
                            mView.hideLoading();
                            mView.updateView(openType, contactsBeans);

                        }else {
                            mView.hideLoading();
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
