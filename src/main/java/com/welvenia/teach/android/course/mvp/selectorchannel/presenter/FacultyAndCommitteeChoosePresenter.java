package com.welvenia.teach.android.course.mvp.selectorchannel.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fetches DepartmentBean rows, each holding StaffBean sub-items, and marks earlier selections on
 * that tree. Both requestTeacherData overloads send the response to the view first, then, when
 * prior selections exist and the response succeeded, run backChecked, which asks the view through
 * changeStateLevelTwo to check each matched staff entry. backCheckedByMap does the same from a map
 * of selections and ends with one refreshResultData. clearAllState and findBeanBymStudentList set
 * checkState directly on the beans of the list they are given.
 */
public class FacultyAndCommitteeChoosePresenter extends BasePresenter<ISelectorPersonContract.View>
        implements ISelectorPersonContract.Presenter {

    @Override
    public void requestTeacherData(String searchWord, List<StaffBean> commIds) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(searchWord)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        // The view always gets the full response first, failures included;
                        // restoring selections is a second step that follows only when commIds has
                        // entries and the response succeeded.
                        mView.teacherDataCallback(result);
                        if (commIds == null || commIds.isEmpty()) {
                            return;
                        }
                        if (result.success()) {
                            // Copying into a List<MultiItemEntity> gives backChecked the element
                            // type it takes, and the DepartmentBean rows inside are the same
                            // objects the view received.
                            List<MultiItemEntity> list = new ArrayList<>();
                            list.addAll(result.data);
                            backChecked(commIds, list);
                        }
                    }
                });
    }


    @Override
    public void requestTeacherData(String searchWord, List<String> gradeIds, List<String> majorIds, List<String> subIds, List<StaffBean> commIds) {

        // Each id list becomes one string through ToolsUtil.list2JsonArray with "," as its second
        // argument, and those strings are sent together with the search word.
        String grade = ToolsUtil.list2JsonArray(gradeIds, ",");
        String major = ToolsUtil.list2JsonArray(majorIds, ",");
        String sub = ToolsUtil.list2JsonArray(subIds, ",");
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(searchWord, grade, major, sub)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        mView.teacherDataCallback(result);
                        if (commIds == null || commIds.isEmpty()) {
                            return;
                        }
                        if (result.success()) {
                            List<MultiItemEntity> list = new ArrayList<>();
                            list.addAll(result.data);
                            backChecked(commIds, list);
                        }
                    }
                });
    }

    /**
     * 回调查询的咨询(响应二级选择框选中状态)
     */
    @Override
    public void backChecked(List<StaffBean> commIds, List<MultiItemEntity> data) {
        // For each previously selected StaffBean, the method searches the department rows for the
        // first child with the same userid and pid and hands that child to the view.
        if (!StringUtils.isNotNull(commIds)) {
            return;
        }
        // pending holds the latest matched child, so each earlier match is sent with false once a
        // newer one replaces it, and the final one is sent with true after all loops end. Example:
        // commIds [A, B, C] with A and C found and B absent gives changeStateLevelTwo(A', false,
        // null), then changeStateLevelTwo(C', true, null).
        StaffBean pending = null;
        for (int index = 0; index < commIds.size(); index++) {
            StaffBean bean = commIds.get(index);
            // stop is reset for each selected entry, so one entry's match ends only its own scan
            // of data.
            int stop = 0;
            for (MultiItemEntity departmentBean : data) {
                if (departmentBean instanceof DepartmentBean && ((DepartmentBean) departmentBean).getSubItems() != null) {
                    DepartmentBean dpt = (DepartmentBean) departmentBean;
                    if (dpt.getSubItems().isEmpty()) {
                        continue;
                    }
                    for (int i = 0; i < dpt.getSubItems().size(); i++) {
                        StaffBean staffBean = dpt.getSubItems().get(i);
                        // Null and empty ids both become "", so a selected bean with a null userid
                        // and a child with an empty one count as equal on that field; matching
                        // compares userid and pid only.
                        String bdId = (TextUtils.isEmpty(bean.userid) ? "" : bean.userid);
                        String bid = (TextUtils.isEmpty(bean.getPid()) ? "" : bean.getPid());
                        String bdpt = (TextUtils.isEmpty(bean.getDid()) ? "" : bean.getDid());
                        String sid = (TextUtils.isEmpty(staffBean.getUserid()) ? "" : staffBean.getUserid());
                        String spd = (TextUtils.isEmpty(staffBean.getPid()) ? "" : staffBean.getPid());
                        if (bdId.equals(sid) && bid.equals(spd)) {
                            // Only the last match passes true, letting the view defer one
                            // refresh until every entry is restored.
                            if (pending != null) {
                                mView.changeStateLevelTwo(pending, false, null);
                            }
                            pending = staffBean;
                            stop = 1;
                            break;
                        }
                    }
                }
                // 跳出该循环
                if (stop == 1) {
                    break;
                }
            }
        }
        // If no selected entry matched, pending stays null and the view receives no call at all.
        if (pending != null) {
            mView.changeStateLevelTwo(pending, true, null);
        }
    }

    /**
     * 回调查询的咨询(响应二级选择框选中状态)
     *
     * @param data 源数据
     * @param map  选中数据
     */
    @Override
    public void backCheckedByMap(List<MultiItemEntity> data, Map<String, StaffBean> map) {
        // The explicit iterator is needed because it is passed to the view with each match, which
        // lets the view act on the current map entry during the walk.
        Iterator<Map.Entry<String, StaffBean>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, StaffBean> next = iterator.next();
            StaffBean staffBean = next.getValue();
            for (MultiItemEntity entity : data) {
                if (entity instanceof DepartmentBean && ((DepartmentBean) entity).getSubItems() != null) {
                    DepartmentBean dpt = (DepartmentBean) entity;
                    if (dpt.getSubItems().isEmpty()) {
                        continue;
                    }

                    boolean stop = false;
                    for (int i = 0; i < dpt.getSubItems().size(); i++) {
                        StaffBean reBean = dpt.getSubItems().get(i);
                        // Unlike backChecked, this match also requires the same did and does not
                        // fold null to "", so the selected bean's userid, pid and did must be
                        // non-null or equals throws NullPointerException.
                        if (staffBean.userid.equals(reBean.getUserid())
                                && staffBean.getPid().equals(reBean.getPid())
                                && staffBean.getDid().equals(reBean.getDid())) {
                            // Every match here is sent with true, and the single refresh comes
                            // from refreshResultData after the loop.
                            mView.changeStateLevelTwo(reBean, true, iterator);
                            stop = true;
                            break;
                        }
                    }
                    // 跳出该循环
                    if (stop) {
                        break;
                    }
                }
            }
        }
        // Runs once after all entries, even when the map is empty or nothing matched.
        mView.refreshResultData();
    }

    @Override
    public void clearAllState(List<MultiItemEntity> data) {

        // Only DepartmentBean rows are touched: each gets checkState 0, as does every StaffBean
        // under it, in place on the given list, which must be non-null.
        for (MultiItemEntity entity : data) {
            if (entity instanceof DepartmentBean) {
                DepartmentBean bean = (DepartmentBean) entity;
                bean.setCheckState(0);
                if (bean.getSubItems() == null || bean.getSubItems().isEmpty()) {
                    continue;
                }
                for (StaffBean b : bean.getSubItems()) {
                    b.setCheckState(0);
                }
            }
        }
    }

    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> mStudentList) {

        StaffBean cacheBean = null;
        // A null list skips the search, and the method then returns null.
        if (mStudentList != null) {
            savaSelectState:
            for (MultiItemEntity entity : mStudentList) {
                if (entity instanceof DepartmentBean) {
                    DepartmentBean departmentBean2 = (DepartmentBean) entity;
                    // Rows are narrowed to the department whose did equals the event
                    // departmentBean's did, so that did must be non-null.
                    if (event.departmentBean.getDid().equals(departmentBean2.getDid()) && departmentBean2.getSubItems() != null) {
                        for (StaffBean child : departmentBean2.getSubItems()) {
                            // A child must match the event bean on userid, pid and did, and the
                            // child's ids are dereferenced, so a child with a null userid throws.
                            if (child.getUserid().equals(event.bean.getUserid()) && child.getPid().equals(event.bean.getPid()) && child.getDid().equals(event.bean.getDid())) {
                                // The matched child is marked checked in place in mStudentList and
                                // returned, and the labelled break stops at the first match across
                                // all departments.
                                child.setCheckState(1);
                                cacheBean = child;
                                if (cacheBean != null) {
                                    break savaSelectState;
                                }
                            }
                        }
                    }
                }
            }
        }
        return cacheBean;

    }
}
