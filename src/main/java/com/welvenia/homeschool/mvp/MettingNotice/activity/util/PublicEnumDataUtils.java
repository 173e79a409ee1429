/*
 * Groups four enums, and each constant carries an int code that getState returns; every constant
 * is named after its own code. Read codes through getState and not ordinal, because they are not
 * always contiguous.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity.util;

public class PublicEnumDataUtils {

    public enum MeetingStateEnum{
        state0(0),
        state1(1),
        state2(2),
        /**
         * Here the codes jump: state11.ordinal() is 3 while state11.getState() is 11.
         */
        state11(11),
        state12(12),
        state101(101);

        int state;
        MeetingStateEnum(int state){
            this.state = state;
        }
        public int getState() {
            return state;
        }
    }

    public  enum AttendStateEnum{
        state0(0),
        state1(1),
        state2(2),
        state3(3);
        int state;
        AttendStateEnum(int state){
            this.state = state;
        }
        public int getState() {
            return state;
        }
    }

    public enum  ButtonTypeEnum{
        state1(1),
        state2(2),
        state3(3),
        state4(4),
        state5(5),
        state6(6),
        state7(7),
        state8(8);
        int state;
        ButtonTypeEnum(int state){
            this.state = state;
        }
        public int getState() {
            return state;
        }
    }

    public enum ReasonTypeEnum{
        state1(1),
        state2(2),
        state3(3),
        state4(4),
        state5(5),
        state6(6),
        state7(7);
        int state;
        ReasonTypeEnum(int state){
            this.state = state;
        }
        public int getState() {
            return state;
        }
    }


}
