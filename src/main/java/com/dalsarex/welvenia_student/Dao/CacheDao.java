/*
 * Keeps a per-user local cache in the StudentAdminAppDatabase through DBFlow Select queries:
 * class-evaluation parents (CachedTargetMode), their children (CachedChildTarget,
 * CachedChildTargetClass, CampusSystemCacheBean), the login User, Person entries, DataCache
 * records and MediaProgress positions. Most queries filter by MyApp.getUserId_2(), which is read
 * afresh on each call. A child row points at its parent through parentId, which matches the
 * parent's sid. The update methods rewrite the children first, then copy the chosen class or grade
 * into that parent. Models are stored through setJsonSth and rebuilt through toTargetMode,
 * toChildTarget or toChildTargetClass, so each edit is a convert, modify, setJsonSth, update round
 * trip.
 */
package com.dalsarex.welvenia_student.Dao;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.popwindows.bean.Person_Table;
import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia_student.Model.Login.User;
import com.dalsarex.welvenia_student.Model.Login.User_Table;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTarget;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTargetClass;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTargetClass_Table;
import com.dalsarex.welvenia_student.Model.cache.CachedChildTarget_Table;
import com.dalsarex.welvenia_student.Model.cache.CachedTargetMode;
import com.dalsarex.welvenia_student.Model.cache.CachedTargetMode_Table;
import com.dalsarex.welvenia_student.mvp.examine_detail.cache.CampusSystemCacheBean;
import com.dalsarex.welvenia_student.mvp.examine_detail.cache.CampusSystemCacheBean_Table;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.CourseChapter;
import com.dalsarex.welvenia_student.mvp.old_class.bean.Db.MediaProgress;
import com.dalsarex.welvenia_student.mvp.old_class.bean.Db.MediaProgress_Table;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.DataCache;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.DataCache_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, and every method builds its own query, so instances can be created freely and
 * nothing carries over between calls. Several save methods call getWritableDatabase first, while
 * most read, update and delete methods skip that step.
 */
public class CacheDao {


    /*==============班级考评开始================*/
    /**
     * 保存模块 根据类型区分
     *
     * @param stype
     */
    public void saveTargetMode(int stype, TargetMode mTargetModel) {
        // The writable handle is obtained only so that the database is opened before the queries
        // below; the returned handle is discarded.
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        // 不存在则保存，存在则更新
        if (!haveTargetMode(stype, mTargetModel)) {
            // A new row is built straight from stype and the model.
            CachedTargetMode cachedTargetMode = new CachedTargetMode(stype, mTargetModel);
            cachedTargetMode.save();
        } else {
            // Fetches the existing row by the same key so its serialized model can be replaced in
            // place.
            CachedTargetMode targetMode = new Select()
                    .from(CachedTargetMode.class)
                    .where(
                            CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedTargetMode_Table.tabType.eq(stype),
                            CachedTargetMode_Table.sid.eq(mTargetModel.getSid())
                    )
                    .querySingle();
            // Tab type and owner are stamped onto the model before setJsonSth, so the stored JSON
            // carries the same values as the row's key columns.
            mTargetModel.setTabType(stype);
            mTargetModel.setUserId(MyApp.getInstance().getUserId_2());
            // Writes mTargetModel into the fetched row, which update then persists; values the
            // caller left unset are not merged from the stored model here.
            targetMode.setJsonSth(mTargetModel);
            targetMode.update();
        }
    }


    /**
     * 保存具体考评单个班级
     *
     * @param childTarget
     */
    public void saveChildTarget(ChildTarget childTarget) {
        // The database is opened before the null check, so even a null argument triggers that
        // open.
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (childTarget == null) {
            return;
        }
        // The lookup key is user, tab type, parentId and sid; classId and gradeId are not part of
        // it, so one sid under one parent is stored once whatever its class.
        CachedChildTarget cachedChildTarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        // Insert-only: an existing row is left untouched, so this method never refreshes cached
        // data; updataChildTarget or updateChildTarget do that.
        if (cachedChildTarget == null) {
            new CachedChildTarget(childTarget).save();
        }
    }
    /**
     * 保存具体考评单个班级（按班级）
     *
     * @param childTarget
     */
    public void saveChildTargetByClassId(ChildTarget childTarget) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (childTarget == null) {
            return;
        }
        // Adds classId to the saveChildTarget key, so the same sid can be cached once per class
        // under one parent.
        CachedChildTarget cachedChildTarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.classId.eq(childTarget.getClassId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        // No row for this class and sid, so the child is inserted as given.
        if (cachedChildTarget == null) {
            //如果不存在  直接存
            new CachedChildTarget(childTarget).save();
        } else {
            // The stored model is rebuilt only to compare its sid and name with the incoming
            // child.
            ChildTarget cTarget = cachedChildTarget.toChildTarget();
            // A further row is saved only when both sid and name differ; a match on either one
            // keeps the cached row as is. For example, stored sid 7 named A and incoming sid 7
            // named B leads to no save.
            if (!cTarget.getSid().equals(childTarget.sid) && !cTarget.getSname().equals(childTarget.getSname())) {
                //如果存在 ，sid与名称都不同时才另存
                new CachedChildTarget(childTarget).save();
            }
        }
    }
    /**
     * 保存具体考评单个班级（年级）
     */
    public void saveChildTargetByGradeId(ChildTarget childTarget) {
        // Same flow as saveChildTargetByClassId, with gradeId in place of classId in the lookup
        // key.
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (childTarget == null) {
            return;
        }
        // Because gradeId is in the key, the same sid can be cached once per grade under one
        // parent.
        CachedChildTarget cachedChildTarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        if (cachedChildTarget == null) {
            //如果不存在  直接存
            new CachedChildTarget(childTarget).save();
        } else {
            // The stored row is converted only to compare sid and name; both must differ before a
            // further row is saved.
            ChildTarget cTarget = cachedChildTarget.toChildTarget();
            if (!cTarget.getSid().equals(childTarget.sid) && !cTarget.getSname().equals(childTarget.getSname())) {
                //如果存在 ，sid与名称都不同时才另存
                new CachedChildTarget(childTarget).save();
            }
        }
    }

