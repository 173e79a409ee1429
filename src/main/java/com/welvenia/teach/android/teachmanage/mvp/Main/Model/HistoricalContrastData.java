/*
 * Response wrapper with a public list of ItemData rows. Each row is a Serializable week entry
 * whose total, chain, samePeriodPre and weekName are all Strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class HistoricalContrastData extends BaseData {
    /**
     * Public, so it can be assigned directly as well as read through getData; it starts as null.
     */
    public List<ItemData> data;

    public List<ItemData> getData() {
        return data;
    }

    /**
     * Unlike Hiscomparprgobj, this row keeps total as a String and names its label field weekName.
     * The two types hold similar rows but cannot be swapped without mapping.
     */
    public static class ItemData implements Serializable {
        /**
         * total : 0.0
         * chain : 1
         * samePeriodPre : 0.0
         * weekName : 当前周
         */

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
