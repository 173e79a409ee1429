/*
 * Serializable form of a change submission. It gathers ori-prefixed and cha-prefixed ids for
 * class, course, teacher and yard, along with two date strings, two table main ids, a change type,
 * a reason, the col and chacol strings, and string lists for row, charow, pics and useridList. It
 * has no logic: setters store references as given and getters return them. A list changed after
 * being set therefore changes the bean, and any field left unset is null rather than empty.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitDataBean implements Serializable {

    private String changeType;
    /**
     * Four fields share this declaration, and each still has its own getter and setter below.
     */
    private String chaClassId, chaCourseId, chaDateStr, oriDateStr;
    private String chaReason;
    private String chaTeId;
    private String chaYardId;
    /**
     * chacol and col hold one value each while their row counterparts are lists, so a submission
     * carries one col value but any number of row values.
     */
    private String chacol;
    private String col;
    private String oriClassId;
    private String oriCourseId;
    private String oriTeId;
    private String oriYardId;
    /**
     * tableMainId and chatableMainId follow the same unprefixed and cha split as the id pairs
     * above.
     */
    private String tableMainId;
    private String chatableMainId;
    private List<String> charow;
    /**
     * pics and useridList are plain string lists, and nothing here checks them for duplicates,
     * nulls or emptiness.
     */
    private List<String> pics;
    private List<String> row;
    private List<String> useridList;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChaClassId() {
        return chaClassId;
    }

    public void setChaClassId(String chaClassId) {
        this.chaClassId = chaClassId;
    }

    public String getChaCourseId() {
        return chaCourseId;
    }

    public void setChaCourseId(String chaCourseId) {
        this.chaCourseId = chaCourseId;
    }

    public String getChaDateStr() {
        return chaDateStr;
    }

    public void setChaDateStr(String chaDateStr) {
        this.chaDateStr = chaDateStr;
    }

    public String getOriDateStr() {
        return oriDateStr;
    }

    public void setOriDateStr(String oriDateStr) {
        this.oriDateStr = oriDateStr;
    }

    public String getChaReason() {
        return chaReason;
    }

    public void setChaReason(String chaReason) {
        this.chaReason = chaReason;
    }

    public String getChaTeId() {
        return chaTeId;
    }

    public void setChaTeId(String chaTeId) {
        this.chaTeId = chaTeId;
    }

    public String getChaYardId() {
        return chaYardId;
    }

    public void setChaYardId(String chaYardId) {
        this.chaYardId = chaYardId;
    }

    public String getChacol() {
        return chacol;
    }

    public void setChacol(String chacol) {
        this.chacol = chacol;
    }

    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public String getOriClassId() {
        return oriClassId;
    }

    public void setOriClassId(String oriClassId) {
        this.oriClassId = oriClassId;
    }

    public String getOriCourseId() {
        return oriCourseId;
    }

    public void setOriCourseId(String oriCourseId) {
        this.oriCourseId = oriCourseId;
    }

    public String getOriTeId() {
        return oriTeId;
    }

    public void setOriTeId(String oriTeId) {
        this.oriTeId = oriTeId;
    }

    public String getOriYardId() {
        return oriYardId;
    }

    public void setOriYardId(String oriYardId) {
        this.oriYardId = oriYardId;
    }

    public String getTableMainId() {
        return tableMainId;
    }

    public void setTableMainId(String tableMainId) {
        this.tableMainId = tableMainId;
    }

    public String getChatableMainId() {
        return chatableMainId;
    }

    public void setChatableMainId(String chatableMainId) {
        this.chatableMainId = chatableMainId;
    }

    public List<String> getCharow() {
        return charow;
    }

    /**
     * Stores the caller's list reference directly, with no copy and no null check.
     */
    public void setCharow(List<String> charow) {
        this.charow = charow;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<String> getRow() {
        return row;
    }

    public void setRow(List<String> row) {
        this.row = row;
    }

    public List<String> getUseridList() {
        return useridList;
    }

    public void setUseridList(List<String> useridList) {
        this.useridList = useridList;
    }
}
