/*
 * Response wrapper whose public data list holds ItemData rows, each with total, chain,
 * samePeriodPre and weekName strings behind plain accessors.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class HistoricalContrastData extends BaseData {
    /**
     * Public and also returned by getData; both reach the same list, which is null until set.
     */
    public List<ItemData> data;

    public List<ItemData> getData() {
        return data;
    }

    /**
     * Static nested, so rows can be created without a HistoricalContrastData instance, and
     * Serializable on their own.
     */
    public static class ItemData implements Serializable {

        private String total;
        private String chain;
        private String samePeriodPre;
        private String weekName;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public String getSamePeriodPre() {
            return samePeriodPre;
        }

        public void setSamePeriodPre(String samePeriodPre) {
            this.samePeriodPre = samePeriodPre;
        }

        public String getWeekName() {
            return weekName;
        }

        public void setWeekName(String weekName) {
            this.weekName = weekName;
        }
    }
}
