/*
 * Carries one list row with a title and a count, both as text. The nested class always reports
 * DutyPerformanceOneAdp.DUTY_PERFORMANCE_MAIN as its item type, so the multi-type adapter uses
 * that one layout for every instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.DutyPerformanceOneAdp;

import java.io.Serializable;
public class DutyPerformanceBean implements Serializable {

    public static class DutyPerformanceMainBean implements MultiItemEntity, Serializable {
        /**
         * There are no setters, so both fields stay null unless reflection or deserialization sets
         * them.
         */
        private String title;
        private String count;

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        @Override
        public int getItemType() {
            return DutyPerformanceOneAdp.DUTY_PERFORMANCE_MAIN;
        }
    }
}
