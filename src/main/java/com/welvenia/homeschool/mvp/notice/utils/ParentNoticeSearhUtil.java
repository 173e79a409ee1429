/*
 * Holds two enums whose constants each carry a fixed int code, read through getType(): MAJOR,
 * GRADE and CLASSS map to 0, 1 and 2, and UNREAD and READ map to 0 and 1.
 */
package com.welvenia.homeschool.mvp.notice.utils;

public class ParentNoticeSearhUtil {
    public enum ParentNoticeSearhClassify {
        MAJOR(0),GRADE(1),CLASSS(2);
        int type;
        ParentNoticeSearhClassify(int itype) {
            type = itype;
        }

        public int getType() {
            return type;
        }
    }

    public enum  ParentNoticeSearhChoose{
        UNREAD(0),READ(1);
        int type;
        ParentNoticeSearhChoose(int itype) {
            type = itype;
        }

        public int getType() {
            return type;
        }
    }
}
