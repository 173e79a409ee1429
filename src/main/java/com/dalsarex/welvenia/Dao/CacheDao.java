/*
 * Keeps a local DBFlow cache of per-user target data: target modes are parents keyed by tabType
 * and sid, child targets hang off a mode through parentId and are scoped by class or grade, and
 * child target class rows are scoped further by grade, target and dorm. The same class also stores
 * logged-in users, recent persons and leaders, per-type data caches and media playback progress.
 * Each stored row wraps a model, which setJsonSth writes in and toTargetMode, toChildTarget or
 * toChildTargetClass read back out. An update therefore reads the row, converts it, changes the
 * model, writes it back and calls update(). Most queries are scoped to MyApp's getUserId_2 value,
 * which is read fresh on each call, so the current user decides what each such method sees. The
 * child update paths end by writing the new class or grade onto the parent mode row, and the
 * whole-mode deletes rebuild the mode from a subset of its fields.
 */
package com.dalsarex.welvenia.Dao;

import android.text.TextUtils;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.Person_Table;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia.Model.Login.User;
import com.dalsarex.welvenia.Model.Login.User_Table;
import com.dalsarex.welvenia.Model.cache.CachedChildTarget;
import com.dalsarex.welvenia.Model.cache.CachedChildTargetClass;
import com.dalsarex.welvenia.Model.cache.CachedChildTargetClass_Table;
import com.dalsarex.welvenia.Model.cache.CachedChildTarget_Table;
import com.dalsarex.welvenia.Model.cache.CachedTargetMode;
import com.dalsarex.welvenia.Model.cache.CachedTargetMode_Table;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.Db.MediaProgress;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.Db.MediaProgress_Table;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChapter;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.DataCache;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.DataCache_Table;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 描述：自建目标--数据库操作对象
 */
public class CacheDao {



    /**
     * @param mode
     * @desc 描述:保存一个自建模式的数据到数据库
     */
    public void saveTargetMode(int tabType, TargetMode mode) {
        // A mode row is keyed by the current user id, tabType and the mode's sid. haveTargetMode
        // runs the same lookup, so an existing row is updated in place and no second row is
        // inserted.
        if (!haveTargetMode(tabType, mode)) {
            new CachedTargetMode(tabType, mode).save();
        } else {
            // Runs the same query as haveTargetMode again to get the row to change; the check just
            // passed, so a row with this key was present.
            CachedTargetMode targetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                    where(CachedTargetMode_Table.userId.eq
                            (MyApp.getInstance().getUserId_2()),
                            CachedTargetMode_Table.tabType.eq(tabType),
                            CachedTargetMode_Table.sid.eq(mode.getSid())).querySingle();
            // tabType and userId are stamped onto the incoming model before it is stored, so the
            // payload carries the same keys as the row columns. The new-row branch instead passes
            // tabType to the CachedTargetMode constructor.
            mode.setTabType(tabType);
            mode.setUserId(MyApp.getInstance().getUserId_2());
            targetMode.setJsonSth(mode);
            // update() writes the replaced payload back to the existing row rather than inserting
            // a new one.
            targetMode.update();
        }
    }

    /**
     * @desc 描述: 保存单个target的数据到数据库
     */
    public void saveChildTarget(ChildTarget childTarget) {
        if (childTarget != null) {
            // Insert-only: looks for a row with the same user, tabType, parentId and sid, and
            // saves a new row only when none exists. An existing child target is left untouched;
            // updataChildTarget or updateChildTarget change stored ones.
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();
            if (cacheChildTarget == null){
                new CachedChildTarget(childTarget).save();
            }
        }
    }

    /**
     * Like saveChildTarget, but classId is part of the lookup key, so the same sid under one
     * parent can be stored once for each class.
     */
    public void saveChildTargetByClassId(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.classId.eq(childTarget.getClassId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();
            if (cacheChildTarget == null) {
                new CachedChildTarget(childTarget).save();
            } else {
                ChildTarget c = cacheChildTarget.toChildTarget();
                // When a row with that key already exists, a further row is saved only if both its
                // sid and its sname differ from the incoming target's; in every other case the
                // call writes nothing.
                if (!c.getSid().equals(childTarget.sid) && !c.getSname().equals(childTarget.getSname())) {
                    new CachedChildTarget(childTarget).save();
                }
            }
        }
    }

    /**
     * Same flow as saveChildTargetByClassId, with gradeId in place of classId in the lookup key,
     * so one sid can be stored once per grade under a parent.
     */
    public void saveChildTargetByGradeId(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.gradeId.eq(childTarget.getGradeId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();
            if (cacheChildTarget == null) {
                new CachedChildTarget(childTarget).save();
            } else {
                ChildTarget c = cacheChildTarget.toChildTarget();
                // As in the class variant, an extra row is saved only when both the stored sid and
                // the stored sname differ from the incoming ones.
                if (!c.getSid().equals(childTarget.sid) && !c.getSname().equals(childTarget.getSname())) {
                    new CachedChildTarget(childTarget).save();
                }
            }
        }
    }


