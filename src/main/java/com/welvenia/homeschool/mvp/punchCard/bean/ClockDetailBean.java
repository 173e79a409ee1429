/*
 * Serializable holder for one clock entry: its cid, title, content, submit state, button settings,
 * type and calculate codes, a list of SpStBean children and attached ClockFileBean files, all read
 * and written through plain getters and setters. The explicit serialVersionUID keeps stored copies
 * loadable after compatible field changes.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.welvenia.homeschool.mvp.old.bean.SpStBean;

import java.io.Serializable;
import java.util.List;

public class ClockDetailBean implements Serializable {


    /**
     *   //cid 打卡id
     * "cid": "327222980",
     *             //state 当前提交状态 1未提交  2已提交
     *             "state": 1,
     *             //title 打卡标题
     *             "title": "每日打卡标题",
     *             //content 打卡内容要求
     *             "content": "每日打卡内容要求",
     *             //buttonType 默认按钮样式 1可点击 2 禁用
     *             "buttonType": 2,
     *             //buttonContent 按钮文字
     *             "buttonContent": "每日打卡标题"
     */
    private static final long serialVersionUID = -2986681149671585734L;
    private String cid;
    private String title;
    /**
     * state, buttonType and type are bare int codes with no checks here, so any value in the data
     * is stored as it is.
     */
    private int state;
    private String content;
    private int buttonType;
    private String buttonContent;

   // 打卡类型: 只有自定义类型才有值进行数 0 阅读打卡 1 自定义打卡
    private int type;

    public int getCalculate() {
        return calculate;
    }

    public void setCalculate(int calculate) {
        this.calculate = calculate;
    }

    // 0 不需要计算 1排名 2求和 3平均数 4最大值 5最小值
    private int calculate;

    public List<SpStBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpStBean> childs) {
        this.childs = childs;
    }

    /**
     * childs holds the same SpStBean type that StatisPunchCardAdapter shows as left and right text
     * pairs; it is null until set.
     */
    private List<SpStBean> childs;

    /**
     * files stays null until setFiles is called, so callers reading getFiles must handle null.
     */
    private List<ClockFileBean> files;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ClockFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<ClockFileBean> files) {
        this.files = files;
    }
}
