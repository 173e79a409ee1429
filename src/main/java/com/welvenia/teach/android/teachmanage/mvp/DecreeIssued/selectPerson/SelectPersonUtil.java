/*
 * Holds two enums that give each option a fixed int code, read through getType: which person list
 * a decree selection fills (recipients or followers) and which title style is used (default or
 * table).
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson;

public class SelectPersonUtil {

    public enum FunctionType {

        GOVERNMENT_DECREE_MANDATORY(0),  // 红头文件-收文人员

        GOVERNMENT_DECREE_SUPERVISOR(1); // 红头文件-跟踪人员

        int type;

        FunctionType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum TitleStyleType { // 注意，切勿修改已经定义好的枚举类型

        DEFAULT(0),  // 默认样式

        TABLE(1); // 表格样式

        int type;

        TitleStyleType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
