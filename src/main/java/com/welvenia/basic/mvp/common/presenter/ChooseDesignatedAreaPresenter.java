/*
 * Builds and manages the selectable range list for a designated-area chooser screen. getListData
 * chains eleven server requests: the first creates header rows and category items
 * (ReleaseRangeBean, looked up by rid), and each later step fills one or two categories with
 * option lists, or swaps in a saved category from an earlier selection. Check and uncheck
 * operations run through setNoCurrentItemState, setStaff and the per-type setters, which update
 * option states and the per-group counters through setChooseCount, reading mCurrentBean.
 * getCheckResultData then turns the checked options of one category into DesignatedAreaBean
 * results gathered in the shared resultList.
 */
package com.welvenia.basic.mvp.common.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.IChooseDesignatedAreaContract;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildFourBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildOneBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildThreeBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildTwoBean;
import com.welvenia.basic.mvp.common.bean.AssignScopeBean;
import com.welvenia.basic.mvp.common.bean.CourtyardDepartmentBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.EducationalResearchGroupBean;
import com.welvenia.basic.mvp.common.bean.FiltrateHierarchyBean;
import com.welvenia.basic.mvp.common.bean.FunctionalLinesBean;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.PostHierarchyBean;
import com.welvenia.basic.mvp.common.bean.ReleaseRangeBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.basic.mvp.common.bean.TitleHeadTypeBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenter for the contract's view. The view supplies the activity for string resources, the
 * loading indicator and lifecycle binding, and receives the finished list through setDataList. Its
 * public fields hold selection state kept between calls. The field mCurrentBean is never assigned
 * in this class; only its isChecked flag is changed here, so it must be set from outside before
 * counting runs.
 */
public class ChooseDesignatedAreaPresenter extends BasePresenter<IChooseDesignatedAreaContract.View> implements IChooseDesignatedAreaContract.Presenter {

    /**
     * Saved categories from an earlier selection, one per rid prefix: rids starting with 1 go to
     * checkedStaff, with 2 to checkedStudentCadres, and any other to checkedStudent.
     * hasCheckedItem hands them back by exact rid, so the loading steps put the saved object, with
     * its own option list and check states, into the list instead of a freshly filled item.
     */
    public ReleaseRangeBean checkedStaff, checkedStudentCadres, checkedStudent;

    //记录当前 每个大类选中的节点个数
    public int checkedStaffCount;
    /**
     * Each counter belongs to one rid prefix (1, 2 and 3 in field order). setChooseCount picks the
     * counter from mCurrentBean.rid and changes it only when apply is true. resetCount sets it
     * back to 0 before a category of that prefix is applied again, so a leaf that is checked again
     * is not counted twice.
     */
    public int checkedStudentCadreCount;
    public int checkedStudentCount;

    /**
     * Category currently being edited. setChooseCount reads its rid on every call with apply true
     * and may set its isChecked to false when a counter drops to 0, so it must be non-null before
     * any checking path with apply true runs.
     */
    public ReleaseRangeBean mCurrentBean;

    /**
     * Collects the results of one getCheckResultData call. It is cleared at the start of each call
     * and the filter helpers only append to it, so results of an earlier call never remain in a
     * later one.
     */
    List<DesignatedAreaBean> resultList = new ArrayList<>();
    /**
     * Copy of the intoType argument, read by getAssignScope; a value of 1 limits the list to the
     * first group.
     */
    int mIntoType;

