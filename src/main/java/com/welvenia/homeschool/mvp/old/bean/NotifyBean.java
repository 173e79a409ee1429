/*
 * state defaults to 1 and takes the codes listed above; data holds CheckResultNew entries.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;

import java.io.Serializable;
import java.util.List;

public class NotifyBean implements Serializable {
    //state:1-新建时 2-修改时  4-从公告撤销过来时
    public int state = 1;
    public List<CheckResultNew> data;
}
