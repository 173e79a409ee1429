package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

//题的所有答案  不包含拓展题
public class AnswerOptionBean implements Serializable{
    /**  [{"optionid":"选项id","select":"the value you selected"}],
     *  optionid    选项id
     *  select  选择值 选择题，判断题选择“正确”传1 ，选择“错误”传0 ； 填空题多个空，传空ID_答案的形式，多个答案之间用逗号隔开
     * */

    private String optionid;
    /**
     * True-false answers are sent as 1 for right and 0 for wrong. Fill-in answers are sent as
     * blankId_answer, joined with commas when there are several blanks.
     */
    private String select;

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
