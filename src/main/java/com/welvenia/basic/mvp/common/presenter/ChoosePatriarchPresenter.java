/*
 * Drives a parent picker: it loads classes or grade tabs, loads the parents of the chosen class,
 * and marks parents that were already chosen before the list goes to the view. The class and grade
 * callbacks chain into queryParentContact. For choose type 2, or for class searches when a checked
 * list is set, queryParentContact routes the list through dealCheckData, which marks matches on an
 * io thread before setDataList runs; otherwise it sends the list straight to setDataList.
 * checkCount and isSearchClass are shared across these calls, and setCheckPersonList should be
 * called first for the marks to apply.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.IChoosePatriarchContract;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.mvp.common.bean.SchoolDepartmentBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChoosePatriarchPresenter extends BasePresenter<IChoosePatriarchContract.View> implements IChoosePatriarchContract.Presenter {
    /**
     * Parents chosen earlier. dealData overwrites these entries with the matching freshly loaded
     * beans, so the caller's list changes too.
     */
    List<ParentContactBean> mCheckedParentContactList;
    int mSchoolCommitteeChooseType;
    boolean isSentLetterParents;
    /**
     * The last value passed to queryParentContact; it is read when dealCheckData finishes.
     */
    boolean isSearchClass;
    /**
     * Number of checked parents sent to setDataList. It is 0 after each parent query until
     * dealData sets it to the checked list size.
     */
    int checkCount = 0;

    /**
     * 获取班级列表
     */
    @Override
    public void queryTeacherClass(int type,boolean isSearchClass,GradeTarget currentGradeClassBean) {
        // Choosing the class: a search, or having no current class, takes the first class.
        // Otherwise the current class's sid is kept and its index becomes selectPosition; for
        // example, sids a, b, c with current b give position 1 and sid b. If the sid is not in the
        // list, the position stays 0 but the current sid is still queried.
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> object) {
                        if (object.status == 200) {
                            ListDataBean listDataBean = object.data;
                            int selectPosition = 0;
                            String classSid = "";
                            if (listDataBean != null) {
                                List<GradeTarget> gradeClassBeans = listDataBean.data;
                                //获取当前选中班级筛选
                                if (gradeClassBeans != null && gradeClassBeans.size() > 0) {
                                    if (isSearchClass || currentGradeClassBean == null) {
                                        //select the first
                                        classSid = gradeClassBeans.get(0).getSid();
                                    } else {
                                        //find currentGradeClassBean index, localData default first
                                        for (int i = 0; i < listDataBean.data.size(); i++) {
                                            if (listDataBean.data.get(i).getSid().equals(currentGradeClassBean.sid)) {
                                                selectPosition = i;
                                                break;
                                            }
                                        }
                                        classSid = currentGradeClassBean.sid;
                                    }
                                }
                                // An empty class list still reaches this point, so the parent
                                // query then runs with an empty sid and position 0.
                                mView.updateClassInfo(gradeClassBeans,selectPosition);
                                //获取班级下家长列表
                                queryParentContact(classSid, "",type, false);
                            } else {
                                // If there is no list data at all, the view shows the empty state
                                // with checkCount 0 and isEmpty true.
                                mView.setDataList(null, false, true,0,true);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(object.msg);
                        }
                    }
                });
    }

    /**
     * sid	班级sid
     * key	搜索关键字
     */
    @Override
    public void queryParentContact(String sid, String key,int chooseType,boolean isSearchClass) {
        // Reset so that a result which skips dealCheckData reports no checked parents.
        checkCount = 0;
        this.isSearchClass = isSearchClass;
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryParentContact(sid, key)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> object) {
                        List<MultiItemEntity> list = new ArrayList<>();
                        boolean isEmpty = true;
                        if (object.status == 200) {
                            ParentContactData parentContactData = object.data;
                            if (parentContactData != null && parentContactData.getList() != null) {
                                for (int i = 0; i < parentContactData.getList().size(); i++) {
                                    StudentContactBean studentContactBean = parentContactData.getList().get(i);
                                    // isEmpty turns false at the first student with a non-empty
                                    // parent list and then stays false, so it ends true only when
                                    // no student has any parents. Every student is added to the
                                    // list either way.
                                    if (!isEmpty || studentContactBean.getList() == null || studentContactBean.getList().size() == 0) {
                                        if (isEmpty && i == parentContactData.getList().size() - 1) {
                                            isEmpty = true;
                                        }
                                    } else {
                                        isEmpty = false;
                                    }
                                    list.add(studentContactBean);
                                }
                            }
                        }
                        // Inside this callback, chooseType and isSearchClass are this call's
                        // parameters. Checked parents are marked only for choose type 2 or class
                        // searches, and only once setCheckPersonList has supplied a list;
                        // dealCheckData then reports isEmpty as false.
                        if ((chooseType == 2 || isSearchClass)
                                && mCheckedParentContactList != null) {
                            dealCheckData(list, mCheckedParentContactList, false);
                        } else {
                            mView.setDataList(list, isSearchClass, false,checkCount,isEmpty);
                        }
                    }
                });
    }

    /**
     * Runs dealData on an io thread, which marks and counts in place. The observable emits no
     * items and only completes, so onResult stays empty. The view is updated in onComplete with
     * the same list object and the updated checkCount.
     */
    @Override
    public void dealCheckData(List<MultiItemEntity> list, List<ParentContactBean> mCheckedParentContactList, boolean isNoBack) {
        mView.showLoading(null);
        Observable.create(new ObservableOnSubscribe<List<MultiItemEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MultiItemEntity>> emitter) {
                dealData(list, mCheckedParentContactList, isNoBack);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<List<MultiItemEntity>>() {
                    @Override
                    protected void onResult(List<MultiItemEntity> object) {
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                        mView.setDataList(list, isSearchClass, false,checkCount,false);
                    }
                });
    }

    /**
     * Loads grade tabs and opens the first class of the first grade. The code reads index 0
     * directly, so a 200 response is expected to hold at least one grade. Loading is not shown
     * here; queryParentContact shows it.
     */
    @Override
    public void getGradeClassList(int chooseType,String key,boolean isSearchClass) {
        XRetrofit.create(ApiService.class)
                .getGradeClassList(chooseType, key)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> object) {
                        if (object.status == 200) {
                            // A first grade without classes shows the empty state and skips the
                            // parent query. Status 10005 shows the same empty state, and any other
                            // status does nothing.
                            if (object.data.data.get(0).data == null || object.data.data.get(0).data.size() == 0) {
                                mView.setDataList(null, isSearchClass, true,checkCount,false);
                                return;
                            }
                            mView.setClassTabData(object.data.data, object.data.data.get(0),isSearchClass);
                            queryParentContact(object.data.data.get(0).data.get(0).sid, "", chooseType,false);
                        }else if (object.status == 10005){
                            mView.setDataList(null, isSearchClass, true,checkCount,false);
                        }
                    }
                });
    }

    @Override
    public void getParentChoose(int chooseType, String key, String selectSid) {
        XRetrofit.create(ApiService.class)
                .getParentChoose(chooseType, key, selectSid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolDepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolDepartmentBean>> list) {
                        if (list.status == 200) {
                            List<SchoolDepartmentBean> dataList = list.data;

                            // A List<SchoolDepartmentBean> cannot be assigned to a
                            // List<MultiItemEntity> because Java generics are invariant, so the
                            // items are copied into a new list.
                            List<MultiItemEntity> list1 = new ArrayList<>();
                            for (SchoolDepartmentBean dp : dataList) {
                                list1.add(dp);
                            }
                            mView.setDataList(list1, true, false,checkCount,false);
                        }
                    }
                });
    }


    /**
     * Collects checked parents that are not already in the checked list, tagging each with its
     * owning student through checkStudentContactBean; returns null for a null or empty list. With
     * no checked list, or with isClickAll true, every checked parent is returned. For example, a
     * checked list [P1] with P1 and P2 checked and P3 unchecked gives [P2], or [P1, P2] when
     * isClickAll is true.
     */
    @Override
    public List<ParentContactBean> getCheckedData(List<MultiItemEntity> list, List<ParentContactBean> mCheckedParentContactList, boolean isClickAll) {
        List<ParentContactBean> listAll = null;
        List<ParentContactBean> mListAll = new ArrayList<>();
        ParentContactBean parentContactBean = null;
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (MultiItemEntity multiItemEntity : list) {
            if (multiItemEntity instanceof StudentContactBean) {
                StudentContactBean studentContactBean = (StudentContactBean) multiItemEntity;
                if (studentContactBean == null || studentContactBean.getList() == null || studentContactBean.getList().size() <= 0) {
                    continue;
                }
                listAll = studentContactBean.getList();
                for (int i = 0; i < listAll.size(); i++) {
                    parentContactBean = listAll.get(i);
                    // Unchecked parents also land here and are skipped by the inner check.
                    if (mCheckedParentContactList == null || mCheckedParentContactList.isEmpty() || !parentContactBean.isCheck() || isClickAll) {
                        if (parentContactBean.isCheck()) {
                            parentContactBean.checkStudentContactBean = studentContactBean;
                            mListAll.add(parentContactBean);
                        }
                        continue;
                    }

                    // A parent is added only when the loop reaches the last entry without matching
                    // both fonlyId and fid; a match breaks out and leaves the parent out.
                    for (int j = 0; j < mCheckedParentContactList.size(); j++) {
                        ParentContactBean child = mCheckedParentContactList.get(j);
                        if (!child.getFonlyId().equals(parentContactBean.getFonlyId()) || !child.getFid().equals(parentContactBean.getFid())) {
                            if (j == mCheckedParentContactList.size() - 1) {
                                parentContactBean.checkStudentContactBean = studentContactBean;
                                mListAll.add(parentContactBean);
                            }
                        } else {
                            break;
                        }
                    }

                }

            }
        }
        return mListAll;
    }

    /**
     * For each checked entry, finds loaded parents with the same fid and sid, sets them checked
     * and puts the loaded bean into the checked list at that index. break ends only the search
     * within one student, so when several students match, the last one's bean stays in the list.
     */
    private void dealData(List<MultiItemEntity> list, List<ParentContactBean> mCheckedParentContactList, boolean isNoBack) {
        List<ParentContactBean> listAll = null;
        for (int i = 0; i < mCheckedParentContactList.size(); i++) {
            ParentContactBean itemChe = mCheckedParentContactList.get(i);
            for (MultiItemEntity multiItemEntity : list) {
                if (multiItemEntity instanceof StudentContactBean) {
                    StudentContactBean studentContactBean = (StudentContactBean) multiItemEntity;
                    if (studentContactBean == null || studentContactBean.getList() == null || studentContactBean.getList().size() <= 0) {
                        continue;
                    }
                    listAll = studentContactBean.getList();
                    for (int j = 0; j < listAll.size(); j++) {
                        ParentContactBean parentContactBean = listAll.get(j);
                        if (!itemChe.getFid().equals(parentContactBean.getFid())
                                || !itemChe.getSid().equals(parentContactBean.getSid())) {
                            continue;
                        }
                        parentContactBean.setCheck(true);
                        mCheckedParentContactList.set(i, parentContactBean);
                        break;
                    }

                }
            }
        }
        // Counts every checked entry, including those with no match in the loaded list.
        checkCount = mCheckedParentContactList.size();
    }

    /**
     * 全选/取消全选家长，返回选中的家长
     */
    @Override
    public List<ParentContactBean> getCheckedAll(List<MultiItemEntity> clsStudentParentBeans, boolean isChecked) {
        // Only parents with a non-null fid change. Checking returns all of them, while unchecking
        // clears their flags and returns an empty list.
        ParentContactBean parentContactBean = null;
        List<ParentContactBean> parentContactBeans = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : clsStudentParentBeans) {
            if (multiItemEntity instanceof StudentContactBean) {
                StudentContactBean studentContactBean = (StudentContactBean) multiItemEntity;

                if (studentContactBean != null && studentContactBean.getList() != null && studentContactBean.getList().size() > 0) {
                    for (int i = 0; i < studentContactBean.getList().size(); i++) {
                        parentContactBean = studentContactBean.getList().get(i);
                        if (parentContactBean.getFid() != null) {
                            if (isChecked) {
                                parentContactBean.setCheck(true);
                                parentContactBeans.add(parentContactBean);
                            } else {
                                parentContactBean.setCheck(false);
                            }
                        }
                    }
                }
            }
        }
        return parentContactBeans;
    }

    @Override
    public void setSchoolCommitteeChooseType(int type) {
        this.mSchoolCommitteeChooseType = type;
    }

    @Override
    public void setSentLetterParents(boolean isSentLetterParents) {
        this.isSentLetterParents = isSentLetterParents;
    }

    @Override
    public int getDeleteNodeIndex(List<ParentContactBean> tempList, ParentContactBean bean) {
        // Returns the index of the first entry whose fid equals the bean's; for example, fids x,
        // y, y searched for y give 1. Returns -1 for a null bean, an empty list or no match.
        if (bean == null || tempList.size() == 0) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < tempList.size(); i++) {
            ParentContactBean indexBean = tempList.get(i);
            if (indexBean.getFid().equals(bean.getFid())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void setCheckPersonList(List<ParentContactBean> mCheckedParentContactList) {
        // Stores the reference itself, which queryParentContact later passes to dealCheckData.
        this.mCheckedParentContactList = mCheckedParentContactList;
    }
}
