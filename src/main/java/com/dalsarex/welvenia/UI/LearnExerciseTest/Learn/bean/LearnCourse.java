/*
 * Models one node of a course tree that an expandable multi-type list can show, fold and mark as
 * selected, and that can be sent between Android components as a Parcel. The single flag field
 * drives the tree: it is returned as both the expansion level and the view type, and it picks
 * which id getItemId reports. writeToParcel writes every field, including the expansion state and
 * sub-item list inherited from AbstractExpandableItem. The Parcel constructor reads them back in
 * the same order.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class LearnCourse extends AbstractExpandableItem<LearnCourse> implements MultiItemEntity, Parcelable, ISelectable {
    public String chapterid;//章节id
    public String wareid;//课件id
    private boolean isCheck;
    public String name;//课程名称
    private boolean isSelected;
    public String sectionid;//小节id
    public int itemtype;// 0 选修 1 必修
    public int flag;// 0 代表复元素，1代表子元素(章)，2代表子元素(节)，3代表子元素(课件)
    public int type;// 1 章节、2视频、3问答、4讨论、5干货、6测验
    public String url;
    /**
     * Nested nodes from the payload, kept apart from the inherited mSubItems list that the
     * expandable adapter folds and unfolds; both lists are parcelled.
     */
    public List<LearnCourse> child;
    public String courseid;
    private String lastId;


    public LearnCourse() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added to one method
     * must go at the same position in the other, or every later value is read from the wrong
     * place.
     */
    protected LearnCourse(Parcel in) {
        courseid = in.readString();
        chapterid = in.readString();
        sectionid = in.readString();
        wareid = in.readString();
        name = in.readString();
        itemtype = in.readInt();
        flag = in.readInt();
        type = in.readInt();
        url = in.readString();
        // Nested nodes are rebuilt through this class's own CREATOR, matching writeTypedList on
        // the write side; a null list written there comes back as null.
        child = in.createTypedArrayList(CREATOR);
        lastId = in.readString();
        isCheck = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        // Restores the inherited expansion state, so an expanded node is still expanded after the
        // round trip.
        mExpandable = in.readByte() != 0;
        // A fresh list is needed before readList, because readList appends into the list it is
        // given.
        mSubItems = new ArrayList<>();
        in.readList(mSubItems, LearnCourse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseid);
        dest.writeString(chapterid);
        dest.writeString(sectionid);
        dest.writeString(wareid);
        dest.writeString(name);
        dest.writeInt(itemtype);
        dest.writeInt(flag);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeTypedList(child);
        dest.writeString(lastId);
        // Each boolean goes as one byte, 1 for true and 0 for false, matching the != 0 checks on
        // read.
        dest.writeByte(isCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (mExpandable ? 1 : 0));
        dest.writeList(mSubItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LearnCourse> CREATOR = new Creator<LearnCourse>() {
        @Override
        public LearnCourse createFromParcel(Parcel in) {
            return new LearnCourse(in);
        }

        @Override
        public LearnCourse[] newArray(int size) {
            return new LearnCourse[size];
        }
    };

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * Level and item type both come from flag, so a node with flag 2 gets view type 2 at expansion
     * level 2; itemtype affects neither.
     */
    @Override
    public int getLevel() {
        return flag;
    }

    @Override
    public int getItemType() {
        return flag;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getWareid() {
        return wareid;
    }

    public void setWareid(String wareid) {
        this.wareid = wareid;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<LearnCourse> getChild() {
        return child;
    }

    public void setChild(List<LearnCourse> child) {
        this.child = child;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //子部id
    public String getItemId() {
        // flag 0 returns chapterid and flag 1 returns sectionid, while 2, 3 or any other value
        // returns wareid; a node with flag 3 reports its wareid.
        if (flag == 0) {
            return chapterid;
        } else if (flag == 1) {
            return sectionid;
        } else {
            return wareid;
        }
    }

}
