/*
 * Loads the people-selector tree from StuApiService.peopleSelectorAll and, when an already-chosen
 * list is supplied, marks the people and departments in that tree against it before handing the
 * list to the view. The tree has ten bean levels, One through Ten, where each level's data list
 * holds beans of the next level; peopleSelectorAll_one walks level one, and the chain
 * oneItem_childs, twoItem_childs and so on down to nineItem_childs descends one level per method,
 * passing every ancestor bean along. Each department method returns a ChildSelectInfoBean telling
 * its parent whether that child is fully checked and whether anything under it is half checked,
 * and the parent folds these into its own checkState, checkCount and isChecked. All marking
 * mutates the beans in place, and getRandomSid rewrites the shared sid field whenever a refresh is
 * requested. checkSamePerson and checkNewOneBean are helpers for finding a person in the chosen
 * list and building new entries for it.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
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
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Presenter for the ten-level department selector: it owns no tree of its own but receives lists
 * from the server or from the caller, writes selection state into them and returns the same
 * objects, so any list passed in is changed by these calls.
 */
public class DepartmentTenLevelSelectorPresenter extends BasePresenter<DepartmentTenLevelSelectorContract.View>
        implements DepartmentTenLevelSelectorContract.Presenter {
    /**
     * Holds the last sid handed out by getRandomSid; each call replaces it with a new random UUID
     * string, and the lock used there is taken on the value the field held when the call started.
     */
    private String sid = "";

    /**
     * Fetches the selector data for the given scene, fm type and user ids, then reports it to the
     * view through peopleSelectorAll_getDatas together with whichScene and fmType, so the view can
     * tell which request a result belongs to. The view always receives exactly one callback per
     * request outcome: the list (raw or marked) on a successful response, or null on an
     * unsuccessful response or an error.
     */
    @Override
    public void peopleSelectorAll(final int whichScene, final int fmType, String userIds, final boolean isCheckbox, final boolean isNeedHome, final List<DepartmentTenLevelSelectorOneBean> datas, final boolean isNeedUpdateList) {
        // The request is built from the Retrofit service and passed through
        // RxSchedulers.observable() and the view's bindToLife() transformer before subscribing;
        // both transformers come from the base library and wrap the same response type.
        XRetrofit.create(StuApiService.class).peopleSelectorAll(whichScene, fmType, userIds)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentTenLevelSelectorOneBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentTenLevelSelectorOneBean>> response) {
                        // Only a response whose success() is true carries data worth showing;
                        // anything else is reported to the view as a null list in the else branch
                        // below.
                        if (response.success()) {
                            // With no previously chosen list there is nothing to mark against, so
                            // the server data goes to the view untouched and keeps whatever check
                            // fields the server sent.
                            if (ToolsUtil.isListNull(datas)) {
                                mView.peopleSelectorAll_getDatas(whichScene, fmType, response.data);
                            } else {
                                List<DepartmentTenLevelSelectorOneBean> allDatas = response.data;
                                // Marks the fresh server list against the chosen list datas; the
                                // returned list is the same object as allDatas, now with its check
                                // fields rewritten in place.
                                List<DepartmentTenLevelSelectorOneBean> list = peopleSelectorAll_one(isCheckbox, datas, allDatas, isNeedUpdateList);
                                mView.peopleSelectorAll_getDatas(whichScene, fmType, list);
                            }
                        } else {
                            // A response that is not successful still produces a callback, with a
                            // null list, so the view can leave its loading state the same way it
                            // would on an error.
                            mView.peopleSelectorAll_getDatas(whichScene, fmType, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, then the view gets the same
                        // null-list callback as a failed response, keeping the two failure paths
                        // identical from the view's side.
                        super.onError(e);
                        mView.peopleSelectorAll_getDatas(whichScene, fmType, null);
                    }
                });
    }

    /**
     * Produces a new random UUID string on every call, stores it in the sid field and returns it;
     * callers assign it to a person bean's sid when isNeedUpdateList is true, so two calls never
     * hand out the same value except by UUID collision.
     */
    public String getRandomSid() {
        synchronized (sid) {
            sid = UUID.randomUUID().toString();
            return sid;
        }
    }

    /**
     * Marks every bean in itemList against haveCheckedList and returns itemList itself. People
     * directly at level one are matched here; each department is handed to oneItem_childs, which
     * recurses down to level ten. isCheckbox chooses between the multi-select rules (counts, HALF
     * state, ALL only when every child is checked) and the single-select rules (a matched person
     * sets ALL on itself and on every ancestor). haveCheckedList is iterated without a null check,
     * so callers must pass a non-null list; peopleSelectorAll only calls this when the chosen list
     * is non-empty.
     */
    @Override
    public List<DepartmentTenLevelSelectorOneBean> peopleSelectorAll_one(boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList, List<DepartmentTenLevelSelectorOneBean> itemList, boolean isNeedUpdateList) {
        // When ToolsUtil.isListNull is true for itemList, nothing is marked and the same
        // reference, possibly null, is returned.
        if (!ToolsUtil.isListNull(itemList)) {
            for (DepartmentTenLevelSelectorOneBean oneBean : itemList) {
                if (null == oneBean) {
                    continue;
                }
                // A bean whose type equals the PEOPLE type is treated as a person; any other type
                // value is treated as a department and handed to the recursive walk.
                if (oneBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                    if (isNeedUpdateList) {
                        // When a refresh is requested, each person gets a brand-new sid before
                        // matching, and that new sid is what goes into equalsCheckedPeople below,
                        // so the comparison uses the fresh value rather than the one the server
                        // sent.
                        oneBean.sid = getRandomSid();
                    }
                    YLWLog.w("oneBean", " >>> sid = " + oneBean.sid + " >>> name = " + oneBean.name + " >>> userid = " + oneBean.userid + " >>> pid = " + oneBean.pid);
                    boolean isFindSameItem = false;
                    // Linear scan of the chosen list for this person; null entries are skipped and
                    // the scan stops at the first match, so duplicates in the chosen list make no
                    // difference to the outcome.
                    for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                        if (null == oneBean2) {
                            continue;
                        }
                        // The comparison receives this bean's type plus userid, pid and sid from
                        // both sides; how these are weighed is decided inside
                        // DepartmentTenLevelSelectorUtil.equalsCheckedPeople.
                        boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(oneBean.type, oneBean.userid, oneBean.pid, oneBean.sid,
                                oneBean2.userid, oneBean2.pid, oneBean2.sid);
                        if (isSame) {
                            isFindSameItem = true;
                            break;
                        }
                    }

                    // A top-level person is marked the same way in both modes: ALL with checkCount
                    // 1 and isChecked true when matched, NONE with checkCount 0 and isChecked
                    // false otherwise, so every top-level person ends up with fully rewritten
                    // state.
                    if (isCheckbox) {
                        if (isFindSameItem) {
                            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                            oneBean.checkCount = 1;
                            oneBean.isChecked = true;
                        } else {
                            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                            oneBean.checkCount = 0;
                            oneBean.isChecked = false;
                        }
                    } else {
                        if (isFindSameItem) {
                            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                            oneBean.checkCount = 1;
                            oneBean.isChecked = true;
                        } else {
                            oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                            oneBean.checkCount = 0;
                            oneBean.isChecked = false;
                        }
                    }
                } else {
                    // Departments at level one are marked by oneItem_childs, which returns
                    // nothing; the top level keeps no running count, since no parent exists above
                    // level one to report to.
                    oneItem_childs(oneBean, isCheckbox, haveCheckedList, isNeedUpdateList);
                }
            }
        }
        // The returned list is the very itemList passed in, so callers already holding it see the
        // changes even without using the return value.
        return itemList;
    }


    /**
     * Marks the level-ten people under a level-nine department and sets that department's own
     * state. Only entries whose type is PEOPLE are looked at; other level-ten entries are neither
     * matched nor counted, and this walk goes no deeper than level ten. The eight ancestors are
     * needed only in single-select mode, where a match sets ALL on each of them, so they must be
     * non-null there. The result is null for a null or childless department, and otherwise a
     * ChildSelectInfoBean with departmentNum 1 only when every level-ten entry is a matched person
     * in multi-select mode.
     */
    private ChildSelectInfoBean nineItem_childs(DepartmentTenLevelSelectorNineBean nineBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                                DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                                DepartmentTenLevelSelectorThreeBean parentBean3, DepartmentTenLevelSelectorFourBean parentBean4,
                                                DepartmentTenLevelSelectorFiveBean parentBean5, DepartmentTenLevelSelectorSixBean parentBean6,
                                                DepartmentTenLevelSelectorSevenBean parentBean7, DepartmentTenLevelSelectorEightBean parentBean8,
                                                boolean isNeedUpdateList) {
        // A null result tells the calling level to skip this department entirely: it adds nothing
        // to the parent's count and no half flag, yet it still counts in the parent's data.size(),
        // so that parent cannot reach ALL.
        if (null == nineBean || ToolsUtil.isListNull(nineBean.data)) {
            return null;
        }
        boolean isChildHalf = false;
        int checkPeopleCount = 0;
        int nineDepartmentCount = 0;
        // Null entries are skipped but remain in nineBean.data.size(), which the completeness test
        // below compares against, so a list containing a null can at best be HALF.
        for (DepartmentTenLevelSelectorTenBean tenBean : nineBean.data) {
            if (null == tenBean) {
                continue;
            }
            // Each person is given the same treatment as at every other level: optional fresh sid,
            // a scan of the chosen list, then state written according to the mode.
            if (tenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    tenBean.sid = getRandomSid();
                }
                YLWLog.w("tenBean", " >>> sid = " + tenBean.sid + " >>> name = " + tenBean.name + " >>> userid = " + tenBean.userid + " >>> pid = " + tenBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(tenBean.type, tenBean.userid, tenBean.pid, tenBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                // In multi-select mode only matched people are written; an unmatched person keeps
                // whatever checkState, checkCount and isChecked it already had, since this branch
                // has no else.
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        // checkCount takes the running total rather than 1: with three matched
                        // people in a row, the first gets 1, the second 2 and the third 3, and the
                        // total after the loop becomes the department's own checkCount.
                        tenBean.checkCount = checkPeopleCount;
                        tenBean.isChecked = true;
                    }
                } else {
                    // In single-select mode a matched person marks itself, its own department and
                    // all eight ancestors as ALL; only checkState is set on the departments, and
                    // their checkCount and isChecked stay as they were.
                    if (isFindSameItem) {
                        tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean8.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean7.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean6.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean5.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean4.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean3.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        tenBean.checkCount = 1;
                        tenBean.isChecked = true;
                    } else {
                        // Unmatched people in single-select mode are cleared to NONE, 0 and false,
                        // so a person chosen earlier but absent from the chosen list loses its
                        // mark; departments are never cleared here, only raised to ALL.
                        tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        tenBean.checkCount = 0;
                        tenBean.isChecked = false;
                    }
                }
            }
        }

        // The department's own state is derived only in multi-select mode; in single-select mode
        // it was already raised to ALL by any matched child, or left as it was.
        if (isCheckbox) {
            if (checkPeopleCount != 0) {
                // Compares matched people with all entries: with 5 entries and 2 matches the
                // department becomes HALF with checkCount 2 and reports isChildHalf true; with 5
                // of 5 it becomes ALL and reports departmentNum 1.
                if (nineBean.data.size() != checkPeopleCount) {
                    isChildHalf = true;
                    nineBean.isChecked = true;
                    nineBean.checkCount = checkPeopleCount;
                    nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // Setting the reported count to 1 is how a fully checked department counts as
                    // one checked child in its parent's tally, the same weight a matched person
                    // has there.
                    nineDepartmentCount = 1;
                    nineBean.isChecked = true;
                    nineBean.checkCount = checkPeopleCount;
                    nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                // No matched person means the department is fully cleared; no HALF case arises
                // here because a level-nine department has no sub-department that could be half
                // checked.
                nineBean.isChecked = false;
                nineBean.checkCount = 0;
                    nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
            }
        }

        // In single-select mode both reported values stay at their initial 0 and false, so parents
        // in that mode gain nothing from this result.
        return new ChildSelectInfoBean(nineDepartmentCount, isChildHalf);
    }

    /**
     * Marks the children of a level-eight department: level-nine people are matched directly and
     * level-nine departments are handed to nineItem_childs with eightBean passed as their eighth
     * ancestor. The department's own state then combines its matched people, its fully checked
     * sub-departments and any half-checked flags reported from below. Ancestors one to seven are
     * written only in single-select mode. Returns null for a null or childless department;
     * otherwise departmentNum is 1 only when the department ends up ALL in multi-select mode.
     */
    private ChildSelectInfoBean eightItem_childs(DepartmentTenLevelSelectorEightBean eightBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                                 DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                                 DepartmentTenLevelSelectorThreeBean parentBean3, DepartmentTenLevelSelectorFourBean parentBean4,
                                                 DepartmentTenLevelSelectorFiveBean parentBean5, DepartmentTenLevelSelectorSixBean parentBean6,
                                                 DepartmentTenLevelSelectorSevenBean parentBean7, boolean isNeedUpdateList) {
        if (null == eightBean || ToolsUtil.isListNull(eightBean.data)) {
            return null;
        }
        // Collects one isChildHalf flag per sub-department that returned a result, so a
        // half-checked state deep below can surface here even when no direct child is checked.
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int eightDepartmentCount = 0;
        int checkPeopleCount = 0;
        int nineDepartmentCount = 0;
        for (DepartmentTenLevelSelectorNineBean nineBean : eightBean.data) {
            if (null == nineBean) {
                continue;
            }
            // People at this level are matched exactly as at level ten; sub-departments take the
            // else branch and recurse.
            if (nineBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    nineBean.sid = getRandomSid();
                }
                YLWLog.w("nineBean", " >>> sid = " + nineBean.sid + " >>> name = " + nineBean.name + " >>> userid = " + nineBean.userid + " >>> pid = " + nineBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(nineBean.type, nineBean.userid, nineBean.pid, nineBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                // Only matched people are written in multi-select mode, each with the running
                // matched count as its checkCount, while unmatched people keep their prior fields.
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        nineBean.checkCount = checkPeopleCount;
                        nineBean.isChecked = true;
                    }
                } else {
                    // A match in single-select mode raises this person, eightBean and the seven
                    // ancestors above it to ALL, mirroring the level-ten case one level higher.
                    if (isFindSameItem) {
                        nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean7.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean6.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean5.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean4.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean3.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        nineBean.checkCount = 1;
                        nineBean.isChecked = true;
                    } else {
                        nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        nineBean.checkCount = 0;
                        nineBean.isChecked = false;
                    }
                }
            } else {
                // The recursion passes this level's bean as the next level's nearest ancestor, so
                // nineItem_childs receives the full chain from level one through level eight.
                ChildSelectInfoBean infoBean = nineItem_childs(nineBean, isCheckbox, haveCheckedList, parentBean1, parentBean2,
                        parentBean3, parentBean4, parentBean5, parentBean6,
                        parentBean7, eightBean, isNeedUpdateList);
                // A null result means the sub-department was null or had no children; it
                // contributes neither count nor flag.
                if (null == infoBean) {
                    continue;
                }
                // Adds 1 for each fully checked sub-department; partially checked ones add 0 and
                // instead report through the half flag collected next.
                nineDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        // Only in multi-select mode does the department derive its own state; single-select mode
        // returns the neutral result in the else branch.
        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                // One half-checked sub-department is enough to mark this level as containing a
                // partial selection.
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + nineDepartmentCount;
            // Example: 4 children, of which 1 matched person and 1 fully checked sub-department
            // give count 2, so the department becomes HALF with checkCount 2; if all 4 were
            // checked people or full sub-departments it becomes ALL and reports 1 upward.
            if (count != 0) {
                if (eightBean.data.size() != count) {
                    hasHalfSelect = true;
                    eightBean.isChecked = true;
                    eightBean.checkCount = count;
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // A fully covered department clears the half flag even if a collected flag was
                    // true, since every child counted as complete.
                    eightDepartmentCount = 1;
                    hasHalfSelect = false;
                    eightBean.isChecked = true;
                    eightBean.checkCount = count;
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                // With no directly checked child the department itself is unchecked with
                // checkCount 0, yet it still shows HALF when some sub-department below reported a
                // partial selection.
                eightBean.isChecked = false;
                eightBean.checkCount = 0;

                if (hasHalfSelect) {
                    eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                        eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // Reports 1 or 0 for completeness and the half flag to the level above, which adds
            // them into its own tally and flag list.
            return new ChildSelectInfoBean(eightDepartmentCount, hasHalfSelect);
        } else {
            // Single-select mode always reports 0 and false, since completeness is not tracked
            // there.
            return new ChildSelectInfoBean(eightDepartmentCount, false);
        }
    }

    /**
     * Same pattern as eightItem_childs one level higher: level-eight people are matched directly,
     * level-eight departments recurse through eightItem_childs with sevenBean as their seventh
     * ancestor, and the department's state follows from matched people plus fully checked
     * sub-departments plus half flags. In single-select mode ancestors one to six are raised to
     * ALL on a match.
     */
    private ChildSelectInfoBean sevenItem_childs(DepartmentTenLevelSelectorSevenBean sevenBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                                 DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                                 DepartmentTenLevelSelectorThreeBean parentBean3, DepartmentTenLevelSelectorFourBean parentBean4,
                                                 DepartmentTenLevelSelectorFiveBean parentBean5, DepartmentTenLevelSelectorSixBean parentBean6,
                                                 boolean isNeedUpdateList) {
        if (null == sevenBean || ToolsUtil.isListNull(sevenBean.data)) {
            return null;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int sevenDepartmentCount = 0;
        int checkPeopleCount = 0;
        int eightDepartmentCount = 0;
        // Null entries are skipped but still counted in sevenBean.data.size(), which the
        // completeness check compares against.
        for (DepartmentTenLevelSelectorEightBean eightBean : sevenBean.data) {
            if (null == eightBean) {
                continue;
            }
            if (eightBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    eightBean.sid = getRandomSid();
                }
                YLWLog.w("eightBean", " >>> sid = " + eightBean.sid + " >>> name = " + eightBean.name + " >>> userid = " + eightBean.userid + " >>> pid = " + eightBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(eightBean.type, eightBean.userid, eightBean.pid, eightBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        eightBean.checkCount = checkPeopleCount;
                        eightBean.isChecked = true;
                    }
                } else {
                    if (isFindSameItem) {
                        eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean6.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean5.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean4.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean3.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        eightBean.checkCount = 1;
                        eightBean.isChecked = true;
                    } else {
                        eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        eightBean.checkCount = 0;
                        eightBean.isChecked = false;
                    }
                }
            } else {
                // Passes sevenBean in the seventh ancestor slot so the next level can raise it to
                // ALL in single-select mode.
                ChildSelectInfoBean infoBean = eightItem_childs(eightBean, isCheckbox, haveCheckedList, parentBean1, parentBean2,
                        parentBean3, parentBean4, parentBean5, parentBean6,
                        sevenBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                // Despite its name, eightDepartmentCount here is the running total of fully
                // checked sub-departments, while sevenDepartmentCount is the 0-or-1 value reported
                // upward.
                eightDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + eightDepartmentCount;
            // count is matched people plus fully checked sub-departments; it equals
            // sevenBean.data.size() only when every entry is one or the other, which is what makes
            // the department ALL.
            if (count != 0) {
                if (sevenBean.data.size() != count) {
                    hasHalfSelect = true;
                    sevenBean.isChecked = true;
                    sevenBean.checkCount = count;
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    sevenDepartmentCount = 1;
                    hasHalfSelect = false;
                    sevenBean.isChecked = true;
                    sevenBean.checkCount = count;
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                sevenBean.isChecked = false;
                sevenBean.checkCount = 0;

                // With nothing directly checked, a half flag from any sub-department still marks
                // this department HALF, while isChecked stays false and checkCount 0.
                if (hasHalfSelect) {
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // The returned departmentNum is 1 only after the ALL branch above; in every other case
            // it stays 0.
            return new ChildSelectInfoBean(sevenDepartmentCount, hasHalfSelect);
        } else {
            return new ChildSelectInfoBean(sevenDepartmentCount, false);
        }
    }

    /**
     * Marks the children of a level-six department: level-seven people directly, level-seven
     * departments through sevenItem_childs with sixBean as their sixth ancestor, then sets
     * sixBean's own state from the matched people, fully checked sub-departments and half flags in
     * multi-select mode. Ancestors one to five are raised to ALL on a match in single-select mode.
     * Returns null for a null or childless department.
     */
    private ChildSelectInfoBean sixItem_childs(DepartmentTenLevelSelectorSixBean sixBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                               DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                               DepartmentTenLevelSelectorThreeBean parentBean3, DepartmentTenLevelSelectorFourBean parentBean4,
                                               DepartmentTenLevelSelectorFiveBean parentBean5,
                                               boolean isNeedUpdateList) {
        if (null == sixBean || ToolsUtil.isListNull(sixBean.data)) {
            return null;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int sixDepartmentCount = 0;
        int checkPeopleCount = 0;
        int sevenDepartmentCount = 0;
        for (DepartmentTenLevelSelectorSevenBean sevenBean : sixBean.data) {
            if (null == sevenBean) {
                continue;
            }
            if (sevenBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    sevenBean.sid = getRandomSid();
                }
                YLWLog.w("sevenBean", " >>> sid = " + sevenBean.sid + " >>> name = " + sevenBean.name + " >>> userid = " + sevenBean.userid + " >>> pid = " + sevenBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(sevenBean.type, sevenBean.userid, sevenBean.pid, sevenBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        sevenBean.checkCount = checkPeopleCount;
                        sevenBean.isChecked = true;
                    }
                } else {
                    if (isFindSameItem) {
                        sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean5.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean4.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean3.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        sevenBean.checkCount = 1;
                        sevenBean.isChecked = true;
                    } else {
                        sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        sevenBean.checkCount = 0;
                        sevenBean.isChecked = false;
                    }
                }
            } else {
                // Passes sixBean as the sixth ancestor so a single-select match further down
                // raises it to ALL.
                ChildSelectInfoBean infoBean = sevenItem_childs(sevenBean, isCheckbox, haveCheckedList, parentBean1, parentBean2,
                        parentBean3, parentBean4, parentBean5, sixBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                // Here sixDepartmentCount holds the running total of fully checked
                // sub-departments, and sevenDepartmentCount is the 0-or-1 value reported to the
                // parent.
                sixDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + sixDepartmentCount;
            if (count != 0) {
                if (sixBean.data.size() != count) {
                    hasHalfSelect = true;
                    sixBean.isChecked = true;
                    sixBean.checkCount = count;
                    sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // Setting sevenDepartmentCount to 1 is what makes this department count as one
                    // complete child in fiveItem_childs.
                    sevenDepartmentCount = 1;
                    hasHalfSelect = false;
                    sixBean.isChecked = true;
                    sixBean.checkCount = count;
                    sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                sixBean.isChecked = false;
                sixBean.checkCount = 0;

                if (hasHalfSelect) {
                    sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // Reports completeness and the half flag using sevenDepartmentCount, which stays 0
            // unless the ALL branch ran.
            return new ChildSelectInfoBean(sevenDepartmentCount, hasHalfSelect);
        } else {
            return new ChildSelectInfoBean(sevenDepartmentCount, false);
        }
    }

    /**
     * Marks the children of a level-five department: level-six people directly and level-six
     * departments through sixItem_childs with fiveBean as their fifth ancestor, then derives
     * fiveBean's state in multi-select mode. Ancestors one to four are raised to ALL on a match in
     * single-select mode. Returns null for a null or childless department.
     */
    private ChildSelectInfoBean fiveItem_childs(DepartmentTenLevelSelectorFiveBean fiveBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                                DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                                DepartmentTenLevelSelectorThreeBean parentBean3, DepartmentTenLevelSelectorFourBean parentBean4,
                                                boolean isNeedUpdateList) {
        if (null == fiveBean || ToolsUtil.isListNull(fiveBean.data)) {
            return null;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int fiveDepartmentCount = 0;
        int checkPeopleCount = 0;
        int sixDepartmentCount = 0;
        for (DepartmentTenLevelSelectorSixBean sixBean : fiveBean.data) {
            if (null == sixBean) {
                continue;
            }
            if (sixBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    sixBean.sid = getRandomSid();
                }
                YLWLog.w("sixBean", " >>> sid = " + sixBean.sid + " >>> name = " + sixBean.name + " >>> userid = " + sixBean.userid + " >>> pid = " + sixBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(sixBean.type, sixBean.userid, sixBean.pid, sixBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        sixBean.checkCount = checkPeopleCount;
                        sixBean.isChecked = true;
                    }
                } else {
                    if (isFindSameItem) {
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean4.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean3.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        sixBean.checkCount = 1;
                        sixBean.isChecked = true;
                    } else {
                        sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        sixBean.checkCount = 0;
                        sixBean.isChecked = false;
                    }
                }
            } else {
                // fiveBean fills the fifth ancestor slot for the recursion into level six.
                ChildSelectInfoBean infoBean = sixItem_childs(sixBean, isCheckbox, haveCheckedList, parentBean1, parentBean2,
                        parentBean3, parentBean4, fiveBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                fiveDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + fiveDepartmentCount;
            if (count != 0) {
                if (fiveBean.data.size() != count) {
                    hasHalfSelect = true;
                    fiveBean.isChecked = true;
                    fiveBean.checkCount = count;
                    fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // sixDepartmentCount is the 0-or-1 completeness value reported upward, while
                    // fiveDepartmentCount accumulated the complete sub-departments counted in the
                    // tally.
                    sixDepartmentCount = 1;
                    hasHalfSelect = false;
                    fiveBean.isChecked = true;
                    fiveBean.checkCount = count;
                    fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                fiveBean.isChecked = false;
                fiveBean.checkCount = 0;

                if (hasHalfSelect) {
                    fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // The parent adds the reported 1 to its tally only when this department was fully
            // covered, and collects the half flag either way.
            return new ChildSelectInfoBean(sixDepartmentCount, hasHalfSelect);
        } else {
            return new ChildSelectInfoBean(sixDepartmentCount, false);
        }
    }

    /**
     * Marks the children of a level-four department: level-five people directly and level-five
     * departments through fiveItem_childs with fourBean as their fourth ancestor, then derives
     * fourBean's state in multi-select mode. Ancestors one to three are raised to ALL on a match
     * in single-select mode. Returns null for a null or childless department.
     */
    private ChildSelectInfoBean fourItem_childs(DepartmentTenLevelSelectorFourBean fourBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                                DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                                DepartmentTenLevelSelectorThreeBean parentBean3,
                                                boolean isNeedUpdateList) {
        if (null == fourBean || ToolsUtil.isListNull(fourBean.data)) {
            return null;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int fourDepartmentCount = 0;
        int checkPeopleCount = 0;
        int fiveDepartmentCount = 0;
        for (DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data) {
            if (null == fiveBean) {
                continue;
            }
            if (fiveBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    fiveBean.sid = getRandomSid();
                }
                YLWLog.w("fiveBean", " >>> sid = " + fiveBean.sid + " >>> name = " + fiveBean.name + " >>> userid = " + fiveBean.userid + " >>> pid = " + fiveBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(fiveBean.type, fiveBean.userid, fiveBean.pid, fiveBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        fiveBean.checkCount = checkPeopleCount;
                        fiveBean.isChecked = true;
                    }
                } else {
                    if (isFindSameItem) {
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean3.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        fiveBean.checkCount = 1;
                        fiveBean.isChecked = true;
                    } else {
                        fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        fiveBean.checkCount = 0;
                        fiveBean.isChecked = false;
                    }
                }
            } else {
                // fourBean fills the fourth ancestor slot for the recursion into level five.
                ChildSelectInfoBean infoBean = fiveItem_childs(fiveBean, isCheckbox, haveCheckedList, parentBean1, parentBean2,
                        parentBean3, fourBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                fourDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + fourDepartmentCount;
            if (count != 0) {
                if (fourBean.data.size() != count) {
                    hasHalfSelect = true;
                    fourBean.isChecked = true;
                    fourBean.checkCount = count;
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // fiveDepartmentCount becomes 1 only when every child of fourBean is a matched
                    // person or a fully checked sub-department.
                    fiveDepartmentCount = 1;
                    hasHalfSelect = false;
                    fourBean.isChecked = true;
                    fourBean.checkCount = count;
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                fourBean.isChecked = false;
                fourBean.checkCount = 0;

                if (hasHalfSelect) {
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // Reports the 0-or-1 completeness value and the half flag to threeItem_childs.
            return new ChildSelectInfoBean(fiveDepartmentCount, hasHalfSelect);
        } else {
            return new ChildSelectInfoBean(fiveDepartmentCount, false);
        }
    }

    /**
     * Marks the children of a level-three department: level-four people directly and level-four
     * departments through fourItem_childs with threeBean as their third ancestor, then derives
     * threeBean's state in multi-select mode. Ancestors one and two are raised to ALL on a match
     * in single-select mode. Returns null for a null or childless department.
     */
    private ChildSelectInfoBean threeItem_childs(DepartmentTenLevelSelectorThreeBean threeBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                                 DepartmentTenLevelSelectorOneBean parentBean1, DepartmentTenLevelSelectorTwoBean parentBean2,
                                                 boolean isNeedUpdateList) {
        if (null == threeBean || ToolsUtil.isListNull(threeBean.data)) {
            return null;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int threeDepartmentCount = 0;
        int checkPeopleCount = 0;
        int fourDepartmentCount = 0;
        for (DepartmentTenLevelSelectorFourBean fourBean : threeBean.data) {
            if (null == fourBean) {
                continue;
            }
            if (fourBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    fourBean.sid = getRandomSid();
                }
                YLWLog.w("fourBean", " >>> sid = " + fourBean.sid + " >>> name = " + fourBean.name + " >>> userid = " + fourBean.userid + " >>> pid = " + fourBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(fourBean.type, fourBean.userid, fourBean.pid, fourBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        fourBean.checkCount = checkPeopleCount;
                        fourBean.isChecked = true;
                    }
                } else {
                    if (isFindSameItem) {
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean2.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        fourBean.checkCount = 1;
                        fourBean.isChecked = true;
                    } else {
                        fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        fourBean.checkCount = 0;
                        fourBean.isChecked = false;
                    }
                }
            } else {
                // threeBean fills the third ancestor slot, so the chain below receives levels one
                // through three.
                ChildSelectInfoBean infoBean = fourItem_childs(fourBean, isCheckbox, haveCheckedList, parentBean1, parentBean2,
                        threeBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                // threeDepartmentCount tallies fully checked sub-departments; fourDepartmentCount
                // holds the 0-or-1 value returned.
                threeDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + threeDepartmentCount;
            if (count != 0) {
                if (threeBean.data.size() != count) {
                    hasHalfSelect = true;
                    threeBean.isChecked = true;
                    threeBean.checkCount = count;
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // Example: 3 children, 2 matched people and 1 fully checked sub-department
                    // give count 3, equal to the size, so threeBean becomes ALL and
                    // fourDepartmentCount becomes 1.
                    fourDepartmentCount = 1;
                    hasHalfSelect = false;
                    threeBean.isChecked = true;
                    threeBean.checkCount = count;
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                threeBean.isChecked = false;
                threeBean.checkCount = 0;

                if (hasHalfSelect) {
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // Reports completeness and the half flag to twoItem_childs.
            return new ChildSelectInfoBean(fourDepartmentCount, hasHalfSelect);
        } else {
            return new ChildSelectInfoBean(fourDepartmentCount, false);
        }
    }

    /**
     * Marks the children of a level-two department: level-three people directly and level-three
     * departments through threeItem_childs with twoBean as their second ancestor, then derives
     * twoBean's state in multi-select mode. Only the level-one ancestor exists above, and it is
     * raised to ALL on a match in single-select mode. Returns null for a null or childless
     * department.
     */
    private ChildSelectInfoBean twoItem_childs(DepartmentTenLevelSelectorTwoBean twoBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList,
                                               DepartmentTenLevelSelectorOneBean parentBean1,
                                               boolean isNeedUpdateList) {
        if (null == twoBean || ToolsUtil.isListNull(twoBean.data)) {
            return null;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int twoDepartmentCount = 0;
        int checkPeopleCount = 0;
        int threeDepartmentCount = 0;
        for (DepartmentTenLevelSelectorThreeBean threeBean : twoBean.data) {
            if (null == threeBean) {
                continue;
            }
            if (threeBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    threeBean.sid = getRandomSid();
                }
                YLWLog.w("threeBean", " >>> sid = " + threeBean.sid + " >>> name = " + threeBean.name + " >>> userid = " + threeBean.userid + " >>> pid = " + threeBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(threeBean.type, threeBean.userid, threeBean.pid, threeBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        threeBean.checkCount = checkPeopleCount;
                        threeBean.isChecked = true;
                    }
                } else {
                    if (isFindSameItem) {
                        threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        parentBean1.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        threeBean.checkCount = 1;
                        threeBean.isChecked = true;
                    } else {
                        threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        threeBean.checkCount = 0;
                        threeBean.isChecked = false;
                    }
                }
            } else {
                // Passes the level-one bean and twoBean down as the first two ancestors for the
                // rest of the chain.
                ChildSelectInfoBean infoBean = threeItem_childs(threeBean, isCheckbox, haveCheckedList, parentBean1, twoBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                // twoDepartmentCount tallies fully checked level-three departments;
                // threeDepartmentCount holds the 0-or-1 value returned.
                twoDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + twoDepartmentCount;
            if (count != 0) {
                if (twoBean.data.size() != count) {
                    hasHalfSelect = true;
                    twoBean.isChecked = true;
                    twoBean.checkCount = count;
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    // threeDepartmentCount becomes 1 only when every child of twoBean is a matched
                    // person or a fully checked sub-department.
                    threeDepartmentCount = 1;
                    hasHalfSelect = false;
                    twoBean.isChecked = true;
                    twoBean.checkCount = count;
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                twoBean.isChecked = false;
                twoBean.checkCount = 0;

                if (hasHalfSelect) {
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }

            // Reports completeness and the half flag to oneItem_childs.
            return new ChildSelectInfoBean(threeDepartmentCount, hasHalfSelect);
        } else {
            return new ChildSelectInfoBean(threeDepartmentCount, false);
        }
    }

    /**
     * Marks everything under a level-one department and then sets the department's own state;
     * unlike the lower levels it returns nothing, because peopleSelectorAll_one keeps no tally
     * across top-level items. Level-two people are matched directly and level-two departments
     * recurse through twoItem_childs with oneBean as their first ancestor. A null or childless
     * department is left untouched.
     */
    private void oneItem_childs(DepartmentTenLevelSelectorOneBean oneBean, boolean isCheckbox, List<DepartmentTenLevelSelectorOneBean> haveCheckedList, boolean isNeedUpdateList) {
        if (null == oneBean || ToolsUtil.isListNull(oneBean.data)) {
            return;
        }
        List<Boolean> childHalfSelectList = new ArrayList<>();
        int checkPeopleCount = 0;
        int twoDepartmentCount = 0;
        for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
            if (null == twoBean) {
                continue;
            }
            if (twoBean.type == DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType()) {
                if (isNeedUpdateList) {
                    twoBean.sid = getRandomSid();
                }
                YLWLog.w("twoBean", " >>> sid = " + twoBean.sid + " >>> name = " + twoBean.name + " >>> userid = " + twoBean.userid + " >>> pid = " + twoBean.pid);
                boolean isFindSameItem = false;
                for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
                    if (null == oneBean2) {
                        continue;
                    }
                    boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(twoBean.type, twoBean.userid, twoBean.pid, twoBean.sid,
                            oneBean2.userid, oneBean2.pid, oneBean2.sid);
                    if (isSame) {
                        isFindSameItem = true;
                        break;
                    }
                }
                if (isCheckbox) {
                    if (isFindSameItem) {
                        checkPeopleCount++;
                        twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        twoBean.checkCount = checkPeopleCount;
                        twoBean.isChecked = true;
                    }
                } else {
                    // In single-select mode a matched level-two person raises only itself and
                    // oneBean to ALL, since there is no higher ancestor.
                    if (isFindSameItem) {
                        twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                        twoBean.checkCount = 1;
                        twoBean.isChecked = true;
                    } else {
                        twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                        twoBean.checkCount = 0;
                        twoBean.isChecked = false;
                    }
                }
            } else {
                // oneBean is passed as the first ancestor, which every lower level raises to ALL
                // in single-select mode when a match is found.
                ChildSelectInfoBean infoBean = twoItem_childs(twoBean, isCheckbox, haveCheckedList, oneBean, isNeedUpdateList);
                if (null == infoBean) {
                    continue;
                }
                twoDepartmentCount += infoBean.getDepartmentNum();
                childHalfSelectList.add(infoBean.isChildHalf());
            }
        }

        if (isCheckbox) {
            boolean hasHalfSelect = false;
            if (!ToolsUtil.isListNull(childHalfSelectList)) {
                for (boolean bnab : childHalfSelectList) {
                    if (bnab) {
                        hasHalfSelect = true;
                        break;
                    }
                }
            }

            // 用户数量+部门数量
            int count = checkPeopleCount + twoDepartmentCount;
            // Same rule as the lower levels: matched people plus fully checked sub-departments
            // give count, count equal to the size gives ALL, a smaller non-zero count gives HALF,
            // and zero gives HALF or NONE depending on the collected half flags.
            if (count != 0) {
                // At this level the HALF branch leaves hasHalfSelect unchanged, which has no
                // effect on the result because the flag is not reported anywhere.
                if (oneBean.data.size() != count) {
                    oneBean.isChecked = true;
                    oneBean.checkCount = count;
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    hasHalfSelect = false;
                    oneBean.isChecked = true;
                    oneBean.checkCount = count;
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
                }
            } else {
                // With no directly checked child, oneBean is unchecked with checkCount 0, and
                // shows HALF only if some department beneath it reported a partial selection.
                oneBean.isChecked = false;
                oneBean.checkCount = 0;

                if (hasHalfSelect) {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.HALF.getStatus();
                } else {
                    oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
                }
            }
        }
    }

    /**
     * @return 相同人员在已选列表中的位置，没有则返回-1
     */
    @Override
    public int checkSamePerson(List<DepartmentTenLevelSelectorOneBean> haveCheckedList, MultiItemEntity target) {
        // Returns the position of the first entry in the chosen list matching target, or -1 when
        // none matches or ToolsUtil.isListNull is true for the list.
        if (ToolsUtil.isListNull(haveCheckedList)) {
            return -1;
        }
        // These defaults are what the comparison receives when target is none of the ten bean
        // types, for example when it is null: empty ids and the PEOPLE type.
        String userid = "";
        String pid = "";
        String sid = "";
        int type = DepartmentTenLevelSelectorUtil.TypeEnum.PEOPLE.getType();
        // Reads the identity fields from whichever of the ten bean types target is; the branches
        // differ only in the cast, as each level's bean carries the same userid, pid, sid and type
        // fields.
        if (target instanceof DepartmentTenLevelSelectorOneBean) {
            DepartmentTenLevelSelectorOneBean tempBean = (DepartmentTenLevelSelectorOneBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorTwoBean) {
            DepartmentTenLevelSelectorTwoBean tempBean = (DepartmentTenLevelSelectorTwoBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorThreeBean) {
            DepartmentTenLevelSelectorThreeBean tempBean = (DepartmentTenLevelSelectorThreeBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorFourBean) {
            DepartmentTenLevelSelectorFourBean tempBean = (DepartmentTenLevelSelectorFourBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorFiveBean) {
            DepartmentTenLevelSelectorFiveBean tempBean = (DepartmentTenLevelSelectorFiveBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorSixBean) {
            DepartmentTenLevelSelectorSixBean tempBean = (DepartmentTenLevelSelectorSixBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorSevenBean) {
            DepartmentTenLevelSelectorSevenBean tempBean = (DepartmentTenLevelSelectorSevenBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorEightBean) {
            DepartmentTenLevelSelectorEightBean tempBean = (DepartmentTenLevelSelectorEightBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorNineBean) {
            DepartmentTenLevelSelectorNineBean tempBean = (DepartmentTenLevelSelectorNineBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        } else if (target instanceof DepartmentTenLevelSelectorTenBean) {
            DepartmentTenLevelSelectorTenBean tempBean = (DepartmentTenLevelSelectorTenBean) target;
            userid = tempBean.userid;
            pid = tempBean.pid;
            sid = tempBean.sid;
            type = tempBean.type;
        }
        // index counts every entry, null ones included, so it is the match's position in the list.
        int index = 0;
        // Scans in list order and returns at the first match, so with duplicates the lowest index
        // wins; null entries are skipped but still advance index.
        for (DepartmentTenLevelSelectorOneBean oneBean2 : haveCheckedList) {
            if (null == oneBean2) {
                index++;
                continue;
            }
            boolean isSame = DepartmentTenLevelSelectorUtil.equalsCheckedPeople(type, userid, pid, sid,
                    oneBean2.userid, oneBean2.pid, oneBean2.sid);
            if (isSame) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Builds a new level-one bean from the given field values, one assignment per parameter; it
     * reads no presenter state and touches no existing list.
     */
    @Override
    public DepartmentTenLevelSelectorOneBean checkNewOneBean(int checkState, boolean isChecked, int checkCount,
                                                             String sid, String userid, int type, String name, int num, String img, String pid, String pname) {
        DepartmentTenLevelSelectorOneBean bean = new DepartmentTenLevelSelectorOneBean();
        bean.checkState = checkState;
        bean.isChecked = isChecked;
        bean.checkCount = checkCount;
        bean.sid = sid;
        bean.userid = userid;
        bean.type = type;
        bean.name = name;
        bean.num = num;
        bean.img = img;
        bean.pid = pid;
        bean.pname = pname;
        return bean;
    }

    /**
     * Result passed from each department level to its parent during marking; an inner class so
     * only this presenter creates it.
     */
    private class ChildSelectInfoBean {
        /**
         * 1 when the reporting department ended up fully checked in multi-select mode, 0
         * otherwise; the parent adds it to its count of complete children.
         */
        private int departmentNum;
        /**
         * True when the reporting department is HALF, or when any department under it reported a
         * partial selection; the parent uses it to show HALF even if none of its direct children
         * is checked.
         */
        private boolean isChildHalf = false;

        public ChildSelectInfoBean(int departmentNum, boolean isChildHalf) {
            this.departmentNum = departmentNum;
            this.isChildHalf = isChildHalf;
        }

        public int getDepartmentNum() {
            return departmentNum;
        }

        public boolean isChildHalf() {
            return isChildHalf;
        }
    }
}