    @Override
    public void getListData(List<DesignatedAreaResultBean> choosedRangeData, int intoType) {
        // Stored before any request is made, because getAssignScope reads it when the first
        // response arrives.
        mIntoType = intoType;
        // Paired with hideLoading in both onResult and onError, so the indicator is cleared
        // whichever way the chain ends.
        mView.showLoading(null);
        List<MultiItemEntity> itemEntityList = new ArrayList<>();
        List<PostHierarchyBean> postHierarchyBeanList = new ArrayList<>();
        List<MultiItemEntity> gradeList = new ArrayList<>();

        // Sorts the saved results by the first character of each rid. Example: saved rids "102"
        // and "301" set checkedStaff and checkedStudent and leave checkedStudentCadres as it was.
        // When two results share a prefix, the later one wins. Every result must carry a non-null
        // bean with a non-null rid, since both are read without a check.
        if (choosedRangeData != null && choosedRangeData.size() != 0) {
            for (int i = 0; i < choosedRangeData.size(); i++) {
                DesignatedAreaResultBean bean = choosedRangeData.get(i);
                if (bean.bean.rid.startsWith(String.valueOf(1))) {
                    checkedStaff = bean.bean;
                } else if (bean.bean.rid.startsWith(String.valueOf(2))) {
                    checkedStudentCadres = bean.bean;
                } else {
                    checkedStudent = bean.bean;
                }
            }
        }

        ApiService api = XRetrofit.create(ApiService.class);
        // The first response is read as a raw body and parsed by getAssignScope, which adds the
        // header rows and the category items that all later steps look up by rid.
        api.chooseRange(1)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        String result = XRetrofit.getResponseBodyString(responseBody);
                        getAssignScope(result, itemEntityList);
                        return result;
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<List<PostHierarchyBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PostHierarchyBean>>> apply(String s) throws Exception {
                        // Post levels are fetched next because both 101 and 102 append them to
                        // their lists in the following steps.
                        return api.postlevelList();
                    }
                }).map(new Function<BaseResponse<List<PostHierarchyBean>>, String>() {
            @Override
            public String apply(BaseResponse<List<PostHierarchyBean>> listBaseResponse) throws Exception {
                // With no post levels the shared level list stays empty, so categories 101 and 102
                // later get only their header after their own entries.
                if (listBaseResponse.data != null && listBaseResponse.data.size() != 0) {
                    getReleaseRange(listBaseResponse, itemEntityList, postHierarchyBeanList);
                }
                return "";
            }
        })
                .flatMap(new Function<String, ObservableSource<BaseResponse<List<AdministrativeFrameworkBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<AdministrativeFrameworkBean>>> apply(String s) throws Exception {
                        // Department tree with argument 1 fills category 101.
                        return api.departTree(1);
                    }
                })
                .map(new Function<BaseResponse<List<AdministrativeFrameworkBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<AdministrativeFrameworkBean>> listBaseResponse) throws Exception {
                        // Every later step also requires itemEntityList to be non-empty, so if the
                        // first response produced no categories nothing else is filled and the
                        // view receives an empty list.
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getReleaseRangeAndFiltrateHierarchy(listBaseResponse, itemEntityList, postHierarchyBeanList);
                        }
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<List<FunctionalLinesBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<FunctionalLinesBean>>> apply(String s) throws Exception {
                // Functional lines with argument 1 fill category 102.
                return api.lineList(1);
            }
        })
                .map(new Function<BaseResponse<List<FunctionalLinesBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<FunctionalLinesBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getFunctionalLinesAndFiltrateHierarchy(listBaseResponse, itemEntityList, postHierarchyBeanList);
                        }
                        return "";
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<List<GradeBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<GradeBean>>> apply(String s) throws Exception {
                        // Grades fill 303 and are also collected in gradeList, which getSub needs
                        // in the next step to build the grade section of 301.
                        return api.queryGradeData();
                    }
                }).map(new Function<BaseResponse<List<GradeBean>>, String>() {
            @Override
            public String apply(BaseResponse<List<GradeBean>> listBaseResponse) throws Exception {
                if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                    getGrade(listBaseResponse, itemEntityList, gradeList);
                }
                return "";
            }
        })
                .flatMap(new Function<String, ObservableSource<BaseResponse<List<SubBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<SubBean>>> apply(String s) throws Exception {
                        return api.requestSub();
                    }
                })
                .map(new Function<BaseResponse<List<SubBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<SubBean>> listBaseResponse) throws Exception {
                        // Called without a guard because getSub checks the response and the item
                        // list itself.
                        getSub(listBaseResponse, itemEntityList, gradeList);
                        return "";
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<List<EducationalResearchGroupBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<EducationalResearchGroupBean>>> apply(String s) throws Exception {
                        // Group list fills category 105.
                        return api.groupList();
                    }
                })
                .map(new Function<BaseResponse<List<EducationalResearchGroupBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<EducationalResearchGroupBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getEducationalResearchGroup(listBaseResponse, itemEntityList);
                        }
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<List<AdministrativeFrameworkBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<AdministrativeFrameworkBean>>> apply(String s) throws Exception {
                // Department tree with argument 3 fills category 201.
                return api.departTree(3);
            }
        })
                .map(new Function<BaseResponse<List<AdministrativeFrameworkBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<AdministrativeFrameworkBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getAdministrativeFramework(listBaseResponse, itemEntityList);
                        }
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<List<FunctionalLinesBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<FunctionalLinesBean>>> apply(String s) throws Exception {
                // Functional lines with argument 3 fill category 202.
                return api.lineList(3);
            }
        })
                .map(new Function<BaseResponse<List<FunctionalLinesBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<FunctionalLinesBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getFunctionalLines(listBaseResponse, itemEntityList);
                        }
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<List<AdministrativeFrameworkBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<AdministrativeFrameworkBean>>> apply(String s) throws Exception {
                return api.departTree(3);
            }
        })
                .map(new Function<BaseResponse<List<AdministrativeFrameworkBean>>, String>() {
                    @Override
                    public String apply(BaseResponse<List<AdministrativeFrameworkBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getAdministrativeFramework(listBaseResponse, itemEntityList);
                        }
                        return "";
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<List<MajorBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<MajorBean>>> apply(String s) throws Exception {
                // The major response is not mapped; it reaches the subscriber directly, and
                // onResult fills 302 before handing the list to the view.
                return api.queryMajorData();
            }
        })
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> listBaseResponse) {
                        // The list is delivered even when the major response is empty, so the
                        // categories filled by the earlier steps are still shown.
                        if (listBaseResponse.data != null && listBaseResponse.data.size() != 0 && itemEntityList.size() != 0) {
                            getMajor(listBaseResponse, itemEntityList);
                        }
                        mView.setDataList(itemEntityList);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure in the chain the view gets no list at all; after
                        // ResultObserver's own error handling only the loading indicator is
                        // hidden.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same fill pattern as the other single-category helpers: the loop stops at the first item
     * with rid "302". If hasCheckedItem finds a saved category with that rid, the saved object
     * replaces the item at the same index and keeps its own list and check states. Otherwise the
     * response is copied into the item's list only while that list is still null, so a list set
     * earlier is never overwritten. Header rows are skipped by the instanceof test.
     */
    private void getMajor(BaseResponse<List<MajorBean>> listBaseResponse, List<MultiItemEntity> itemEntityList) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("302")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills or restores category 202 with the functional lines from lineList(3), following the
     * pattern described for getMajor.
     */
    private void getFunctionalLines(BaseResponse<List<FunctionalLinesBean>> listBaseResponse, List<MultiItemEntity> itemEntityList) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("202")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills or restores category 201 with the department tree from departTree(3); as in the other
     * helpers, a list already set is left as it is.
     */
    private void getAdministrativeFramework(BaseResponse<List<AdministrativeFrameworkBean>> listBaseResponse, List<MultiItemEntity> itemEntityList) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("201")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The saved selection is looked up only for the "105" item, which it replaces when present;
     * the method returns at that item.
     */
    private void getEducationalResearchGroup(BaseResponse<List<EducationalResearchGroupBean>> listBaseResponse, List<MultiItemEntity> itemEntityList) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                ReleaseRangeBean checkedItem = bean.rid.equals("105") ? hasCheckedItem(bean) : null;
                if (checkedItem != null) {
                    itemEntityList.set(i, checkedItem);
                    return;
                } else if (bean.rid.equals("105")) {
                    if (bean.list == null) {
                        bean.list = new ArrayList<>();
                        bean.list.addAll(listBaseResponse.data);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Fills two categories from the same subject response: 104 gets the subjects alone, and 301
     * gets the subjects, then a header row, then the grades collected by getGrade. Each category
     * is either filled or replaced by its saved counterpart, exactly as in getMajor. An empty
     * response or an empty item list returns before anything changes.
     */
    private void getSub(BaseResponse<List<SubBean>> listBaseResponse, List<MultiItemEntity> itemEntityList, List<MultiItemEntity> gradeList) {
        if (listBaseResponse.data == null || listBaseResponse.data.size() == 0 || itemEntityList.size() == 0) {
            return;
        }
        ReleaseRangeBean subBean = null;
        ReleaseRangeBean gradeBean = null;
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("104")) {
                    subBean = hasCheckedItem(bean);
                    if (subBean == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                        }
                        subBean = bean;
                    } else {
                        itemEntityList.set(i, subBean);
                    }
                } else if (bean.rid.equals("301")) {
                    gradeBean = hasCheckedItem(bean);
                    if (gradeBean == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                            //年级列表前面多加一个头部条目
                            bean.list.add(new FiltrateHierarchyBean(mView.getActivity().getString(R.string.str_screening_departments_grade)));
                            // gradeList is filled only by getGrade, so if 303 was empty or
                            // restored from a saved selection, the 301 list ends with the header
                            // and no grades.
                            bean.list.addAll(StringUtils.deepCopyList(gradeList));
                        }
                        gradeBean = bean;
                    } else {
                        itemEntityList.set(i, gradeBean);
                    }
                }
                // Both items resolved means the scan can stop. The check sits inside the
                // instanceof branch, so header rows never end the loop, and if either rid is
                // missing the loop simply runs to the end.
                if (subBean != null && gradeBean != null) {
                    return;
                }
            }
        }
    }

    /**
     * Fills or restores category 303 with the grades and, only on a fresh fill, also appends them
     * to gradeList for getSub.
     */
    private void getGrade(BaseResponse<List<GradeBean>> listBaseResponse, List<MultiItemEntity> itemEntityList, List<MultiItemEntity> gradeList) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("303")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                            // gradeList receives the same grade objects that sit in 303's list;
                            // getSub passes them through StringUtils.deepCopyList before adding
                            // them to 301.
                            gradeList.addAll(bean.list);
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills or restores category 102. A fresh list holds the functional lines, then a header row,
     * then the post levels passed through StringUtils.deepCopyList, so the first entry is a
     * FunctionalLinesBean and setStaff and getCheckResultData treat the list as functional lines.
     */
    private void getFunctionalLinesAndFiltrateHierarchy(BaseResponse<List<FunctionalLinesBean>> listBaseResponse, List<MultiItemEntity> itemEntityList, List<PostHierarchyBean> data) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("102")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                            bean.list.add(new FiltrateHierarchyBean(mView.getActivity().getString(R.string.str_filter_specified_function_offline_level)));//筛选层级的头部
                            bean.list.addAll(StringUtils.deepCopyList(data));
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills or restores category 101 in the same layout as 102: departments from the tree, then a
     * header row, then the post levels passed through StringUtils.deepCopyList. Because a
     * department comes first, setStaff routes the list to setAdministrativeFramework, which also
     * handles the level entries after the header.
     */
    private void getReleaseRangeAndFiltrateHierarchy(BaseResponse<List<AdministrativeFrameworkBean>> listBaseResponse, List<MultiItemEntity> itemEntityList, List<PostHierarchyBean> data) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("101")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                            bean.list.add(new FiltrateHierarchyBean(mView.getActivity().getString(R.string.str_filters_specified_department_level)));//筛选层级的头部
                            bean.list.addAll(StringUtils.deepCopyList(data));
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills or restores category 103 with the post levels.
     */
    private void getReleaseRange(BaseResponse<List<PostHierarchyBean>> listBaseResponse, List<MultiItemEntity> itemEntityList, List<PostHierarchyBean> data) {
        for (int i = 0; i < itemEntityList.size(); i++) {
            MultiItemEntity itemEntity = itemEntityList.get(i);
            if (itemEntity instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean = (ReleaseRangeBean) itemEntity;
                if (bean.rid.equals("103")) {
                    ReleaseRangeBean checkedItem = hasCheckedItem(bean);
                    if (checkedItem == null) {
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                            bean.list.addAll(listBaseResponse.data);
                            // The shared level list is filled only on a fresh fill, so when 103 is
                            // restored from a saved selection, 101 and 102 get no level entries
                            // after their headers.
                            data.addAll(listBaseResponse.data);
                        }
                        return;
                    } else {
                        itemEntityList.set(i, checkedItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Turns the first response into the visible skeleton: for each non-empty group it adds a
     * TitleHeadTypeBean header followed by that group's items. Example: with mIntoType 2, te
     * holding 3 items, ps empty and st holding 2, the list becomes header, 3 items, header, 2
     * items, 7 entries in all; with mIntoType 1 only the first header and 3 items are added.
     */
    private void getAssignScope(String result, List<MultiItemEntity> itemEntityList) {
        AssignScopeBean bean = GsonUtil.getInstance().fromJson(result, AssignScopeBean.class);
        if (bean.te != null && bean.te.size() != 0) {
            itemEntityList.add(new TitleHeadTypeBean(mView.getActivity().getString(R.string.partol_faculty)));
            itemEntityList.addAll(bean.te);
        }
        if (mIntoType != 1) {//mIntoType 为 1 时不加学生干部和学生
            if (bean.ps != null && bean.ps.size() != 0) {
                itemEntityList.add(new TitleHeadTypeBean(mView.getActivity().getString(R.string.partol_student_leaders)));
                itemEntityList.addAll(bean.ps);
            }
            if (bean.st != null && bean.st.size() != 0) {
                itemEntityList.add(new TitleHeadTypeBean(mView.getActivity().getString(R.string.student)));
                itemEntityList.addAll(bean.st);
            }
        }
    }

    @Override
    public void checkTheStaff(ReleaseRangeBean bean, List<MultiItemEntity> mDataList, String noClickNodeRID) {

    }

    @Override
    public void setNoCurrentItemState(ReleaseRangeBean bean, List<MultiItemEntity> mData, String del, boolean cancel,boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < mData.size(); i++) {
            MultiItemEntity mData1 = mData.get(i);
            if (mData1 instanceof ReleaseRangeBean) {
                ReleaseRangeBean bean1 = (ReleaseRangeBean) mData1;
                // del is matched as a prefix, so passing "1" walks every category whose rid begins
                // with 1 and ignores the others.
                if (bean1.rid.startsWith(del)) {
                    if (!bean.rid.equals(bean1.rid)) {//当这个item点击的不是当前的大类item时，其他就应该设置为 未选中
                        bean1.isChecked = false;
                        // Other categories are unchecked with changeTextColor forced true, so
                        // their options are cleared, while apply false keeps setChooseCount from
                        // touching the counter for them.
                        setStaff(bean1, false, true,changeCountOnly);
                    } else if (!cancel && bean.rid.equals(bean1.rid)) {//如果设置的是选中，选中的也是当前大类的item，其他就重置
                        // The counter is zeroed first so that applying the category counts its
                        // checked leaves from scratch. The options take the category item's own
                        // isChecked value, which therefore has to be set before this call.
                        resetCount(bean1);
                        setStaff(bean1, true, changeTextColor,changeCountOnly);
                    } else if (cancel && bean.rid.equals(bean1.rid)) {//如果设置取消
                        setStaff(bean1, false, changeTextColor,changeCountOnly);
                    }
                }
            }
        }
        // The view is told to refresh once, after the whole group has been walked.
        mView.setCheckedData();
    }

    /**
     * Rids starting with anything other than 1, 2 or 3 leave all counters unchanged.
     */
    private void resetCount(ReleaseRangeBean bean) {
        if (bean.rid.startsWith(String.valueOf(1))) {//教职工
            checkedStaffCount = 0;
        } else if (bean.rid.startsWith(String.valueOf(2))) {//学生干部
            checkedStudentCadreCount = 0;
        } else if (bean.rid.startsWith(String.valueOf(3))) {//学生
            checkedStudentCount = 0;
        }
    }

    /**
     * An empty or null list does nothing. Because header rows and secondary sections are appended
     * after the main entries, the first entry tells what kind of list it is; for example 301
     * starts with subjects, so it goes to setSub, which also handles its grade section. A list
     * whose first entry matches none of the listed types is left unchanged.
     */
    private void setStaff(ReleaseRangeBean bean, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        if (bean.list == null || bean.list.size() == 0) {
            return;
        }
        if (bean.list.get(0) instanceof AdministrativeFrameworkBean) {
            setAdministrativeFramework(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof FunctionalLinesBean) {
            setFunctionalLines(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof PostHierarchyBean) {
            setPostHierarchy(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof CourtyardDepartmentBean) {
            setCourtyardDepartment(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof EducationalResearchGroupBean) {
            setEducationalResearchGroup(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof SubBean) {
            setSub(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof MajorBean) {
            setMajor(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        } else if (bean.list.get(0) instanceof GradeBean) {
            setGrade(bean.list, bean.isChecked, b, changeTextColor,changeCountOnly);
        }
    }

    /**
     * Only subject entries go through setChooseCount; grade entries of 301's grade section follow
     * the new state but are not counted, and the header row is skipped. With changeTextColor
     * false, states stay as they are and each subject is counted with its existing state.
     */
    private void setSub(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof SubBean) {
                SubBean bean1 = (SubBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            } else if (bean instanceof GradeBean) {
                GradeBean bean1 = (GradeBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
            }
        }
    }

    /**
     * Handles lists that start with grades, such as 303; each grade entry is both updated and
     * counted.
     */
    private void setGrade(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof GradeBean) {
                GradeBean bean1 = (GradeBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            }
        }
    }

    /**
     * Handles lists that start with majors, such as 302; each major is updated and counted.
     */
    private void setMajor(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof MajorBean) {
                MajorBean bean1 = (MajorBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            }
        }
    }

    /**
     * Handles lists that start with groups, such as 105; each group is updated and counted.
     */
    private void setEducationalResearchGroup(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof EducationalResearchGroupBean) {
                EducationalResearchGroupBean bean1 = (EducationalResearchGroupBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            }
        }
    }

    /**
     * Handles lists that start with CourtyardDepartmentBean entries; each one is updated and
     * counted, in the same way as the other flat lists.
     */
    private void setCourtyardDepartment(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof CourtyardDepartmentBean) {
                CourtyardDepartmentBean bean1 = (CourtyardDepartmentBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            }
        }
    }

    /**
     * Handles lists that start with post levels, such as 103; each level is updated and counted.
     */
    private void setPostHierarchy(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof PostHierarchyBean) {
                PostHierarchyBean bean1 = (PostHierarchyBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            }
        }
    }

    /**
     * Functional lines are counted; the post levels appended to 102 after its header only follow
     * the new state and never change the counter.
     */
    private void setFunctionalLines(List<MultiItemEntity> list, boolean checked, boolean b, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof FunctionalLinesBean) {
                FunctionalLinesBean bean1 = (FunctionalLinesBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
                setChooseCount(bean1.isChecked, b,changeCountOnly);
            } else if (bean instanceof PostHierarchyBean) {
                PostHierarchyBean bean1 = (PostHierarchyBean) list.get(i);
                if (changeTextColor) {
                    bean1.isChecked = checked;
                }
            }
        }
    }

    /**
     * 设置行政框架
     *
     * @param list
     */
    @Override
    public void setAdministrativeFramework(List<MultiItemEntity> list, boolean parentIsChecked, boolean apply, boolean changeTextColor,boolean changeCountOnly) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean = list.get(i);
            if (bean instanceof AdministrativeFrameworkBean) {
                AdministrativeFrameworkBean bean1 = (AdministrativeFrameworkBean) bean;
                if (changeTextColor) {
                    bean1.isChecked = apply;
                }
                if (bean1.child != null && bean1.child.size() != 0) {
                    setAdministrativeFrameworkChildOne(bean1, bean1.child, bean1.isChecked, apply, changeTextColor,changeCountOnly);
                } else {
                    setChooseCount(bean1.isChecked, apply,changeCountOnly);
                }
            } else if (bean instanceof PostHierarchyBean) {
                PostHierarchyBean bean1 = (PostHierarchyBean) bean;
                if (changeTextColor) {
                    bean1.isChecked = apply;
                }
            } else if (bean instanceof GradeBean) {
                GradeBean bean1 = (GradeBean) bean;
                if (changeTextColor) {
                    bean1.isChecked = apply;
                }
            }
        }
    }

    /**
     * Nothing happens unless apply is true. In normal mode, while the current category is checked,
     * the group counter moves by one per leaf and the category is unchecked when it reaches 0.
     * Example: staff count 2, two leaves unchecked in turn: 2 to 1, then 1 to 0, and
     * mCurrentBean.isChecked becomes false.
     */
    public void setChooseCount(boolean checked, boolean apply,boolean changeCountOnly) {
        if (!apply) {
            return;
        }
        if (mCurrentBean.rid.startsWith(String.valueOf(1))) {//教职工
            if (!changeCountOnly) {
                if (mCurrentBean.isChecked) {
                    checkedStaffCount = checked ? checkedStaffCount + 1 : checkedStaffCount - 1;
                    if (checkedStaffCount == 0) {
                        mCurrentBean.isChecked = false;
                    }
                } else if (TextUtils.equals(mCurrentBean.rid, "101")) {
                    checkedStaffCount = checked ? checkedStaffCount + 1 : checkedStaffCount - 1;
                }
            } else {
                // In count-only mode the counter has been reset beforehand, so only checked leaves
                // are added and unchecked ones add nothing.
                if (checked) {
                    checkedStaffCount++;
                }
            }
        } else if (mCurrentBean.rid.startsWith(String.valueOf(2))) {//学生干部
            if (!changeCountOnly) {
                if (mCurrentBean.isChecked) {
                    checkedStudentCadreCount = checked ? checkedStudentCadreCount + 1 : checkedStudentCadreCount - 1;
                    if (checkedStudentCadreCount == 0) {
                        mCurrentBean.isChecked = false;
                    }
                } else if (TextUtils.equals(mCurrentBean.rid, "201")) {
                    checkedStudentCadreCount = checked ? checkedStudentCadreCount + 1 : checkedStudentCadreCount - 1;
                }
            } else {
                if (checked) {
                    checkedStudentCadreCount++;
                }
            }
        } else if (mCurrentBean.rid.startsWith(String.valueOf(3))) {//学生
            // Prefix 3 has no category that keeps counting while unchecked, unlike 101 and 201.
            if (!changeCountOnly) {
                if (mCurrentBean.isChecked) {
                    checkedStudentCount = checked ? checkedStudentCount + 1 : checkedStudentCount - 1;
                    if (checkedStudentCount == 0) {
                        mCurrentBean.isChecked = false;
                    }
                }
            } else {
                if (checked) {
                    checkedStudentCount++;
                }
            }
        }
    }

    /**
     * 设置行政框架第 1级
     *
     * @param insitution
     * @param child
     */
    @Override
    public void setAdministrativeFrameworkChildOne(AdministrativeFrameworkBean insitution, List<AdministrativeFrameworkChildOneBean> child, boolean insitutionCheck, boolean apply, boolean changeTextColor,boolean changeCountOnly) {
        // insitutionCheck is the state being applied. isChecked holds each child's state before
        // the change, so that a leaf that was and stays unchecked is not counted.
        int countOne = 0;
        // countOne counts children that end up checked; after the loop the department is checked
        // exactly when at least one child is. Example: three children of which one ends checked
        // make insitution.isChecked true; none makes it false. Nothing is recomputed when apply is
        // false or in count-only mode.
        for (int i = 0; i < child.size(); i++) {
            AdministrativeFrameworkChildOneBean schoolYear = child.get(i);

            boolean isChecked = schoolYear.isChecked;
            if (changeTextColor) {
                schoolYear.isChecked = insitutionCheck;
            }
            if (schoolYear.child != null && schoolYear.child.size() != 0) {
                // The child's new state is passed down, so the whole subtree below it follows the
                // department.
                setAdministrativeFrameworkChildTwo(schoolYear, schoolYear.child, schoolYear.isChecked, apply, changeTextColor,changeCountOnly);
            } else {
                // Only leaves change the count. For example, a leaf that was unchecked and is now
                // checked adds 1, and one that was checked and stays checked adds 1 too, because
                // the counter was reset before its category was applied again. In count-only mode
                // every checked leaf is counted, because the counter was reset beforehand.
                if ((isChecked && !insitutionCheck) || (!isChecked && insitutionCheck) || changeCountOnly || (isChecked && insitutionCheck)) {//1没有下级，表明是最后一级，最后一级才能更改选中数量 2.相对于原先状态的改变才更改（也就是原先选中再选中不处理） changeCountOnly的的时候都需要处理选中个数
                    setChooseCount(schoolYear.isChecked, apply,changeCountOnly);
                }
            }
            if (schoolYear.isChecked && apply && !changeCountOnly) {
                countOne++;
            }
        }
        //改变大类是否被选中的状态
        if (apply && !changeCountOnly) {
            insitution.isChecked = countOne != 0;
        }
    }

    /**
     * 设置行政框架第二级
     *
     * @param schoolYear
     * @param subject
     */
    @Override
    public void setAdministrativeFrameworkChildTwo(AdministrativeFrameworkChildOneBean schoolYear, List<AdministrativeFrameworkChildTwoBean> subject, boolean checked, boolean apply, boolean changeTextColor,boolean changeCountOnly) {
        // Same rules as level one, one level deeper: each entry takes checked, recurses when it
        // has children, counts as a leaf otherwise, and schoolYear ends checked only if at least
        // one entry ends checked.
        int countTwo = 0;
        for (int i = 0; i < subject.size(); i++) {
            AdministrativeFrameworkChildTwoBean grade = subject.get(i);

            boolean isChecked = grade.isChecked;
            if (changeTextColor) {
                grade.isChecked = checked;
            }
            if (grade.child != null && grade.child.size() != 0) {
                setAdministrativeFrameworkChildThree(grade, grade.child, grade.isChecked, apply, changeTextColor,changeCountOnly);
            } else {
                // The value counted is the entry's state after the change; with changeTextColor
                // false it is the unchanged state. Example: in count-only mode, two leaves checked
                // and one not add 2 to the counter.
                if ((isChecked && !checked) || (!isChecked && checked) || changeCountOnly || (isChecked && checked)) {//1没有下级，表明是最后一级，最后一级才能更改选中数量 2.相对于原先状态的改变才更改（也就是原先选中再选中不处理） changeCountOnly的的时候都需要处理选中个数
                    setChooseCount(grade.isChecked, apply,changeCountOnly);
                }
            }
            if (grade.isChecked && apply && !changeCountOnly) {
                countTwo++;
            }
        }
        if (apply && !changeCountOnly) {
            schoolYear.isChecked = countTwo != 0;

        }
    }

    /**
     * 设置行政框架第三级
     *
     * @param grade
     * @param classes
     */
    @Override
    public void setAdministrativeFrameworkChildThree(AdministrativeFrameworkChildTwoBean grade, List<AdministrativeFrameworkChildThreeBean> classes, boolean checked, boolean apply, boolean changeTextColor,boolean changeCountOnly) {
        // Same rules again for the third level: entries with children recurse into level four,
        // leaves are counted, and grade ends checked only if at least one entry does.
        int countThree = 0;
        for (int i = 0; i < classes.size(); i++) {
            AdministrativeFrameworkChildThreeBean classesBean = classes.get(i);

            boolean isChecked = classesBean.isChecked;
            if (changeTextColor) {
                classesBean.isChecked = checked;
            }
            if (classesBean.child != null && classesBean.child.size() != 0) {
                setAdministrativeFrameworkChildFour(classesBean, classesBean.child, classesBean.isChecked, apply, changeTextColor,changeCountOnly);
            } else {
                if ((isChecked && !checked) || (!isChecked && checked) || changeCountOnly || (isChecked && checked)) {//1没有下级，表明是最后一级，最后一级才能更改选中数量 2.相对于原先状态的改变才更改（也就是原先选中再选中不处理） changeCountOnly的的时候都需要处理选中个数
                    setChooseCount(classesBean.isChecked, apply,changeCountOnly);
                }
            }
            if (classesBean.isChecked && apply && !changeCountOnly) {
                countThree++;
            }
        }
        if (apply && !changeCountOnly) {
            grade.isChecked = countThree != 0;

        }
    }

    /**
     * 设置行政框架第四级
     *
     * @param classesBean
     * @param students
     */
    @Override
    public void setAdministrativeFrameworkChildFour(AdministrativeFrameworkChildThreeBean classesBean, List<AdministrativeFrameworkChildFourBean> students, boolean checked, boolean apply, boolean changeTextColor,boolean changeCountOnly) {
        // The deepest level, so every child is a leaf. A checked-again child is counted once,
        // as the counter was reset before its category was applied again, and a real change is
        // counted once.
        int countFour = 0;
        // classesBean ends checked only if at least one entry is checked after the change, and
        // only when apply is true outside count-only mode.
        for (int i = 0; i < students.size(); i++) {
            AdministrativeFrameworkChildFourBean studentsBean = students.get(i);

            boolean isChecked = studentsBean.isChecked;
            if (changeTextColor) {
                studentsBean.isChecked = checked;
            }
            if ((isChecked && !checked) || (!isChecked && checked) || changeCountOnly || (isChecked && checked)) {//相对于原先状态的改变才更改（也就是原先选中再选中不处理） changeCountOnly的的时候都需要处理选中个数
                setChooseCount(studentsBean.isChecked, apply,changeCountOnly);
            }
            if (studentsBean.isChecked && apply && !changeCountOnly) {
                countFour++;
            }
        }
        if (apply && !changeCountOnly) {
            classesBean.isChecked = countFour != 0;

        }
    }

    /**
     * 根据数据的类型获取相应的指定的id
     *
     * @param bean
     * @return
     */
    @Override
    public List<DesignatedAreaBean> getCheckResultData(ReleaseRangeBean bean) {
        // Picks a filter by the type of the first list entry, the same dispatch as setStaff, and
        // returns what the filter appended, passed through StringUtils.deepCopyList. Every result
        // carries the category's rid together with one option id.
        resultList.clear();

        // A null category or an empty list yields an empty result.
        if (bean == null || bean.list == null || bean.list.size() == 0) {
            return StringUtils.deepCopyList(resultList);
        }

        if (bean.list.get(0) instanceof AdministrativeFrameworkBean) {
            filterCheckedAdministrativeFramework(bean.list, bean);
        } else if (bean.list.get(0) instanceof FunctionalLinesBean) {
            filterCheckedFunctionalLines(bean.list, bean);
        } else if (bean.list.get(0) instanceof PostHierarchyBean) {
            filterCheckedPostHierarchy(bean.list, bean);
        } else if (bean.list.get(0) instanceof CourtyardDepartmentBean) {
            filterCheckedCourtyardDepartment(bean.list, bean);
        } else if (bean.list.get(0) instanceof EducationalResearchGroupBean) {
            filterCheckedEducationalResearchGroup(bean.list, bean);
        } else if (bean.list.get(0) instanceof SubBean) {
            filterCheckedSub(bean.list, bean);
        } else if (bean.list.get(0) instanceof MajorBean) {
            filterCheckedMajor(bean.list, bean);
        } else if (bean.list.get(0) instanceof GradeBean) {
            filterCheckedGrade(bean.list, bean);
        }

        return StringUtils.deepCopyList(resultList);
    }

    /**
     * Each checked grade adds the category rid with the grade's gid.
     */
    private void filterCheckedGrade(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof GradeBean) {
                GradeBean itemBean = (GradeBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.getGid());
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Each checked major adds the category rid with the major's mid.
     */
    private void filterCheckedMajor(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof MajorBean) {
                MajorBean itemBean = (MajorBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.getMid());
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Subjects and grades of 301 are both added under the category rid without a marker, unlike
     * getGradeIds. Example: checked subject with subid "s1" and checked grade with gid "g2" in 301
     * give the entries ("301", "s1") and ("301", "g2").
     */
    private void filterCheckedSub(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof SubBean) {
                SubBean itemBean = (SubBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.subid);
                    resultList.add(designatedBean);
                }
            } else if (bean1 instanceof GradeBean) {
                GradeBean itemBean = (GradeBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.getGid());
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Each checked group adds the category rid with its groupid.
     */
    private void filterCheckedEducationalResearchGroup(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof EducationalResearchGroupBean) {
                EducationalResearchGroupBean itemBean = (EducationalResearchGroupBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.groupid);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Each checked entry adds the category rid with its subid.
     */
    private void filterCheckedCourtyardDepartment(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof CourtyardDepartmentBean) {
                CourtyardDepartmentBean itemBean = (CourtyardDepartmentBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.subid);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Each checked post level adds the category rid with its levelid.
     */
    private void filterCheckedPostHierarchy(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof PostHierarchyBean) {
                PostHierarchyBean itemBean = (PostHierarchyBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.levelid);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * For 102 the checked post levels are added first, then the checked lines, all under rid 102;
     * for other rids such as 202 only the lines are added.
     */
    private void filterCheckedFunctionalLines(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        if (bean.rid.equals("102")) {
            getPostHierarchyIds(list, bean);
        }
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof FunctionalLinesBean) {
                FunctionalLinesBean itemBean = (FunctionalLinesBean) list.get(i);
                if (itemBean.isChecked) {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.lid);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Collects the checked post levels of one category; each result keeps the category's rid but
     * its id is built from a string resource.
     */
    public void getPostHierarchyIds(List<MultiItemEntity> list, ReleaseRangeBean bean) {//获取职务层级的ID
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity mData1 = list.get(i);
            if (mData1 instanceof PostHierarchyBean) {
                PostHierarchyBean bean1 = (PostHierarchyBean) mData1;
                if (bean1.isChecked) {
                    // The id is the format resource R.string.str_get_ids_format filled with "103"
                    // and the level id, so level ids carry the 103 category inside another
                    // category's results.
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, mView.getActivity().getResources().getString(R.string.str_get_ids_format, "103", bean1.levelid));
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * A checked department without children adds its own id; a checked department with children
     * adds nothing itself and descends, so only leaf ids reach the result. Example: checked D with
     * a checked leaf C1 and an unchecked C2 gives one entry with C1's id.
     */
    private void filterCheckedAdministrativeFramework(List<MultiItemEntity> list, ReleaseRangeBean bean) {
        // Secondary sections come first in the result: grades for 301, post levels for 101 and
        // 102.
        if (bean != null && bean.rid.equals("301")) {
            getGradeIds(list, bean);
        } else if (bean != null && bean.rid.equals("101") || bean.rid.equals("102")) {
            getPostHierarchyIds(list, bean);

        }
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity bean1 = list.get(i);
            if (bean1 instanceof AdministrativeFrameworkBean) {
                AdministrativeFrameworkBean itemBean = (AdministrativeFrameworkBean) bean1;
                if (itemBean.isChecked) {
                    if (itemBean.child != null && itemBean.child.size() != 0) {
                        filterCheckedAdministrativeFrameworkChildOne(itemBean.child, bean);
                    } else {
                        DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.id);
                        resultList.add(designatedBean);
                    }
                }
            }
        }
    }

    /**
     * Grade ids are built like post-level ids, with "303" in place of "103", and stay under the
     * category's own rid.
     */
    private void getGradeIds(List<MultiItemEntity> list, ReleaseRangeBean bean) {//获取年级的IDs
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity mData1 = list.get(i);
            if (mData1 instanceof GradeBean) {
                GradeBean bean1 = (GradeBean) mData1;
                if (bean1.isChecked) {
                    // The format resource is filled with "303" and the grade's gid.
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, mView.getActivity().getResources().getString(R.string.str_get_ids_format, "303", bean1.getGid()));
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Same rule one level deeper: unchecked nodes are not descended, so a checked leaf under an
     * unchecked parent is left out.
     */
    private void filterCheckedAdministrativeFrameworkChildOne(List<AdministrativeFrameworkChildOneBean> child, ReleaseRangeBean bean) {
        for (int i = 0; i < child.size(); i++) {
            AdministrativeFrameworkChildOneBean itemBean = child.get(i);
            if (itemBean.isChecked) {
                if (itemBean.child != null && itemBean.child.size() != 0) {
                    filterCheckedAdministrativeFrameworkChildTwo(itemBean.child, bean);
                } else {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.id);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Same leaf-only rule for the second level; checked entries with children pass the search to
     * level three.
     */
    private void filterCheckedAdministrativeFrameworkChildTwo(List<AdministrativeFrameworkChildTwoBean> child, ReleaseRangeBean bean) {
        for (int i = 0; i < child.size(); i++) {
            AdministrativeFrameworkChildTwoBean itemBean = child.get(i);
            if (itemBean.isChecked) {
                if (itemBean.child != null && itemBean.child.size() != 0) {
                    filterCheckedAdministrativeFrameworkChildThree(itemBean.child, bean);
                } else {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.id);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * Same leaf-only rule for the third level; checked entries with children pass the search to
     * level four.
     */
    private void filterCheckedAdministrativeFrameworkChildThree(List<AdministrativeFrameworkChildThreeBean> child, ReleaseRangeBean bean) {
        for (int i = 0; i < child.size(); i++) {
            AdministrativeFrameworkChildThreeBean itemBean = child.get(i);
            if (itemBean.isChecked) {
                if (itemBean.child != null && itemBean.child.size() != 0) {
                    filterCheckedAdministrativeFrameworkChildFour(itemBean.child, bean);
                } else {
                    DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.id);
                    resultList.add(designatedBean);
                }
            }
        }
    }

    /**
     * The deepest level has no children, so every checked entry adds its id.
     */
    private void filterCheckedAdministrativeFrameworkChildFour(List<AdministrativeFrameworkChildFourBean> child, ReleaseRangeBean bean) {
        for (int i = 0; i < child.size(); i++) {
            AdministrativeFrameworkChildFourBean itemBean = child.get(i);
            if (itemBean.isChecked) {
                DesignatedAreaBean designatedBean = new DesignatedAreaBean(bean.rid, itemBean.id);
                resultList.add(designatedBean);
            }
        }
    }

    /**
     * Matches by exact rid and checks the three saved categories in field order, returning the
     * saved object itself. Example: with checkedStaff holding rid "103", an item with rid "103"
     * gets checkedStaff back, while one with rid "101" gets null.
     */
    public ReleaseRangeBean hasCheckedItem(ReleaseRangeBean bean) {
        if (checkedStaff != null && TextUtils.equals(bean.rid, checkedStaff.rid)) {
            return checkedStaff;
        }
        if (checkedStudentCadres != null && TextUtils.equals(bean.rid, checkedStudentCadres.rid)) {
            return checkedStudentCadres;
        }
        if (checkedStudent != null && TextUtils.equals(bean.rid, checkedStudent.rid)) {
            return checkedStudent;
        }
        return null;
    }

    /**
     * Returns false only when the category has a non-empty list in which no post level is checked,
     * including lists with no level entries at all; a null category or an empty list returns true.
     * Example: five departments, a header and three unchecked levels give false.
     */
    public boolean isAllowOperationPostHierarchy(ReleaseRangeBean mCurrentBean) {
        boolean isChecked = true;
        if (mCurrentBean != null && mCurrentBean.list != null && mCurrentBean.list.size() != 0) {
            int count = 0;
            for (int i = 0; i < mCurrentBean.list.size(); i++) {
                MultiItemEntity mData1 = mCurrentBean.list.get(i);
                if (mData1 instanceof PostHierarchyBean) {
                    PostHierarchyBean bean1 = (PostHierarchyBean) mData1;
                    if (bean1.isChecked) {
                        count++;
                    }
                }
            }
            isChecked = count > 0;
        }
        return isChecked;
    }

    /**
     * Same test as isAllowOperationPostHierarchy, applied to grade entries.
     */
    public boolean isAllowOperationGrade(ReleaseRangeBean mCurrentBean) {
        boolean isChecked = true;
        if (mCurrentBean != null && mCurrentBean.list != null && mCurrentBean.list.size() != 0) {
            int count = 0;
            for (int i = 0; i < mCurrentBean.list.size(); i++) {
                MultiItemEntity mData1 = mCurrentBean.list.get(i);
                if (mData1 instanceof GradeBean) {
                    GradeBean bean1 = (GradeBean) mData1;
                    if (bean1.isChecked) {
                        count++;
                    }
                }
            }
            isChecked = count > 0;
        }
        return isChecked;
    }

    /**
     * Marks every post level in the list as checked and leaves other entries and all counters
     * unchanged; a null or empty list does nothing.
     */
    public void checkAllPostHierarchy(List<MultiItemEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity mData1 = list.get(i);
            if (mData1 instanceof PostHierarchyBean) {
                PostHierarchyBean bean1 = (PostHierarchyBean) mData1;
                bean1.isChecked = true;
            }
        }
    }

    /**
     * Marks every grade in the list as checked and leaves other entries and all counters
     * unchanged; a null or empty list does nothing.
     */
    public void checkAllGrade(List<MultiItemEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity mData1 = list.get(i);
            if (mData1 instanceof GradeBean) {
                GradeBean bean1 = (GradeBean) mData1;
                bean1.isChecked = true;
            }
        }
    }

}
