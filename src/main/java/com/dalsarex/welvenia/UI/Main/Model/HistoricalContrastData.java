/*
 * Extends BaseData with a public payload list of ItemData points, each holding a total, an
 * indicator value, a signed change percentage and a period label, all as Strings.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 *   历史对比
 */
public class HistoricalContrastData extends BaseData {

        /**
         * Public and also returned by getData as the same list, not a copy.
         */
        public List<ItemData> data;

        public List<ItemData> getData() {
            return data;
        }

        /**
         * Serializable so points can go into an Intent or Bundle. Each field is null until set,
         * and the percentage may be negative, so callers parse the String and check its sign, for
         * example -3.2 meaning a fall.
         */
        public static class ItemData implements Serializable {

        private String total;
        private String chain;// 指标的具体数值
        private String samePeriodPre;// 比上一个周期 增长或下降的百分比 --负数代表下降
        private String weekName;// 周1，周2  11月 12月 一月---9月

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
