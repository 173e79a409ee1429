/*
 * Keeps a per-user local cache of targets, their child rows and child class rows, plus a stored
 * login user and two groups of Person rows, all through DBFlow queries on TeachDatabase. Target
 * and child lookups filter on MyApp's getUserId_2() together with tabType and parent ids;
 * targetModeQueryAll is the exception and reads every row. Changes flow upward: the update methods
 * rewrite the matching child rows and then patch the class or grade fields of the parent target
 * row whose sid equals the child's parentId. The delete-info methods remove a target's child rows,
 * delete the target, and save a fresh copy that carries only a few of its fields. Each save method
 * first calls getWritableDatabase, and the class keeps no fields, so every call works on the
 * current database state.
 */
package com.welvenia.teach.android.teachmanage.Dao;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.popwindows.bean.Person_Table;
import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTargetClass;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TempTargetMode;
import com.welvenia.teach.android.teachmanage.Model.Login.User;
import com.welvenia.teach.android.teachmanage.Model.Login.User_Table;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTarget;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTargetClass;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTargetClass_Table;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedChildTarget_Table;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedTargetMode;
import com.welvenia.teach.android.teachmanage.Model.cache.CachedTargetMode_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own. The user id is read from MyApp again in every query, so after the app
 * switches users, later calls see only that user's cached target and child rows.
 */
public class CacheDao {

