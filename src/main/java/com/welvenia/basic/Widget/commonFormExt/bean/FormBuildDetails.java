package com.welvenia.basic.Widget.commonFormExt.bean;

import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *
 {
 "status": 0,
 "message": "",
 "token": "<TOKEN>",
 "dt": {
     "hid": "20",
     "history": 1,
     "title": "发全体教职工通知",
     "describe": "大家好",
     "bgicon": "https://res.example/icon/bg.png",
 	"num": 2,
 	"dtitle": "所有老师", // 多个时 取第一group 第一个
 	"stype": 2, // 多个时 第一个group动态种类
 	"statestr": "所有老师", // 多个时 取第一group 多个用、
 	"simg": "https://res.example/icon/state.png" // 多个时 取第一group 图片种类
 },
 "data": {
 "controls": {
 "bv": "1_user1",
     "data": [
 {
 "bt": "ic_type_default_pack.png",
 "dcid": "2021-07-01|20-001/1_1",
 "defaultvalue": [
 {
 "child": [
 {
 "sp": "2",
 "st": "school"
 }
 ],
 "state": true,
 "value": "更新成功"
 }
 ],
 "isbasic": 0,
 "name": "标题",
 "ordernum": 1,
 "parid": [],
 "statename": [
 "更新成功"
 ],
 "tagname": "标题",
 "type": 1,
 "visibleids": [
 {
 "name": "高三年级1班",
 "sp": "2",
 "st": "school"
 }
 ]
 },
 ...
 ]
 }
 }
 }
 * */
public class FormBuildDetails implements Serializable{

    /**
     * tab and the list in data come from the "data" part of the response; the other fields match
     * keys in "dt".
     */
    private int tab;
    private String statestr;
    private List<FormData> data;

    // -------------
    private String title;
    private int history;
    private int num;
    /**
     * Holds the raw "dt" object as a map, so keys without a typed field can still be read.
     */
    private Map<String, Object> dt;
    private String hid;
    private String describe;
    private String bgicon;
    /**
     * When there are several groups, dtitle, stype, statestr and simg come from the first group
     * only, as the sample shows.
     */
    private String dtitle;
    private String simg;
    /**
     * stype stays 0 when the key is absent, since it is a primitive int.
     */
    private int stype;

    /**
     * All the getters return the stored value or reference unchanged; lists and maps are not
     * copied.
     */
    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public List<FormData> getData() {
        return data;
    }

    public void setData(List<FormData> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHistory() {
        return history;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBgicon() {
        return bgicon;
    }

    public void setBgicon(String bgicon) {
        this.bgicon = bgicon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getStatestr() {
        return statestr;
    }

    public void setStatestr(String statestr) {
        this.statestr = statestr;
    }

    public String getSimg() {
        return simg;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }

}
