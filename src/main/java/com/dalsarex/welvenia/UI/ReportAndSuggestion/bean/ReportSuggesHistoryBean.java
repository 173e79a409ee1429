/*
 * Adds a list of history entries to the fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ReportSuggesHistoryBean extends BaseData implements Serializable{


        /**
         * Null until set or filled by deserialization.
         */
        private List<ReportSuggesHistoryDataBean> data;

        public List<ReportSuggesHistoryDataBean> getData() {
            return data;
        }

        public void setData(List<ReportSuggesHistoryDataBean> data) {
            this.data = data;
        }


}
