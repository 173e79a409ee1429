/*
 * Loads the teacher directory, grouped in departments, for a person chooser and re-ticks people
 * the caller already picked. Each request shows the view's loading state, runs through
 * RxSchedulers and the view's bindToLife, and hands the whole response to the view. On success it
 * then feeds the departments to backChecked. backChecked, backCheckedByMap and
 * findBeanBymStudentList all search the same two-level list: DepartmentBean rows whose getSubItems
 * hold StaffBean children. They change a match through the view's changeStateLevelTwo or by
 * setting its checkState; clearAllState resets that list to state 0.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * 教务和校委会
 */
public class FacultyAndCommitteeChoosePresenter
        extends BasePresenter<ISelectorPersonContract.View>
        implements ISelectorPersonContract.Presenter
{


    /**
     * Unfiltered teacher search. The view gets the response before backChecked runs, so the rows
     * it is asked to change are the ones it was just given. A null or empty confereeList, or a
     * failed response, skips the re-ticking.
     */
    @Override
    public void requestTeacherData(final String keyword, final List<StaffBean> confereeList) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(keyword)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                        mView.teacherDataCallback(response);
                        // 回显
                        if (confereeList != null && !confereeList.isEmpty() && response.success()){
                            // A List<DepartmentBean> cannot be passed where a
                            // List<MultiItemEntity> is expected, so the departments are copied
                            // into a list of the wider type. addAll needs response.data to be
                            // non-null here.
                            List<MultiItemEntity> mList = new ArrayList<>();
                            mList.addAll(response.data);
                            backChecked(confereeList, mList);
                        }
                    }
                });
    }

    /**
     * Same flow as the keyword-only overload, with three id lists sent as extra filters. Each list
     * is first joined into one string by ToolsUtil.list2JsonArray with a comma separator.
     */
    @Override
    public void requestTeacherData(final String keyword, List<String> pid, List<String> deid, List<String> depid, final List<StaffBean> confereeList) {
        String pids = ToolsUtil.list2JsonArray(pid, ",");
        String deids = ToolsUtil.list2JsonArray(deid, ",");
        String depids = ToolsUtil.list2JsonArray(depid, ",");
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(keyword, pids, deids, depids)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                        mView.teacherDataCallback(response);
                        // 回显
                        if (confereeList != null && !confereeList.isEmpty() && response.success()){
                            List<MultiItemEntity> mList = new ArrayList<>();
                            mList.addAll(response.data);
                            backChecked(confereeList, mList);
                        }
                    }
                });
    }

    /**
     * For each chosen person, finds the first child in any department with the same userid and pid
     * and tells the view to change it. The second argument is true only for the last entry of
     * list; with three chosen people only index 2 passes true. If that last person has no match,
     * no call passes true.
     */
    @Override
    public void backChecked(List<StaffBean> list, List<MultiItemEntity> mListsOld) {
        if (StringUtils.isNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {

                StaffBean staff = list.get(i);

                //是否匹中
                boolean isFind = false;

                //缓存变量
                String userId = "";
                String chaeckId = "";
                String pid = "";
                String checkPid = "";
                String deptId = "";


                //循环遍历旧存在的数据
                for (MultiItemEntity entity : mListsOld) {
                    if (entity instanceof DepartmentBean) {

                        DepartmentBean oldBean = (DepartmentBean) entity;

                        //数据容器是否为空
                        if (oldBean.getSubItems() != null && !oldBean.getSubItems().isEmpty()) {

                            //循环子元素
                            for (StaffBean bean : oldBean.getSubItems()) {

                                //消除两个空值
                                userId = TextUtils.isEmpty(staff.userid) ? "" : staff.userid;
                                chaeckId = TextUtils.isEmpty(bean.getUserid()) ? "" : bean.getUserid();

                                pid = TextUtils.isEmpty(staff.getPid()) ? "" : staff.getPid();
                                checkPid = TextUtils.isEmpty(bean.getPid()) ? "" : bean.getPid();
                                deptId = TextUtils.isEmpty(staff.getDid()) ? "" : staff.getDid();

                                // did is not compared here, so a person listed under two
                                // departments matches only the first one scanned.
                                if (userId.equals(chaeckId) && pid.equals(checkPid)) {
                                    mView.changeStateLevelTwo(bean, i == list.size() - 1, null);
                                    isFind = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The inner break only leaves the child loop; this ends the department loop
                    // too, so each chosen person is matched at most once.
                    if (isFind) {
                        break;
                    }
                }
            }


        }
    }

    /**
     * For each map value, finds the first department child matching on userid, pid and did and
     * passes it to the view together with the map's live iterator. Ids are compared without
     * turning null into "", so a null userid, pid or did on a map value throws.
     */
    @Override
    public void backCheckedByMap(List<MultiItemEntity> mListsOld, Map<String, StaffBean> mMap) {


        Iterator<Map.Entry<String, StaffBean>> it = mMap.entrySet().iterator();
        while (it.hasNext()) {

            Map.Entry<String, StaffBean> entry = it.next();
            StaffBean staff = entry.getValue();

            //是否匹中
            boolean isFind = false;

            //循环遍历旧存在的数据
            for (MultiItemEntity entity : mListsOld) {
                if (entity instanceof DepartmentBean) {

                    DepartmentBean oldBean = (DepartmentBean) entity;

                    //数据容器是否为空
                    if (oldBean.getSubItems() != null && !oldBean.getSubItems().isEmpty()) {

                        //循环子元素
                        for (int i=0; i<oldBean.getSubItems().size(); i++) {
                            StaffBean bean = oldBean.getSubItems().get(i);

                            if (staff.userid.equals(bean.getUserid()) && staff.getPid().equals(bean.getPid()) && staff.getDid().equals(bean.getDid())) {
                                // The second argument is always true here, unlike backChecked,
                                // where it marks only the last entry.
                                mView.changeStateLevelTwo(bean, true, it);
                                isFind = true;
                                break;
                            }
                        }
                    }
                }

                if (isFind) {
                    break;
                }
            }
        }

        // Runs once after every map entry has been processed, even when nothing matched.
        mView.refreshResultData();
    }

    /**
     * Entries that are not DepartmentBean are left unchanged.
     */
    @Override
    public void clearAllState(List<MultiItemEntity> mListsOld) {
        for (MultiItemEntity entity : mListsOld) {
            if (entity instanceof DepartmentBean) {
                DepartmentBean oldBean = (DepartmentBean) entity;
                oldBean.setCheckState(0);
                if (oldBean.getSubItems() != null && !oldBean.getSubItems().isEmpty()) {
                    for (StaffBean bean : oldBean.getSubItems()) {
                        bean.setCheckState(0);
                    }
                }

            }
        }
    }

    /**
     * Searches only the department whose did equals event.departmentBean's. The first child there
     * that matches event.bean on userid, pid and did gets checkState 1 and is returned. The result
     * is null when mListsOld is null or nothing matches.
     */
    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> mListsOld) {

        StaffBean result = null;

        if (mListsOld != null) {

            loop:for (MultiItemEntity entity : mListsOld) {
                if (entity instanceof DepartmentBean) {
                    DepartmentBean oldBean = (DepartmentBean) entity;
                    if (event.departmentBean.getDid().equals(oldBean.getDid())){
                        if (oldBean.getSubItems() != null) {
                            for (StaffBean bean : oldBean.getSubItems()) {
                                if (bean.getUserid().equals(event.bean.getUserid()) && bean.getPid().equals(event.bean.getPid()) && bean.getDid().equals(event.bean.getDid())){
                                    bean.setCheckState(1);
                                    result = bean;
                                    break loop;
                                }
                            }
                        }
                    }
                }
            }

        }

        return result;
    }
}