    /**
     * 删除指定班级对象以及指定班级目标对象所以班级
     *
     * @param stype
     * @param sid   班级对象id
     */
    public void deleteTargetInfo(int stype, String sid) {
        //目标对象
        CachedTargetMode modelTarget = new Select().from(CachedTargetMode.class).where(
                CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                CachedTargetMode_Table.tabType.eq(stype),
                CachedTargetMode_Table.sid.eq(sid)
        ).querySingle();
        // Nothing happens when the parent row is absent, so its children are left in place too.
        if (modelTarget != null) {
            // The parent model supplies getCid(), which limits the child deletion to rows of the
            // class currently recorded on the parent.
            TargetMode targetMode = modelTarget.toTargetMode();
            //删除该目标对象下所有班级
            List<CachedChildTarget> childTargets = new Select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(stype),
                            CachedChildTarget_Table.parentId.eq(sid),
                            CachedChildTarget_Table.classId.eq(targetMode.getCid())
                    ).queryList();
            // Children are deleted one at a time through each entity's delete, not in a single
            // statement.
            for (CachedChildTarget child : childTargets) {
                child.delete();
            }
            //删除目标对象
            String sid1 = targetMode.getSid();
            // These seven values are read before the delete so the parent can be rebuilt from
            // them; every other model field, such as the cid and className that updataClass
            // writes, is dropped.
            String sname = targetMode.getSname();
            float num = targetMode.getNum();
            String s = targetMode.getS();
            int type = targetMode.getType();
            String savtar = targetMode.getSavtar();
            int e = targetMode.getE();
            // The row is deleted rather than updated so that saveTargetMode, called below, takes
            // its insert path with the fresh model.
            modelTarget.delete();
            //重新保存目标对象
            TargetMode tM = new TargetMode();
            tM.setSid(sid1);
            tM.setSname(sname);
            tM.setNum(num);
            tM.setS(s);
            tM.setType(type);
            tM.setSavtar(savtar);
            tM.setE(e);
            // With the row gone, haveTargetMode returns false and a new row is saved under the
            // same stype and sid, leaving a reset parent in the cache.
            saveTargetMode(stype, tM);
        }


    }


    /**
     * 更新单个班级对象
     *
     * @param stype
     */
    public void updateTargetMode(int stype, TempTargetMode temp) {
        // A null temp is ignored, and so is a parent that is not cached; this method never creates
        // a row.
        if (temp==null)
            return;
        CachedTargetMode modelTarget = new Select().from(CachedTargetMode.class).where(
                CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                CachedTargetMode_Table.tabType.eq(stype),
                CachedTargetMode_Table.sid.eq(temp.getSid())
        ).querySingle();
        if (modelTarget == null)
            return;
        // temp is merged into the stored model through setDataInfo, so stored fields that
        // setDataInfo does not set keep their values, unlike the whole-model write in
        // saveTargetMode.
        TargetMode model = modelTarget.toTargetMode();
        model.setDataInfo(temp);
        // The merged model is serialized back into the same row before update writes it.
        modelTarget.setJsonSth(model);
        modelTarget.update();
    }

    /**
     * 更新单个班级数据
     *
     * @param childTarget
     */
    public void updateChildTarget(ChildTarget childTarget) {
        if (childTarget == null) {
            return;
        }
        // The class id of the first cached child under this parent serves as the reference; the
        // call returns an empty string, not null, when no child is cached.
        String classId = findDbChildTargetClassId(childTarget.getTabType(), childTarget.getParentId());
        // Every child under the parent is loaded, whatever its class, because a class change has
        // to move all of them.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId())
                        ).queryList();
        // The class-changed branch runs only when the incoming classId is set and differs from the
        // reference. Example: cached children carry class A and the caller sends class B, so every
        // child is moved to B. If nothing is cached the reference is empty and this branch is
        // taken, but the empty list means nothing is written and updataClass is not called.
        if (childTarget.getClassId() != null && classId != null && !childTarget.getClassId().equals(classId)) {
            //如果班级id改变
            if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
                for (CachedChildTarget cachedTarget : cachedChildTargets) {
                    // Class columns are set on the entity and again on the rebuilt model, because
                    // setJsonSth serializes the model while the columns are what the classId
                    // filters of other queries match.
                    cachedTarget.setClassId(childTarget.getClassId());
                    cachedTarget.setClassName(childTarget.getClassName());
                    ChildTarget childTarget1 = cachedTarget.toChildTarget();
                    childTarget1.setClassId(childTarget.getClassId());
                    childTarget1.setClassName(childTarget.getClassName());
                    // Only the child whose sid matches the incoming one receives the submitted
                    // evaluation data; each sibling is moved to the new class with its data reset.
                    if (childTarget.getSid().equals(childTarget1.getSid())) {
                        //目标对象一致 内容需要提交的数据放过来
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(childTarget.getPersonNum());
                        childTarget1.setQualified(childTarget.getQualified());
                        childTarget1.setStudentJsonArr(childTarget.getStudentJsonArr());
                        childTarget1.setRemark(childTarget.getRemark());
                        childTarget1.setRealNameCount(childTarget.getRealNameCount());
                        childTarget1.setJsonImageSrc(childTarget.getJsonImageSrc());
                        childTarget1.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                        childTarget1.setLock(childTarget.getLock());
                        childTarget1.setAid(childTarget.getAid());
                        childTarget1.setPicComplete(childTarget.getPicComplete());
                    } else {
                        //目标对象不一致  存入清空的数据
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        // Reset values for a sibling: counts 0, qualified -1, text fields empty,
                        // lock and picComplete 0, so siblings start over under the new class.
                        childTarget1.setPersonNum(0);
                        childTarget1.setQualified(-1);
                        childTarget1.setRemark("");
                        childTarget1.setRealNameCount(0);
                        childTarget1.setStudentJsonArr("");
                        childTarget1.setJsonReleaseImgSrc("");
                        childTarget1.setJsonImageSrc("");
                        childTarget1.setLock(0);
                        childTarget1.setAid("");
                        childTarget1.setPicComplete(0);
                    }
                    // Each child is written inside the loop, so a failure midway leaves the
                    // earlier children already moved.
                    cachedTarget.setJsonSth(childTarget1);
                    cachedTarget.update();
                }
                //跟新模块里的班级
                updataClass(childTarget);
            }
        } else {
            //班级id未改变
            if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
                // Same class: siblings are not reset, and the loop only looks for the child with
                // the matching sid.
                for (CachedChildTarget cachedTarget : cachedChildTargets) {
                    cachedTarget.setClassId(childTarget.getClassId());
                    cachedTarget.setClassName(childTarget.getClassName());
                    ChildTarget childTarget1 = cachedTarget.toChildTarget();
                    childTarget1.setClassId(childTarget.getClassId());
                    childTarget1.setClassName(childTarget.getClassName());
                    if (childTarget.getSid().equals(childTarget1.getSid())) {
                        //目标对象一致 内容需要提交的数据放过来
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(childTarget.getPersonNum());
                        childTarget1.setQualified(childTarget.getQualified());
                        childTarget1.setStudentJsonArr(childTarget.getStudentJsonArr());
                        childTarget1.setRemark(childTarget.getRemark());
                        childTarget1.setRealNameCount(childTarget.getRealNameCount());
                        childTarget1.setJsonImageSrc(childTarget.getJsonImageSrc());
                        childTarget1.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                        childTarget1.setLock(childTarget.getLock());
                        childTarget1.setAid(childTarget.getAid());
                        childTarget1.setPicComplete(childTarget.getPicComplete());
                        // Only the matching child is serialized and written back.
                        cachedTarget.setJsonSth(childTarget1);
                        cachedTarget.update();
                        // The loop stops after the first sid match, so at most one child is
                        // updated, and updataClass still runs afterwards even when no child
                        // matched.
                        break;
                    }
                }
                //跟新模块里的班级
                updataClass(childTarget);
            }


        }


    }

    /*
    更新班级对象 （就相当与修改添加班级）
     */
    public void updataClass(ChildTarget childTarget) {
        // Finds the parent whose sid equals the child's parentId, within the child's tab type and
        // the current user.
        CachedTargetMode cachedTargetMode = new Select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTarget.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTarget.getParentId())
                ).querySingle();
        // When the parent is not cached, the class change stays on the children only.
        if (cachedTargetMode != null) {
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            // Only cid and className are copied into the parent model, together with the user id
            // stamped just before; other parent fields stay as stored.
            targetMode.setCid(childTarget.getClassId());
            targetMode.setClassName(childTarget.getClassName());
            cachedTargetMode.setJsonSth(targetMode);
            cachedTargetMode.update();
        }
    }


    /**
     * 查找数据库classId
     *
     * @param type
     * @param pid
     */
    public String findDbChildTargetClassId(int type, String pid) {
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(type),
                                CachedChildTarget_Table.parentId.eq(pid)
                        ).queryList();
        // The first row in query order decides the answer, so when children under one parent
        // disagree on class, whichever row the database returns first wins.
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            return cachedChildTargets.get(0).getClassId();
        } else {
            // An empty string rather than null is returned when no child is cached.
            return "";
        }
    }


    /**
     * 获取当个班级信息
     *
     * @param stype
     * @param pid
     * @param cid
     */
    public ChildTarget findChildTarget(int stype, String pid, String cid) {
        // Here the cid argument is matched against the sid column, not the class id; the
        // four-argument overload adds classId.
        CachedChildTarget cachedChildTarget = new Select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(stype),
                        CachedChildTarget_Table.parentId.eq(pid),
                        CachedChildTarget_Table.sid.eq(cid)
                ).querySingle();
        // Returns null when no row matches.
        if (cachedChildTarget != null) {
            return cachedChildTarget.toChildTarget();
        }
        return null;
    }
    /**
     * 获取当个班级信息
     *
     * @param stype
     * @param pid
     * @param cid
     */
    public ChildTarget findChildTarget(int stype, String pid, String cid,String classId) {
        // Adds classId to the key, so the copy of this sid cached for one class is returned, or
        // null.
        CachedChildTarget cachedChildTarget = new Select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(stype),
                        CachedChildTarget_Table.parentId.eq(pid),
                        CachedChildTarget_Table.sid.eq(cid),
                        CachedChildTarget_Table.classId.eq(classId)
                ).querySingle();
        if (cachedChildTarget != null) {
            return cachedChildTarget.toChildTarget();
        }
        return null;
    }

    /**
     * 获取指定目标对象下所有的班级
     *
     * @param stype
     * @param pid
     */
    public List<ChildTarget> findAllChildTarget(int stype, String pid) {
        // All children under one parent for the current user and tab type, in any class.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(stype),
                                CachedChildTarget_Table.parentId.eq(pid)
                        ).queryList();
        // A list is always returned, empty when nothing matches, never null.
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                ChildTarget childTarget = cachedChildTarget.toChildTarget();
                childTargetList.add(childTarget);
            }
            return childTargetList;
        } else {
            return childTargetList;
        }


    }
    /**
     * 获取目标对象下指定的班级下的所有子班级
     *
     * @param stype
     * @param pid
     */
    public List<ChildTarget> findAllChildTarget(int stype, String pid,String classId) {
        // Like the two-argument overload but limited to one classId.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(stype),
                                CachedChildTarget_Table.parentId.eq(pid),
                                CachedChildTarget_Table.classId.eq(classId)
                        ).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                ChildTarget childTarget = cachedChildTarget.toChildTarget();
                childTargetList.add(childTarget);
            }
            return childTargetList;
        } else {
            return childTargetList;
        }


    }

    /**
     * 获取指定目标对象
     *
     * @param stype
     * @param sid
     */
    public TargetMode findTargetModeById(int stype, String sid) {

        // Returns null when no parent with this sid is cached for the user and tab type.
        CachedTargetMode modelTarget = new Select().from(CachedTargetMode.class).where(
                CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                CachedTargetMode_Table.tabType.eq(stype),
                CachedTargetMode_Table.sid.eq(sid)
        ).querySingle();
        if (modelTarget != null) {
            return modelTarget.toTargetMode();
        } else {
            return null;
        }

    }

    /**
     * 查找某一类目标对象是否存在指定对象
     *
     * @param stype
     * @param mTargetModel
     * @return 存在返回true ， 否则false
     */
    public boolean haveTargetMode(int stype, TargetMode mTargetModel) {
        // Only sid is read from mTargetModel; the rest of the model plays no part in the match.
        CachedTargetMode modelTarget = new Select().from(CachedTargetMode.class).where(
                CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                CachedTargetMode_Table.tabType.eq(stype),
                CachedTargetMode_Table.sid.eq(mTargetModel.getSid())
        ).querySingle();
        if (modelTarget == null) {
            return false;
        }
        return true;
    }

    /**
     * 获取所有考评模块
     *
     * @return
     */
    public List<TargetMode> targetModeQueryAll() {
        // No userId or tab-type filter: every cached parent row is returned, including those saved
        // under other user ids.
        List<CachedTargetMode> modelTarget = new Select().from(CachedTargetMode.class).queryList();
        List<TargetMode> targetModes = new ArrayList<>();
        // Each row is rebuilt into a TargetMode in query order.
        for (CachedTargetMode cachedTargetMode : modelTarget) {
            targetModes.add(cachedTargetMode.toTargetMode());
        }
        return targetModes;
    }


    /*==============班级考评结束================*/


    /**
     * 获取所有未上传图片的班级
     *
     * @return
     */
    public List<ChildTarget> findAllUnUpLoadChildTargetPic() {
        // Loads every child of the current user across all tab types and parents, then filters in
        // memory.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2())
                        ).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                ChildTarget target = cachedChildTarget.toChildTarget();
                // A child is kept only when isPicUploadComplete() is false and it has a non-empty
                // release image list; a finished upload, or no release images at all, skips the
                // row.
                if (target.isPicUploadComplete() || TextUtils.isEmpty(target.getJsonReleaseImgSrc())) {
                    continue;
                } else {
                    childTargetList.add(target);
                }
            }
        }
        return childTargetList;
    }


    /**
     * 删除单个班级数据
     *
     * @param childTarget
     */
    public void deleteSingleChildTarget(ChildTarget childTarget) {
        if (childTarget == null) {
            return;
        }
        CachedChildTarget ctarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        // At most the one row the lookup returns is deleted.
        if (ctarget != null) {
            ctarget.delete();
        }
    }

    /**
     * 删除单个班级数据
     *
     * @param childTarget
     */
    public void deleteSingleChildTargetByGradeId(ChildTarget childTarget) {
        if (childTarget == null) {
            return;
        }
        // The lookup uses user, tab type, parent, gradeId and sid.
        CachedChildTarget ctarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        if (ctarget != null) {
            ChildTarget cTarget = ctarget.toChildTarget();
            // The row is deleted only when the stored name also equals the incoming name, so a
            // child whose name differs is kept.
            if (cTarget.getSid().equals(childTarget.getSid()) && cTarget.getSname().equals(childTarget.getSname())) {
                ctarget.delete();
            }

        }
    }

    /**
     * 删除单个班级数据
     *
     * @param childTarget
     */
    public void deleteSingleChildTargetByClassId(ChildTarget childTarget) {
        if (childTarget == null) {
            return;
        }
        // classId is part of the match, so only the copy cached for that class is removed.
        CachedChildTarget ctarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid()),
                                CachedChildTarget_Table.classId.eq(childTarget.getClassId())
                        ).querySingle();
        if (ctarget != null) {
            ctarget.delete();
        }
    }

    /**
     * 删除单个班级数据
     *
     * @param childTarget
     */
    public void deleteSingleChildTargetBySid(ChildTarget childTarget) {
        if (childTarget == null) {
            return;
        }
        // Neither classId nor gradeId is matched, so querySingle removes just one of possibly
        // several rows that share this sid under the parent.
        CachedChildTarget ctarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        if (ctarget != null) {
            ctarget.delete();
        }
    }

    /**
     * 更新单个班级（多为修改提交的考评数据信息）
     *
     * @param childTarget
     */
    public void updataChildTarget(ChildTarget childTarget) {
        if (childTarget == null) {
            return;
        }
        // The five-column key including classId picks the one copy for that class; no row is
        // created when none matches.
        CachedChildTarget ctarget =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTarget_Table.sid.eq(childTarget.getSid()),
                                CachedChildTarget_Table.classId.eq(childTarget.getClassId())
                        ).querySingle();
        if (ctarget != null) {
            // The stored model is replaced by the caller's childTarget as it stands, with no
            // merging and no sibling handling, unlike updateChildTarget.
            ctarget.setJsonSth(childTarget);
            ctarget.update();
        }
    }

    /**
     * 保存用户
     *
     * @param
     */
    public void saveUser(User user) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (user != null) {
            try {
                // Replace semantics: any User row with the same account is deleted before the new
                // one is saved, keeping one row per account.
                User user1 = new Select()
                        .from(User.class)
                        .where(
                                User_Table.account.eq(user.getAccount())
                        ).querySingle();
                if (user1 != null) {
                    user1.delete();
                }
                // save runs even when the lookup found nothing, so the first login for an account
                // simply inserts.
                user.save();
            } catch (Exception e) {
                // Any exception is printed and swallowed; the caller gets no signal that the user
                // was not stored.
                e.printStackTrace();
            }

        }
    }

    /**
     * 删除
     *
     * @param
     */
    public void deleteUser(User user) {

        if (user != null) {
            try {
                // Removes the stored row with the same account rather than the passed object
                // itself.
                User user1 = new Select()
                        .from(User.class)
                        .where(
                                User_Table.account.eq(user.getAccount())
                        ).querySingle();
                if (user1 != null) {
                    user1.delete();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Only when the lookup or delete throws does it fall back to deleting the passed
                // object directly.
                user.delete();
            }

        }
    }

    /**
     * 获取缓存用户
     *
     * @return
     */
    public User getUser() {
        try {
            // The account comes from MyApp rather than a parameter, so this returns the cached row
            // of the account MyApp currently holds.
            User user = new Select()
                    .from(User.class)
                    .where(
                            User_Table.account.eq(MyApp.getInstance().getAccount())
                    ).querySingle();
            if (user != null) {
                return user;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null both when no row matches and when the query throws.
        return null;
    }

    /**
     * 删除
     *
     * @param account 账号
     */
    public void deleteUser(String account) {
        try {
            // Deletes by account string; a missing row and any exception are both silent.
            User user = new Select()
                    .from(User.class)
                    .where(
                            User_Table.account.eq(account)
                    ).querySingle();
            if (user != null) {
                user.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 保存班级对象到缓存（具体分校区年级专业班级保存）
     *
     * @param
     */
    public void saveChildTargetClass(ChildTargetClass childTarget) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (childTarget == null) {
            return;
        }
        // Six-column key: user, tab type, parent, gradeId, targetId and sid.
        CachedChildTargetClass cachedChildTarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTargetClass_Table.targetId.eq(childTarget.getTargetId()),
                                CachedChildTargetClass_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        // Insert-only, like saveChildTarget: an existing row keeps its stored data.
        if (cachedChildTarget == null) {
            new CachedChildTargetClass(childTarget).save();
        }

    }

    /**
     * 删除所有分校区年级专业班级信息
     */
    public void deleteAllCampusSystem(int tabType, String parentId) {
        // Each row returned for the current user, tabType and parentId is deleted one by one.
        List<CampusSystemCacheBean> cachedChildTarget =
                new Select()
                        .from(CampusSystemCacheBean.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(tabType),
                                CachedChildTarget_Table.parentId.eq(parentId)
                        ).queryList();
        if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
            for (CampusSystemCacheBean campus : cachedChildTarget) {
                campus.delete();
            }
        }
    }

    /**
     * 删除所有分校区年级专业班级信息
     *
     * @param tabType
     * @param parentId
     */
    public void deleteAllCampusSystemByTarget(int tabType, String parentId, String targetId) {
        // Same as deleteAllCampusSystem but narrowed to one targetId as well.
        List<CampusSystemCacheBean> cachedChildTarget =
                new Select()
                        .from(CampusSystemCacheBean.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(tabType),
                                CachedChildTarget_Table.parentId.eq(parentId),
                                CampusSystemCacheBean_Table.targetId.eq(targetId)
                        ).queryList();
        if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
            for (CampusSystemCacheBean campus : cachedChildTarget) {
                campus.delete();
            }
        }
    }

    /**
     * 更新分校区年级专业班级数据
     *
     * @param childTarget
     */
    public void updataCampusSystemByClassId(ChildTargetClass childTarget, TempTargetMode tempTargetMode) {
        if (childTarget == null) {
            return;
        }
        // Stays null when siteId is not 1, 2 or 3, and then nothing is updated.
        CampusSystemCacheBean campus = null;
        int siteId = childTarget.getSiteId();
        childTarget.getStatus();
        // siteId chooses the scope column: 1 matches buildingId and layerId, 2 gradeId, 3 majorId.
        // Each query also pins status, the classId column to the child's sid, the child's time,
        // and tempTargetMode's start and end times.
        if (siteId == 1) {
            //分校区按楼层
            campus = new Select().from(CampusSystemCacheBean.class)
                    .where(
                            CampusSystemCacheBean_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CampusSystemCacheBean_Table.tabType.eq(childTarget.getTabType()),
                            CampusSystemCacheBean_Table.parentId.eq(childTarget.getParentId()),
                            CampusSystemCacheBean_Table.targetId.eq(childTarget.getTargetId()),
                            CampusSystemCacheBean_Table.buildingId.eq(childTarget.getBuildingId()),
                            CampusSystemCacheBean_Table.layerId.eq(childTarget.getLayerId()),
                            CampusSystemCacheBean_Table.status.eq(childTarget.getStatus()),
                            CampusSystemCacheBean_Table.classId.eq(childTarget.getSid()),
                            CampusSystemCacheBean_Table.time.eq(childTarget.getTime()),
                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                    ).querySingle();

        } else if (siteId == 2) {
            //年级
            campus = new Select().from(CampusSystemCacheBean.class)
                    .where(
                            CampusSystemCacheBean_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CampusSystemCacheBean_Table.tabType.eq(childTarget.getTabType()),
                            CampusSystemCacheBean_Table.parentId.eq(childTarget.getParentId()),
                            CampusSystemCacheBean_Table.targetId.eq(childTarget.getTargetId()),
                            CampusSystemCacheBean_Table.gradeId.eq(childTarget.getGradeId()),
                            CampusSystemCacheBean_Table.status.eq(childTarget.getStatus()),
                            CampusSystemCacheBean_Table.classId.eq(childTarget.getSid()),
                            CampusSystemCacheBean_Table.time.eq(childTarget.getTime()),
                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                    ).querySingle();
        } else if (siteId == 3) {
            //专业
            campus = new Select().from(CampusSystemCacheBean.class)
                    .where(
                            CampusSystemCacheBean_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CampusSystemCacheBean_Table.tabType.eq(childTarget.getTabType()),
                            CampusSystemCacheBean_Table.parentId.eq(childTarget.getParentId()),
                            CampusSystemCacheBean_Table.targetId.eq(childTarget.getTargetId()),
                            CampusSystemCacheBean_Table.majorId.eq(childTarget.getMajorId()),
                            CampusSystemCacheBean_Table.status.eq(childTarget.getStatus()),
                            CampusSystemCacheBean_Table.classId.eq(childTarget.getSid()),
                            CampusSystemCacheBean_Table.time.eq(childTarget.getTime()),
                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                    ).querySingle();
        }
        // Only an exact match on every pinned column is updated, so a changed status or time finds
        // no row and writes nothing.
        if (campus != null) {
            // The whole serialized ChildTargetClass is replaced by the incoming one.
            campus.setJsonSth(childTarget);
            campus.update();
        }

    }

    /**
     * 获取分校区年级专业班级信息
     *
     * @return
     */
    public List<ChildTargetClass> findAllCampusSystem(int type, int tabType, String parentId, String targetId, TempTargetMode tempTargetMode) {
        // The result list is returned in every case, empty rather than null.
        List<ChildTargetClass> childTargetClasses = new ArrayList<>();
        // A null tempTargetMode yields the empty list.
        if (tempTargetMode != null) {
            String time = tempTargetMode.getTime();
            String starttime = tempTargetMode.getStarttime();
            String endittime = tempTargetMode.getEndtime();
            // Time, start time and end time must all be non-empty; if any one is empty, including
            // all three, the empty list is returned.
            if (TextUtils.isEmpty(time) && TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endittime)) {
                return childTargetClasses;
            } else if (TextUtils.isEmpty(time) || TextUtils.isEmpty(starttime) || TextUtils.isEmpty(endittime)) {
                return childTargetClasses;
            } else {
                // Stays null for a type other than 1, 2 or 3, which also ends in the empty list.
                List<CampusSystemCacheBean> cachedChildTarget = null;
                // type picks the scope taken from tempTargetMode: 1 uses buildId and layerId, 2
                // gradeId, 3 proId matched against majorId. Every branch also pins time, starttime
                // and endtime, so only rows saved for that exact period are returned.
                if (type == 1) {
                    cachedChildTarget =
                            new Select()
                                    .from(CampusSystemCacheBean.class)
                                    .where(
                                            CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                            CachedChildTargetClass_Table.tabType.eq(tabType),
                                            CachedChildTargetClass_Table.parentId.eq(parentId),
                                            CachedChildTargetClass_Table.targetId.eq(targetId),
                                            CampusSystemCacheBean_Table.buildingId.eq(tempTargetMode.getBuildId()),
                                            CampusSystemCacheBean_Table.layerId.eq(tempTargetMode.getLayerId()),
                                            CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                                    ).queryList();
                } else if (type == 2) {
                    cachedChildTarget =
                            new Select()
                                    .from(CampusSystemCacheBean.class)
                                    .where(
                                            CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                            CachedChildTargetClass_Table.tabType.eq(tabType),
                                            CachedChildTargetClass_Table.parentId.eq(parentId),
                                            CachedChildTargetClass_Table.targetId.eq(targetId),
                                            CampusSystemCacheBean_Table.gradeId.eq(tempTargetMode.getGradeId()),
                                            CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                                    ).queryList();
                } else if (type == 3) {
                    cachedChildTarget =
                            new Select()
                                    .from(CampusSystemCacheBean.class)
                                    .where(
                                            CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                            CachedChildTargetClass_Table.tabType.eq(tabType),
                                            CachedChildTargetClass_Table.parentId.eq(parentId),
                                            CachedChildTargetClass_Table.targetId.eq(targetId),
                                            CampusSystemCacheBean_Table.majorId.eq(tempTargetMode.getProId()),
                                            CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                                    ).queryList();
                }
                if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
                    for (CampusSystemCacheBean cctc : cachedChildTarget) {
                        // Each row is converted back into a ChildTargetClass in query order.
                        ChildTargetClass childTargetClass = cctc.toChildTargetClass();
                        childTargetClasses.add(childTargetClass);
                    }
                }
            }
        }
        return childTargetClasses;
    }

    /**
     * 获取分校区年级专业班级信息
     *
     * @return
     */
    public List<ChildTargetClass> findAllCampusSystem(int type, int tabType, String parentId, TempTargetMode tempTargetMode) {
        // Same as the overload above except that rows are not narrowed to a targetId, so every
        // target under the parent in that scope and period is returned.
        List<ChildTargetClass> childTargetClasses = new ArrayList<>();
        if (tempTargetMode != null) {
            String time = tempTargetMode.getTime();
            String starttime = tempTargetMode.getStarttime();
            String endittime = tempTargetMode.getEndtime();
            if (TextUtils.isEmpty(time) && TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endittime)) {
                return childTargetClasses;
            } else if (TextUtils.isEmpty(time) || TextUtils.isEmpty(starttime) || TextUtils.isEmpty(endittime)) {
                return childTargetClasses;
            } else {
                List<CampusSystemCacheBean> cachedChildTarget = null;
                if (type == 1) {
                    cachedChildTarget =
                            new Select()
                                    .from(CampusSystemCacheBean.class)
                                    .where(
                                            CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                            CachedChildTargetClass_Table.tabType.eq(tabType),
                                            CachedChildTargetClass_Table.parentId.eq(parentId),
                                            CampusSystemCacheBean_Table.buildingId.eq(tempTargetMode.getBuildId()),
                                            CampusSystemCacheBean_Table.layerId.eq(tempTargetMode.getLayerId()),
                                            CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                                    ).queryList();
                } else if (type == 2) {
                    cachedChildTarget =
                            new Select()
                                    .from(CampusSystemCacheBean.class)
                                    .where(
                                            CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                            CachedChildTargetClass_Table.tabType.eq(tabType),
                                            CachedChildTargetClass_Table.parentId.eq(parentId),
                                            CampusSystemCacheBean_Table.gradeId.eq(tempTargetMode.getGradeId()),
                                            CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                                    ).queryList();
                } else if (type == 3) {
                    cachedChildTarget =
                            new Select()
                                    .from(CampusSystemCacheBean.class)
                                    .where(
                                            CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                            CachedChildTargetClass_Table.tabType.eq(tabType),
                                            CachedChildTargetClass_Table.parentId.eq(parentId),
                                            CampusSystemCacheBean_Table.majorId.eq(tempTargetMode.getProId()),
                                            CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                            CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                            CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                                    ).queryList();
                }
                if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
                    for (CampusSystemCacheBean cctc : cachedChildTarget) {
                        ChildTargetClass childTargetClass = cctc.toChildTargetClass();
                        childTargetClasses.add(childTargetClass);
                    }
                }
            }
        }
        return childTargetClasses;
    }

    //校区保存更新替换
    public void saveCampusSystem(ChildTargetClass childTarget, TempTargetMode tempTargetMode, boolean isCheck) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (childTarget == null) {
            return;
        }
        // With isCheck false the row is saved with no lookup, so repeated calls can store several
        // rows; with isCheck true an existing row for the same class and status blocks the save.
        if (isCheck) {
            //保存
            List<CampusSystemCacheBean> cachedChildTarget = null;
            // siteId selects the scope columns as in updataCampusSystemByClassId, but without
            // status or classId, so the list holds every class in that scope and period;
            // isNeedSaveCampusSystem then compares class and status.
            int siteId = childTarget.getSiteId();
            if (siteId == 1) {
                //分校区按楼层
                cachedChildTarget = new Select().from(CampusSystemCacheBean.class)
                        .where(
                                CampusSystemCacheBean_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CampusSystemCacheBean_Table.tabType.eq(childTarget.getTabType()),
                                CampusSystemCacheBean_Table.parentId.eq(childTarget.getParentId()),
                                CampusSystemCacheBean_Table.targetId.eq(childTarget.getTargetId()),
                                CampusSystemCacheBean_Table.buildingId.eq(childTarget.getBuildingId()),
                                CampusSystemCacheBean_Table.layerId.eq(childTarget.getLayerId()),
                                CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                        ).queryList();
            } else if (siteId == 2) {
                //年级
                cachedChildTarget = new Select().from(CampusSystemCacheBean.class)
                        .where(
                                CampusSystemCacheBean_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CampusSystemCacheBean_Table.tabType.eq(childTarget.getTabType()),
                                CampusSystemCacheBean_Table.parentId.eq(childTarget.getParentId()),
                                CampusSystemCacheBean_Table.targetId.eq(childTarget.getTargetId()),
                                CampusSystemCacheBean_Table.gradeId.eq(childTarget.getGradeId()),
                                CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                        ).queryList();
            } else if (siteId == 3) {
                //专业
                cachedChildTarget = new Select().from(CampusSystemCacheBean.class)
                        .where(
                                CampusSystemCacheBean_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CampusSystemCacheBean_Table.tabType.eq(childTarget.getTabType()),
                                CampusSystemCacheBean_Table.parentId.eq(childTarget.getParentId()),
                                CampusSystemCacheBean_Table.targetId.eq(childTarget.getTargetId()),
                                CampusSystemCacheBean_Table.majorId.eq(childTarget.getMajorId()),
                                CampusSystemCacheBean_Table.time.eq(tempTargetMode.getTime()),
                                CampusSystemCacheBean_Table.starttime.eq(tempTargetMode.getStarttime()),
                                CampusSystemCacheBean_Table.endtime.eq(tempTargetMode.getEndtime())
                        ).queryList();
            }
            // A siteId other than 1, 2 or 3 leaves the list null, which counts as nothing cached
            // and leads to a save.
            boolean needSave = isNeedSaveCampusSystem(cachedChildTarget, childTarget);
            if (!needSave) {
                return;
            }
            // A new row is built from the child and tempTargetMode; existing rows are never
            // updated here.
            CampusSystemCacheBean cachedChildTarget1 =
                    new CampusSystemCacheBean(childTarget, tempTargetMode);
            cachedChildTarget1.save();
        } else {
            CampusSystemCacheBean cachedChildTarget1 =
                    new CampusSystemCacheBean(childTarget, tempTargetMode);
            cachedChildTarget1.save();
        }

    }

    /**
     * Decides whether a campus row is new: true for a null or empty cache, false as soon as one
     * cached row has the new sid as classId and the same status. Example: cached rows (C1, S1) and
     * (C2, S2); a new (C1, S2) gives true, a new (C2, S2) gives false.
     */
    public boolean isNeedSaveCampusSystem(List<CampusSystemCacheBean> cache, ChildTargetClass newTarget) {
        if (cache == null || cache.size() == 0) {
            return true;
        }

        for (int i = 0; i < cache.size(); i++) {
            CampusSystemCacheBean campusSystemCacheBean = cache.get(i);
            // Both classId and status must match, so the same class under another status is saved
            // as a separate row.
            if (campusSystemCacheBean.getClassId().equals(newTarget.getSid()) && campusSystemCacheBean.getStatus().equals(newTarget.getStatus())) {
                return false;//已存在则不保存
            }
        }
        return true;
    }

    /**
     * 获取所有班级对象
     *
     * @return
     */
    public List<ChildTargetClass> findAllChildTargetClass(int stype, String mparentId, String gradeId, String targetId) {
        // Filters by user, tab type, parent, gradeId and targetId; always returns a list, empty
        // when nothing matches.
        List<CachedChildTargetClass> cachedChildTarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(stype),
                                CachedChildTargetClass_Table.parentId.eq(mparentId),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId),
                                CachedChildTargetClass_Table.targetId.eq(targetId)
                        ).queryList();
        List<ChildTargetClass> childTargetClasses = new ArrayList<>();
        if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
            for (CachedChildTargetClass cctc : cachedChildTarget) {
                childTargetClasses.add(cctc.toChildTargetClass());
            }
            return childTargetClasses;
        } else {
            return childTargetClasses;
        }
    }

    /**
     * 获取所有班级对象
     *
     * @return
     */
    public List<ChildTargetClass> findAllChildTargetClassByGradeId(int stype, String mparentId, String gradeId) {
        // Without the targetId filter, classes of every target under that grade are returned.
        List<CachedChildTargetClass> cachedChildTarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(stype),
                                CachedChildTargetClass_Table.parentId.eq(mparentId),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId)
                        ).queryList();
        List<ChildTargetClass> childTargetClasses = new ArrayList<>();
        if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
            for (CachedChildTargetClass cctc : cachedChildTarget) {
                childTargetClasses.add(cctc.toChildTargetClass());
            }
            return childTargetClasses;
        } else {
            return childTargetClasses;
        }
    }


    /**
     * 获取单个班级对象
     *
     * @return
     */
    public ChildTargetClass findChildTargetClass(int stype, String mparentId, String gradeId, String targetId, String sid) {
        // Uses the same six-column key as saveChildTargetClass and returns null when no row
        // matches.
        CachedChildTargetClass cctc =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(stype),
                                CachedChildTargetClass_Table.parentId.eq(mparentId),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId),
                                CachedChildTargetClass_Table.targetId.eq(targetId),
                                CachedChildTargetClass_Table.sid.eq(sid)
                        ).querySingle();
        if (cctc != null) {

            return cctc.toChildTargetClass();

        }
        return null;
    }


    /**
     * 查找数据库gradeId
     *
     * @param type
     * @param pid
     */
    public String findDbChildTargetGradeId(int type, String pid, String targetId) {
        // Loads the classes under one parent and target to learn their grade.
        List<CachedChildTargetClass> cachedChildTargets =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(type),
                                CachedChildTargetClass_Table.parentId.eq(pid),
                                CachedChildTargetClass_Table.targetId.eq(targetId)
                        ).queryList();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            // The first row's gradeId is the answer; an empty string means nothing is cached.
            return cachedChildTargets.get(0).getGradeId();
        } else {
            return "";
        }
    }


    /**
     * 删除单个班级数据
     *
     * @param childTarget
     */
    public void deleteSingleChildTargetClass(ChildTargetClass childTarget) {
        if (childTarget == null) {
            return;
        }
        // Same six-column key as saveChildTargetClass, so the row that method inserted for this
        // child is the one deleted.
        CachedChildTargetClass ctarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTargetClass_Table.targetId.eq(childTarget.getTargetId()),
                                CachedChildTargetClass_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        if (ctarget != null) {
            ctarget.delete();
        }
    }


    /**
     * 更新单个班级（多为修改提交的考评数据信息）
     *
     * @param childTarget
     */
    public void updataChildTargetClass(ChildTargetClass childTarget) {
        if (childTarget == null) {
            return;
        }
        // Overwrites the single matching row with the caller's model; nothing happens when no row
        // matches, and siblings are untouched.
        CachedChildTargetClass ctarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTargetClass_Table.targetId.eq(childTarget.getTargetId()),
                                CachedChildTargetClass_Table.sid.eq(childTarget.getSid())
                        ).querySingle();
        if (ctarget != null) {
            ctarget.setJsonSth(childTarget);
            ctarget.update();
        }
    }

    /**
     * 更新单个班级数据
     *
     * @param childTarget
     */
    public void updateChildTargetClass(ChildTargetClass childTarget) {
        if (childTarget == null) {
            return;
        }
        // The reference grade comes from the first class cached under this parent and target, or
        // is empty when none is.
        String gradeId = findDbChildTargetGradeId(childTarget.getTabType(), childTarget.getParentId(), childTarget.getTargetId());
        // Loads all classes under the parent with the reference grade, across all targets, since a
        // grade change moves every one of them.
        List<CachedChildTargetClass> cachedChildTargets =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId)
                        ).queryList();
        // A grade change is recognised when the incoming gradeId is set and differs from the
        // reference. Example: classes cached under grade G1 and the caller sends G2, so each
        // loaded row moves to G2; the row matching both targetId and sid gets the submitted data
        // and every other row is reset.
        if (childTarget.getGradeId() != null && gradeId != null && !childTarget.getGradeId().equals(gradeId)) {
            //如果年级id改变
            if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
                for (CachedChildTargetClass cachedTarget : cachedChildTargets) {
                    cachedTarget.setGradeId(childTarget.getGradeId());
                    cachedTarget.setGradeName(childTarget.getGradeName());
                    ChildTargetClass childTarget1 = cachedTarget.toChildTargetClass();
                    childTarget1.setGradeId(childTarget.getGradeId());
                    childTarget1.setGradeName(childTarget.getGradeName());
                    // The match needs both targetId and sid, because the same sid can be cached
                    // under different targets of one parent.
                    if (childTarget.getTargetId().equals(childTarget1.getTargetId())
                            && childTarget.getSid().equals(childTarget1.getSid())) {
                        //目标对象一致 内容需要提交的数据放过来
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(childTarget.getPersonNum());
                        childTarget1.setQualified(childTarget.getQualified());
                        childTarget1.setStudentJsonArr(childTarget.getStudentJsonArr());
                        childTarget1.setRemark(childTarget.getRemark());
                        childTarget1.setRealNameCount(childTarget.getRealNameCount());
                        childTarget1.setJsonImageSrc(childTarget.getJsonImageSrc());
                        childTarget1.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                        childTarget1.setLock(childTarget.getLock());
                        childTarget1.setAid(childTarget.getAid());
                        childTarget1.setPicComplete(childTarget.getPicComplete());
                        // Unlike updateChildTarget, time, s and e are carried over as well.
                        childTarget1.setTime(childTarget.getTime());
                        childTarget1.setS(childTarget.getS());
                        childTarget1.setE(childTarget.getE());
                    } else {
                        //目标对象不一致  存入清空的数据
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(0);
                        childTarget1.setQualified(-1);
                        childTarget1.setRemark("");
                        childTarget1.setRealNameCount(0);
                        childTarget1.setStudentJsonArr("");
                        childTarget1.setJsonReleaseImgSrc("");
                        childTarget1.setJsonImageSrc("");
                        childTarget1.setLock(0);
                        childTarget1.setAid("");
                        childTarget1.setPicComplete(0);
                        // A reset row gets the current date-and-time text from
                        // ToolsUtil.getDataTimeAndWeek() and blank s and e, alongside the cleared
                        // evaluation fields.
                        childTarget1.setTime(ToolsUtil.getDataTimeAndWeek());
                        childTarget1.setS("");
                        childTarget1.setE("");
                    }
                    // Every loaded row is rewritten in this loop, matched or reset.
                    cachedTarget.setJsonSth(childTarget1);
                    cachedTarget.update();
                }
                //跟新模块里的年级
                updataGradle(childTarget);
            }
        } else {
            //年级id未改变
            if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
                // Same grade: no resets; the loop only searches for the row with matching targetId
                // and sid.
                for (CachedChildTargetClass cachedTarget : cachedChildTargets) {
                    cachedTarget.setGradeId(childTarget.getGradeId());
                    cachedTarget.setGradeName(childTarget.getGradeName());
                    ChildTargetClass childTarget1 = cachedTarget.toChildTargetClass();
                    childTarget1.setGradeId(childTarget.getGradeId());
                    childTarget1.setGradeName(childTarget.getGradeName());
                    if (childTarget.getTargetId().equals(childTarget1.getTargetId()) && childTarget.getSid().equals(childTarget1.getSid())) {
                        //目标对象一致 内容需要提交的数据放过来
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(childTarget.getPersonNum());
                        childTarget1.setQualified(childTarget.getQualified());
                        childTarget1.setStudentJsonArr(childTarget.getStudentJsonArr());
                        childTarget1.setRemark(childTarget.getRemark());
                        childTarget1.setRealNameCount(childTarget.getRealNameCount());
                        childTarget1.setJsonImageSrc(childTarget.getJsonImageSrc());
                        childTarget1.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                        childTarget1.setLock(childTarget.getLock());
                        childTarget1.setAid(childTarget.getAid());
                        childTarget1.setPicComplete(childTarget.getPicComplete());
                        childTarget1.setTime(childTarget.getTime());
                        childTarget1.setS(childTarget.getS());
                        childTarget1.setE(childTarget.getE());
                        cachedTarget.setJsonSth(childTarget1);
                        cachedTarget.update();
                        // At most one row is written; updataGradle runs after the loop whether or
                        // not a row matched.
                        break;
                    }
                }
                //跟新模块里的年级
                updataGradle(childTarget);
            }


        }


    }

    /*
    更新模块里的年级
     */
    public void updataGradle(ChildTargetClass childTarget) {
        // Looks up the parent by the class's parentId, which holds the parent's sid.
        CachedTargetMode cachedTargetMode = new Select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTarget.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTarget.getParentId())
                ).querySingle();
        if (cachedTargetMode != null) {
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            // Copies gid and gradeName into the parent model; other parent fields stay as stored.
            targetMode.setGid(childTarget.getGradeId());
            targetMode.setGradeName(childTarget.getGradeName());
            cachedTargetMode.setJsonSth(targetMode);
            cachedTargetMode.update();
        }
    }


    /**
     * 根据班级Id找出所有的属于班级下的班级
     *
     * @param stype
     * @param pid
     * @param cid
     */
    public List<ChildTarget> findAllChildTargetClass(int stype, String pid, String cid) {
        // Here cid is matched against the classId column, whereas findChildTarget matches its cid
        // against sid.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(stype),
                                CachedChildTarget_Table.parentId.eq(pid),
                                CachedChildTarget_Table.classId.eq(cid)
                        ).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                ChildTarget childTarget = cachedChildTarget.toChildTarget();
                childTargetList.add(childTarget);
            }
            return childTargetList;
        } else {
            return childTargetList;
        }


    }

    /**
     * 根据年级Id找出所有的属于年级下的班级
     *
     * @param stype
     * @param pid
     * @param gradeId
     */
    public List<ChildTarget> findAllChildTargetByGradeId(int stype, String pid, String gradeId) {
        // Collects the children of one grade under one parent, as an empty list when none.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(stype),
                                CachedChildTarget_Table.parentId.eq(pid),
                                CachedChildTarget_Table.gradeId.eq(gradeId)
                        ).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                ChildTarget childTarget = cachedChildTarget.toChildTarget();
                childTargetList.add(childTarget);
            }
            return childTargetList;
        } else {
            return childTargetList;
        }


    }

    /**
     * 删除目标对象下所有的班级
     *
     * @param stype
     * @param pid
     * @param gradeId
     */
    public void deleteAllChildTargetByGradeId(int stype, String pid, String gradeId) {
        // Deletes every child cached under this parent for the current user and tab type.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(stype),
                                CachedChildTarget_Table.parentId.eq(pid)
                        ).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                cachedChildTarget.delete();
            }
        }


    }


    /**
     * 获取所有班级对象
     *
     * @return
     */
    public List<ChildTargetClass> findAllSubmitChildTargetClass(int stype, String mparentId, String gradeId) {
        // Same query as findAllChildTargetClassByGradeId, returning every class of the grade under
        // the parent.
        List<CachedChildTargetClass> cachedChildTarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(stype),
                                CachedChildTargetClass_Table.parentId.eq(mparentId),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId)
                        ).queryList();
        List<ChildTargetClass> childTargetClasses = new ArrayList<>();
        if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
            for (CachedChildTargetClass cctc : cachedChildTarget) {
                childTargetClasses.add(cctc.toChildTargetClass());
            }
            return childTargetClasses;
        } else {
            return childTargetClasses;
        }
    }


    /**
     * 删除指定班级对象以及指定班级目标对象所以班级
     *
     * @param stype
     * @param sid   班级对象id
     */
    public void deleteTargetClassInfo(int stype, String sid, String gradeId) {
        //目标对象
        CachedTargetMode modelTarget = new Select().from(CachedTargetMode.class).where(
                CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                CachedTargetMode_Table.tabType.eq(stype),
                CachedTargetMode_Table.sid.eq(sid)
        ).querySingle();
        // Nothing is deleted when the parent is not cached.
        if (modelTarget != null) {
            TargetMode targetMode = modelTarget.toTargetMode();
            //删除该目标对象下所有班级
            List<CachedChildTarget> childTargets = new Select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(stype),
                            CachedChildTarget_Table.parentId.eq(sid),
                            CachedChildTarget_Table.classId.eq(gradeId)
                    ).queryList();
            // Removes CachedChildTarget rows whose classId column equals the gradeId argument,
            // then the CachedChildTargetClass rows of that grade below.
            for (CachedChildTarget child : childTargets) {
                child.delete();
            }
            //删除该目标对象下所有班级数据
            List<CachedChildTargetClass> childTargetClasses = new Select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(stype),
                            CachedChildTargetClass_Table.parentId.eq(sid),
                            CachedChildTargetClass_Table.gradeId.eq(gradeId)
                    ).queryList();
            for (CachedChildTargetClass cachedChildTarget : childTargetClasses) {
                cachedChildTarget.delete();
            }
            //删除目标对象
            String sid1 = targetMode.getSid();
            String sname = targetMode.getSname();
            float num = targetMode.getNum();
            String s = targetMode.getS();
            int type = targetMode.getType();
            String savtar = targetMode.getSavtar();
            int e = targetMode.getE();
            // As in deleteTargetInfo, only sid, sname, num, s, type, savtar and e survive; the
            // grade and class fields written by updataGradle or updataClass are dropped.
            modelTarget.delete();
            //重新保存目标对象
            TargetMode tM = new TargetMode();
            tM.setSid(sid1);
            tM.setSname(sname);
            tM.setNum(num);
            tM.setS(s);
            tM.setType(type);
            tM.setSavtar(savtar);
            tM.setE(e);
            // The re-save takes saveTargetMode's insert path because the row was just deleted.
            saveTargetMode(stype, tM);
        }


    }

    /*==============领导角色开始================*/
    /**
     * 保存负责人
     *
     * @param person
     */
    public void savePerson(Person person) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (person == null) {
            return;
        }
        // The count covers rows of every personType, type 1 and type 2 together.
        List<Person> personList = new Select()
                .from(Person.class)
                .queryList();
        if (personList != null) {
            // Eviction happens only at exactly 10 rows: the first row in query order is looked up
            // again as a type-2 row and deleted if it is one. Example: 10 rows whose first is type
            // 1 means no type-2 row matches and nothing is evicted.
            if (personList.size() == 10) {
                //已有10个时删除第一个
                Person person1 = personList.get(0);
                Person querySingle = new Select()
                        .from(Person.class)
                        .where(
                                Person_Table.sid.eq(person1.getSid()),
                                Person_Table.personType.eq(2))
                        .querySingle();
                if (querySingle != null) {
                    querySingle.delete();
                }
            }
            //是否已经在缓存中，不存在则存入
            Person person1 = new Select()
                    .from(Person.class)
                    .where(
                            Person_Table.sid.eq(person.getSid()),
                            Person_Table.personType.eq(2))
                    .querySingle();

            // Saved only when no type-2 row with this sid exists, so a repeat call adds nothing.
            if (person1 == null) {
                // The type and add flag are stamped on the caller's object before save; type 2 is
                // what findAllPerson reads back.
                person.setPersonType(2);
                person.setAdd(false);
                person.save();
            }
        } else {
            // When queryList returns null the person is stored directly, without the size or
            // duplicate checks.
            person.setPersonType(2);
            person.setAdd(false);
            person.save();
        }
    }

    /**
     * 保存负责人物
     *
     * @param personList
     */
    public void savePersonList(ArrayList<Person> personList) {
        // A null or empty list does nothing.
        if (personList != null && personList.size() > 0) {
            for (Person person : personList) {
                // Each entry goes through savePerson, so the 10-row check and the duplicate check
                // run once per person.
                savePerson(person);
            }
        }

    }

    /**
     * 查找所有负责人
     *
     * @return
     */
    public List<Person> findAllPerson() {
        // Only rows with personType 2; the list is returned as queryList gives it, without the
        // empty-list substitution that findAllLeader does.
        List<Person> personList = new Select()
                .from(Person.class)
                .where(Person_Table.personType.eq(2))
                .queryList();
        return personList;
    }

    /**
     * 保存领导
     *
     * @param person
     */
    public void saveLeader(Person person) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (person == null) {
            return;
        }
        // Same flow as savePerson, for personType 1, with sid, pid and did together as the
        // identity.
        List<Person> personList = new Select()
                .from(Person.class)
                .queryList();
        if (personList != null) {
            // At exactly 10 rows of any type, the first row is deleted only if a type-1 row with
            // its sid, pid and did exists.
            if (personList.size() == 10) {
                //已有10个时删除第一个
                Person person1 = personList.get(0);
                Person querySingle = new Select()
                        .from(Person.class)
                        .where(
                                Person_Table.sid.eq(person1.getSid()),
                                Person_Table.pid.eq(person1.getPid()),
                                Person_Table.did.eq(person1.getDid()),
                                Person_Table.personType.eq(1))
                        .querySingle();
                if (querySingle != null) {
                    querySingle.delete();
                }
            }
            //是否已经在缓存中，不存在则存入
            Person person1 = new Select()
                    .from(Person.class)
                    .where(
                            Person_Table.sid.eq(person.getSid()),
                            Person_Table.pid.eq(person.getPid()),
                            Person_Table.did.eq(person.getDid()),
                            Person_Table.personType.eq(1))
                    .querySingle();

            // A leader is new unless sid, pid and did all match a stored type-1 row, so the same
            // sid under another pid or did is stored again.
            if (person1 == null) {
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

    /**
     * 查找所有领导
     *
     * @return
     */
    public List<Person> findAllLeader() {
        List<Person> personList = new Select()
                .from(Person.class)
                .where(Person_Table.personType.eq(1))
                .queryList();
        // Null or empty results are replaced with a new empty list, so callers always get a list.
        if (personList == null || personList.size() == 0) {
            personList = new ArrayList<>();
            return personList;
        }
        return personList;
    }


    /*==============领导角色结束================*/

    public DataCache getDataCache(int type) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();

        // One DataCache row per user and dataType is looked up.
        DataCache dataCache =
                new Select().from(DataCache.class)
                        .where(
                                DataCache_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                DataCache_Table.dataType.eq(type)
                        ).querySingle();
        // Get-or-create: a missing row is created with only userId and dataType set and saved at
        // once, so the method never returns null.
        if (dataCache == null) {
            //说明本地还没有缓存该条数据
            dataCache = new DataCache();
            dataCache.setUserId(MyApp.getInstance().getUserId_2());
            dataCache.setDataType(type);
            dataCache.save();
        }
        return dataCache;
    }

    /**
     * Same get-or-create as getDataCache(int); the lookup key does not include recordType.
     */
    public DataCache getDataCache(int type, int recordType) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();

        DataCache dataCache =
                new Select().from(DataCache.class)
                        .where(
                                DataCache_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                DataCache_Table.dataType.eq(type)
                        ).querySingle();
        if (dataCache == null) {
            //说明本地还没有缓存该条数据
            dataCache = new DataCache();
            dataCache.setUserId(MyApp.getInstance().getUserId_2());
            dataCache.setDataType(type);
            // recordType and the fixed recordTypeName are set only when the row is created; an
            // existing row is returned with the record type it already holds, even if recordType
            // differs.
            dataCache.setRecordType(recordType);
            dataCache.setRecordTypeName("好人好事");
            dataCache.save();
        }
        return dataCache;
    }


    /*==============班级考评宿舍开始================*/

    //获取子班级
    public List<ChildTarget> findAllChildTargetDorm(int tabType, String pid, String gradeId, String classId) {
        // Children under one parent narrowed to both gradeId and classId, as an empty list when
        // none.
        List<CachedChildTarget> cachedChildTargets =
                new Select()
                        .from(CachedChildTarget.class)
                        .where(
                                CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTarget_Table.tabType.eq(tabType),
                                CachedChildTarget_Table.parentId.eq(pid),
                                CachedChildTarget_Table.gradeId.eq(gradeId),
                                CachedChildTarget_Table.classId.eq(classId)
                        ).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            for (CachedChildTarget cachedChildTarget : cachedChildTargets) {
                ChildTarget childTarget = cachedChildTarget.toChildTarget();
                childTargetList.add(childTarget);
            }
            return childTargetList;
        } else {
            return childTargetList;
        }


    }

    //保存班级以及宿舍
    public void saveChildTargetDorm(ChildTargetClass childTarget) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        if (childTarget == null) {
            return;
        }
        // The key adds dormId to saveChildTargetClass's six columns, so one class can be cached
        // once per dorm.
        CachedChildTargetClass cachedChildTarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTargetClass_Table.targetId.eq(childTarget.getTargetId()),
                                CachedChildTargetClass_Table.sid.eq(childTarget.getSid()),
                                CachedChildTargetClass_Table.dormId.eq(childTarget.getDormId())
                        ).querySingle();
        // Insert-only; an existing row keeps its data.
        if (cachedChildTarget == null) {
            new CachedChildTargetClass(childTarget).save();
        }

    }

    /**
     * 查找宿舍下所有的班级数据
     *
     * @return
     */
    public List<ChildTargetClass> findAllChildTargetDorm(int stype, String mparentId, String gradeId, String dormId, String targetId) {
        // Classes under one parent, grade, dorm and target, as an empty list when none.
        List<CachedChildTargetClass> cachedChildTarget =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(stype),
                                CachedChildTargetClass_Table.parentId.eq(mparentId),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId),
                                CachedChildTargetClass_Table.dormId.eq(dormId),
                                CachedChildTargetClass_Table.targetId.eq(targetId)
                        ).queryList();
        List<ChildTargetClass> childTargetClasses = new ArrayList<>();
        if (cachedChildTarget != null && cachedChildTarget.size() > 0) {
            for (CachedChildTargetClass cctc : cachedChildTarget) {
                childTargetClasses.add(cctc.toChildTargetClass());
            }
            return childTargetClasses;
        } else {
            return childTargetClasses;
        }
    }

    /**
     * 查找数据库的宿舍Id
     *
     * @param tabType    类型
     * @param parentId   目标对象Id
     * @param targetId   班级对象Id
     * @param gradeId    年级Id
     * @return
     */
    public String findDbChildTargetDormId(int tabType, String parentId, String targetId, String gradeId) {
        // Filters by parent, target and grade to find the reference dorm.
        List<CachedChildTargetClass> cachedChildTargets =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(tabType),
                                CachedChildTargetClass_Table.parentId.eq(parentId),
                                CachedChildTargetClass_Table.targetId.eq(targetId),
                                CachedChildTargetClass_Table.gradeId.eq(gradeId)
                        ).queryList();
        if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
            // The first row's dormId, or an empty string when nothing is cached.
            return cachedChildTargets.get(0).getDormId();
        } else {
            return "";
        }
    }

    /**
     * 更新宿舍下的单个班级数据
     *
     * @param childTarget
     */
    public void updateChildTargetDorm(ChildTargetClass childTarget) {
        if (childTarget == null) {
            return;
        }
        // The reference dorm comes from the first row under the child's parent, target and grade.
        String dormId = findDbChildTargetDormId(childTarget.getTabType(), childTarget.getParentId(), childTarget.getTargetId(), childTarget.getGradeId());
        // Loads every class of the grade cached under the reference dorm, across targets.
        List<CachedChildTargetClass> cachedChildTargets =
                new Select()
                        .from(CachedChildTargetClass.class)
                        .where(
                                CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                                CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                                CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                                CachedChildTargetClass_Table.gradeId.eq(childTarget.getGradeId()),
                                CachedChildTargetClass_Table.dormId.eq(dormId)
                        ).queryList();
        // A dorm change is recognised when the incoming dormId is set and differs from the
        // reference. Example: rows under dorm D1 and the caller sends D2, so all loaded rows move
        // to D2; the row matching targetId and sid gets the submitted data and the others are
        // reset.
        if (childTarget.getDormId() != null && dormId != null && !childTarget.getDormId().equals(dormId)) {
            //如果宿舍id改变
            if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
                for (CachedChildTargetClass cachedChildTarget : cachedChildTargets) {
                    cachedChildTarget.setDormId(childTarget.getDormId());
                    ChildTargetClass childTarget1 = cachedChildTarget.toChildTargetClass();
                    childTarget1.setDormId(childTarget.getDormId());
                    if (childTarget.getTargetId().equals(childTarget1.getTargetId())
                            && childTarget.getSid().equals(childTarget1.getSid())) {
                        //目标对象一致 内容需要提交的数据放过来
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(childTarget.getPersonNum());
                        childTarget1.setQualified(childTarget.getQualified());
                        childTarget1.setStudentJsonArr(childTarget.getStudentJsonArr());
                        childTarget1.setRemark(childTarget.getRemark());
                        childTarget1.setRealNameCount(childTarget.getRealNameCount());
                        childTarget1.setJsonImageSrc(childTarget.getJsonImageSrc());
                        childTarget1.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                        childTarget1.setLock(childTarget.getLock());
                        childTarget1.setAid(childTarget.getAid());
                        childTarget1.setPicComplete(childTarget.getPicComplete());
                        childTarget1.setTime(childTarget.getTime());
                        childTarget1.setS(childTarget.getS());
                        childTarget1.setE(childTarget.getE());
                    } else {
                        //目标对象不一致  存入清空的数据
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(0);
                        childTarget1.setQualified(-1);
                        childTarget1.setRemark("");
                        childTarget1.setRealNameCount(0);
                        childTarget1.setStudentJsonArr("");
                        childTarget1.setJsonReleaseImgSrc("");
                        childTarget1.setJsonImageSrc("");
                        childTarget1.setLock(0);
                        childTarget1.setAid("");
                        childTarget1.setPicComplete(0);
                        // Reset rows are stamped with the current date-and-time text and blank s
                        // and e, as in updateChildTargetClass.
                        childTarget1.setTime(ToolsUtil.getDataTimeAndWeek());
                        childTarget1.setS("");
                        childTarget1.setE("");
                    }
                    cachedChildTarget.setJsonSth(childTarget1);
                    cachedChildTarget.update();
                }
                //跟新模块里的班级
                updataDorm(childTarget);
            }
        } else {
            //宿舍id未改变
            if (cachedChildTargets != null && cachedChildTargets.size() > 0) {
                for (CachedChildTargetClass cachedChildTarget : cachedChildTargets) {
                    // Same dorm: only the row matching both targetId and sid is rewritten and the
                    // loop stops there; updataDorm still runs after it.
                    cachedChildTarget.setDormId(childTarget.getDormId());
                    ChildTargetClass childTarget1 = cachedChildTarget.toChildTargetClass();
                    childTarget1.setDormId(childTarget.getDormId());
                    if (childTarget.getTargetId().equals(childTarget1.getTargetId()) && childTarget.getSid().equals(childTarget1.getSid())) {
                        //目标对象一致 内容需要提交的数据放过来
                        childTarget1.setUserId(MyApp.getInstance().getUserId_2());
                        childTarget1.setPersonNum(childTarget.getPersonNum());
                        childTarget1.setQualified(childTarget.getQualified());
                        childTarget1.setStudentJsonArr(childTarget.getStudentJsonArr());
                        childTarget1.setRemark(childTarget.getRemark());
                        childTarget1.setRealNameCount(childTarget.getRealNameCount());
                        childTarget1.setJsonImageSrc(childTarget.getJsonImageSrc());
                        childTarget1.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                        childTarget1.setLock(childTarget.getLock());
                        childTarget1.setAid(childTarget.getAid());
                        childTarget1.setPicComplete(childTarget.getPicComplete());
                        childTarget1.setTime(childTarget.getTime());
                        childTarget1.setS(childTarget.getS());
                        childTarget1.setE(childTarget.getE());
                        cachedChildTarget.setJsonSth(childTarget1);
                        cachedChildTarget.update();
                        break;
                    }
                }
                //更新模块里的班级
                updataDorm(childTarget);
            }


        }


    }

    /*
   更新模块里的年级信息
    */
    public void updataDorm(ChildTargetClass childTarget) {
        // Finds the parent through the class's parentId within its tab type and the current user.
        CachedTargetMode cachedTargetMode = new Select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTarget.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTarget.getParentId())
                ).querySingle();
        if (cachedTargetMode != null) {
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            // Copies the grade id and grade name into the parent, not the dorm id, the same as
            // updataGradle.
            targetMode.setGid(childTarget.getGradeId());
            targetMode.setGradeName(childTarget.getGradeName());
            cachedTargetMode.setJsonSth(targetMode);
            cachedTargetMode.update();
        }
    }

    /*==============班级考评宿舍结束================*/

    /**
     * 保存当前播放位置
     * @param chapterBean
     * @param currentPlayPosition
     */
    public void saveMediaProgress(CourseChapter chapterBean, int currentPlayPosition) {
        FlowManager.getDatabase(StudentAdminAppDatabase.class).getWritableDatabase();
        // A null chapter is ignored.
        if (chapterBean != null) {
            String userId = MyApp.getInstance().getUserId_2();
            // One progress row per user and chapter rid.
            MediaProgress mMediaProgress = new Select()
                    .from(MediaProgress.class)
                    .where(
                            MediaProgress_Table.userId.eq(userId),
                            MediaProgress_Table.rid.eq(chapterBean.getRid())
                    ).querySingle();
            // The first save stores the position together with type, iscur, rid and userId.
            if (mMediaProgress == null) {
                //未保存过
                mMediaProgress= new MediaProgress();
                mMediaProgress.setProgress(currentPlayPosition);
                mMediaProgress.setType(chapterBean.getType());
                mMediaProgress.setIscur(chapterBean.getIscur());
                mMediaProgress.setRid(chapterBean.getRid());
                mMediaProgress.setUserId(userId);
                mMediaProgress.save();
            }else {
                //保存过 直接改
                mMediaProgress.setProgress(currentPlayPosition);
                mMediaProgress.update();
            }
        }
    }

    /**
     * 获取数据
     * @return
     */
    public List<MediaProgress> getMediaUpdataList() {
        // Collects every progress row of the current user.
        String userId = MyApp.getInstance().getUserId_2();
        List<MediaProgress> mediaProgresses =
        new Select()
                .from(MediaProgress.class)
                .where(
                        MediaProgress_Table.userId.eq(userId)
                ).queryList();
        // When ToolsUtil.isListNull reports the list, this method returns null rather than an
        // empty list, so callers must check for null.
        if (!ToolsUtil.isListNull(mediaProgresses)){
            return mediaProgresses;
        }else {
            return null;
        }

    }

    /**
     * 删除数据
     */
    public void deleteAllMediaUpdataList() {
        // Removes each progress row of the current user one at a time; rows of other users stay.
        String userId = MyApp.getInstance().getUserId_2();
        List<MediaProgress> mediaProgresses =
                new Select()
                        .from(MediaProgress.class)
                        .where(
                                MediaProgress_Table.userId.eq(userId)
                        ).queryList();
        if (!ToolsUtil.isListNull(mediaProgresses)){
            for (MediaProgress media : mediaProgresses) {
                media.delete();
            }
        }
    }
}
