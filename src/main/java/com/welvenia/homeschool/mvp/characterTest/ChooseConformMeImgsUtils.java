/*
 * Keeps a static twelve-slot grid of images split into three groups of four, and keeps the
 * per-group maps and the combined adapter map in step as images are added or dragged. Each group
 * owns fixed keys: mostImgs holds 0, 3, 6, 9, compareImgs holds 1, 4, 7, 10 and generalImgs holds
 * 2, 5, 8, 11, so merging them by key alternates most, compare and general across keys 0 to 11.
 * updateImg puts a chosen image into the first free or blank slot of one group and blanks the same
 * image in the other two groups. It then calls showAllImgs, which pads each group to four
 * blank-filled slots and rebuilds dragImgs. After a drag, bannerChanged reloads the groups from
 * the reordered data through againSetModifiedDatas and tells a ThreeBtnsListener which group the
 * dragged image sits in.
 */
package com.welvenia.homeschool.mvp.characterTest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Dialog.TipsDialog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.PreviewPhotoAty2;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.swifty.dragsquareimage.DragImageItemBean;
import com.swifty.dragsquareimage.DragUtils;
import com.swifty.dragsquareimage.DraggableItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChooseConformMeImgsUtils {

    public static final int cloumnCount = 4;


    // 空白图片地址
    public static final String nullFn = "http://www.placeholder.example//abc.png";

    // 最符合我的前四张
    public static TreeMap<Integer, DragImageItemBean> mostImgs = new TreeMap<>(new Comparator<Integer>() {
        // Orders keys ascending, the same as Integer's natural order, so iteration visits the most
        // slots as 0, 3, 6, 9 and code that walks this map sees slots in grid order.
        @Override
        public int compare(Integer integer, Integer t1) {
            return integer.compareTo(t1);
        }
    });

    // 中等符合我的前四张
    public static TreeMap<Integer, DragImageItemBean> compareImgs = new TreeMap<>(new Comparator<Integer>() {
        // Same ascending order as mostImgs, so the compare slots iterate as 1, 4, 7, 10.
        @Override
        public int compare(Integer integer, Integer t1) {
            return integer.compareTo(t1);
        }
    });

    // 一般符合我的前四张
    public static TreeMap<Integer, DragImageItemBean> generalImgs = new TreeMap<>(new Comparator<Integer>() {
        // Same ascending order again, so the general slots iterate as 2, 5, 8, 11.
        @Override
        public int compare(Integer integer, Integer t1) {
            return integer.compareTo(t1);
        }
    });


    /**
     * Flattens a slot map into a list for the drag view: a null or empty map yields twelve fresh
     * blank items, otherwise the values come out in ascending key order. The list holds the same
     * bean objects as the map, so later setters on either side affect both.
     */
    public static List<DragImageItemBean> getAllDragItems(TreeMap<Integer, DragImageItemBean> datas) {
        if (datas == null || datas.size() == 0)
            return getAllDragItemsNull();

        List<DragImageItemBean> itemsInfo = new ArrayList<>();
        // The keys only fix the order; they are dropped, so a map with keys 0, 3, 6 gives a
        // three-item list and not a list with gaps.
        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = datas.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
            DragImageItemBean bean = entrySet.getValue();
            itemsInfo.add(bean);
        }
        return itemsInfo;
    }

    /**
     * Builds twelve blank items whose group is chosen from the loop counter, with no position set
     * on any of them.
     */
    public static List<DragImageItemBean> getAllDragItemsNull() {
        List<DragImageItemBean> itemsInfo = new ArrayList<>();
        for (int i=1; i<=12; i++) {
            // The even test runs before the multiple-of-three test, so i = 2, 4, 6, 8, 10, 12 give
            // group 2, i = 3 and 9 give group 3, and i = 1, 5, 7, 11 give group 1: six, two and
            // four items.
            if (i % 2 == 0) {
                itemsInfo.add(getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup()));
            } else if (i % 3 == 0) {
                itemsInfo.add(getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup()));
            } else {
                itemsInfo.add(getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup()));
            }
        }
        return itemsInfo;
    }

    // 创建新的空白 Item
    public static DragImageItemBean getNewNullItem(int byGroup) {

        // Accepts only group values from GOUP1's value up to GOUP3's value inclusive and throws
        // IllegalArgumentException for anything else, so callers must pass one of the three enum
        // groups.
        if (byGroup < DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup() ||
                byGroup > DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup()) {
            throw new IllegalArgumentException("create a null drag item is byGroup error.");
        }

        DragImageItemBean item = new DragImageItemBean();
        item.setByGroup(byGroup);
        // The fn set here is what marks a slot as blank: every blank test in this class checks
        // whether fn contains nullFn.
        item.setFn(nullFn);
        return item;
    }



    /**
     * 拖拽 banner 改变时
     *
     * 1 获取拖拽前的数据，遍历所有数据，找到对应的三种分组
     * 2 找到拖拽后的图片位置，在三个分组中比较是否存在，并且只能改变一组的显示
     */
    public static void bannerChanged(int position, DragImageItemBean itemBean, SparseArray<DragImageItemBean> newModifiedDatas, ThreeBtnsListener listener) {

        // 重新设置被修改项
        againSetModifiedDatas(newModifiedDatas);

        // 判断最符合前四张是否存在
        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = mostImgs.entrySet().iterator();
        // Once the groups are rebuilt from the dragged order, the dragged item's fn is tested
        // against the real images of each group in turn. Exactly one listener callback runs per
        // call.
        boolean isMost = false;
        while (iterator.hasNext()) {
            Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
            // Blank entries are skipped, and the match is a substring test: the dragged fn only
            // has to contain the stored fn, not equal it.
            if (!entrySet.getValue().getFn().contains(nullFn) && itemBean.getFn().contains(entrySet.getValue().getFn())) {
                isMost = true;
                break;
            }
        }

        // Checks run in priority order most, then compare, then general, so an image that somehow
        // sits in two groups reports the higher one.
        if (!isMost) {
            // 判断中等前四张是否存在
            boolean isCompare = false;
            Iterator<Map.Entry<Integer, DragImageItemBean>> iterator2 = compareImgs.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<Integer, DragImageItemBean> entrySet = iterator2.next();
                if (!entrySet.getValue().getFn().contains(nullFn) && itemBean.getFn().contains(entrySet.getValue().getFn())) {
                    isCompare = true;
                    break;
                }
            }

            if (isCompare) {
                listener.setCompareBtn();
                return;
            }

            // 判断普通前四张是否存在
            boolean isGeneral = false;
            Iterator<Map.Entry<Integer, DragImageItemBean>> iterator3 = generalImgs.entrySet().iterator();
            while (iterator3.hasNext()) {
                Map.Entry<Integer, DragImageItemBean> entrySet = iterator3.next();
                if (!entrySet.getValue().getFn().contains(nullFn) && itemBean.getFn().contains(entrySet.getValue().getFn())) {
                    isGeneral = true;
                    break;
                }
            }

            if (isGeneral) {
                listener.changedGeneralBtn();
                return;
            }

            // Reached only when the dragged image matches no real image in any of the three
            // groups.
            listener.changedAllBtn();
        } else {
            listener.changedMostBtn();
        }

    }


    /**
     * Fixed slot keys per group, each a stride of three, so the twelve keys 0 to 11 are split with
     * no overlap and every key belongs to exactly one group.
     */
    public static final int[] mostPos = {0, 3, 6, 9};
    public static final int[] comparePos = {1, 4, 7, 10};
    public static final int[] generalPos = {2, 5, 8, 11};

    // 拖拽顺序改变时，要从已修改的变量刷新到三个分组容器里面
    public static void againSetModifiedDatas(SparseArray<DragImageItemBean> newModifiedDatas) {

        // A null or empty array returns before anything is cleared, so the three groups and
        // dragImgs keep their previous contents.
        int size = newModifiedDatas == null ? 0 : newModifiedDatas.size();
        if (size <= 0)
            return;

        // Builds a map keyed by index rather than by the array's own keys. With entries at keys 5,
        // 9 and 20, valueAt gives them back in key order, and they land on keys 0, 1 and 2.
        TreeMap<Integer, DragImageItemBean> tempTree = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer integer, Integer t1) {
                return integer.compareTo(t1);
            }
        });
        for (int i = 0; i < size; i++) {
            tempTree.put(i, newModifiedDatas.valueAt(i));
        }

        // dragImgs is replaced by a shallow clone of the reindexed map, so it shares bean objects
        // with the group maps filled below but not the map structure itself.
        dragImgs.clear();
        dragImgs = (TreeMap<Integer, DragImageItemBean>)tempTree.clone();

        // All three groups are emptied before refilling, so any slot missing from the new data
        // stays absent until showAllImgs pads it with a blank.
        mostImgs.clear();
        compareImgs.clear();
        generalImgs.clear();

        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = tempTree.entrySet().iterator();
        while (iterator.hasNext()) {

            Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();

            // Because the three key arrays do not overlap, each entry lands in at most one group;
            // for example, key 4 goes only to compareImgs. Keys of 12 or more match none and end
            // up only in dragImgs.
            for (int i=0; i<mostPos.length; i++) {
                if (mostPos[i] == entrySet.getKey()) {
                    mostImgs.put(entrySet.getKey(), entrySet.getValue());
                }
            }

            for (int i=0; i<comparePos.length; i++) {
                if (comparePos[i] == entrySet.getKey()) {
                    compareImgs.put(entrySet.getKey(), entrySet.getValue());
                }
            }

            for (int i=0; i<generalPos.length; i++) {
                if (generalPos[i] == entrySet.getKey()) {
                    generalImgs.put(entrySet.getKey(), entrySet.getValue());
                }
            }
        }
    }

    // 推入拖拽适配器的数据
    public static TreeMap<Integer, DragImageItemBean> dragImgs = new TreeMap<>(new Comparator<Integer>() {
        // Ascending key order lets the drag adapter read slots 0 to 11 in sequence, mixing the
        // three groups in their fixed stride.
        @Override
        public int compare(Integer integer, Integer t1) {
            return integer.compareTo(t1);
        }
    });


    /**
     * Rebuilds dragImgs from the three groups. Each group is first padded with blank items, then
     * every entry is stamped with its key as position and with its group, and finally copied into
     * dragImgs. This has to run after any change to the groups, or dragImgs keeps stale content.
     */
    public static void showAllImgs() {
        dragImgs.clear();

        // 最符合
        int mostSize = mostImgs.size();
        // Padding picks the slot from the current size: an empty group gets blanks at keys 0, 3,
        // 6, 9 in turn, and a group holding only key 0 gets blanks at 3, 6, 9. The size is re-read
        // after each put to choose the next slot.
        int diff = 4 - mostSize;
        if (diff > 0) {
            for (int i=0; i<diff; i++) {
                DragImageItemBean bean = getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup());
                if (mostSize == 0) {
                    mostImgs.put(mostPos[0], bean);
                } else if (mostSize == 1) {
                    mostImgs.put(mostPos[1], bean);
                } else if (mostSize == 2) {
                    mostImgs.put(mostPos[2], bean);
                } else if (mostSize == 3) {
                    mostImgs.put(mostPos[3], bean);
                }

                mostSize = mostImgs.size();
            }
        }


        // Stamping position and group here means an image moved in from another group takes this
        // group's identity, and dragImgs stores the same bean objects as mostImgs.
        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = mostImgs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
            DragImageItemBean dragBean = entrySet.getValue();
            dragBean.setPosition(entrySet.getKey());
            dragBean.setByGroup(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup());
            dragImgs.put(entrySet.getKey(), dragBean);
        }


        // 中等符合
        int compareSize = compareImgs.size();
        // Same padding as the most group but with comparePos and group 2 blanks; with size 2 the
        // first blank goes to key 7.
        diff = 4 - compareSize;
        if (diff > 0) {
            for (int i=0; i<diff; i++) {
                DragImageItemBean bean = getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup());
                if (compareSize == 0) {
                    compareImgs.put(comparePos[0], bean);
                } else if (compareSize == 1) {
                    compareImgs.put(comparePos[1], bean);
                } else if (compareSize == 2) {
                    compareImgs.put(comparePos[2], bean);
                } else if (compareSize == 3) {
                    compareImgs.put(comparePos[3], bean);
                }

                compareSize = compareImgs.size();
            }
        }

        // Compare entries are stamped with their key and group 2 before being merged into dragImgs
        // beside the most entries.
        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator2 = compareImgs.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<Integer, DragImageItemBean> entrySet = iterator2.next();
            DragImageItemBean dragBean = entrySet.getValue();
            dragBean.setPosition(entrySet.getKey());
            dragBean.setByGroup(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup());
            dragImgs.put(entrySet.getKey(), dragBean);
        }

        // 一般符合
        int generalSize = generalImgs.size();
        // Same padding for the general group with generalPos and group 3 blanks; a full group of
        // four gives diff 0 and skips the loop.
        diff = 4 - generalSize;
        if (diff > 0) {

            for (int i=0; i<diff; i++) {
                DragImageItemBean bean = getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup());
                if (generalSize == 0) {
                    generalImgs.put(generalPos[0], bean);
                } else if (generalSize == 1) {
                    generalImgs.put(generalPos[1], bean);
                } else if (generalSize == 2) {
                    generalImgs.put(generalPos[2], bean);
                } else if (generalSize == 3) {
                    generalImgs.put(generalPos[3], bean);
                }

                generalSize = generalImgs.size();
            }
        }

        // General entries are stamped and merged last; their keys never collide with the other
        // groups, so nothing is overwritten in dragImgs.
        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator3 = generalImgs.entrySet().iterator();
        while (iterator3.hasNext()) {
            Map.Entry<Integer, DragImageItemBean> entrySet = iterator3.next();
            DragImageItemBean dragBean = entrySet.getValue();
            dragBean.setPosition(entrySet.getKey());
            dragBean.setByGroup(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup());
            dragImgs.put(entrySet.getKey(), dragBean);
        }
    }


    // 获取真实的拖拽图片数量
    public static int getAllRealityDragItemCount(TreeMap<Integer, DragImageItemBean> date) {
        // Counts entries whose fn is non-empty and not a blank. For {0: real, 3: blank, 6: real,
        // 9: empty fn} the result is 2. updateImg uses this count to enforce the four-image limit.
        int count = 0;
        Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = date.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
            if (!TextUtils.isEmpty(entrySet.getValue().getFn()) &&
                    !entrySet.getValue().getFn().contains(nullFn)) {
                ++count;
            }
        }
        return count;
    }

    // 更换图片
    public static boolean updateImg(Activity context, DragImageItemBean dragImageItemBean, int groupFlag) {
        // Adds one image to the group named by groupFlag and returns true only when a slot was
        // actually written. A null bean returns false before any state is touched, and the
        // dialog's context and resources come from this reference.
        WeakReference<Activity> weakReference = new WeakReference<>(context);
        if (dragImageItemBean == null) {
            return false;
        }

        boolean isNeedUpDate = false;

        // 最符合
        if (groupFlag == DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup()) {

            // When the group already holds four real images, a tip dialog naming the most group is
            // shown and false is returned at once, skipping showAllImgs.
            if (getAllRealityDragItemCount(mostImgs) >= 4) {
                TipsDialog mDialog = new TipsDialog(weakReference.get());
                mDialog.initDialog();
                mDialog.setNoTitle();
                mDialog.setMessageTextHtml(weakReference.get().getResources().getString(R.string.str_choose_conform_me_imgs_update_error_max,
                        weakReference.get().getResources().getString(R.string.str_choose_conform_me_imgs_update_most)));
                mDialog.show();
                return isNeedUpDate;
            }

            // 判断是否存在相同图片
            boolean isAt = true;
            // Looks for a case-insensitive fn match inside the same group. A match leaves isAt
            // false, so nothing is placed and the return value stays false. A blank incoming fn
            // skips the test and always counts as new.
            Iterator<Map.Entry<Integer, DragImageItemBean>> iterator0 = mostImgs.entrySet().iterator();
            while (iterator0.hasNext()) {
                Map.Entry<Integer, DragImageItemBean> entrySet = iterator0.next();
                if (!dragImageItemBean.getFn().contains(nullFn) &&
                        entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn())) {
                    isAt = false;
                    break;
                }
            }

            // Walks slots 0, 3, 6, 9 in order and writes to the first one that is absent or holds
            // a blank. For {0: A, 3: blank, 6: C} a new image replaces the blank at key 3. When
            // all four hold real images, nothing changes.
            if (isAt) {
                if (!mostImgs.containsKey(mostPos[0])) {
                    mostImgs.put(mostPos[0], dragImageItemBean);
                    isNeedUpDate = true;
                } else {
                    DragImageItemBean bean = mostImgs.get(mostPos[0]);
                    if (bean != null && !bean.getFn().contains(nullFn)) {
                        if (!mostImgs.containsKey(mostPos[1])) {
                            mostImgs.put(mostPos[1], dragImageItemBean);
                            isNeedUpDate = true;
                        } else {
                            DragImageItemBean bean1 = mostImgs.get(mostPos[1]);
                            if (bean1 != null && !bean1.getFn().contains(nullFn)) {
                                if (!mostImgs.containsKey(mostPos[2])) {
                                    mostImgs.put(mostPos[2], dragImageItemBean);
                                    isNeedUpDate = true;
                                } else {
                                    DragImageItemBean bean2 = mostImgs.get(mostPos[2]);
                                    if (bean2 != null && !bean2.getFn().contains(nullFn)) {
                                        if (!mostImgs.containsKey(mostPos[3])) {
                                            mostImgs.put(mostPos[3], dragImageItemBean);
                                            isNeedUpDate = true;
                                        } else {
                                            DragImageItemBean bean3 = mostImgs.get(mostPos[3]);
                                            if (bean3 != null && !bean3.getFn().contains(nullFn)) {
                                                isNeedUpDate = false;
                                            } else {
                                                mostImgs.put(mostPos[3], dragImageItemBean);
                                                isNeedUpDate = true;
                                            }
                                        }
                                    } else {
                                        mostImgs.put(mostPos[2], dragImageItemBean);
                                        isNeedUpDate = true;
                                    }
                                }
                            } else {
                                mostImgs.put(mostPos[1], dragImageItemBean);
                                isNeedUpDate = true;
                            }
                        }
                    } else {
                        mostImgs.put(mostPos[0], dragImageItemBean);
                        isNeedUpDate = true;
                    }
                }
            }

            // 同步移除中等和一般
            if (isNeedUpDate) {
                // After a successful add, the first entry in compareImgs with the same fn,
                // ignoring case, is replaced by a new group 2 blank, so one image never shows in
                // two groups. Only the first match is cleared because of the break.
                Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = compareImgs.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
                    if (entrySet != null && entrySet.getValue() != null &&
                            entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn()) &&
                            (entrySet.getKey() == comparePos[0] || entrySet.getKey() == comparePos[1] ||
                                    entrySet.getKey() == comparePos[2] || entrySet.getKey() == comparePos[3])) {
                        compareImgs.put(entrySet.getKey(), getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup()));
                        break;
                    }
                }

                // The same removal runs on generalImgs, swapping the matching entry for a group 3
                // blank.
                Iterator<Map.Entry<Integer, DragImageItemBean>> iterator2 = generalImgs.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<Integer, DragImageItemBean> entrySet = iterator2.next();
                    if (entrySet != null && entrySet.getValue() != null &&
                            entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn()) &&
                            (entrySet.getKey() == generalPos[0] || entrySet.getKey() == generalPos[1] ||
                                    entrySet.getKey() == generalPos[2] || entrySet.getKey() == generalPos[3])) {
                        generalImgs.put(entrySet.getKey(), getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup()));
                        break;
                    }
                }
            }
        }

        // 中等符合
        else if (groupFlag == DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup()) {

            // Same four-image limit for the compare group, with the compare name in the message
            // and no call to showAllImgs on this path.
            if (getAllRealityDragItemCount(compareImgs) >= 4) {
                TipsDialog mDialog = new TipsDialog(weakReference.get());
                mDialog.initDialog();
                mDialog.setNoTitle();
                mDialog.setMessageTextHtml(weakReference.get().getResources().getString(R.string.str_choose_conform_me_imgs_update_error_max,
                        weakReference.get().getResources().getString(R.string.str_choose_conform_me_imgs_update_compare)));
                mDialog.show();
                return isNeedUpDate;
            }

            // 判断是否存在相同图片
            boolean isAt = true;
            // Same duplicate check as the most branch, but inside compareImgs.
            Iterator<Map.Entry<Integer, DragImageItemBean>> iterator0 = compareImgs.entrySet().iterator();
            while (iterator0.hasNext()) {
                Map.Entry<Integer, DragImageItemBean> entrySet = iterator0.next();
                if (!dragImageItemBean.getFn().contains(nullFn) &&
                        entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn())) {
                    isAt = false;
                    break;
                }
            }

            // Same first-free-or-blank cascade over keys 1, 4, 7, 10; for example, an empty
            // compareImgs takes the image at key 1.
            if (isAt) {
                if (!compareImgs.containsKey(comparePos[0])) {
                    compareImgs.put(comparePos[0], dragImageItemBean);
                    isNeedUpDate = true;
                } else {
                    DragImageItemBean bean = compareImgs.get(comparePos[0]);
                    if (bean != null && !bean.getFn().contains(nullFn)) {
                        if (!compareImgs.containsKey(comparePos[1])) {
                            compareImgs.put(comparePos[1], dragImageItemBean);
                            isNeedUpDate = true;
                        } else {
                            DragImageItemBean bean1 = compareImgs.get(comparePos[1]);
                            if (bean1 != null && !bean1.getFn().contains(nullFn)) {
                                if (!compareImgs.containsKey(comparePos[2])) {
                                    compareImgs.put(comparePos[2], dragImageItemBean);
                                    isNeedUpDate = true;
                                } else {
                                    DragImageItemBean bean2 = compareImgs.get(comparePos[2]);
                                    if (bean2 != null && !bean2.getFn().contains(nullFn)) {
                                        if (!compareImgs.containsKey(comparePos[3])) {
                                            compareImgs.put(comparePos[3], dragImageItemBean);
                                            isNeedUpDate = true;
                                        } else {
                                            DragImageItemBean bean3 = compareImgs.get(comparePos[3]);
                                            if (bean3 != null && !bean3.getFn().contains(nullFn)) {
                                                isNeedUpDate = false;
                                            } else {
                                                compareImgs.put(comparePos[3], dragImageItemBean);
                                                isNeedUpDate = true;
                                            }
                                        }
                                    } else {
                                        compareImgs.put(comparePos[2], dragImageItemBean);
                                        isNeedUpDate = true;
                                    }
                                }
                            } else {
                                compareImgs.put(comparePos[1], dragImageItemBean);
                                isNeedUpDate = true;
                            }
                        }
                    } else {
                        compareImgs.put(comparePos[0], dragImageItemBean);
                        isNeedUpDate = true;
                    }
                }
            }

            // 同步移除最符合和一般
            if (isNeedUpDate) {
                // The image is removed from mostImgs by swapping the first matching entry for a
                // group 1 blank, so a move from most into compare leaves a blank behind in most.
                Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = mostImgs.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
                    if (entrySet != null && entrySet.getValue() != null &&
                            entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn()) &&
                            (entrySet.getKey() == mostPos[0] || entrySet.getKey() == mostPos[1] ||
                                    entrySet.getKey() == mostPos[2] || entrySet.getKey() == mostPos[3])) {
                        mostImgs.put(entrySet.getKey(), getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup()));
                        break;
                    }
                }

                // The same removal from generalImgs with a group 3 blank.
                Iterator<Map.Entry<Integer, DragImageItemBean>> iterator2 = generalImgs.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<Integer, DragImageItemBean> entrySet = iterator2.next();
                    if (entrySet != null && entrySet.getValue() != null &&
                            entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn()) &&
                            (entrySet.getKey() == generalPos[0] || entrySet.getKey() == generalPos[1] ||
                                    entrySet.getKey() == generalPos[2] || entrySet.getKey() == generalPos[3])) {
                        generalImgs.put(entrySet.getKey(), getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup()));
                        break;
                    }
                }
            }
        }

        // 一般符合
        else if (groupFlag == DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP3.getGroup()) {

            // Same four-image limit for the general group, naming the general group in the
            // message.
            if (getAllRealityDragItemCount(generalImgs) >= 4) {
                TipsDialog mDialog = new TipsDialog(weakReference.get());
                mDialog.initDialog();
                mDialog.setNoTitle();
                mDialog.setMessageTextHtml(weakReference.get().getResources().getString(R.string.str_choose_conform_me_imgs_update_error_max,
                        weakReference.get().getResources().getString(R.string.str_choose_conform_me_imgs_update_general)));
                mDialog.show();
                return isNeedUpDate;
            }

            // 判断是否存在相同图片
            boolean isAt = true;
            // Same duplicate check inside generalImgs.
            Iterator<Map.Entry<Integer, DragImageItemBean>> iterator0 = generalImgs.entrySet().iterator();
            while (iterator0.hasNext()) {
                Map.Entry<Integer, DragImageItemBean> entrySet = iterator0.next();
                if (!dragImageItemBean.getFn().contains(nullFn) &&
                        entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn())) {
                    isAt = false;
                    break;
                }
            }

            // Same cascade over keys 2, 5, 8, 11.
            if (isAt) {
                if (!generalImgs.containsKey(generalPos[0])) {
                    generalImgs.put(generalPos[0], dragImageItemBean);
                    isNeedUpDate = true;
                } else {
                    DragImageItemBean bean = generalImgs.get(generalPos[0]);
                    if (bean != null && !bean.getFn().contains(nullFn)) {
                        if (!generalImgs.containsKey(generalPos[1])) {
                            generalImgs.put(generalPos[1], dragImageItemBean);
                            isNeedUpDate = true;
                        } else {
                            DragImageItemBean bean1 = generalImgs.get(generalPos[1]);
                            if (bean1 != null && !bean1.getFn().contains(nullFn)) {
                                if (!generalImgs.containsKey(generalPos[2])) {
                                    generalImgs.put(generalPos[2], dragImageItemBean);
                                    isNeedUpDate = true;
                                } else {
                                    DragImageItemBean bean2 = generalImgs.get(generalPos[2]);
                                    if (bean2 != null && !bean2.getFn().contains(nullFn)) {
                                        if (!generalImgs.containsKey(generalPos[3])) {
                                            generalImgs.put(generalPos[3], dragImageItemBean);
                                            isNeedUpDate = true;
                                        } else {
                                            DragImageItemBean bean3 = generalImgs.get(generalPos[3]);
                                            if (bean3 != null && !bean3.getFn().contains(nullFn)) {
                                                isNeedUpDate = false;
                                            } else {
                                                generalImgs.put(generalPos[3], dragImageItemBean);
                                                isNeedUpDate = true;
                                            }
                                        }
                                    } else {
                                        generalImgs.put(generalPos[2], dragImageItemBean);
                                        isNeedUpDate = true;
                                    }
                                }
                            } else {
                                generalImgs.put(generalPos[1], dragImageItemBean);
                                isNeedUpDate = true;
                            }
                        }
                    } else {
                        generalImgs.put(generalPos[0], dragImageItemBean);
                        isNeedUpDate = true;
                    }
                }
            }

            // 同步移除最符合和中等
            if (isNeedUpDate) {
                // The image is blanked in mostImgs with a group 1 blank.
                Iterator<Map.Entry<Integer, DragImageItemBean>> iterator = mostImgs.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, DragImageItemBean> entrySet = iterator.next();
                    if (entrySet != null && entrySet.getValue() != null &&
                            entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn()) &&
                            (entrySet.getKey() == mostPos[0] || entrySet.getKey() == mostPos[1] ||
                                    entrySet.getKey() == mostPos[2] || entrySet.getKey() == mostPos[3])) {
                        mostImgs.put(entrySet.getKey(), getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP1.getGroup()));
                        break;
                    }
                }

                // And blanked in compareImgs with a group 2 blank.
                Iterator<Map.Entry<Integer, DragImageItemBean>> iterator2 = compareImgs.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry<Integer, DragImageItemBean> entrySet = iterator2.next();
                    if (entrySet != null && entrySet.getValue() != null &&
                            entrySet.getValue().getFn().equalsIgnoreCase(dragImageItemBean.getFn()) &&
                            (entrySet.getKey() == comparePos[0] || entrySet.getKey() == comparePos[1] ||
                                    entrySet.getKey() == comparePos[2] || entrySet.getKey() == comparePos[3])) {
                        compareImgs.put(entrySet.getKey(), getNewNullItem(DragUtils.DragItemGroupEnum.DRAG_ITEM_GOUP2.getGroup()));
                        break;
                    }
                }

            }
        }

        // Runs whenever the method gets past the null and limit checks, even when nothing was
        // placed or groupFlag matched no group, so new blanks are padded and dragImgs is rebuilt
        // every time.
        showAllImgs();
        return isNeedUpDate;
    }


    // 拖拽项点击事件，查看大图
    public static void clickDragItem(Context context, DraggableItemView mImgView) {
        // Opens a full-size preview of the tapped image. Items with no image info, an empty fn or
        // a blank placeholder are ignored.
        YLWLog.e("clickDragItem >>>>>>>>>> fn = " + mImgView.getImageInfo().getFn());
        if (mImgView == null) {
            return;
        }

        if (mImgView.getImageInfo() == null || TextUtils.isEmpty(mImgView.getImageInfo().getFn())) {
            return;
        }

        // Uses the same literal as nullFn, so blank slots never open a preview.
        if (mImgView.getImageInfo().getFn().contains("http://www.placeholder.example//abc.png")) {
            return;
        }

        // Type 1 with both src and tsrc set to the one fn; the Photo travels as a Serializable
        // under the "photo" key to PreviewPhotoAty2.
        Photo photo = new Photo();
        photo.setType(1);
        photo.setSrc(mImgView.getImageInfo().getFn());
        photo.setTsrc(mImgView.getImageInfo().getFn());

        Bundle bundle = new Bundle();
        bundle.putSerializable("photo", photo);

        NewIntentUtil.ParamtoNewActivity(context, PreviewPhotoAty2.class, bundle);
    }


    public static final int REQUEST_CODE_STEP1 = 10001;
    public static final int REQUEST_CODE_STEP2 = 10002;

    /**
     * Callback set for bannerChanged, which calls exactly one method per drag: changedMostBtn,
     * setCompareBtn or changedGeneralBtn for a match in that group, or changedAllBtn when no group
     * matches.
     */
    public interface ThreeBtnsListener {
        void changedAllBtn();
        void changedMostBtn();
        void setCompareBtn();
        void changedGeneralBtn();
    }

}
