/*
 * Models one row of an expandable chapter tree for a multi-type list adapter. getLevel and
 * getItemType tell the adapter how deep the row sits and which layout to use.
 * AbstractExpandableItem keeps the row's expand state and sub items. Most fields are private with
 * getters only, so they receive values only by reflection, as a JSON parser or deserialization
 * does. ctimeId, positionStr, player and playerUrl also have setters.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One node of a course's chapter tree: level 1 chapter, level 2 section, level 3 lesson (sent by
 * the server as level); type is the media kind (1 document, 2 picture, 3 audio, 4 video, 5 other).
 */
public class CourseChapter extends AbstractExpandableItem<CourseChapter> implements MultiItemEntity, Serializable {
    /**
     * Defaults to 0 when absent, which getItemType treats like level 1.
     */
    private int level;
    private int type;
    private long ctimeId;
    private String positionStr;
    private boolean player;
    /**
     * The server's nested nodes are kept here, apart from the sub items AbstractExpandableItem
     * holds for expanding.
     */
    private List<CourseChapter> child;
    private int state;
    private String fid;
    private int test;
    private String pid;
    private int iscur;
    private String playerUrl;
    private String url;
    private String fn;
    private String fname;
    private int prog;
    private String img;
    private String rid;
    private int qcount;
    private int len;
    private String lenstr;

    public int getType() {
        return type;
    }

    public long getCtimeId() {
        return ctimeId;
    }

    public void setCtimeId(long ctimeId) {
        this.ctimeId = ctimeId;
    }

    public void setPositionStr(String positionStr) {
        this.positionStr = positionStr;
    }

    public void setPlayer(boolean player) {
        this.player = player;
    }

    public List<CourseChapter> getChild() {
        return child;
    }

    public int getState() {
        return state;
    }

    public String getFid() {
        return fid;
    }

    public int getTest() {
        return test;
    }

    public String getPid() {
        return pid;
    }

    public int getIscur() {
        return iscur;
    }

    /**
     * Whether this item is the one being studied (iscur 1).
     */
    public boolean isIscur() {
        // Any value other than 1, such as 0 or 2, gives false.
        return iscur == 1;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getFn() {
        return fn;
    }

    public String getFname() {
        return fname;
    }

    public int getProg() {
        return prog;
    }

    public String getImg() {
        return img;
    }

    public String getRid() {
        return rid;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getItemType() {
        // Level 0 or 1 gives TYPE_LEVER_1 and level 2 gives TYPE_LEVER_2. Every other value, for
        // example 3 or 4, falls through to TYPE_LEVER_3.
        if (level <= 1) {
            return CourseChapterSectionAdp.TYPE_LEVER_1;
        }
        return level == 2 ? CourseChapterSectionAdp.TYPE_LEVER_2 : CourseChapterSectionAdp.TYPE_LEVER_3;
    }

    public String getPositionStr() {
        return positionStr;
    }

    public int getQcount() {
        return qcount;
    }

    public boolean isPlayer() {
        return player;
    }

    public int getLen() {
        return len;
    }

    public String getLenstr() {
        return lenstr;
    }
}
