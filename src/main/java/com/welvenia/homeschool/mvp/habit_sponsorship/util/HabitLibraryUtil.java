/*
 * Groups two enums that tie each constant to a fixed int: the habit library type (0 behavior, 1
 * body, 2 thinking) and the entry mode (0 init, 1 add, 2 edit).
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

public class HabitLibraryUtil {

    public enum HabitLibraryType{
        BEHAVIOR(0),BODY(1),THINKING(2);
        int type;
        private HabitLibraryType(int type){
            this.type = type;
        }
        public int getType(){
            return type;
        }
    }

    public enum HabitLibraryFrom{
        INIT(0),ADD(1),EDIT(2);
        int from;
        private HabitLibraryFrom(int from){
            this.from = from;
        }
        public int getFrom(){
            return from;
        }
    }
}
