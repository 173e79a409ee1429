/*
 * Holds a titled schedule list as nested data: the outer bean keeps a title and a list of DayBean,
 * and each DayBean keeps a day string and its list of DayInfoBean events. All three types
 * implement Serializable, so the whole tree can go through Java serialization as long as the lists
 * it holds are serializable too. Every field is set and read only through plain setters and
 * getters, with no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleListBean implements Serializable {
    private String title;
    /**
     * Reads null until setDays is called, so code that walks the days must check for null first.
     */
    private List<ScheduleListBean.DayBean> days;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ScheduleListBean.DayBean> getDays() {
        return days;
    }

    public void setDays(List<ScheduleListBean.DayBean> days) {
        this.days = days;
    }

    public static class DayBean implements Serializable {
        private String day;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
        private List<DayInfoBean> events;

        public List<DayInfoBean> getEvents() {
            return events;
        }

        public void setEvents(List<DayInfoBean> events) {
            this.events = events;
        }
    }

    public static class DayInfoBean implements Serializable {
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
        /**
         * An int here, whereas the request and search beans carry importance as a String.
         */
        private int importance;

        public int getImportance() {
            return importance;
        }

        public void setImportance(int importance) {
            this.importance = importance;
        }
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        private String daterang;

        public String getDaterang() {
            return daterang;
        }

        public void setDaterang(String daterang) {
            this.daterang = daterang;
        }
        private String cname;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
