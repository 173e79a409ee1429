/*
 * Holds the AnswerTotal carried in the data field, while the rest of the response shape comes from
 * BaseData.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

/*包装类  解析后台数据用*/
public class AnswerBean extends BaseData implements Serializable {

    public AnswerTotal data;

    public AnswerTotal getData() {
        return data;
    }
    public void setData(AnswerTotal data) {
        this.data = data;
    }
}
