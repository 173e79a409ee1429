/*
 * One node of a course tree that works as an expandable multi-type list row, as a selectable entry
 * and as a Parcelable. The flag field drives three things at once: getLevel, getItemType and which
 * id getItemId returns. Sub-rows sit in the inherited mSubItems, while child holds a separate list
 * of the same type, and both travel through the parcel. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class LearnCourse extends AbstractExpandableItem<LearnCourse> implements MultiItemEntity,Parcelable, ISelectable {

    public String courseid;
    public String chapterid;
    public String sectionid;
    public String wareid;
    public String name;
    public int itemtype;//0章 1节
    public int flag;//0章 1节 2课件
    public int type;//课件类型1pdf 2docx 3xlsx 4ppt 5pptx 6视频 7火山课件
    public String url;
    /**
     * Kept apart from the inherited mSubItems that the expandable adapter works with. It is
     * parceled through writeTypedList, so the whole subtree goes with the node.
     */
    public List<LearnCourse> child;
    private String lastId;//所选课件的id
    private boolean isCheck;//是否选中单选
    private boolean isSelected;//一键下发


    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    /**
     * Needed to build nodes without a Parcel, because declaring the Parcel constructor removes
     * Java's implicit no-arg one.
     */
    public LearnCourse() {

    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Moving or adding a field in
     * only one of the two methods shifts every later read onto the wrong bytes.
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
        // createTypedArrayList goes through CREATOR for each child, which restores the whole
        // subtree; a list written as null comes back null.
        child = in.createTypedArrayList(LearnCourse.CREATOR);
        lastId = in.readString();
        // Each boolean takes one byte, and any non-zero byte reads back as true.
        isCheck = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        mExpandable = in.readByte() != 0;
        // readList adds into an existing list, so a fresh one is made first. A null mSubItems,
        // written as -1 by writeList, therefore comes back as an empty list rather than null.
        mSubItems = new ArrayList<>();
        in.readList(mSubItems,LearnCourse.class.getClassLoader());
    }

    /**
     * Factory used by the platform and by createTypedArrayList to rebuild nodes and arrays of
     * nodes.
     */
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

    /**
     * Tree level equals flag, so a node with flag 0 sits above flag 1, which sits above flag 2.
     */
    @Override
    public int getLevel() {
        return flag;
    }

    /**
     * The adapter's view type is also flag, so changing flag changes the node's tree level and its
     * row type together.
     */
    @Override
    public int getItemType() {
        return flag;
    }

    /**
     * ISelectable state is stored in isSelected, the same byte that gets parceled.
     */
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

    /**
     * Picks the id that matches the level. For example, flag 0 gives chapterid and 1 gives
     * sectionid, while 2 or any other value, such as 5, falls through to wareid.
     */
    public String getItemId(){
            if (flag == 0){
                return chapterid;
            }else if (flag == 1){
                return sectionid;
            }else {
                return wareid;
            }
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract the Parcel constructor reads back; the flags argument is not
     * used.
     */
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
        // Writes the length followed by each child's own writeToParcel, recursing down the tree.
        dest.writeTypedList(child);
        dest.writeString(lastId);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (mExpandable ? 1 : 0));
        // Sub-items are written as generic values, so each element must be a type
        // Parcel.writeValue can handle, such as another LearnCourse.
        dest.writeList(mSubItems);
    }

}