    /**
     * @param parentId
     * @desc 描述: 删除数据库中target信息
     */
    public void deleteTargetInfo(int tabType, String parentId) {
        // Finds the parent mode for this user and tabType whose sid equals parentId. When it is
        // absent, nothing below runs and no child rows are removed.
        CachedTargetMode targetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType), CachedTargetMode_Table.sid.eq(parentId)).querySingle();
        if (targetMode != null) {
            TargetMode oldTargetMode = targetMode.toTargetMode();
            // Only child rows whose classId equals the mode's stored cid are removed. Children
            // saved under the parent with any other classId stay in the table.
            List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(tabType), CachedChildTarget_Table.parentId.eq(parentId), CachedChildTarget_Table.classId.eq(oldTargetMode.getCid())).queryList();
            for (CachedChildTarget ct : cachedChildTargetList) {
                ct.delete();
            }
            // Only sid, sname, num, s, type, savtar and e carry over into the rebuilt mode. Every
            // other field of the old mode, such as the cid and className written by updataClass,
            // is dropped when the row is replaced.
            String sid = oldTargetMode.getSid();
            String sname = oldTargetMode.getSname();
            float num = oldTargetMode.getNum();
            String s = oldTargetMode.getS();
            int type = oldTargetMode.getType();
            String savtar = oldTargetMode.getSavtar();
            int e = oldTargetMode.getE();
            // Deleting the row before calling saveTargetMode makes haveTargetMode return false
            // there, so the rebuilt mode is inserted as a fresh row and is not merged into the old
            // payload.
            targetMode.delete();
            TargetMode newMode = new TargetMode();
            newMode.setSid(sid);
            newMode.setSname(sname);
            newMode.setNum(num);
            newMode.setS(s);
            newMode.setType(type);
            newMode.setSavtar(savtar);
            newMode.setE(e);
            saveTargetMode(tabType, newMode);
        }


    }

    /**
     * @desc 描述:更新一个自建模式（目标)
     */
    public void updateTargetMode(int tabType, TempTargetMode tempTargetMode) {
        // Null input is ignored, and a mode with no stored row is not created here; only an
        // existing row for this user, tabType and sid is changed.
        if (tempTargetMode != null) {
            CachedTargetMode oldCachedTargetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                    where(CachedTargetMode_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedTargetMode_Table.tabType.eq(tabType),
                            CachedTargetMode_Table.sid.eq(tempTargetMode.getSid()))
                    .querySingle();
            if (oldCachedTargetMode != null) {
                TargetMode oldTargetMode = oldCachedTargetMode.toTargetMode();
                // setDataInfo applies the temporary mode's data onto the stored model, and the
                // result then replaces the whole stored payload.
                oldTargetMode.setDataInfo(tempTargetMode);
                oldCachedTargetMode.setJsonSth(oldTargetMode);
                oldCachedTargetMode.update();
            }
        }
    }


    /**
     * @desc 描述:更新一个childTarget
     */
    public void updateChildTarget(ChildTarget childTarget) {
        // Null input is ignored. The incoming target's classId is compared with the class already
        // stored under its parent to choose between moving every child row and updating a single
        // one.
        if (childTarget != null) {
            // The stored class is the classId of the first child row under the parent, or "" when
            // there are none. Example: rows under parent P stored with classId A and an incoming
            // target with classId B take the class-changed branch; an incoming classId A takes the
            // same-class branch.
            String classId = findDbChildTargetClassId(childTarget.getTabType(), childTarget.getParentId());
            List<CachedChildTarget> oldCachedChildTargetList = new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()))
                    .queryList();
            // Both null checks guard the equals call. Because findDbChildTargetClassId returns ""
            // and not null, a parent with no stored children and a non-null incoming classId takes
            // this branch, but the list is then empty and neither the loop nor updataClass runs.
            if (childTarget.getClassId() != null && classId != null && !childTarget.getClassId().equals(classId)) {
                //班级不相同,更新该parentId下的所有项,sid不同的项清空
                if (oldCachedChildTargetList != null && oldCachedChildTargetList.size() > 0) {
                    for (CachedChildTarget oCt : oldCachedChildTargetList) {
                        // Class fields are set on the row columns and on the payload model alike,
                        // so column filters by classId and the converted model report the same
                        // class.
                        oCt.setClassId(childTarget.getClassId());
                        oCt.setClassName(childTarget.getClassName());
                        ChildTarget oldChildTarget = oCt.toChildTarget();
                        oldChildTarget.setClassId(childTarget.getClassId());
                        oldChildTarget.setClassName(childTarget.getClassName());
                        // Only the row whose sid matches the incoming target takes its data. Rows
                        // for other sids are reset below, so no results recorded under the old
                        // class carry over into the new one.
                        if (childTarget.getSid().equals(oldChildTarget.getSid())) {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(childTarget.getPersonNum());
                            oldChildTarget.setQualified(childTarget.getQualified());
                            oldChildTarget.setStudentJsonArr(childTarget.getStudentJsonArr());
                            oldChildTarget.setRemark(childTarget.getRemark());
                            oldChildTarget.setRealNameCount(childTarget.getRealNameCount());
                            oldChildTarget.setJsonImageSrc(childTarget.getJsonImageSrc());
                            oldChildTarget.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                            oldChildTarget.setLock(childTarget.getLock());
                            oldChildTarget.setAid(childTarget.getAid());
                            oldChildTarget.setPicComplete(childTarget.getPicComplete());
                        } else {
                            // Reset values are personNum 0, qualified -1, realNameCount 0, lock 0
                            // and picComplete 0, with empty strings for remark, the student list,
                            // both image sources and aid.
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(0);
                            oldChildTarget.setQualified(-1);
                            oldChildTarget.setRemark("");
                            oldChildTarget.setRealNameCount(0);
                            oldChildTarget.setStudentJsonArr("");
                            oldChildTarget.setJsonReleaseImgSrc("");
                            oldChildTarget.setJsonImageSrc("");
                            oldChildTarget.setLock(0);
                            oldChildTarget.setAid("");
                            oldChildTarget.setPicComplete(0);
                        }
                        // Every row in this branch is written back, whether it took the incoming
                        // data or was reset.
                        oCt.setJsonSth(oldChildTarget);
                        oCt.update();
                    }
                    // Runs once after the loop to copy the new classId and className onto the
                    // parent mode row.
                    updataClass(childTarget);
                }
            } else {
                // 班级相同,只更新sid相同项
                if (oldCachedChildTargetList != null && oldCachedChildTargetList.size() > 0) {
                    // Same-class path: the first row with a matching sid is written and the loop
                    // breaks right after it. Rows before it reach continue, so the class fields
                    // set on them stay in memory and are never saved. If no sid matches, no child
                    // row is written, but updataClass still runs.
                    for (CachedChildTarget oCt : oldCachedChildTargetList) {
                        oCt.setClassId(childTarget.getClassId());
                        oCt.setClassName(childTarget.getClassName());
                        ChildTarget oldChildTarget = oCt.toChildTarget();
                        oldChildTarget.setClassId(childTarget.getClassId());
                        oldChildTarget.setClassName(childTarget.getClassName());
                        if (!childTarget.getSid().equals(oldChildTarget.getSid())) {
                            continue;
                        } else {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(childTarget.getPersonNum());
                            oldChildTarget.setQualified(childTarget.getQualified());
                            oldChildTarget.setStudentJsonArr(childTarget.getStudentJsonArr());
                            oldChildTarget.setRemark(childTarget.getRemark());
                            oldChildTarget.setRealNameCount(childTarget.getRealNameCount());
                            oldChildTarget.setJsonImageSrc(childTarget.getJsonImageSrc());
                            oldChildTarget.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                            oldChildTarget.setLock(childTarget.getLock());
                            oldChildTarget.setAid(childTarget.getAid());
                            oldChildTarget.setPicComplete(childTarget.getPicComplete());
                        }
                        oCt.setJsonSth(oldChildTarget);
                        oCt.update();
                        // Stops after the first sid match, so any further row under this parent
                        // with the same sid keeps its old payload.
                        break;
                    }
                    updataClass(childTarget);
                }
            }
        }
    }

    /**
     * Looks up the parent mode by user, the child's tabType and sid equal to the child's parentId.
     * It rewrites the payload with the child's classId as cid and its className, and does nothing
     * when the parent is missing.
     */
    public void updataClass(ChildTarget childTarget) {
        CachedTargetMode oldCachedTargetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTarget.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTarget.getParentId()))
                .querySingle();
        if (oldCachedTargetMode != null) {
            TargetMode oldTargetMode = oldCachedTargetMode.toTargetMode();
            oldTargetMode.setUserId(MyApp.getInstance().getUserId_2());
            oldTargetMode.setCid(childTarget.getClassId());
            oldTargetMode.setClassName(childTarget.getClassName());
            oldCachedTargetMode.setJsonSth(oldTargetMode);
            oldCachedTargetMode.update();
        }
    }

    /**
     * Returns the classId of the first child row under the parent, or "" when there are none. With
     * rows in several classes, the answer is whichever row the query returns first.
     */
    public String findDbChildTargetClassId(int tabType, String parentId) {
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId))
                .queryList();
        // The empty-string fallback means callers never receive null from this method.
        return cachedChildTargetList != null && cachedChildTargetList.size() > 0 ? cachedChildTargetList.get(0).getClassId() : "";
    }

    /**
     * 查数据库中单个子目标
     */
    public ChildTarget findChildTarget(int tabType, String parentId, String sid) {
        // classId is not part of this key, so if the same sid is stored under several classes,
        // querySingle returns just one of them. The result is null when there is no match.
        CachedChildTarget cachedChildTargetList = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.sid.eq(sid))
                .querySingle();
        return cachedChildTargetList != null ? cachedChildTargetList.toChildTarget() : null;
    }
    /**
     * Overload that adds classId to the key, matching rows stored through
     * saveChildTargetByClassId; returns null when there is no match.
     */
    public ChildTarget findChildTarget(int tabType, String parentId, String sid,String classId) {
        CachedChildTarget cachedChildTargetList = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.sid.eq(sid),
                        CachedChildTarget_Table.classId.eq(classId))
                .querySingle();
        return cachedChildTargetList != null ? cachedChildTargetList.toChildTarget() : null;
    }

    /**
     * @desc 描述:从数据库查询所有的childTarget
     */
    public List<ChildTarget> findAllChildTarget(int tabType, String parentId) {
        // Returns every child under the parent for the current user, whatever its class or grade.
        // The result is a new list, empty and not null when nothing matches.
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ChildTarget menu = ct.toChildTarget();
                childTargetList.add(menu);
            }
        }
        return childTargetList;
    }

    /**
     * @desc 描述:查询targetMode
     */
    public TargetMode findTargetModeById(int tabType, String sid) {
        // Returns null, not an empty mode, when no row exists for this user, tabType and sid.
        CachedTargetMode targetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType), CachedTargetMode_Table.sid.eq(sid)).querySingle();
        return targetMode != null ? targetMode.toTargetMode() : null;
    }

    /**
     * Narrows findAllChildTarget to a single classId; an empty list means no child of the parent
     * is stored under that class.
     */
    public List<ChildTarget> findAllChildTarget(int tabType, String parentId, String classId) {
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.classId.eq(classId))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ChildTarget menu = ct.toChildTarget();
                childTargetList.add(menu);
            }
        }
        return childTargetList;

    }

    /**
     * @param mode
     * @desc 描述:查询数据库里边是否有与这个mode相同的sid
     */
    public boolean haveTargetMode(int tabType, TargetMode mode) {
        // Only the sid of mode is read, so mode must not be null. saveTargetMode relies on this
        // exact key to decide between insert and update.
        CachedTargetMode targetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType), CachedTargetMode_Table.sid.eq(mode.getSid())).querySingle();
        return targetMode == null ? false : true;
    }

    /**
     * @desc 描述:查询所有的mode数据
     */
    public List<TargetMode> targetModeQueryAll() {
        // Unlike the other mode lookups, this one has no user or tabType filter, so it converts
        // every stored mode row of every user and tab.
        List<CachedTargetMode> cachedTargetModeList = new Select().from(CachedTargetMode.class).queryList();
        List<TargetMode> modeList = new ArrayList<>();
        for (CachedTargetMode cd : cachedTargetModeList) {
            TargetMode menu = cd.toTargetMode();
            modeList.add(menu);
        }
        return modeList;

    }


    /**
     * Scans all child rows of the current user and keeps those whose pictures are not marked as
     * uploaded but which do have a non-empty release image source.
     */
    public List<ChildTarget> findAllUnUpLoadChildTargetPic() {
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                        (MyApp.getInstance().getUserId_2()))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ChildTarget menu = ct.toChildTarget();
                if (!menu.isPicUploadComplete() && !TextUtils.isEmpty(menu.getJsonReleaseImgSrc())) {
                    childTargetList.add(menu);
                }
            }
        }
        return childTargetList;
    }


    /**
     * Removes at most one row: the single row that querySingle returns for this user, tabType,
     * parentId and sid. Null input does nothing.
     */
    public void deleteSingleChildTarget(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTargetClass_Table.sid.eq(childTarget.getSid()))
                    .querySingle();
            if (cacheChildTarget != null){
                cacheChildTarget.delete();
            }
        }
    }

    /**
     * Deletes the grade-scoped row only when its payload's sid and sname both equal the incoming
     * target's; a row found by key but carrying a different sname is kept.
     */
    public void deleteSingleChildTargetByGradeId(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.gradeId.eq(childTarget.getGradeId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();
            if (cacheChildTarget != null) {
                ChildTarget c = cacheChildTarget.toChildTarget();
                if (c.getSid().equals(childTarget.getSid()) && c.getSname().equals(childTarget.getSname())) {
                    cacheChildTarget.delete();
                }
            }
        }
    }

    /**
     * Class-scoped delete: classId is part of the key, so copies of the same sid stored under
     * other classes survive.
     */
    public void deleteSingleChildTargetByClassId(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()),
                            CachedChildTarget_Table.classId.eq(childTarget.getClassId()))
                    .querySingle();
            if (cacheChildTarget != null){
                cacheChildTarget.delete();
            }
        }
    }


    /**
     * Deletes by user, tabType, parentId and sid, ignoring class and grade. When several rows
     * share that key, only the one querySingle returns is removed.
     */
    public void deleteSingleChildTargetBySid(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cacheChildTarget = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();

            if (cacheChildTarget != null){
                cacheChildTarget.delete();
            }
        }
    }


    /**
     * Replaces the payload of an existing class-scoped row with the incoming target as given, with
     * no merging of fields. If no row matches, nothing is inserted.
     */
    public void updataChildTarget(ChildTarget childTarget) {
        if (childTarget != null) {
            CachedChildTarget cachedChildTargetList = (CachedChildTarget) new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()),
                            CachedChildTarget_Table.classId.eq(childTarget.getClassId()))
                    .querySingle();
            if (cachedChildTargetList != null) {
                cachedChildTargetList.setJsonSth(childTarget);
                cachedChildTargetList.update();
            }
        }
    }


    /**
     * Users are keyed by account: any stored user with the same account is deleted first and the
     * given object is saved after, so this method replaces the entry for that account instead of
     * adding a second one.
     */
    public void saveUser(User user) {
        if (user != null) {
            User oldUser = (User) new Select().from(User.class).where
                    (User_Table.account.eq(user.getAccount())).querySingle();
            if (oldUser != null) {
                oldUser.delete();
            }
            user.save();
        }
    }

    /**
     * Deletes the stored user whose account matches the given one; the passed object is only read
     * for its account and is not itself deleted.
     */
    public void deleteUser(User user) {
        if (user != null) {
            User oldUser = (User) new Select().from(User.class).where
                    (User_Table.account.eq(user.getAccount())).querySingle();
            if (oldUser != null) {
                oldUser.delete();
            }
        }
    }

    /**
     * Returns the stored user for MyApp's current account, or null when none is saved for it.
     */
    public User getUser() {
        User user = (User) new Select().from(User.class).where
                (User_Table.account.eq(MyApp.getInstance().getAccount())).querySingle();
        if (user == null) {
            user = null;
        }
        return user;
    }

    /**
     * Account-based overload for callers without a User object; it does nothing when no user with
     * that account is stored.
     */
    public void deleteUser(String account) {
        User oldUser = (User) new Select().from(User.class).where
                (User_Table.account.eq(account)).querySingle();
        if (oldUser != null) {
            oldUser.delete();
        }
    }



    /**
     * @desc 描述: 保存单个childTargetClass的数据到数据库
     */
    public void saveChildTargetClass(ChildTargetClass childTargetclass) {
        // Insert-only, keyed by user, tabType, parentId, gradeId, targetId and sid. An existing
        // row is never changed here; updataChildTargetClass and updateChildTargetClass change
        // stored rows.
        if (childTargetclass != null) {
            CachedChildTargetClass cacheChildTarget = (CachedChildTargetClass) new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetclass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetclass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetclass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetclass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetclass.getSid()))
                    .querySingle();
            if (cacheChildTarget == null) {
                new CachedChildTargetClass(childTargetclass).save();
            }

        }

    }


    /**
     * @desc 根据年级id查询所有任务的数据
     */
    public List<ChildTargetClass> findAllChildTargetClass(int tabType, String parentId, String gradeId, String childTargetId) {
        // Lists the class rows for one grade and one child target under the parent; a new empty
        // list is returned when none match.
        List<CachedChildTargetClass> cachedChildTargetList = new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId),
                        CachedChildTargetClass_Table.targetId.eq(childTargetId))
                .queryList();
        List<ChildTargetClass> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTargetClass ct : cachedChildTargetList) {
                ChildTargetClass menu = ct.toChildTargetClass();
                childTargetList.add(menu);
            }
        }
        return childTargetList;

    }

    /**
     * @desc 根据年级id查询所有任务的数据
     */
    public List<ChildTargetClass> findAllChildTargetClassByGradeId(int tabType, String parentId, String gradeId) {
        // Same as findAllChildTargetClass without the targetId filter, so rows of every child
        // target in the grade are returned.
        List<CachedChildTargetClass> cachedChildTargetList = new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId)
                ).queryList();
        List<ChildTargetClass> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTargetClass ct : cachedChildTargetList) {
                ChildTargetClass menu = ct.toChildTargetClass();
                childTargetList.add(menu);
            }
        }
        return childTargetList;

    }

    /**
     * @desc 根据 tabType parentId gradeId targetId classId 获取单个childTargetClass的对象
     */
    public ChildTargetClass findChildTargetClass(int tabType, String parentId, String gradeId, String targetId, String classId) {
        // The classId argument is compared with the sid column, so this lookup treats a class
        // row's sid as its class identifier. The result is null when no row matches.
        CachedChildTargetClass cachedChildTargetList = (CachedChildTargetClass) new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId),
                        CachedChildTargetClass_Table.targetId.eq(targetId),
                        CachedChildTargetClass_Table.sid.eq(classId))
                .querySingle();
        return cachedChildTargetList != null ? cachedChildTargetList.toChildTargetClass() : null;
    }

    /**
     * @desc 根据 tabType、parentId和childTargetId 查询数据库里的gradeId
     */
    public String findDbChildTargetGradeId(int tabType, String parentId, String childTargetId) {
        // Returns the gradeId of the first class row found for this target under the parent, or ""
        // when there are none. updateChildTargetClass compares this value with the incoming grade.
        List<CachedChildTargetClass> cachedChildTargetList = new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.targetId.eq(childTargetId))
                .queryList();
        return cachedChildTargetList != null && cachedChildTargetList.size() > 0 ? cachedChildTargetList.get(0).getGradeId() : "";
    }


    /**
     * Removes the one row that has the full key used by saveChildTargetClass; null input or a
     * missing row does nothing.
     */
    public void deleteSingleChildTargetClass(ChildTargetClass childTargetclass) {
        if (childTargetclass != null) {
            CachedChildTargetClass cacheChildTarget = (CachedChildTargetClass) new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetclass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetclass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetclass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetclass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetclass.getSid()))
                    .querySingle();
            if (cacheChildTarget != null){
                cacheChildTarget.delete();
            }
        }
    }


    /**
     * Overwrites the payload of the matching class row with the incoming object; no row is created
     * when it is missing.
     */
    public void updataChildTargetClass(ChildTargetClass childTargetclass) {
        if (childTargetclass != null) {
            CachedChildTargetClass cachedChildTargetList = (CachedChildTargetClass) new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetclass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetclass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetclass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetclass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetclass.getSid()))
                    .querySingle();
            if (cachedChildTargetList != null) {
                cachedChildTargetList.setJsonSth(childTargetclass);
                cachedChildTargetList.update();
            }
        }
    }

    /**
     * Grade counterpart of updateChildTarget: a grade change is detected by comparing the incoming
     * gradeId with the stored one, and then the child rows and the parent mode are rewritten.
     */
    public void updateChildTargetClass(ChildTargetClass childTargetClass) {
        if (childTargetClass != null) {
            // The stored gradeId is looked up per targetId, but the rows loaded next are filtered
            // by that stored grade across all targets of the parent. A grade change therefore
            // moves the rows of every target that was in that grade.
            String gradeId = findDbChildTargetGradeId(childTargetClass.getTabType(), childTargetClass.getParentId(),childTargetClass.getTargetId());
            List<CachedChildTargetClass> oldCachedChildTargetClassList = new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(gradeId))
                    .queryList();
            // Example: stored grade G1, incoming G2 with targetId T and sid S. Every row under G1
            // moves to G2; the row with targetId T and sid S takes the incoming data and all
            // others are reset. With no stored rows the stored grade is "", and both the loop and
            // updataGradle are skipped.
            if (childTargetClass.getGradeId() != null && gradeId != null && !childTargetClass.getGradeId().equals(gradeId)) {
                //年级不相同,更新该年级下的所有项,targetId和sid不同的项清空
                if (oldCachedChildTargetClassList != null && oldCachedChildTargetClassList.size() > 0) {
                    for (CachedChildTargetClass oCt : oldCachedChildTargetClassList) {
                        // gradeId and gradeName are written to the row columns and to the payload,
                        // so grade filters and the converted model agree.
                        oCt.setGradeId(childTargetClass.getGradeId());
                        oCt.setGradeName(childTargetClass.getGradeName());
                        ChildTargetClass oldChildTarget = oCt.toChildTargetClass();
                        oldChildTarget.setGradeId(childTargetClass.getGradeId());
                        oldChildTarget.setGradeName(childTargetClass.getGradeName());
                        // A row counts as the same entry only when both targetId and sid match; a
                        // matching sid alone is not enough.
                        if (childTargetClass.getTargetId().equals(oldChildTarget.getTargetId()) && childTargetClass.getSid().equals(oldChildTarget.getSid())) {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(childTargetClass.getPersonNum());
                            oldChildTarget.setQualified(childTargetClass.getQualified());
                            oldChildTarget.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            oldChildTarget.setRemark(childTargetClass.getRemark());
                            oldChildTarget.setRealNameCount(childTargetClass.getRealNameCount());
                            oldChildTarget.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            oldChildTarget.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            oldChildTarget.setLock(childTargetClass.getLock());
                            oldChildTarget.setAid(childTargetClass.getAid());
                            oldChildTarget.setPicComplete(childTargetClass.getPicComplete());
                            // Unlike updateChildTarget, the class variant also carries time, s and
                            // e over from the incoming object.
                            oldChildTarget.setTime(childTargetClass.getTime());
                            oldChildTarget.setS(childTargetClass.getS());
                            oldChildTarget.setE(childTargetClass.getE());
                        } else {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(0);
                            oldChildTarget.setQualified(-1);
                            oldChildTarget.setRemark("");
                            oldChildTarget.setRealNameCount(0);
                            oldChildTarget.setStudentJsonArr("");
                            oldChildTarget.setJsonReleaseImgSrc("");
                            oldChildTarget.setJsonImageSrc("");
                            oldChildTarget.setLock(0);
                            oldChildTarget.setAid("");
                            oldChildTarget.setPicComplete(0);
                            // Reset rows get the current timestamp from
                            // ToolsUtil.getDataTimeAndWeek instead of an empty time, together with
                            // the same zero, -1 and empty values as the child target reset.
                            oldChildTarget.setTime(ToolsUtil.getDataTimeAndWeek());
                            oldChildTarget.setS("");
                            oldChildTarget.setE("");
                        }
                        oCt.setJsonSth(oldChildTarget);
                        oCt.update();
                    }
                    // Writes the incoming gradeId and gradeName onto the parent mode once every
                    // row has been rewritten.
                    updataGradle(childTargetClass);
                }
            } else {
                // 年级相同,只更新targetId和sid相同项
                if (oldCachedChildTargetClassList != null && oldCachedChildTargetClassList.size() > 0) {
                    // Same-grade path: only the first row with matching targetId and sid is saved,
                    // and the loop then ends. Earlier rows are skipped without saving, and
                    // updataGradle runs even when none matched.
                    for (CachedChildTargetClass oCt : oldCachedChildTargetClassList) {
                        oCt.setGradeId(childTargetClass.getGradeId());
                        oCt.setGradeName(childTargetClass.getGradeName());
                        ChildTargetClass oldChildTarget = oCt.toChildTargetClass();
                        oldChildTarget.setGradeId(childTargetClass.getGradeId());
                        oldChildTarget.setGradeName(childTargetClass.getGradeName());
                        if (!childTargetClass.getTargetId().equals(oldChildTarget.getTargetId()) || !childTargetClass.getSid().equals(oldChildTarget.getSid())) {
                            continue;
                        } else {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(childTargetClass.getPersonNum());
                            oldChildTarget.setQualified(childTargetClass.getQualified());
                            oldChildTarget.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            oldChildTarget.setRemark(childTargetClass.getRemark());
                            oldChildTarget.setRealNameCount(childTargetClass.getRealNameCount());
                            oldChildTarget.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            oldChildTarget.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            oldChildTarget.setLock(childTargetClass.getLock());
                            oldChildTarget.setAid(childTargetClass.getAid());
                            oldChildTarget.setPicComplete(childTargetClass.getPicComplete());
                            oldChildTarget.setTime(childTargetClass.getTime());
                            oldChildTarget.setS(childTargetClass.getS());
                            oldChildTarget.setE(childTargetClass.getE());
                        }
                        oCt.setJsonSth(oldChildTarget);
                        oCt.update();
                        break;
                    }
                    updataGradle(childTargetClass);
                }
            }
        }
    }


    /**
     * Looks up the parent mode by user, tabType and sid equal to parentId, and stores the grade as
     * gid along with gradeName. Nothing happens when the parent is missing.
     */
    public void updataGradle(ChildTargetClass childTargetClass) {
        CachedTargetMode oldCachedTargetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTargetClass.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTargetClass.getParentId()))
                .querySingle();
        if (oldCachedTargetMode != null) {
            TargetMode oldTargetMode = oldCachedTargetMode.toTargetMode();
            oldTargetMode.setUserId(MyApp.getInstance().getUserId_2());
            oldTargetMode.setGid(childTargetClass.getGradeId());
            oldTargetMode.setGradeName(childTargetClass.getGradeName());
            oldCachedTargetMode.setJsonSth(oldTargetMode);
            oldCachedTargetMode.update();
        }
    }


    /**
     * @desc 根据班级id查所有的数据
     */
    public List<ChildTarget> findAllChildTargetClass(int tabType, String parentId, String gradeId) {
        // The gradeId argument is matched against the classId column, so this returns the child
        // targets of one class id under the parent.
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.classId.eq(gradeId))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ChildTarget menu = ct.toChildTarget();
                childTargetList.add(menu);
            }
        }
        return childTargetList;

    }

    /**
     * @desc 根据年级id获取所有的数据
     */
    public List<ChildTarget> findAllChildTargetByGradeId(int tabType, String parentId, String gradeId) {
        // Grade-scoped listing that filters the gradeId column of child target rows; a new empty
        // list is returned when none match.
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.gradeId.eq(gradeId))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ChildTarget menu = ct.toChildTarget();
                childTargetList.add(menu);
            }
        }
        return childTargetList;

    }

    /**
     * @desc 删除该parentId下所有的childTarget数据
     */
    public void deleteAllChildTargetByGradeId(int tabType, String parentId, String gradeId) {
        // Deletes every child row of the parent for this user and tabType. gradeId is not part of
        // the filter, so rows of all grades and classes under the parent are removed.
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ct.delete();
            }
        }

    }

    /**
     * Returns all class rows of one grade under the parent, across every target, converted to
     * models; the list is empty when none match.
     */
    public List<ChildTargetClass> findAllSubmitChildTargetClass(int tabType, String parentId, String gradeId) {
        List<CachedChildTargetClass> oldCachedChildTargetClassList = new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId))
                .queryList();
        List<ChildTargetClass> childTargetClassList = new ArrayList<>();
        if (oldCachedChildTargetClassList != null && oldCachedChildTargetClassList.size() > 0) {
            for (CachedChildTargetClass oCt : oldCachedChildTargetClassList) {
                ChildTargetClass menu = oCt.toChildTargetClass();
                childTargetClassList.add(menu);
            }
        }
        return childTargetClassList;
    }

    /**
     * The cached child rows removed are those whose classId column matches gradeId; the class rows
     * are then removed by grade.
     */
    public void deleteTargetClassInfo(int tabType, String parentId, String gradeId) {
        // Grade-level reset of a mode: nothing is touched unless the parent mode row exists for
        // this user, tabType and parentId.
        CachedTargetMode targetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType), CachedTargetMode_Table.sid.eq(parentId)).querySingle();
        if (targetMode != null) {
            TargetMode oldTargetMode = targetMode.toTargetMode();

            // The cached child rows are deleted, matching gradeId against the classId column.
            List<CachedChildTarget> clt = new Select().from(CachedChildTarget.class).
                    where(CachedChildTarget_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(tabType),
                            CachedChildTarget_Table.parentId.eq(parentId),
                            CachedChildTarget_Table.classId.eq(gradeId))
                    .queryList();
            // Child target rows go first, then the class rows of the grade, and then the mode
            // itself.
            for (CachedChildTarget ct1 : clt) {
                ct1.delete();
            }

            // Class rows are removed across all targets in the grade. The parent mode is then
            // rebuilt from the same seven fields as in deleteTargetInfo, which drops fields such
            // as gid and gradeName.
            List<CachedChildTargetClass> oldCachedChildTargetClassList = new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(tabType),
                            CachedChildTargetClass_Table.parentId.eq(parentId),
                            CachedChildTargetClass_Table.gradeId.eq(gradeId))
                    .queryList();
            for (CachedChildTargetClass ct : oldCachedChildTargetClassList) {
                ct.delete();
            }

            String sid = oldTargetMode.getSid();
            String sname = oldTargetMode.getSname();
            float num = oldTargetMode.getNum();
            String s = oldTargetMode.getS();
            int type = oldTargetMode.getType();
            String savtar = oldTargetMode.getSavtar();
            int e = oldTargetMode.getE();
            // Deleting before saveTargetMode makes it take the insert branch and store a fresh
            // row.
            targetMode.delete();
            TargetMode newMode = new TargetMode();
            newMode.setSid(sid);
            newMode.setSname(sname);
            newMode.setNum(num);
            newMode.setS(s);
            newMode.setType(type);
            newMode.setSavtar(savtar);
            newMode.setE(e);
            saveTargetMode(tabType, newMode);
        }
    }

    /**
     * Saves a recent person with personType 2 and add set to false, skipping a sid already stored
     * as type 2. Null input does nothing.
     */
    public void savePerson(Person person) {
        if (person != null) {
            // The count covers the whole Person table, leaders included. When it is exactly ten,
            // the first row returned is looked up again as a type-2 row with the same sid and
            // deleted if found, so pruning happens only at that exact count and only when the
            // first row is a type-2 row.
            List<Person> personList = new Select().from(Person.class).queryList();
            if (personList != null) {
                if (personList.size() == 10) {
                    Person deletePerson = personList.get(0);
                    Person oldPerson = (Person) new Select().from(Person.class).where
                            (Person_Table.sid.eq(deletePerson.getSid()), Person_Table.personType.eq(2)).querySingle();
                    if (oldPerson != null) {
                        oldPerson.delete();
                    }
                }
                // A person whose sid is already stored as type 2 is not saved again. The pruning
                // step above may still have removed a row during the same call.
                Person newPerson = (Person) new Select().from(Person.class).where
                        (Person_Table.sid.eq(person.getSid()), Person_Table.personType.eq(2)).querySingle();
                if (newPerson == null) {
                    person.setPersonType(2);
                    person.setAdd(false);
                    person.save();
                }
            } else {
                // When queryList returns null, the person is saved without the duplicate check.
                person.setPersonType(2);
                person.setAdd(false);
                person.save();
            }
        }
    }

    /**
     * Passes each element through savePerson in list order, so each one goes through the pruning
     * and duplicate check; null or empty input does nothing.
     */
    public void savePersonList(ArrayList<Person> persons) {
        if (persons != null && persons.size() > 0) {
            for (Person pp : persons) {
                savePerson(pp);
            }
        }
    }

    public List<Person> findAllPerson() {
        // Returns only type-2 rows, passing on queryList's result as it is; findAllLeader, by
        // contrast, swaps a null result for an empty list.
        List<Person> personList = new Select().from(Person.class).where(Person_Table.personType.eq(2)).queryList();
        return personList;
    }


    /**
     * Leader variant of savePerson: rows get personType 1 and are identified by sid plus pid plus
     * did, so the same sid can be stored under different pid and did pairs.
     */
    public void saveLeader(Person person) {
        if (person != null) {
            List<Person> personList = new Select().from(Person.class).queryList();
            if (personList != null) {
                // Same pruning rule as savePerson, counting rows of both types, but the first row
                // is deleted only if it is a type-1 row with matching sid, pid and did.
                if (personList.size() == 10) {
                    Person deletePerson = personList.get(0);
                    Person oldPerson = (Person) new Select().from(Person.class).where
                            (Person_Table.sid.eq(deletePerson.getSid()), Person_Table.pid.eq(deletePerson.getPid()), Person_Table.did.eq(deletePerson.getDid())
                                    , Person_Table.personType.eq(1))
                            .querySingle();
                    if (oldPerson != null) {
                        oldPerson.delete();
                    }
                }

                // The duplicate check uses the same three-field identity, so a leader already
                // stored under that sid, pid and did is not saved twice.
                Person newPerson = (Person) new Select().from(Person.class).where
                        (Person_Table.sid.eq(person.getSid()), Person_Table.pid.eq(person.getPid()), Person_Table.did.eq(person.getDid()), Person_Table.personType.eq(1)).querySingle();
                if (newPerson == null) {
                    person.setPersonType(1);
                    person.setAdd(false);
                    person.save();
                }
            } else {
                person.setPersonType(1);
                person.setAdd(false);
                person.save();
            }
        }
    }

    public List<Person> findAllLeader() {
        List<Person> personList = new Select().from(Person.class).where(Person_Table.personType.eq(1)).queryList();
        // Null or empty results are replaced by a new empty list, so callers always get a non-null
        // list of type-1 rows.
        if (personList == null || personList.size() == 0) {
            personList = new ArrayList<>();
        }
        return personList;
    }


    /**
     * Get-or-create: returns the current user's cache row for dataType, first saving a new empty
     * row when none exists, so the result is never null.
     */
    public DataCache getDataCache(int dataType) {
        DataCache dataCache = (DataCache) new Select().from(DataCache.class).
                where(DataCache_Table.userId.eq
                        (MyApp.getInstance().getUserId_2()), DataCache_Table.dataType.eq(dataType)).querySingle();
        if (dataCache == null) {
            dataCache = new DataCache();
            dataCache.setUserId(MyApp.getInstance().getUserId_2());
            dataCache.setDataType(dataType);
            dataCache.save();
        }
        return dataCache;
    }

    /**
     * recordType and the default recordTypeName are applied only when the row is created.
     * recordType is not part of the lookup, so an existing row for dataType comes back unchanged
     * whatever recordType is passed.
     */
    public DataCache getDataCache(int dataType, int recordType) {
        DataCache dataCache = (DataCache) new Select().from(DataCache.class).
                where(DataCache_Table.userId.eq
                        (MyApp.getInstance().getUserId_2()), DataCache_Table.dataType.eq(dataType)).querySingle();
        if (dataCache == null) {
            dataCache = new DataCache();
            dataCache.setUserId(MyApp.getInstance().getUserId_2());
            dataCache.setDataType(dataType);
            dataCache.setRecordType(recordType);
            dataCache.setRecordTypeName("好人好事");
            dataCache.save();
        }
        return dataCache;
    }

    /**
     * Child targets matched on both the gradeId and classId columns under the parent; a new empty
     * list is returned when none match.
     */
    public List<ChildTarget> findAllChildTargetDorm(int tabType, String parentId, String gradeId, String classId) {
        List<CachedChildTarget> cachedChildTargetList = new Select().from(CachedChildTarget.class).
                where(CachedChildTarget_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.gradeId.eq(gradeId),
                        CachedChildTarget_Table.classId.eq(classId))
                .queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTarget ct : cachedChildTargetList) {
                ChildTarget menu = ct.toChildTarget();
                childTargetList.add(menu);
            }
        }
        return childTargetList;
    }


    /**
     * @desc 描述: 保存单个childTargetClass的数据到数据库
     */
    public void saveChildTargetDorm(ChildTargetClass childTargetclass) {
        // Insert-only like saveChildTargetClass, with dormId added to the key so one sid can be
        // stored once per dorm.
        if (childTargetclass != null) {
            CachedChildTargetClass cacheChildTarget = (CachedChildTargetClass) new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetclass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetclass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetclass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetclass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetclass.getSid()),
                            CachedChildTargetClass_Table.dormId.eq(childTargetclass.getDormId()))
                    .querySingle();
            if (cacheChildTarget == null) {
                new CachedChildTargetClass(childTargetclass).save();
            }

        }

    }


    /**
     * @desc 根据年级id查询所有寝室的数据
     */
    public List<ChildTargetClass> findAllChildTargetDorm(int tabType, String parentId, String gradeId, String dormId, String childTargetId) {
        // Lists the class rows of one dorm and one target within a grade; the list is empty when
        // none match.
        List<CachedChildTargetClass> cachedChildTargetList = new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId),
                        CachedChildTargetClass_Table.dormId.eq(dormId),
                        CachedChildTargetClass_Table.targetId.eq(childTargetId))
                .queryList();
        List<ChildTargetClass> childTargetList = new ArrayList<>();
        if (cachedChildTargetList != null && cachedChildTargetList.size() > 0) {
            for (CachedChildTargetClass ct : cachedChildTargetList) {
                ChildTargetClass menu = ct.toChildTargetClass();
                childTargetList.add(menu);
            }
        }
        return childTargetList;

    }


    /**
     * @desc 根据 tabType、parentId、childTargetId和gradeId 查询数据库里的dormId
     */
    public String findDbChildTargetDormId(int tabType, String parentId, String childTargetId, String gradeId) {
        // Returns the dormId of the first class row for this target and grade, or "" when there
        // are none. updateChildTargetDorm compares this value with the incoming dorm.
        List<CachedChildTargetClass> cachedChildTargetList = new Select().from(CachedChildTargetClass.class).
                where(CachedChildTargetClass_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.targetId.eq(childTargetId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId))
                .queryList();
        return cachedChildTargetList != null && cachedChildTargetList.size() > 0 ? cachedChildTargetList.get(0).getDormId() : "";
    }

    /**
     * Dorm counterpart of updateChildTargetClass. The grade comes from the incoming object, and
     * the stored dorm decides between moving all rows and updating a single one.
     */
    public void updateChildTargetDorm(ChildTargetClass childTargetClass) {
        if (childTargetClass != null) {
            String dormId = findDbChildTargetDormId(childTargetClass.getTabType(), childTargetClass.getParentId(),childTargetClass.getTargetId(),childTargetClass.getGradeId());
            // Rows are loaded by the stored dormId within the incoming grade, across all targets
            // of the parent.
            List<CachedChildTargetClass> oldCachedChildTargetClassList = new Select().from(CachedChildTargetClass.class).
                    where(CachedChildTargetClass_Table.userId.eq
                                    (MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetClass.getGradeId()),
                            CachedChildTargetClass_Table.dormId.eq(dormId))
                    .queryList();
            // Example: stored dorm D1, incoming D2. Each D1 row in the grade gets dormId D2; the
            // row with the incoming targetId and sid takes its data and the others are reset with
            // a fresh time. Only dormId changes on the rows; their grade fields stay as stored.
            if (childTargetClass.getDormId() != null && dormId != null && !childTargetClass.getDormId().equals(dormId)) {
                //寝室不相同,更新该寝室下的所有项,targetId和sid不同的项清空
                if (oldCachedChildTargetClassList != null && oldCachedChildTargetClassList.size() > 0) {
                    for (CachedChildTargetClass oCt : oldCachedChildTargetClassList) {
                        // dormId is set on the column and on the payload, so dorm filters and the
                        // converted model agree.
                        oCt.setDormId(childTargetClass.getDormId());
                        ChildTargetClass oldChildTarget = oCt.toChildTargetClass();
                        oldChildTarget.setDormId(childTargetClass.getDormId());
                        // As in the grade variant, both targetId and sid must match before a row
                        // takes the incoming data.
                        if (childTargetClass.getTargetId().equals(oldChildTarget.getTargetId()) && childTargetClass.getSid().equals(oldChildTarget.getSid())) {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(childTargetClass.getPersonNum());
                            oldChildTarget.setQualified(childTargetClass.getQualified());
                            oldChildTarget.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            oldChildTarget.setRemark(childTargetClass.getRemark());
                            oldChildTarget.setRealNameCount(childTargetClass.getRealNameCount());
                            oldChildTarget.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            oldChildTarget.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            oldChildTarget.setLock(childTargetClass.getLock());
                            oldChildTarget.setAid(childTargetClass.getAid());
                            oldChildTarget.setPicComplete(childTargetClass.getPicComplete());
                            oldChildTarget.setTime(childTargetClass.getTime());
                            oldChildTarget.setS(childTargetClass.getS());
                            oldChildTarget.setE(childTargetClass.getE());
                        } else {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(0);
                            oldChildTarget.setQualified(-1);
                            oldChildTarget.setRemark("");
                            oldChildTarget.setRealNameCount(0);
                            oldChildTarget.setStudentJsonArr("");
                            oldChildTarget.setJsonReleaseImgSrc("");
                            oldChildTarget.setJsonImageSrc("");
                            oldChildTarget.setLock(0);
                            oldChildTarget.setAid("");
                            oldChildTarget.setPicComplete(0);
                            oldChildTarget.setTime(ToolsUtil.getDataTimeAndWeek());
                            oldChildTarget.setS("");
                            oldChildTarget.setE("");
                        }
                        oCt.setJsonSth(oldChildTarget);
                        oCt.update();
                    }
                    // The parent mode row is refreshed through updataDorm after all rows are
                    // rewritten.
                    updataDorm(childTargetClass);
                }
            } else {
                // 寝室相同,只更新targetId和sid相同项
                if (oldCachedChildTargetClassList != null && oldCachedChildTargetClassList.size() > 0) {
                    // Same-dorm path: only the first row with matching targetId and sid is
                    // written, and earlier rows are skipped without saving. updataDorm still runs
                    // when nothing matched.
                    for (CachedChildTargetClass oCt : oldCachedChildTargetClassList) {
                        oCt.setDormId(childTargetClass.getDormId());
                        ChildTargetClass oldChildTarget = oCt.toChildTargetClass();
                        oldChildTarget.setDormId(childTargetClass.getDormId());
                        if (!childTargetClass.getTargetId().equals(oldChildTarget.getTargetId()) || !childTargetClass.getSid().equals(oldChildTarget.getSid())) {
                            continue;
                        } else {
                            oldChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            oldChildTarget.setPersonNum(childTargetClass.getPersonNum());
                            oldChildTarget.setQualified(childTargetClass.getQualified());
                            oldChildTarget.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            oldChildTarget.setRemark(childTargetClass.getRemark());
                            oldChildTarget.setRealNameCount(childTargetClass.getRealNameCount());
                            oldChildTarget.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            oldChildTarget.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            oldChildTarget.setLock(childTargetClass.getLock());
                            oldChildTarget.setAid(childTargetClass.getAid());
                            oldChildTarget.setPicComplete(childTargetClass.getPicComplete());
                            oldChildTarget.setTime(childTargetClass.getTime());
                            oldChildTarget.setS(childTargetClass.getS());
                            oldChildTarget.setE(childTargetClass.getE());
                        }
                        oCt.setJsonSth(oldChildTarget);
                        oCt.update();
                        break;
                    }
                    updataDorm(childTargetClass);
                }
            }
        }
    }


    /**
     * Finds the parent mode by user, tabType and sid equal to parentId, and writes the incoming
     * gradeId as gid along with gradeName into its payload. The dormId itself is not written to
     * the mode.
     */
    public void updataDorm(ChildTargetClass childTargetClass) {
        CachedTargetMode oldCachedTargetMode = (CachedTargetMode) new Select().from(CachedTargetMode.class).
                where(CachedTargetMode_Table.userId.eq
                                (MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTargetClass.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTargetClass.getParentId()))
                .querySingle();
        if (oldCachedTargetMode != null) {
            TargetMode oldTargetMode = oldCachedTargetMode.toTargetMode();
            oldTargetMode.setUserId(MyApp.getInstance().getUserId_2());
            oldTargetMode.setGid(childTargetClass.getGradeId());
            oldTargetMode.setGradeName(childTargetClass.getGradeName());
            oldCachedTargetMode.setJsonSth(oldTargetMode);
            oldCachedTargetMode.update();
        }
    }

    /**
     * Upserts playback progress per user and resource id rid; null media is ignored.
     */
    public void saveMediaProgress(CourseChapter media, int progress) {
        if (media != null) {
            String userId = MyApp.getInstance().getUserId_2();
            MediaProgress oldMedia = (MediaProgress) new Select().from(MediaProgress.class).
                    where(MediaProgress_Table.userId.eq(userId), MediaProgress_Table.rid.eq(media.getRid())).querySingle();
            if (oldMedia == null){
                // A new row copies type, iscur and rid from the chapter along with the progress
                // and the current user id.
                MediaProgress oldMedia1 = new MediaProgress();
                oldMedia1.setProgress(progress);
                oldMedia1.setType(media.getType());
                oldMedia1.setIscur(media.getIscur());
                oldMedia1.setRid(media.getRid());
                oldMedia1.setUserId(userId);
                oldMedia1.save();
            } else {
                // An existing row only has its progress replaced; type and iscur keep the values
                // from the first save.
                oldMedia.setProgress(progress);
                oldMedia.update();
            }
        }
    }

    /**
     * Returns every stored progress row of the current user, or null whenever ToolsUtil.isListNull
     * is true for the query result, so callers must check for null.
     */
    public List<MediaProgress> getMediaUpdataList(){
        String userId = MyApp.getInstance().getUserId_2();
        List<MediaProgress> oldMedias = new Select().from(MediaProgress.class).where(MediaProgress_Table.userId.eq(userId)).queryList();
        if (ToolsUtil.isListNull(oldMedias)){
            oldMedias = null;
        }
       return oldMedias;
    }

    /**
     * Deletes every progress row of the current user one at a time; rows of other users stay.
     */
    public void deleteAllMediaUpdataList(){
        String userId = MyApp.getInstance().getUserId_2();
        List<MediaProgress> oldMedias = new Select().from(MediaProgress.class).where(MediaProgress_Table.userId.eq(userId)).queryList();
        if (!ToolsUtil.isListNull(oldMedias)){
            for (MediaProgress media : oldMedias){
                media.delete();
            }
        }
    }


}
