/*
 * Groups four enums, each pairing its constants with a fixed int code that getState returns. Every
 * constant is named after its code; for example, MeetingStateEnum.state101 holds 101.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.util;

public class PublicEnumDataUtils {


    /**
     * 参会人员 状态
     */

    public enum  AttendStateEnum {
        state0(0), state1(1), state2(2),state3(3);
        int state;

        AttendStateEnum(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

    }

    /**
     * 参会人员 操作类型
     */

    public enum  ButtonTypeEnum {
        /**
         * Codes start at 1, so getState equals ordinal() + 1 here; for example, state4 has ordinal
         * 3.
         */
        state1(1), state2(2), state3(3),state4(4),state5(5),state6(6),state7(7), state8(8);
        int state;

        ButtonTypeEnum(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * 会议状态 状态
     */

    public enum  MeetingStateEnum {
        /**
         * Codes are not contiguous (0, 1, 2, 11, 12 and 101), so ordinal() does not match getState
         * for the last three constants.
         */
        state0(0), state1(1), state2(2),state11(11), state12(12),state101(101);
        int state;

        MeetingStateEnum(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }


    public enum  ReasonTypeEnum {
        state1(1), state2(2), state3(3),state4(4), state5(5),state6(6),state7(7);
        int state;

        ReasonTypeEnum(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }



}
