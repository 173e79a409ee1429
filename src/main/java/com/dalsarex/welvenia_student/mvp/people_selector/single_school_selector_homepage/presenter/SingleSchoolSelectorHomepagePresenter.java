/*
 * Presenter for the single-school selector homepage, working through the view held in mView from
 * BasePresenter. peopleSelectorAll loads a person list through StuApiService and always answers
 * the view through peopleSelectorAll_getDatas, passing null on failure. checkSamePerson finds
 * where a selected item of any of the ten level bean types already sits in a list of checked
 * persons. checkNewOneBean builds a person bean from loose values, and isAllowSelection sums the
 * selected lists of an AllDatasBean against its maximum. The methods share no state besides mView
 * and need no call order.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorEightBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorNineBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.SingleSchoolSelectorHomepageContract;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

public class SingleSchoolSelectorHomepagePresenter extends BasePresenter<SingleSchoolSelectorHomepageContract.View>
        implements SingleSchoolSelectorHomepageContract.Presenter
{
    /**
     * Passes type and state back to the view unchanged, so the view can tell which request a
     * result belongs to.
     */
    @Override
    public void peopleSelectorAll(int type, int state, String p)
    {
        // The request goes through the RxSchedulers transformer and then the view's bindToLife
        // transformer before the observer subscribes.
        XRetrofit.create(StuApiService.class)
                .peopleSelectorAll(type, state, p)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>(true, true)
                {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentTenLevelSelectorOneBean>> data)
                    {
                        // A response that is not a success is reported to the view the same way as
                        // a network error, with a null list.
                        mView.peopleSelectorAll_getDatas(type, state,
                                data.success() ? data.data : null);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // Called after super.onError so the view still gets exactly one result
                        // callback for this request, with null data.
                        mView.peopleSelectorAll_getDatas(type, state, null);
                    }
                });
    }

    /**
     * Returns the index of the first entry in datas that matches bean as the same checked person,
     * or -1 when datas is empty or nothing matches. Null entries are skipped but still take an
     * index, so the result is the real position in datas.
     */
    @Override
    public int checkSamePerson(List<DepartmentTenLevelSelectorOneBean> datas, MultiItemEntity bean)
    {
        if (ToolsUtil.isListNull(datas))
            return -1;

        // These defaults stay in place when bean is none of the ten level classes, and they are
        // then passed as they are to the comparison below.
        String userID = "";
        String pid = "";
        String sid = "";
        int type = DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();

        // Each branch reads the same four fields from whichever level class bean is; the classes
        // are tested from One to Ten and the first match wins. A level type added later needs its
        // own branch here, or it falls back to the defaults.
        if (bean instanceof DepartmentTenLevelSelectorOneBean)
        {
            userID = ((DepartmentTenLevelSelectorOneBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorOneBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorOneBean) bean).sid;
            type = ((DepartmentTenLevelSelectorOneBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorTwoBean)
        {
            userID = ((DepartmentTenLevelSelectorTwoBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorTwoBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorTwoBean) bean).sid;
            type = ((DepartmentTenLevelSelectorTwoBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorThreeBean)
        {
            userID = ((DepartmentTenLevelSelectorThreeBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorThreeBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorThreeBean) bean).sid;
            type = ((DepartmentTenLevelSelectorThreeBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorFourBean)
        {
            userID = ((DepartmentTenLevelSelectorFourBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorFourBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorFourBean) bean).sid;
            type = ((DepartmentTenLevelSelectorFourBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorFiveBean)
        {
            userID = ((DepartmentTenLevelSelectorFiveBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorFiveBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorFiveBean) bean).sid;
            type = ((DepartmentTenLevelSelectorFiveBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorSixBean)
        {
            userID = ((DepartmentTenLevelSelectorSixBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorSixBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorSixBean) bean).sid;
            type = ((DepartmentTenLevelSelectorSixBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorSevenBean)
        {
            userID = ((DepartmentTenLevelSelectorSevenBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorSevenBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorSevenBean) bean).sid;
            type = ((DepartmentTenLevelSelectorSevenBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorEightBean)
        {
            userID = ((DepartmentTenLevelSelectorEightBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorEightBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorEightBean) bean).sid;
            type = ((DepartmentTenLevelSelectorEightBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorNineBean)
        {
            userID = ((DepartmentTenLevelSelectorNineBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorNineBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorNineBean) bean).sid;
            type = ((DepartmentTenLevelSelectorNineBean) bean).type;
        }
        else if (bean instanceof DepartmentTenLevelSelectorTenBean)
        {
            userID = ((DepartmentTenLevelSelectorTenBean) bean).userid;
            pid = ((DepartmentTenLevelSelectorTenBean) bean).pid;
            sid = ((DepartmentTenLevelSelectorTenBean) bean).sid;
            type = ((DepartmentTenLevelSelectorTenBean) bean).type;
        }

        int i = 0;
        for (DepartmentTenLevelSelectorOneBean data : datas)
        {
            if (data == null)
            {
                i++;
                continue;
            }

            // Only bean's type is passed, so every entry in datas is compared under the selected
            // item's type rather than its own. Example: datas is [null, A, B] and only B matches,
            // so i moves 0 to 1 to 2 and the method returns 2.
            if (DepartmentTenLevelSelectorUtil.equalsCheckedPeople(
                    type,
                    userID,
                    pid,
                    sid,
                    data.userid,
                    data.pid,
                    data.sid))
                return i;

            // Counts every entry, including null entries, which step the index before the continue
            // above.
            i++;
        }

        // Reached when no non-null entry matches, including when every entry is null.
        return -1;
    }

    /**
     * Copies each argument into the matching field of a new bean with no checks; null strings are
     * stored as given, and fields not listed keep their default values.
     */
    @Override
    public DepartmentTenLevelSelectorOneBean checkNewOneBean(boolean isChecked, String sid, String userid, int type, String name, int num, String img, String pid, String pname) {
        DepartmentTenLevelSelectorOneBean newBean = new DepartmentTenLevelSelectorOneBean();
        newBean.isChecked = isChecked;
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

    /**
     * Returns -1 when there is no input, when the object type list is null or empty, or in
     * single-select mode; returns -2 once the selected lists reach maxNum; otherwise returns 0. A
     * result of -1 therefore means the limit was never checked.
     */
    @Override
    public int isAllowSelection(AllDatasBean beans_allDatas)
    {
        // The null check on beans_allDatas comes first so that getObjectTypes is never called on
        // null.
        if (beans_allDatas == null || ToolsUtil.isListNull(beans_allDatas.getObjectTypes()))
            return -1;

        // 单选
        if (!beans_allDatas.isCheckbox())
            return -1;

        // 先判断message_teacher_department 、 message_teacher_level 、 message_teacher_function 、 message_teacher_study 、 message_teacher_post 、 message_teacher_jobStatus
        // 再判断message_student_ministryClass 、 message_student_specialty 、 message_student_grade 、 message_student_class 、 message_student_status 、 message_student_dormitory 、 message_student_association  ; message_studentCadres_department 、 message_studentCadres_post
        // 再判断message_patriarch_ministryClass 、 message_patriarch_specialty 、 message_patriarch_grade 、 message_patriarch_class ;  message_theHouseCommittee_department 、 message_theHouseCommittee_post

        // 从上往下依次判断是否达到选择极限人数
        int count = 0;

        // count is a running total across all the lists, checked after each list is added, so the
        // method returns at the first list where the total reaches maxNum and never reads the
        // lists after it. Example: maxNum 5 with 2 department and 3 level items gives 2, then 5,
        // and 5 >= 5 returns -2. Because the test is >=, a total exactly equal to maxNum already
        // blocks another selection. A maxNum of zero or less returns -2 at the first non-empty
        // list.
        if (!ToolsUtil.isListNull(beans_allDatas.getData_teacher_department_select()))
        {
            count += beans_allDatas.getData_teacher_department_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        // Each block below works like the first one: null or empty lists are skipped and add
        // nothing to count.
        if (!ToolsUtil.isListNull(beans_allDatas.getData_teacher_level_select()))
        {
            count += beans_allDatas.getData_teacher_level_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_teacher_function_select()))
        {
            count += beans_allDatas.getData_teacher_function_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_teacher_study_select()))
        {
            count += beans_allDatas.getData_teacher_study_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_teacher_post_select()))
        {
            count += beans_allDatas.getData_teacher_post_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_teacher_jobStatus_select()))
        {
            count += beans_allDatas.getData_teacher_jobStatus_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }


        // The student lists add to the same total as the teacher lists; the count does not restart
        // for each group.
        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_ministryClass_select()))
        {
            count += beans_allDatas.getData_student_ministryClass_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_specialty_select()))
        {
            count += beans_allDatas.getData_student_specialty_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_grade_select()))
        {
            count += beans_allDatas.getData_student_grade_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_class_select()))
        {
            count += beans_allDatas.getData_student_class_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_status_select()))
        {
            count += beans_allDatas.getData_student_status_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_dormitory_select()))
        {
            count += beans_allDatas.getData_student_dormitory_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_student_association_select()))
        {
            count += beans_allDatas.getData_student_association_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }


        // The student cadre lists continue the same running total.
        if (!ToolsUtil.isListNull(beans_allDatas.getData_studentCadres_department_select()))
        {
            count += beans_allDatas.getData_studentCadres_department_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_studentCadres_post_select()))
        {
            count += beans_allDatas.getData_studentCadres_post_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }


        // The patriarch lists continue the same running total.
        if (!ToolsUtil.isListNull(beans_allDatas.getData_patriarch_ministryClass_select()))
        {
            count += beans_allDatas.getData_patriarch_ministryClass_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_patriarch_specialty_select()))
        {
            count += beans_allDatas.getData_patriarch_specialty_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_patriarch_grade_select()))
        {
            count += beans_allDatas.getData_patriarch_grade_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_patriarch_class_select()))
        {
            count += beans_allDatas.getData_patriarch_class_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }


        // The house committee lists are checked last, so they trip the limit only when every
        // earlier list together stays below maxNum.
        if (!ToolsUtil.isListNull(beans_allDatas.getData_theHouseCommittee_department_select()))
        {
            count += beans_allDatas.getData_theHouseCommittee_department_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        if (!ToolsUtil.isListNull(beans_allDatas.getData_theHouseCommittee_post_select()))
        {
            count += beans_allDatas.getData_theHouseCommittee_post_select().size();
            if (count >= beans_allDatas.getMaxNum())
                return -2;
        }

        // Reached only when the sum of all the selected lists stays below maxNum, including when
        // every list is empty, whatever the value of maxNum.
        return 0;
    }
}
