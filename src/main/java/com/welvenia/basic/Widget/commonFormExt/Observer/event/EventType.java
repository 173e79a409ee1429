/*
 * Defines the integer codes for page-level events sent in an event's What field, and keeps a
 * lookup set of them. The lookup set is filled once, when the lazily created single instance is
 * first built. contains() then answers whether a code belongs to the set.
 */
package com.welvenia.basic.Widget.commonFormExt.Observer.event;

import java.util.HashSet;
import java.util.Set;

public class EventType
{
    /**
     * Holds the one lazily created instance; it is volatile so that the double-checked locking in
     * getInstance() cannot publish a half-built object to another thread.
     */
    private static volatile EventType mInstance ;

    /**
     * Static, but filled only by the constructor, so it stays empty until getInstance() has run
     * once; contains() needs an instance anyway, which keeps that order.
     */
    private static final Set<Integer> eventsTypes = new HashSet<>();

    private EventType()
    {
        // A new constant must also be added here, or contains() returns false for it; the
        // constants are compile-time values, so they are readable while the constructor runs.
        eventsTypes.add(SEND_ALL_VIEW_LOAD_COMPLETE);
        eventsTypes.add(SEND_TABLE_CHILD_LOAD_COMPLETE);
        eventsTypes.add(PAGE_FINISH);
        eventsTypes.add(KEYBOARD_OPEN);
        eventsTypes.add(KEYBOARD_CLOSE);
        eventsTypes.add(SUBMIT_FORM_SEL_PERSON);
        eventsTypes.add(SEARCH_TXT);
        eventsTypes.add(SUBMIT_FORM_SEL_IDENTITY);
        eventsTypes.add(ALL_PERSON_DATA);
        eventsTypes.add(REFRESH_ATTENDANCE);
        eventsTypes.add(REQUEST_RELATED_RECORD);
        eventsTypes.add(CLOSE_SCHEDULE);
        eventsTypes.add(SUBMIT_HEALTH_TARGET_ITEM);
        eventsTypes.add(SAVE_AUDIT_CONTENT_DETAIL);
        eventsTypes.add(REMOVE_ET_FOCUSABLE);
        eventsTypes.add(ACTION_BACK);
        eventsTypes.add(AUTO_CARD_STATE);
        eventsTypes.add(AUTO_CARD_SUCC);
        eventsTypes.add(EVA_SEL_PUBLIC_PERSON);
        eventsTypes.add(EVA_SEL_PUBLIC_JOIN_PERSON);
        eventsTypes.add(UPLOAD_PUNCH_CARD_CACHE_DATA);
        eventsTypes.add(COMMON_PAGE_ID);
    }

    /**
     * Autoboxes the code and tests membership, e.g. contains(10002) is true and contains(3) is
     * false.
     */
    public boolean contains(int evetType) {
        return eventsTypes.contains(evetType);
    }

    public static EventType getInstance()
    {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from each building one.
        if(null == mInstance)
        {
            synchronized (EventType.class)
            {
                if(null == mInstance)
                    mInstance = new EventType();
            }
        }
        return mInstance;
    }


    /**
     * 放在Event.What属性发送
     */

    //初始所有的视图加载完成
    public static final int SEND_ALL_VIEW_LOAD_COMPLETE = 10000;

    /**
     * Its value sits above PAGE_FINISH's although it is declared first; every code in this class
     * is distinct.
     */
    public static final int SEND_TABLE_CHILD_LOAD_COMPLETE = 10002;

    //页面销毁
    public static final int PAGE_FINISH = 10001;

    //显示键盘
    public static final int KEYBOARD_OPEN = 4;

    //隐藏键盘
    public static final int KEYBOARD_CLOSE = 5;

    //多选人选择
    public static final int SUBMIT_FORM_SEL_PERSON = 6;
    //获取搜索结果
    public static final int SEARCH_TXT = 7;

    //指定身份
    public static final int SUBMIT_FORM_SEL_IDENTITY = 8;

    //传递所有内容数据
    public static final int ALL_PERSON_DATA = 9;

    //刷新签到列表
    public static final int REFRESH_ATTENDANCE = 10;

    //请求相关表记录
    public static final int REQUEST_RELATED_RECORD = 11;

    //关闭课程
    public static final int CLOSE_SCHEDULE = 12;

    //提交选中的卫生项目
    public static final int SUBMIT_HEALTH_TARGET_ITEM = 13;

    //保存审批详情内容
    public static final int SAVE_AUDIT_CONTENT_DETAIL = 14;

    //移除焦点
    public static final int REMOVE_ET_FOCUSABLE = 15;

    //返回退出签字
    public static final int ACTION_BACK = 16;

    //自动打卡(状态)
    public static final int AUTO_CARD_STATE = 17;

    //(成功)
    public static final int AUTO_CARD_SUCC = 18;

    //评分表 - 选中公众号
    public static final int EVA_SEL_PUBLIC_PERSON = 19;

    //评分表
    public static final int EVA_SEL_PUBLIC_JOIN_PERSON = 20;
    //上传打卡记录
    public static final int UPLOAD_PUNCH_CARD_CACHE_DATA = 21;

    //判断当前页面
    public static final int COMMON_PAGE_ID = 22;
}
