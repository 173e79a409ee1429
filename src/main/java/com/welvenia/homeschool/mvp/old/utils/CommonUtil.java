/*
 * Builds flattened copies of multi-item lists and makes a deep copy of a map through
 * serialization. Both list copiers first pass the source through CloneObjectUtil.cloneList. They
 * then walk the returned list and keep only its top-level entries: committee level-one items in
 * one method, and departments plus the children of expanded departments in the other. The map
 * copier writes the map to Java object streams and reads it back, and returns an empty HashMap if
 * any step throws.
 */
package com.welvenia.homeschool.mvp.old.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtil {



    //复制成员列表
    public static List<MultiItemEntity> copyCommitteList(List<MultiItemEntity> sourceList){
        // The filtering below reads the list returned by cloneList, not sourceList itself.
        List<MultiItemEntity> destinateList=CloneObjectUtil.cloneList(sourceList);
        List<MultiItemEntity> mList = new ArrayList<>();
        // If isNotNull rejects the cloned list, the loop is skipped and an empty ArrayList is
        // returned, never null.
        if (StringUtils.isNotNull(destinateList)) {
            for (MultiItemEntity mutliItem : destinateList) {
                if (mutliItem instanceof ParentCommitteeLevelOneData) { //只保留一级数据
                    ParentCommitteeLevelOneData title = (ParentCommitteeLevelOneData) mutliItem;
                    ParentCommitteeLevelOneData mData = title;
                    mList.add(mData);
                }
            }
        }

        return mList;
    }



    /**
     * 深度克隆map
     */
    public static <E, T> Map<E, T> deepCopy(Map<E, T> src) {
        try {
            // The map is written into an in-memory byte array and read back, so every key and
            // value reachable from it must be Serializable. Otherwise the write throws and the
            // catch below handles it.
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new  ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            Map<E, T> dest = (Map<E, T>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only after a caught exception. Callers then get a new empty
        // HashMap, which they cannot tell apart from a successful copy of an empty map.
        return new HashMap<>();
    }


    /**
     * 复制老师列表:保留部门,已展开的部门同时复制其下的子项
     * @param sourceList  员工 列表
     * @return 复制后的列表
     */
    public static List<MultiItemEntity> copyTeacherList(List<MultiItemEntity> sourceList){
        // As in copyCommitteList, only the list returned by cloneList is walked, and a rejected
        // list yields an empty result.
        List<MultiItemEntity> destinateList=CloneObjectUtil.cloneList(sourceList);
        List<MultiItemEntity> mList = new ArrayList<>();
        if (StringUtils.isNotNull(destinateList)) {
            for (MultiItemEntity mutliItem : destinateList) {
                if (mutliItem instanceof DepartmentBean) { //部门,加入新的集合
                    DepartmentBean title = (DepartmentBean) mutliItem;
                    DepartmentBean mData = title;
                    mList.add(mData);
                    // A department's children follow it directly only when it is expanded. For
                    // example, [DeptA expanded with s1 and s2, a teacher item, DeptB collapsed]
                    // becomes [DeptA, s1, s2, DeptB].
                    if (title.isExpanded()) {

                        mList.addAll(title.getSubItems()); //加入所有子项
                    }
                }//非部门项 不加入mList集合
            }
        }

        return mList;
    }
}
