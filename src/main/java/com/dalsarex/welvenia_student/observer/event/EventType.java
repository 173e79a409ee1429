/*
 * Whitelist of the integer event codes the observer bus accepts. Each code is a public constant,
 * and the private constructor copies every constant into a static set. Notify asks contains()
 * before it lets EventSubject dispatch, so a code that is declared here but not added in the
 * constructor is dropped without any error.
 */
package com.dalsarex.welvenia_student.observer.event;

import java.util.HashSet;
import java.util.Set;

/**
 * description: 事件type
 */
public class EventType {
    public static final int SEND_ALL_VIEW_LOAD_COMPLETE = 10000;//ListView子布局加载完成才发送
    public static final int SEND_TABLE_CHILD_LOAD_COMPLETE = 10002;
    public static final int PAGE_FINISH = 10001;
    public static final int KEYBOARD_OPEN = 4;//键盘打开
    public static final int KEYBOARD_CLOSE = 5;//键盘关闭
    public static final int SUBMIT_FORM_SEL_PERSON = 6;//表单选人
    public static final int SEARCH_TXT = 7;//搜索框文字
    public static final int SUBMIT_FORM_SEL_IDENTITY = 8;//表单选身份
    public static final int ALL_PERSON_DATA = 9;
    public static final int REFRESH_ATTENDANCE = 10;//刷新考勤
    public static final int REQUEST_RELATED_RECORD = 11;
    public static final int CLOSE_SCHEDULE = 12;//关闭日程
    public static final int SUBMIT_HEALTH_TARGET_ITEM = 13;//提交 健康打卡指标页面
    public static final int SAVE_AUDIT_CONTENT_DETAIL = 14;//审核留痕 编辑框的内容
    public static final int REMOVE_ET_FOCUSABLE = 15;

    /**
     * Created lazily by getInstance with double-checked locking; volatile so another thread never
     * sees a half-built instance.
     */
    private volatile static EventType mInstance;
    /**
     * Static, but filled only by the constructor, so contains() answers correctly only through the
     * instance getInstance returns, which has already run it.
     */
    private static final Set<Integer> eventsTypes;

    static {
        eventsTypes = new HashSet<>();
    }

    private EventType() {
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
    }

    /**
     * Exact membership test: 7 is accepted, while 3 or 10003 returns false.
     */
    public boolean contains(int eventType) {
        return eventsTypes.contains(eventType);
    }

    public static EventType getInstance() {
        if (mInstance == null) {
            synchronized (EventType.class) {
                if (mInstance == null) {
                    mInstance = new EventType();
                }
            }
        }
        return mInstance;
    }
}
