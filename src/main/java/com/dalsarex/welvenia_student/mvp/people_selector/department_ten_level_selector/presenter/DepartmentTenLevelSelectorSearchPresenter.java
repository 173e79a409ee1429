/*
 * Fetches every person for the selector search and marks people who are already checked before
 * passing the list to the view. peopleSelectorAll queries the service with type, state and
 * keyword. Each fetched person found in the current checked list becomes fully checked, and the
 * result (or null on failure) goes to peopleSelectorAll_getDatas with the same type and state.
 * checkSamePerson finds a row's position in that checked list, and checkNewOneBean builds a fresh
 * row bean from separate field values.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorSearchContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

public class DepartmentTenLevelSelectorSearchPresenter extends BasePresenter<DepartmentTenLevelSelectorSearchContract.View> implements DepartmentTenLevelSelectorSearchContract.Presenter {

    public DepartmentTenLevelSelectorSearchPresenter() {
    }

    @Override
    public void peopleSelectorAll(final int type, final int state, String keyword, final boolean isCheckbox, final boolean flag, final List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList) {
        // The scheduling transformer and the view's bindToLife transformer are both applied before
        // subscribing, and results reach the view through mView inside the callbacks.
        XRetrofit.create(StuApiService.class)
                .peopleSelectorAll(type, state, keyword)// 人员选择器_全部人员
                .compose(RxSchedulers.<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentTenLevelSelectorOneBean>> responses) {
                        if (responses.success()) {
                            // With no previously checked people, the server list is passed on
                            // unchanged, so its check fields are exactly as returned.
                            if (ToolsUtil.isListNull(currentCheckedPersonList)) {
                                mView.peopleSelectorAll_getDatas(type, state, responses.data);
                            } else {
                                List<DepartmentTenLevelSelectorOneBean> list = responses.data;

                                if (!ToolsUtil.isListNull(list)) {
                                    for (DepartmentTenLevelSelectorOneBean bean : list) {
                                        if (bean != null) {
                                            // Only person rows are marked; department rows keep
                                            // whatever check state the server sent.
                                            if (bean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                                                // Each checked entry that does not match resets the
                                                // bean to unchecked, and a match sets it fully
                                                // checked with count 1 and breaks. Example with
                                                // checked list [A, B] and bean B: comparing A sets
                                                // NONE, then comparing B sets ALL and stops. If
                                                // every checked entry is null, the bean is left
                                                // untouched.
                                                for (DepartmentTenLevelSelectorOneBean oldBean : currentCheckedPersonList) {
                                                    if (oldBean != null) {
                                                        // Both branches apply identical marking, so the
                                                        // outcome does not depend on isCheckbox.
                                                        if (isCheckbox) {
                                                            // 判断是和前一个选中的人员是否相同
                                                            if (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(bean.type, bean.userid, bean.pid, bean.sid, oldBean.userid, oldBean.pid, oldBean.sid)) { // 是相同的人
                                                                bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus(); // 是否选中
                                                                bean.checkCount = 1; // 选中的人数
                                                                bean.isChecked = true; // 是否选中
                                                                break;
                                                            } else { // 不是相同的人
                                                                bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus(); // 是否选中
                                                                bean.checkCount = 0; // 选中的人数
                                                                bean.isChecked = false; // 是否选中
                                                            }
                                                        } else {
                                                            // 判断是和前一个选中的人员是否相同
                                                            if (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(bean.type, bean.userid, bean.pid, bean.sid, oldBean.userid, oldBean.pid, oldBean.sid)) { // 是相同的人
                                                                bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus(); // 是否选中
                                                                bean.checkCount = 1; // 选中的人数
                                                                bean.isChecked = true; // 是否选中
                                                                break;
                                                            } else { // 不是相同的人
                                                                bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus(); // 是否选中
                                                                bean.checkCount = 0; // 选中的人数
                                                                bean.isChecked = false; // 是否选中
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                mView.peopleSelectorAll_getDatas(type, state, list);
                            }
                        } else {
                            // An unsuccessful response hands null to the view, just as a thrown
                            // error does below.
                            mView.peopleSelectorAll_getDatas(type, state, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then the view
                        // receives null with the original type and state.
                        super.onError(e);

                        mView.peopleSelectorAll_getDatas(type, state, null);
                    }
                });
    }

    /**
     * Returns the list position of the first checked entry that is the same person as the given
     * row, or -1. Null entries still advance the index, so the result matches the real list
     * position. For example, [null, A] searched for A gives 1. A row whose type is not PEOPLE
     * never matches, because equalsCheckedPeople returns false for it, so such a row always yields
     * -1.
     */
    @Override
    public int checkSamePerson(List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList, MultiItemEntity multiItemEntity) {
        // A checked list that ToolsUtil.isListNull reports as empty returns -1 before the cast
        // below runs.
        if (ToolsUtil.isListNull(currentCheckedPersonList)) {
            return -1;
        }
        // The cast throws ClassCastException if the entity is not a
        // DepartmentTenLevelSelectorOneBean.
        DepartmentTenLevelSelectorOneBean nowBean = (DepartmentTenLevelSelectorOneBean) multiItemEntity; // 正在处理的
        String nowUserid = nowBean.userid;
        String nowPid = nowBean.pid;
        String nowSid = nowBean.sid;
        int nowType = nowBean.type;

        int index = 0;

        for (DepartmentTenLevelSelectorOneBean oldBean : currentCheckedPersonList) {
            if (oldBean == null) {
                index++;
                continue;
            }

            if (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(nowType, nowUserid, nowPid, nowSid, oldBean.userid, oldBean.pid, oldBean.sid)) { // 是相同的人
                return index;
            }

            index++;
        }

        return -1;
    }

    /**
     * Creates a new bean on every call and copies each argument into the matching field without
     * validation, so callers must pass check state, flag and count that agree with each other.
     */
    @Override
    public DepartmentTenLevelSelectorOneBean checkNewOneBean(int checkState, boolean isChecked, int checkCount, String sid, String userid, int type, String name, int num, String img, String pid, String pname) {
        DepartmentTenLevelSelectorOneBean newBean = new DepartmentTenLevelSelectorOneBean();

        newBean.checkState = checkState; // 是否选中
        newBean.isChecked = isChecked; // 是否选中
        newBean.checkCount = checkCount; // 选中的人数
        newBean.sid = sid;
        newBean.userid = userid;
        newBean.type = type;
        newBean.name = name;
        newBean.num = num;
        newBean.img = img;
        newBean.pid = pid;
        newBean.pname = pname;

        return newBean;
    }

}
