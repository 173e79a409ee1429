package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the selector settings (type: title, objects...); the objects entry lists the object
 * types (ChildType), each with its ways of choosing (ChildType2).
 */
public class PeopleSelectorSettingBean implements Serializable {
    /**
     * The same class also fills AllDatasBean's lists of chosen objects and chosen ways, where type
     * holds the object type or the way type.
     */
    private int type;
    private String name;
    /**
     * In those lists a way counts as chosen only while this is true.
     */
    private boolean checked;
    private List<ChildType> child;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ChildType> getChild() {
        return child;
    }

    public void setChild(List<ChildType> child) {
        this.child = child;
    }

    /**
     * An object type (teacher, student, ...) and its ways of choosing.
     */
    public static class ChildType implements Serializable {
        /**
         * This is the value ObjectTypeAdapter reports through clickObjectType.
         */
        private int type;
        private String name;
        /**
         * ObjectTypeAdapter ticks the cell straight from this flag.
         */
        private boolean checked;
        private List<ChildType2> child;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ChildType2> getChild() {
            return child;
        }

        public void setChild(List<ChildType2> child) {
            this.child = child;
        }

        /**
         * A way of choosing people of an object type.
         */
        public static class ChildType2 implements Serializable {
            /**
             * Compared with the type of the saved entries to tick a cell, and reported by
             * clickChildType.
             */
            private int type;
            private String name;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
