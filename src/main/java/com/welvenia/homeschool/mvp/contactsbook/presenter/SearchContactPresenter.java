/*
 * Builds search results for a view that takes the list alone, with no open-type argument.
 * queryContactList flattens students and their parents, and queryCommitteeList flattens committee
 * members, both into ContactsBean rows where type 0 is a student and type 1 a parent or member.
 * Each request shows a loading indicator, runs through RxSchedulers and is bound to the view's
 * lifecycle with bindToLife. Status 200 hands the built list to updateView. Any other status hides
 * the indicator and shows the server's msg through MyApplication's toast.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.ISearchContactContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;

import java.util.ArrayList;
import java.util.List;

/**
 * Requires mView to be set by BasePresenter before a query is made. Both queries hide the loading
 * indicator on every completed response, whichever branch is taken.
 */
public class SearchContactPresenter extends BasePresenter<ISearchContactContract.View>
        implements ISearchContactContract.Presenter{

    /**
     * Sends searchWord before classid to queryParentContact2, the reverse of the argument order
     * this method receives them in. The result keeps each student row directly before its parent
     * rows. For example, one student with hasf 1 and three parents produces four rows: the student
     * first, then the three parents.
     */
    @Override
    public void queryContactList(String searchWord, String classid) {
        mView.showLoading("正在搜索");
        XRetrofit.create(MyApiService.class)
                .queryParentContact2(searchWord, classid)
                .compose(RxSchedulers.<BaseResponse<ParentContactData>>observable())
                .compose(mView.<BaseResponse<ParentContactData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {
                        // The row list is created fresh for each response, so results from an
                        // earlier search never mix into a new one.
                        if (response.status == 200){
                            List<ContactsBean> contactsBeans = new ArrayList<>();
                            ParentContactData parentContactData = response.data;

                            // When data is null the view is not updated; only the loading
                            // indicator is hidden.
                            if (parentContactData != null) {
                                List<StudentContactBean> sList = parentContactData.getList();
                                // A null or empty student list still calls updateView below, with
                                // an empty list.
                                if (sList != null && sList.size() > 0){
                                    for (int i = 0; i < sList.size(); i++) {

                                        StudentContactBean studentContactBean = sList.get(i);
                                        // Only the values 1 and 2 add anything beyond the student
                                        // row; any other hasf leaves the student standing alone.
                                        int hasf = studentContactBean.getHasf();

                                        ContactsBean contactsBean = new ContactsBean();
                                        contactsBean.setRname(studentContactBean.getSname());
                                        contactsBean.setUserimg(studentContactBean.getSimg());
                                        // The student's sid becomes userid. Parent rows below
                                        // reuse it, so they stay tied to the student row placed
                                        // just before them.
                                        contactsBean.setUserid(studentContactBean.getSid());

                                        //学生
                                        contactsBean.setType(0);

                                        // Adding the student first keeps each group in order:
                                        // student, then its parents.
                                        contactsBeans.add(contactsBean);

                                        //有家长
                                        if (hasf == 1){
                                            List<ParentContactBean> fList = studentContactBean.getList();
                                            // A null or empty parent list under hasf 1 adds
                                            // nothing after the student row.
                                            if (fList != null && fList.size() > 0){
                                                for (int j = 0; j < fList.size(); j++) {
                                                    ParentContactBean parentContactBean = fList.get(j);
                                                    ContactsBean contactsBean2 = new ContactsBean();

                                                    // Userid on a parent row is the student's id, and
                                                    // fid is the parent's own id.
                                                    contactsBean2.setUserid(studentContactBean.getSid());
                                                    contactsBean2.setFid(parentContactBean.getFid());
                                                    contactsBean2.setRname(parentContactBean.getFname());
                                                    contactsBean2.setPname(parentContactBean.getFpname());
                                                    contactsBean2.setDescript(parentContactBean.getFdescrip());
                                                    // Type 1 rows carry the parent's name, pname and
                                                    // description, fields a student row leaves unset.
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
                                mView.updateView(contactsBeans);
                            } else {
                                mView.hideLoading();
                            }

                        }else {
                            // A non-200 status leaves the view's current list in place and only
                            // shows the server message.
                            mView.hideLoading();
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Flattens committee groups, their items and each item's children into type-1 rows. The row's
     * groupPosition records the group index i. For example, with groups of 1, 0 and 2 children,
     * the three rows get groupPosition 0, 2 and 2.
     */
    @Override
    public void queryCommitteeList(String classId) {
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
                                // A group with no items contributes no rows, but its index is
                                // still skipped over, so group numbering does not shift.
                                if (itemBeanList != null && itemBeanList.size() > 0){
                                    for (int j = 0; j < itemBeanList.size(); j++) {
                                        List<CommitteeChildBean> childBeanList = itemBeanList.get(j).getList();

                                        for (int k = 0; k < childBeanList.size(); k++) {
                                            CommitteeChildBean childBean = childBeanList.get(k);
                                            ContactsBean contactsBean = new ContactsBean();
                                            contactsBean.setRname(childBean.getFname());
                                            // Rname and pname both come from fname.
                                            contactsBean.setPname(childBean.getFname());
                                            contactsBean.setUserimg(childBean.getFimg());
                                            contactsBean.setExtra(childBean.getExtra());
                                            contactsBean.setFid(childBean.getFid());
                                            // Committee rows have an empty userid and are
                                            // identified by fid alone.
                                            contactsBean.setUserid("");
                                            contactsBean.setType(1);
                                            contactsBean.setGroupPosition(i);
                                            contactsBeans.add(contactsBean);
                                        }

                                    }
                                }

                            }

                            // If every group is empty, updateView gets an empty list and the
                            // previous results disappear.
                            mView.hideLoading();
                            mView.updateView(contactsBeans);

                        }else {
                            mView.hideLoading();
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

}