    /**
     * Inserts or updates one cached target keyed by user, tabType and the model's sid. The
     * targetMode argument must not be null, because both haveTargetMode and the update query call
     * getSid on it.
     */
    public void saveTargetMode(int tabType, TargetMode targetMode){
        // Called only for its side effect of obtaining the writable database before any query
        // runs; the returned handle is thrown away.
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        // The existence check picks the branch. A missing row leads to an insert, and an existing
        // row is rewritten in place, so one sid never gets two rows through this method.
        if(!haveTargetMode(tabType,targetMode)){
            // On the insert path the passed model is handed to the CachedTargetMode constructor
            // along with tabType, and its own tabType and userId fields are left as the caller set
            // them.
            CachedTargetMode cachedTargetMode = new CachedTargetMode(tabType, targetMode);
            cachedTargetMode.save();
        }else {
            // Re-reads the row with the same three keys that haveTargetMode used, because the
            // update needs the stored row object rather than a new one.
            CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                    .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedTargetMode_Table.tabType.eq(tabType),
                            CachedTargetMode_Table.sid.eq(targetMode.getSid()))
                    .querySingle();

            // The caller's object is changed here. Its tabType and userId are overwritten before
            // it becomes the row's content, so the caller sees these values afterwards.
            targetMode.setTabType(tabType);
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            cachedTargetMode.setJsonSth(targetMode);
            // update() rewrites the existing row with the new model instead of adding a second
            // one.
            cachedTargetMode.update();
        }
    }

    /**
     * Insert-only save keyed by user, tabType, parentId and sid. When a row with these keys
     * already exists, nothing is written, so changes to an existing child must go through
     * updateChildTarget or updataChildTarget.
     */
    public void saveChildTarget(ChildTarget childTarget){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        // A null child is ignored silently.
        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();

            // Only a missing row leads to a write. The new row is built from the whole child model
            // by the CachedChildTarget constructor.
            if(cachedChildTarget == null){
                CachedChildTarget newCachedChildTarget = new CachedChildTarget(childTarget);
                newCachedChildTarget.save();
            }
        }
    }

    /**
     * Same as saveChildTarget, except that classId is added to the lookup key. This lets the same
     * sid under one parent have a separate row per class.
     */
    public void saveChildTargetByClassId(ChildTarget childTarget){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.classId.eq(childTarget.getClassId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();


            if(cachedChildTarget == null){
                CachedChildTarget newCachedChildTarget = new CachedChildTarget(childTarget);
                newCachedChildTarget.save();
            }else {
                // When a row matches, the stored model is compared with the input. A second row is
                // saved only when both sid and sname differ from the stored ones; otherwise
                // nothing is written.
                ChildTarget mChildTarget = cachedChildTarget.toChildTarget();
                if(!mChildTarget.getSid().equals(childTarget.getSid())
                        && !mChildTarget.getSname().equals(childTarget.getSname())){
                    CachedChildTarget newCachedChildTarget = new CachedChildTarget(childTarget);
                    newCachedChildTarget.save();
                }
            }
        }
    }

    /**
     * Same as saveChildTargetByClassId, with gradeId in the key in place of classId, so rows for
     * one sid are kept apart per grade.
     */
    public void saveChildTargetByGradeId(ChildTarget childTarget){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.gradeId.eq(childTarget.getGradeId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();


            if(cachedChildTarget == null){
                CachedChildTarget newCachedChildTarget = new CachedChildTarget(childTarget);
                newCachedChildTarget.save();
            }else {
                // When a row matches, a new row is added only if both the stored sid and sname
                // differ from the input; if either is equal, the existing row stays and no write
                // happens.
                ChildTarget mChildTarget = cachedChildTarget.toChildTarget();
                if(!mChildTarget.getSid().equals(childTarget.getSid())
                        && !mChildTarget.getSname().equals(childTarget.getSname())){
                    CachedChildTarget newCachedChildTarget = new CachedChildTarget(childTarget);
                    newCachedChildTarget.save();
                }
            }
        }
    }

    /**
     * Clears a target's cached child rows and resets the target row itself. It does nothing when
     * no target with this user, tabType and sid exists.
     */
    public void deleteTargetInfo(int tabType, String sid){
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType),
                        CachedTargetMode_Table.sid.eq(sid))
                .querySingle();

        if(cachedTargetMode != null){
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            // Only children whose classId equals the target's stored cid are removed. For example,
            // if cid is "c1", children under parent sid with classId "c1" go and those under "c2"
            // stay.
            List<CachedChildTarget> childTargetList = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(tabType),
                            CachedChildTarget_Table.parentId.eq(sid),
                            CachedChildTarget_Table.classId.eq(targetMode.getCid()))
                    .queryList();
            for(CachedChildTarget cachedChildTarget : childTargetList){
                cachedChildTarget.delete();

            }

            // These seven values are copied out before the row is deleted, because the rebuilt
            // target is made from them after the cached row is gone.
            String sid_2 = targetMode.getSid();
            String sname = targetMode.getSname();
            float num = targetMode.getNum();
            String s = targetMode.getS();
            int type = targetMode.getType();
            String savtar = targetMode.getSavtar();
            int e = targetMode.getE();
            // Deleting first makes haveTargetMode return false inside saveTargetMode, so the
            // rebuilt target is inserted as a new row rather than merged into the old one.
            cachedTargetMode.delete();


            // The fresh model receives only these seven fields. Others, such as cid, className,
            // gid and gradeName, are not copied and keep whatever a new TargetMode holds, which is
            // how the reset drops the target's class and grade choice.
            TargetMode targetMode_2 = new TargetMode();
            targetMode_2.setSid(sid_2);
            targetMode_2.setSname(sname);
            targetMode_2.setNum(num);
            targetMode_2.setS(s);
            targetMode_2.setType(type);
            targetMode_2.setSavtar(savtar);
            targetMode_2.setE(e);
            // Goes through the insert path of saveTargetMode, which also gives the
            // CachedTargetMode constructor this tabType.
            saveTargetMode(tabType, targetMode_2);
        }
    }

    /**
     * Applies a partial change to an existing cached target. A null argument or a missing row
     * leaves the database unchanged, and no row is created.
     */
    public void updateTargetMode(int tabType, TempTargetMode tempTargetMode){
        if(tempTargetMode != null){
            CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                    .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedTargetMode_Table.tabType.eq(tabType),
                            CachedTargetMode_Table.sid.eq(tempTargetMode.getSid()))
                    .querySingle();
            if(cachedTargetMode != null){
                TargetMode targetMode = cachedTargetMode.toTargetMode();

                // The model is rebuilt from the stored row first, so only what setDataInfo takes
                // from tempTargetMode changes and every other field keeps its cached value.
                targetMode.setDataInfo(tempTargetMode);

                cachedTargetMode.setJsonSth(targetMode);
                cachedTargetMode.update();
            }
        }
    }

    /**
     * Writes a child's results into the cache and keeps its siblings and parent in step. All rows
     * under the same user, tabType and parentId are loaded, and the branch chosen depends on
     * whether the child's classId differs from the classId already stored for that parent.
     */
    public void updateChildTarget(ChildTarget childTarget){
        List<CachedChildTarget> childTargetList = null;
        if(childTarget != null){
            // The stored classId is taken from the first row of the parent's children. With no
            // children it is "", and the loaded list is then empty, so neither branch writes
            // anything.
            String dbClassId = findDbChildTargetClassId(childTarget.getTabType(), childTarget.getParentId());

            // This list is not filtered by classId, so it holds every child of the parent whatever
            // class each row currently has.
            childTargetList = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId())).queryList();
            // Class change branch. Example: stored rows sid A and B with classId "c1", input sid A
            // with classId "c2". Both rows move to "c2", A takes the input's values, B is reset,
            // and the parent's cid becomes "c2". A null classId on the input goes to the else
            // branch.
            if(childTarget.getClassId() != null && dbClassId != null && !childTarget.getClassId().equals(dbClassId)){
                if(childTargetList != null && childTargetList.size() > 0){
                    for(CachedChildTarget cachedChildTarget : childTargetList){
                        // The row's own classId and className columns are set as well as the model
                        // inside it, so later queries keyed on classId find the row under the new
                        // class.
                        cachedChildTarget.setClassId(childTarget.getClassId());
                        cachedChildTarget.setClassName(childTarget.getClassName());
                        ChildTarget mChildTarget = cachedChildTarget.toChildTarget();

                        mChildTarget.setClassId(childTarget.getClassId());
                        mChildTarget.setClassName(childTarget.getClassName());

                        // The input sid must not be null. The row with the same sid takes the
                        // caller's person counts, qualified flag, students, remark, images, lock,
                        // aid and picture state.
                        if(childTarget.getSid().equals(mChildTarget.getSid())){
                            mChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTarget.setPersonNum(childTarget.getPersonNum());
                            mChildTarget.setQualified(childTarget.getQualified());
                            mChildTarget.setStudentJsonArr(childTarget.getStudentJsonArr());
                            mChildTarget.setRemark(childTarget.getRemark());
                            mChildTarget.setRealNameCount(childTarget.getRealNameCount());
                            mChildTarget.setJsonImageSrc(childTarget.getJsonImageSrc());
                            mChildTarget.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                            mChildTarget.setLock(childTarget.getLock());
                            mChildTarget.setAid(childTarget.getAid());
                            mChildTarget.setPicComplete(childTarget.getPicComplete());
                        }else {
                            mChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTarget.setPersonNum(0);
                            mChildTarget.setQualified(-1);
                            mChildTarget.setRemark("");
                            mChildTarget.setRealNameCount(0);
                            mChildTarget.setStudentJsonArr("");
                            mChildTarget.setJsonReleaseImgSrc("");
                            mChildTarget.setJsonImageSrc("");
                            mChildTarget.setLock(0);
                            mChildTarget.setAid("");
                            mChildTarget.setPicComplete(0);
                        }

                        // Each sibling is written back, so after this loop every child row of the
                        // parent carries the new class.
                        cachedChildTarget.setJsonSth(mChildTarget);
                        cachedChildTarget.update();
                    }

                    // The parent target row is updated only after all children are written, and
                    // only when the parent had children.
                    updataClass(childTarget);
                }
            }else {
                // Same class branch: only the row with the input's sid is written, and the loop
                // stops at the first such row. Rows visited before it have classId and className
                // changed in memory only, since update runs just for the match.
                if(childTargetList != null && childTargetList.size() > 0){
                    for(CachedChildTarget cachedChildTarget : childTargetList){
                        cachedChildTarget.setClassId(childTarget.getClassId());
                        cachedChildTarget.setClassName(childTarget.getClassName());
                        ChildTarget mChildTarget = cachedChildTarget.toChildTarget();
                        mChildTarget.setClassId(childTarget.getClassId());
                        mChildTarget.setClassName(childTarget.getClassName());
                        if(childTarget.getSid().equals(mChildTarget.getSid())){
                            mChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTarget.setPersonNum(childTarget.getPersonNum());
                            mChildTarget.setQualified(childTarget.getQualified());
                            mChildTarget.setStudentJsonArr(childTarget.getStudentJsonArr());
                            mChildTarget.setRemark(childTarget.getRemark());
                            mChildTarget.setRealNameCount(childTarget.getRealNameCount());
                            mChildTarget.setJsonImageSrc(childTarget.getJsonImageSrc());
                            mChildTarget.setJsonReleaseImgSrc(childTarget.getJsonReleaseImgSrc());
                            mChildTarget.setLock(childTarget.getLock());
                            mChildTarget.setAid(childTarget.getAid());
                            mChildTarget.setPicComplete(childTarget.getPicComplete());
                            cachedChildTarget.setJsonSth(mChildTarget);
                            cachedChildTarget.update();
                            break;
                        }
                    }

                    // The parent's class fields are refreshed even when no child row had the
                    // input's sid, as long as the parent had children.
                    updataClass(childTarget);
                }
            }

        }
    }

    /**
     * Copies the child's classId and className into the parent target row, found by sid equal to
     * the child's parentId. Nothing happens when that parent is not cached.
     */
    public void updataClass(ChildTarget childTarget){
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTarget.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTarget.getParentId()))
                .querySingle();

        if(cachedTargetMode != null){
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            targetMode.setCid(childTarget.getClassId());
            targetMode.setClassName(childTarget.getClassName());
            cachedTargetMode.setJsonSth(targetMode);
            cachedTargetMode.update();
        }
    }

    /**
     * Returns the classId of the first child row in query order for the parent. Callers treat that
     * value as the class for all of the parent's children.
     */
    public String findDbChildTargetClassId(int tabType,String parentId){
        List<CachedChildTarget> childTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId)).queryList();
        if(childTargetList != null && childTargetList.size() > 0){
            String classId = childTargetList.get(0).getClassId();
            return classId;
        }

        // An empty string, not null, means the parent has no cached children, so a null check on
        // the result never detects that case.
        return "";
    }

    /**
     * Returns the one cached child with this user, tabType, parentId and sid, converted back to a
     * ChildTarget, or null when none exists. Its classId and gradeId are not used in the lookup.
     */
    public ChildTarget findChildTarget(int tabType, String pareantId, String sid){
        CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(pareantId),
                        CachedChildTarget_Table.sid.eq(sid))
                .querySingle();
        if(cachedChildTarget != null){
            ChildTarget childTarget = cachedChildTarget.toChildTarget();
            return childTarget;
        }
        return null;
    }

    /**
     * Same lookup as the three-argument findChildTarget, narrowed by classId, so a sid stored
     * under another class returns null.
     */
    public ChildTarget findChildTarget(int tabType,String parentId,String sid,String classId){
        CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.sid.eq(sid),
                        CachedChildTarget_Table.classId.eq(classId))
                .querySingle();

        if(cachedChildTarget != null){
            return cachedChildTarget.toChildTarget();
        }
        return null;
    }

    /**
     * Lists every cached child under one parent, with no class or grade filter; an empty list,
     * never null, when there are none.
     */
    public List<ChildTarget> findAllChildTarget(int tabType, String parentId){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId)).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                childTargetList.add(cachedChildTarget.toChildTarget());
            }

        }
        return childTargetList;
    }

    /**
     * Returns the cached target for this user, tabType and sid as a TargetMode, or null when it is
     * not cached.
     */
    public TargetMode findTargetModeById(int tabType, String sid){
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType),
                        CachedTargetMode_Table.sid.eq(sid)).querySingle();
        if(cachedTargetMode != null){
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            return targetMode;
        }
        return null;
    }

    /**
     * Children of one parent limited to one classId. The result is an empty list when nothing
     * matches.
     */
    public List<ChildTarget> findAllChildTarget(int tabType, String parentId, String classId){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.classId.eq(classId)).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                childTargetList.add(cachedChildTarget.toChildTarget());
            }

        }
        return childTargetList;
    }

    /**
     * Reports whether a cached target exists for the current user, this tabType and the model's
     * sid. Other fields of the model play no part; the model must not be null.
     */
    public boolean haveTargetMode(int tabType, TargetMode targetMode){
        boolean isHave = false;
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType),
                        CachedTargetMode_Table.sid.eq(targetMode.getSid()))
                .querySingle();

        if(cachedTargetMode != null){
            isHave = true;
        }

        return isHave;
    }

    /**
     * Reads every cached target row with no user or tabType filter, so the result can include rows
     * saved while another user was logged in.
     */
    public List<TargetMode> targetModeQueryAll(){
        List<CachedTargetMode> mList = SQLite.select().from(CachedTargetMode.class).queryList();
        List<TargetMode> list = new ArrayList<>();
        for(CachedTargetMode cachedTargetMode : mList){
            list.add(cachedTargetMode.toTargetMode());
        }
        return list;
    }

    /**
     * Collects the current user's children whose pictures still need uploading. Children that have
     * never had release images are left out even if their upload flag is unset.
     */
    public List<ChildTarget> findAllUnUpLoadChildTargetPic(){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2())).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                ChildTarget childTarget = cachedChildTarget.toChildTarget();
                // TextUtils.isEmpty is true for both null and "", so a child is listed only when
                // isPicUploadComplete is false and it has a non-empty release image string.
                if(!childTarget.isPicUploadComplete() && !TextUtils.isEmpty(childTarget.getJsonReleaseImgSrc())){
                    childTargetList.add(childTarget);
                }
            }
        }
        return childTargetList;
    }

    /**
     * Deletes one cached child found from the input's user, tabType, parentId and sid values, and
     * does nothing when no row is found or the input is null.
     */
    public void deleteSingleChildTarget(ChildTarget childTarget){
        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTargetClass_Table.sid.eq(childTarget.getSid()))
                    .querySingle();

            if(cachedChildTarget != null){
                cachedChildTarget.delete();
            }
        }
    }

    /**
     * Deletes the grade-specific row of a child. The lookup includes gradeId, so the same sid
     * under another grade is kept.
     */
    public void deleteSingleChildTargetByGradeId(ChildTarget childTarget){
        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.gradeId.eq(childTarget.getGradeId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();

            if(cachedChildTarget != null){
                ChildTarget mChildTarget = cachedChildTarget.toChildTarget();
                // sid is already part of the query, so this check in effect also requires the
                // stored sname to equal the input's; a row with a different sname is not deleted.
                // Both stored values must be non-null.
                if(mChildTarget.getSid().equals(childTarget.getSid())
                        && mChildTarget.getSname().equals(childTarget.getSname())){
                    cachedChildTarget.delete();
                }

            }
        }
    }

    /**
     * Deletes the row for this sid under one class only; rows with the same sid under other
     * classIds remain.
     */
    public void deleteSingleChildTargetByClassId(ChildTarget childTarget){
        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()),
                            CachedChildTarget_Table.classId.eq(childTarget.getClassId()))
                    .querySingle();

            if(cachedChildTarget != null){
                cachedChildTarget.delete();
            }
        }
    }

    /**
     * Deletes the first row that matches user, tabType, parentId and sid, whatever its class or
     * grade.
     */
    public void deleteSingleChildTargetBySid(ChildTarget childTarget){
        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()))
                    .querySingle();

            if(cachedChildTarget != null){
                cachedChildTarget.delete();
            }
        }
    }

    /**
     * Overwrites the row found by user, tabType, parentId, sid and classId with the input model.
     * There is no insert, so a child not yet cached under that class is not saved.
     */
    public void updataChildTarget(ChildTarget childTarget){
        if(childTarget != null){
            CachedChildTarget cachedChildTarget = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(childTarget.getTabType()),
                            CachedChildTarget_Table.parentId.eq(childTarget.getParentId()),
                            CachedChildTarget_Table.sid.eq(childTarget.getSid()),
                            CachedChildTarget_Table.classId.eq(childTarget.getClassId()))
                    .querySingle();

            if(cachedChildTarget != null){
                cachedChildTarget.setJsonSth(childTarget);
                cachedChildTarget.update();
            }
        }
    }

    /**
     * Stores the login user, keeping one row per account. Any exception is printed and swallowed,
     * so a failed save leaves no visible trace except the log.
     */
    public void saveUser(User user){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();
        if(user != null){
            try {
                // The lookup is by account only; userId plays no part for User rows.
                User pre_User = SQLite.select().from(User.class)
                        .where(User_Table.account.eq(user.getAccount()))
                        .querySingle();
                if(pre_User != null){
                    pre_User.delete();
                }
                // The previous row is removed before this save, so the table ends with the passed
                // object as the row for that account.
                user.save();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the stored row whose account equals the user's. If the query or delete throws, the
     * passed object itself is deleted as a fallback.
     */
    public void deleteUser(User user){
        if(user != null){
            try {
                User pre_User = SQLite.select().from(User.class)
                        .where(User_Table.account.eq(user.getAccount()))
                        .querySingle();
                if(pre_User != null){
                    pre_User.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback runs only after an exception, and it deletes through the caller's
                // object instead of the queried row.
                user.delete();
            }
        }
    }

    /**
     * Loads the user whose account equals the account MyApp currently holds. Returns null when
     * none is stored or the query throws.
     */
    public User getUser(){
        try {
            User user = SQLite.select().from(User.class)
                    .where(User_Table.account.eq(MyApp.getInstance().getAccount()))
                    .querySingle();
            if(user != null){
                return user;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes the stored user for the given account; a missing row and any exception both end
     * quietly.
     */
    public void deleteUser(String account){
        try {
            User user = SQLite.select().from(User.class)
                    .where(User_Table.account.eq(account))
                    .querySingle();
            if(user != null){
                user.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Insert-only save of a child class row keyed by user, tabType, parentId, gradeId, targetId
     * and sid. An existing row with these keys is not touched.
     */
    public void saveChildTargetClass(ChildTargetClass childTargetClass){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        if(childTargetClass != null){
            CachedChildTargetClass cachedChildTarget = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetClass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetClass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetClass.getSid()))
                    .querySingle();

            if(cachedChildTarget == null){
                CachedChildTargetClass newCachedChildTarget = new CachedChildTargetClass(childTargetClass);
                newCachedChildTarget.save();
            }
        }
    }

    /**
     * Lists class rows for one parent, grade and target, converted back to ChildTargetClass; an
     * empty list when none match.
     */
    public List<ChildTargetClass> findAllChildTargetClass(int tabType, String parentId, String gradeId, String targetId){

        List<CachedChildTargetClass> cachedChildTargetList = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId),
                        CachedChildTargetClass_Table.targetId.eq(targetId))
                .queryList();
        List<ChildTargetClass> childTargetClassList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTargetClass cachedChildTargetClass : cachedChildTargetList){
                childTargetClassList.add(cachedChildTargetClass.toChildTargetClass());
            }

        }
        return childTargetClassList;
    }

    /**
     * Class rows for one parent and grade across all targetIds; an empty list when none match.
     */
    public List<ChildTargetClass> findAllChildTargetClassByGradeId(int tabType, String parentId, String gradeId){


        List<CachedChildTargetClass> cachedChildTargetList = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId))
                .queryList();
        List<ChildTargetClass> childTargetClassList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTargetClass cachedChildTargetClass : cachedChildTargetList){
                childTargetClassList.add(cachedChildTargetClass.toChildTargetClass());
            }

        }
        return childTargetClassList;
    }

    /**
     * Returns the single class row for the full six-part key, or null when it is not cached.
     */
    public ChildTargetClass findChildTargetClass(int tabType,String parentId,String gradeId, String targetId, String sid){
        CachedChildTargetClass cachedChildTargetClass = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId),
                        CachedChildTargetClass_Table.targetId.eq(targetId),
                        CachedChildTargetClass_Table.sid.eq(sid))
                .querySingle();


        if(cachedChildTargetClass != null){
            return cachedChildTargetClass.toChildTargetClass();
        }
        return null;
    }

    /**
     * Returns the gradeId of the first class row for the parent and target, or "" when none exist.
     * updateChildTargetClass uses it as the grade currently stored.
     */
    public String findDbChildTargetGradeId(int tabType,String parentId,String targetId){
        List<CachedChildTargetClass> mList = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.targetId.eq(targetId)).queryList();
        if(mList != null && mList.size() > 0){
            String gradeId = mList.get(0).getGradeId();
            return gradeId;
        }

        return "";
    }

    /**
     * Deletes the class row matched by the same six keys saveChildTargetClass uses; a null input
     * or a missing row does nothing.
     */
    public void deleteSingleChildTargetClass(ChildTargetClass childTargetClass){
        if(childTargetClass != null){
            CachedChildTargetClass cachedChildTargetClass = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetClass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetClass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetClass.getSid()))
                    .querySingle();

            if(cachedChildTargetClass != null){
                cachedChildTargetClass.delete();
            }
        }
    }

    /**
     * Overwrites an existing class row found by its six keys with the input model; a missing row
     * is not created.
     */
    public void updataChildTargetClass(ChildTargetClass childTargetClass){
        if(childTargetClass != null){
            CachedChildTargetClass cachedChildTargetClass = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetClass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetClass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetClass.getSid()))
                    .querySingle();

            if(cachedChildTargetClass != null){
                cachedChildTargetClass.setJsonSth(childTargetClass);
                cachedChildTargetClass.update();
            }
        }
    }

    /**
     * Writes a class row's results and keeps its siblings and parent target in step when the grade
     * changes, the same way updateChildTarget does for classes, with time, s and e also handled.
     */
    public void updateChildTargetClass(ChildTargetClass childTargetClass){
        List<CachedChildTargetClass> childTargetClasList = null;
        if(childTargetClass != null){
            // The stored grade is read through targetId, so it reflects the grade of this target's
            // first class row and is "" when there is none.
            String dbGradeId = findDbChildTargetGradeId(childTargetClass.getTabType(),childTargetClass.getParentId(),childTargetClass.getTargetId());

            // The list is filtered by the stored grade, not the new one, so a grade change finds
            // the rows under the old grade. It covers every targetId under that grade.
            childTargetClasList = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(dbGradeId)).queryList();
            // Grade change branch. Example: stored grade "g1", input grade "g2". Every listed row
            // moves to "g2"; the row whose targetId and sid match the input takes its values,
            // others are reset. A null input gradeId goes to the else branch.
            if(childTargetClass.getGradeId() != null && dbGradeId != null && !childTargetClass.getGradeId().equals(dbGradeId)){
                if(childTargetClasList != null && childTargetClasList.size() > 0){
                    for(CachedChildTargetClass cachedChildTargetClass : childTargetClasList){
                        // The row's gradeId and gradeName columns change too, so grade-keyed
                        // lookups find the row under the new grade afterwards.
                        cachedChildTargetClass.setGradeId(childTargetClass.getGradeId());
                        cachedChildTargetClass.setGradeName(childTargetClass.getGradeName());
                        ChildTargetClass mChildTargetClass = cachedChildTargetClass.toChildTargetClass();

                        mChildTargetClass.setGradeId(childTargetClass.getGradeId());
                        mChildTargetClass.setGradeName(childTargetClass.getGradeName());

                        // A row counts as the input's own only when both targetId and sid match.
                        // Both values on the input must be non-null.
                        if(childTargetClass.getTargetId().equals(mChildTargetClass.getTargetId())
                                && childTargetClass.getSid().equals(mChildTargetClass.getSid())){
                            mChildTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTargetClass.setPersonNum(childTargetClass.getPersonNum());
                            mChildTargetClass.setQualified(childTargetClass.getQualified());
                            mChildTargetClass.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            mChildTargetClass.setRemark(childTargetClass.getRemark());
                            mChildTargetClass.setRealNameCount(childTargetClass.getRealNameCount());
                            mChildTargetClass.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            mChildTargetClass.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            mChildTargetClass.setLock(childTargetClass.getLock());
                            mChildTargetClass.setAid(childTargetClass.getAid());
                            mChildTargetClass.setPicComplete(childTargetClass.getPicComplete());

                            // Besides the fields updateChildTarget copies, class rows also take
                            // the input's time, s and e.
                            mChildTargetClass.setTime(childTargetClass.getTime());
                            mChildTargetClass.setS(childTargetClass.getS());
                            mChildTargetClass.setE(childTargetClass.getE());
                        }else {
                            mChildTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTargetClass.setPersonNum(0);
                            mChildTargetClass.setQualified(-1);
                            mChildTargetClass.setRemark("");
                            mChildTargetClass.setRealNameCount(0);
                            mChildTargetClass.setStudentJsonArr("");
                            mChildTargetClass.setJsonReleaseImgSrc("");
                            mChildTargetClass.setJsonImageSrc("");
                            mChildTargetClass.setLock(0);
                            mChildTargetClass.setAid("");
                            mChildTargetClass.setPicComplete(0);

                            // Reset rows get a new time from ToolsUtil.getDataTimeAndWeek(), and
                            // their s and e are cleared to "".
                            mChildTargetClass.setTime(ToolsUtil.getDataTimeAndWeek());
                            mChildTargetClass.setS("");
                            mChildTargetClass.setE("");
                        }

                        cachedChildTargetClass.setJsonSth(mChildTargetClass);
                        cachedChildTargetClass.update();
                    }

                    // The parent target's gid and gradeName are updated after all rows are
                    // written.
                    updataGradle(childTargetClass);
                }
            }else {
                // Same grade branch: only the first row matching targetId and sid is written.
                // Other rows visited before it change only in memory.
                if(childTargetClasList != null && childTargetClasList.size() > 0){
                    for(CachedChildTargetClass cachedChildTargetClass : childTargetClasList){
                        cachedChildTargetClass.setGradeId(childTargetClass.getGradeId());
                        cachedChildTargetClass.setGradeName(childTargetClass.getGradeName());
                        ChildTargetClass mChildTargetClass = cachedChildTargetClass.toChildTargetClass();
                        mChildTargetClass.setGradeId(childTargetClass.getGradeId());
                        mChildTargetClass.setGradeName(childTargetClass.getGradeName());
                        if(childTargetClass.getTargetId().equals(mChildTargetClass.getTargetId())
                                && childTargetClass.getSid().equals(mChildTargetClass.getSid())){
                            mChildTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTargetClass.setPersonNum(childTargetClass.getPersonNum());
                            mChildTargetClass.setQualified(childTargetClass.getQualified());
                            mChildTargetClass.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            mChildTargetClass.setRemark(childTargetClass.getRemark());
                            mChildTargetClass.setRealNameCount(childTargetClass.getRealNameCount());
                            mChildTargetClass.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            mChildTargetClass.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            mChildTargetClass.setLock(childTargetClass.getLock());
                            mChildTargetClass.setAid(childTargetClass.getAid());
                            mChildTargetClass.setPicComplete(childTargetClass.getPicComplete());

                            mChildTargetClass.setTime(childTargetClass.getTime());
                            mChildTargetClass.setS(childTargetClass.getS());
                            mChildTargetClass.setE(childTargetClass.getE());

                            cachedChildTargetClass.setJsonSth(mChildTargetClass);
                            cachedChildTargetClass.update();
                            break;
                        }
                    }

                    // The parent's grade fields are written even when no row matched, provided the
                    // list was not empty.
                    updataGradle(childTargetClass);
                }
            }

        }
    }

    /**
     * Finds the parent target by sid equal to the class row's parentId and sets its gid and
     * gradeName from the class row; an uncached parent is skipped.
     */
    public void updataGradle(ChildTargetClass childTargetClass){
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTargetClass.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTargetClass.getParentId()))
                .querySingle();

        if(cachedTargetMode != null){
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            targetMode.setGid(childTargetClass.getGradeId());
            targetMode.setGradeName(childTargetClass.getGradeName());
            cachedTargetMode.setJsonSth(targetMode);
            cachedTargetMode.update();
        }
    }

    /**
     * Despite taking class-table style arguments, this reads child rows: children of one parent
     * limited to classId, returned as ChildTarget.
     */
    public List<ChildTarget> findAllChildTargetClass(int tabType, String parentId, String classId){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.classId.eq(classId)).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                childTargetList.add(cachedChildTarget.toChildTarget());
            }

        }
        return childTargetList;
    }

    /**
     * Children of one parent limited to one gradeId; an empty list when none match.
     */
    public List<ChildTarget> findAllChildTargetByGradeId(int tabType, String parentId, String gradeId){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.gradeId.eq(gradeId)).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                childTargetList.add(cachedChildTarget.toChildTarget());
            }

        }
        return childTargetList;
    }

    /**
     * Deletes every cached child of the user with this tabType and parentId. The query has no
     * grade filter, so children of all grades under the parent are removed.
     */
    public void deleteAllChildTargetByGradeId(int tabType, String parentId, String gradeId){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId)).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                cachedChildTarget.delete();
            }

        }
    }

    /**
     * Lists class rows for one parent and grade, using the same filters as
     * findAllChildTargetClassByGradeId.
     */
    public List<ChildTargetClass> findAllSubmitChildTargetClass(int tabType, String parentId, String gradeId){


        List<CachedChildTargetClass> cachedChildTargetList = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId))
                .queryList();
        List<ChildTargetClass> childTargetClassList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTargetClass cachedChildTargetClass : cachedChildTargetList){
                childTargetClassList.add(cachedChildTargetClass.toChildTargetClass());
            }

        }
        return childTargetClassList;
    }

    /**
     * Resets a target's data for one grade. It deletes the matching child rows and class rows,
     * then deletes the target and saves a copy with seven of its fields. Nothing happens when the
     * target is not cached.
     */
    public void deleteTargetClassInfo(int tabType, String parentId, String gradeId){
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType),
                        CachedTargetMode_Table.sid.eq(parentId))
                .querySingle();

        if(cachedTargetMode != null){
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            // The cached child rows whose classId equals gradeId are deleted.
            List<CachedChildTarget> childTargetList = SQLite.select().from(CachedChildTarget.class)
                    .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTarget_Table.tabType.eq(tabType),
                            CachedChildTarget_Table.parentId.eq(parentId),
                            CachedChildTarget_Table.classId.eq(gradeId)).queryList();

            for(CachedChildTarget childTarget : childTargetList){
                childTarget.delete();
            }

            // Class rows are removed by gradeId, across every targetId under this parent.
            List<CachedChildTargetClass> childTargetClassList = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(tabType),
                            CachedChildTargetClass_Table.parentId.eq(parentId),
                            CachedChildTargetClass_Table.gradeId.eq(gradeId))
                    .queryList();

            for(CachedChildTargetClass cachedChildTargetClass : childTargetClassList){
                cachedChildTargetClass.delete();
            }

            // The values are read out before the delete because the rebuilt target is made from
            // them afterwards.
            String sid_2 = targetMode.getSid();
            String sname = targetMode.getSname();
            float num = targetMode.getNum();
            String s = targetMode.getS();
            int type = targetMode.getType();
            String savtar = targetMode.getSavtar();
            int e = targetMode.getE();
            cachedTargetMode.delete();


            // The rebuilt target drops cid, className, gid, gradeName and any other field not
            // copied here; saveTargetMode then inserts it, because the old row is gone.
            TargetMode targetMode_2 = new TargetMode();
            targetMode_2.setSid(sid_2);
            targetMode_2.setSname(sname);
            targetMode_2.setNum(num);
            targetMode_2.setS(s);
            targetMode_2.setType(type);
            targetMode_2.setSavtar(savtar);
            targetMode_2.setE(e);
            saveTargetMode(tabType, targetMode_2);
        }
    }

    /**
     * Saves a person as a personType 4 row, once per sid, after possibly evicting one older row.
     * The caller's object is changed by the type and add flag setters.
     */
    public void savePerson(Person person){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        if(person != null){
            // This counts Person rows of every type, not only type 4, so leader rows count toward
            // the size checked next.
            List<Person> personList = SQLite.select().from(Person.class).queryList();
            if(personList != null){
                // Eviction runs only at exactly 10 rows. Example: 10 rows, first returned has sid
                // "x"; the type 4 row with sid "x" is deleted if present. If that first row is
                // type 3, nothing is deleted.
                if(personList.size() == 10){
                    Person firstPerson = personList.get(0);

                    Person cachedPerson = SQLite.select().from(Person.class)
                            .where(Person_Table.sid.eq(firstPerson.getSid()),
                                    Person_Table.personType.eq(4))
                            .querySingle();
                    if(cachedPerson != null){
                        cachedPerson.delete();
                    }
                }


                // Duplicate check for the new person, by sid and personType 4; a person already
                // stored with that sid is not saved again.
                Person cachedPerson = SQLite.select().from(Person.class)
                        .where(Person_Table.sid.eq(person.getSid()),
                                Person_Table.personType.eq(4))
                        .querySingle();
                if(cachedPerson == null){
                    // The passed object is stamped with type 4 and add false before save, so these
                    // values persist and the caller sees them.
                    person.setPersonType(4);
                    person.setAdd(false);
                    person.save();
                }

            }else {
                // With a null list the person is saved directly, without the duplicate check.
                person.setPersonType(4);
                person.setAdd(false);
                person.save();
            }
        }
    }

    /**
     * Saves each person in order through savePerson, so eviction and the duplicate check run per
     * item; null or empty lists do nothing.
     */
    public void savePersonList(ArrayList<Person> personList){
        if(personList != null && personList.size() > 0){
            for(Person person : personList){
                savePerson(person);
            }
        }
    }

    /**
     * Returns all personType 4 rows. The result is never null: an empty list is returned for no
     * rows or any exception.
     */
    public List<Person> findAllPerson(){
        try {
            List<Person> man = SQLite.select().from(Person.class)
                    .where(Person_Table.personType.eq(4))
                    .queryList();
            if(man == null || man.size() == 0){
                return new ArrayList<>();
            }else {
                return man;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Deletes every personType 4 row one by one; type 3 rows stay. Exceptions are printed and the
     * loop stops at the failure.
     */
    public void deleteAllPerson(){
        try {
            List<Person> man = SQLite.select().from(Person.class)
                    .where(Person_Table.personType.eq(4))
                    .queryList();
            if(man != null && man.size() != 0){
                for(int i = 0; i < man.size(); i++){
                    man.get(i).delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as savePerson for personType 3, but a row is identified by sid, pid and did
     * together, so one sid can be stored under several pid and did pairs.
     */
    public void saveLeader(Person person){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        if(person != null){
            List<Person> personList = SQLite.select().from(Person.class).queryList();
            if(personList != null){
                if(personList.size() == 10){
                    Person firstPerson = personList.get(0);

                    // At exactly 10 Person rows of any type, the type 3 row matching the first
                    // row's sid, pid and did is deleted if it exists.
                    Person cachedPerson = SQLite.select().from(Person.class)
                            .where(Person_Table.sid.eq(firstPerson.getSid()),
                                    Person_Table.pid.eq(firstPerson.getPid()),
                                    Person_Table.did.eq(firstPerson.getDid()),
                                    Person_Table.personType.eq(3))
                            .querySingle();
                    if(cachedPerson != null){
                        cachedPerson.delete();
                    }
                }


                // Duplicate check on sid, pid, did and personType 3; only an unmatched person is
                // saved.
                Person cachedPerson = SQLite.select().from(Person.class)
                        .where(Person_Table.sid.eq(person.getSid()),
                                Person_Table.pid.eq(person.getPid()),
                                Person_Table.did.eq(person.getDid()),
                                Person_Table.personType.eq(3))
                        .querySingle();
                if(cachedPerson == null){
                    person.setPersonType(3);
                    person.setAdd(false);
                    person.save();
                }
            }else {
                person.setPersonType(3);
                person.setAdd(false);
                person.save();
            }
        }
    }

    /**
     * Returns all personType 3 rows, or an empty list when there are none or the query throws.
     */
    public List<Person> findAllLeader(){
        try {
            List<Person> man = SQLite.select().from(Person.class)
                    .where(Person_Table.personType.eq(3))
                    .queryList();
            if(man == null || man.size() == 0){
                return new ArrayList<>();
            }else {
                return man;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Deletes every personType 3 row; personType 4 rows are kept.
     */
    public void deleteAllLeader(){
        try {
            List<Person> man = SQLite.select().from(Person.class)
                    .where(Person_Table.personType.eq(3))
                    .queryList();
            if(man != null && man.size() != 0){
                for(int i = 0; i < man.size(); i++){
                    man.get(i).delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Child rows for one parent and grade whose classId column equals dormId, so the dorm id is
     * stored and matched through the classId field.
     */
    public List<ChildTarget> findAllChildTargetDorm(int tabType, String parentId, String gradeId, String dormId){
        List<CachedChildTarget> cachedChildTargetList = SQLite.select().from(CachedChildTarget.class)
                .where(CachedChildTarget_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTarget_Table.tabType.eq(tabType),
                        CachedChildTarget_Table.parentId.eq(parentId),
                        CachedChildTarget_Table.gradeId.eq(gradeId),
                        CachedChildTarget_Table.classId.eq(dormId)).queryList();
        List<ChildTarget> childTargetList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTarget cachedChildTarget : cachedChildTargetList){
                childTargetList.add(cachedChildTarget.toChildTarget());
            }

        }
        return childTargetList;
    }

    /**
     * Insert-only save of a class row keyed by the six class keys plus dormId, so one sid can have
     * separate rows per dorm.
     */
    public void saveChildTargetDorm(ChildTargetClass childTargetClass){
        FlowManager.getDatabase(TeachDatabase.class).getWritableDatabase();

        if(childTargetClass != null){
            CachedChildTargetClass cachedChildTarget = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetClass.getGradeId()),
                            CachedChildTargetClass_Table.targetId.eq(childTargetClass.getTargetId()),
                            CachedChildTargetClass_Table.sid.eq(childTargetClass.getSid()),
                            CachedChildTargetClass_Table.dormId.eq(childTargetClass.getDormId()))
                    .querySingle();

            if(cachedChildTarget == null){
                CachedChildTargetClass newCachedChildTarget = new CachedChildTargetClass(childTargetClass);
                newCachedChildTarget.save();
            }
        }

    }

    /**
     * Class rows for one parent, grade, dorm and target; an empty list when none match.
     */
    public List<ChildTargetClass> findAllChildTargetDorm(int tabType, String parentId, String gradeId, String dormId, String targetId){

        List<CachedChildTargetClass> cachedChildTargetList = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId),
                        CachedChildTargetClass_Table.dormId.eq(dormId),
                        CachedChildTargetClass_Table.targetId.eq(targetId))
                .queryList();
        List<ChildTargetClass> childTargetClassList = new ArrayList<>();
        if(cachedChildTargetList != null && cachedChildTargetList.size() > 0){
            for(CachedChildTargetClass cachedChildTargetClass : cachedChildTargetList){
                childTargetClassList.add(cachedChildTargetClass.toChildTargetClass());
            }

        }
        return childTargetClassList;
    }

    /**
     * Returns the dormId of the first class row for this parent, target and grade, or "" when
     * there is none.
     */
    public String findDbChildTargetDormId(int tabType, String parentId, String targetId, String gradeId){
        List<CachedChildTargetClass> mList = SQLite.select().from(CachedChildTargetClass.class)
                .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedChildTargetClass_Table.tabType.eq(tabType),
                        CachedChildTargetClass_Table.parentId.eq(parentId),
                        CachedChildTargetClass_Table.targetId.eq(targetId),
                        CachedChildTargetClass_Table.gradeId.eq(gradeId)).queryList();
        if(mList != null && mList.size() > 0){
            String dormId = mList.get(0).getDormId();
            return dormId;
        }

        return "";
    }

    /**
     * Handles a dorm change for class rows the way updateChildTargetClass handles a grade change,
     * but it keeps the grade fixed in the lookup and changes only dormId on the rows.
     */
    public void updateChildTargetDorm(ChildTargetClass childTargetClass){
        List<CachedChildTargetClass> childTargetClassList = null;
        if(childTargetClass != null){
            // The stored dorm comes from the first class row of this target in the input's grade.
            String dbDormId = findDbChildTargetDormId(childTargetClass.getTabType(), childTargetClass.getParentId(), childTargetClass.getTargetId(), childTargetClass.getGradeId());

            // Rows are listed under the input's grade and the stored dorm, across all targetIds,
            // so a dorm change finds the rows still under the old dorm.
            childTargetClassList = SQLite.select().from(CachedChildTargetClass.class)
                    .where(CachedChildTargetClass_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                            CachedChildTargetClass_Table.tabType.eq(childTargetClass.getTabType()),
                            CachedChildTargetClass_Table.parentId.eq(childTargetClass.getParentId()),
                            CachedChildTargetClass_Table.gradeId.eq(childTargetClass.getGradeId()),
                            CachedChildTargetClass_Table.dormId.eq(dbDormId)).queryList();
            // Dorm change branch. Example: stored dorm "d1", input dorm "d2". All listed rows move
            // to "d2", the row matching targetId and sid takes the input's values, and the rest
            // are reset. A null input dormId goes to the else branch.
            if(childTargetClass.getDormId() != null && dbDormId != null && !childTargetClass.getDormId().equals(dbDormId)){
                if(childTargetClassList != null && childTargetClassList.size() > 0){
                    for(CachedChildTargetClass cachedChildTargetClass : childTargetClassList){
                        // The dormId column is set along with the model so that dorm-keyed queries
                        // find the row after the change; gradeName is not touched here.
                        cachedChildTargetClass.setDormId(childTargetClass.getDormId());
                        ChildTargetClass mChildTargetClass = cachedChildTargetClass.toChildTargetClass();

                        mChildTargetClass.setDormId(childTargetClass.getDormId());

                        if(childTargetClass.getTargetId().equals(mChildTargetClass.getTargetId())
                                && childTargetClass.getSid().equals(mChildTargetClass.getSid())){
                            mChildTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTargetClass.setPersonNum(childTargetClass.getPersonNum());
                            mChildTargetClass.setQualified(childTargetClass.getQualified());
                            mChildTargetClass.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            mChildTargetClass.setRemark(childTargetClass.getRemark());
                            mChildTargetClass.setRealNameCount(childTargetClass.getRealNameCount());
                            mChildTargetClass.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            mChildTargetClass.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            mChildTargetClass.setLock(childTargetClass.getLock());
                            mChildTargetClass.setAid(childTargetClass.getAid());
                            mChildTargetClass.setPicComplete(childTargetClass.getPicComplete());

                            mChildTargetClass.setTime(childTargetClass.getTime());
                            mChildTargetClass.setS(childTargetClass.getS());
                            mChildTargetClass.setE(childTargetClass.getE());
                        }else {
                            mChildTargetClass.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTargetClass.setPersonNum(0);
                            mChildTargetClass.setQualified(-1);
                            mChildTargetClass.setRemark("");
                            mChildTargetClass.setRealNameCount(0);
                            mChildTargetClass.setStudentJsonArr("");
                            mChildTargetClass.setJsonReleaseImgSrc("");
                            mChildTargetClass.setJsonImageSrc("");
                            mChildTargetClass.setLock(0);
                            mChildTargetClass.setAid("");
                            mChildTargetClass.setPicComplete(0);

                            // Reset rows get the current value from ToolsUtil.getDataTimeAndWeek()
                            // and empty s and e, as in updateChildTargetClass.
                            mChildTargetClass.setTime(ToolsUtil.getDataTimeAndWeek());
                            mChildTargetClass.setS("");
                            mChildTargetClass.setE("");
                        }

                        cachedChildTargetClass.setJsonSth(mChildTargetClass);
                        cachedChildTargetClass.update();
                    }

                    // After all rows are written the parent target is refreshed through
                    // updataDorm.
                    updataDorm(childTargetClass);
                }
            }else {
                // Same dorm branch: only the first row matching both targetId and sid is written,
                // then the loop stops.
                if(childTargetClassList != null && childTargetClassList.size() > 0){
                    for(CachedChildTargetClass cachedChildTargetClass : childTargetClassList){
                        cachedChildTargetClass.setDormId(childTargetClass.getDormId());
                        ChildTargetClass mChildTarget = cachedChildTargetClass.toChildTargetClass();
                        mChildTarget.setDormId(childTargetClass.getDormId());
                        if(childTargetClass.getTargetId().equals(mChildTarget.getTargetId())
                                && childTargetClass.getSid().equals(mChildTarget.getSid())){
                            mChildTarget.setUserId(MyApp.getInstance().getUserId_2());
                            mChildTarget.setPersonNum(childTargetClass.getPersonNum());
                            mChildTarget.setQualified(childTargetClass.getQualified());
                            mChildTarget.setStudentJsonArr(childTargetClass.getStudentJsonArr());
                            mChildTarget.setRemark(childTargetClass.getRemark());
                            mChildTarget.setRealNameCount(childTargetClass.getRealNameCount());
                            mChildTarget.setJsonImageSrc(childTargetClass.getJsonImageSrc());
                            mChildTarget.setJsonReleaseImgSrc(childTargetClass.getJsonReleaseImgSrc());
                            mChildTarget.setLock(childTargetClass.getLock());
                            mChildTarget.setAid(childTargetClass.getAid());
                            mChildTarget.setPicComplete(childTargetClass.getPicComplete());

                            mChildTarget.setTime(childTargetClass.getTime());
                            mChildTarget.setS(childTargetClass.getS());
                            mChildTarget.setE(childTargetClass.getE());

                            cachedChildTargetClass.setJsonSth(mChildTarget);
                            cachedChildTargetClass.update();
                            break;
                        }
                    }

                    // The parent is refreshed here too, when the list was not empty, even if no
                    // row matched.
                    updataDorm(childTargetClass);
                }
            }

        }
    }

    /**
     * Refreshes the parent target found by sid equal to parentId, writing the class row's gradeId
     * and gradeName into gid and gradeName; dormId is not copied to the parent.
     */
    public void updataDorm(ChildTargetClass childTargetClass){
        CachedTargetMode cachedTargetMode = SQLite.select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(childTargetClass.getTabType()),
                        CachedTargetMode_Table.sid.eq(childTargetClass.getParentId()))
                .querySingle();

        if(cachedTargetMode != null){
            TargetMode targetMode = cachedTargetMode.toTargetMode();
            targetMode.setUserId(MyApp.getInstance().getUserId_2());
            targetMode.setGid(childTargetClass.getGradeId());
            targetMode.setGradeName(childTargetClass.getGradeName());
            cachedTargetMode.setJsonSth(targetMode);
            cachedTargetMode.update();
        }
    }
}
