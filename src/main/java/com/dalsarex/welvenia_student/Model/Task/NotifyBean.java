/*
 * Serializable holder whose public data field carries a list of CheckResultNew items.
 */
package com.dalsarex.welvenia_student.Model.Task;

import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;

import java.io.Serializable;
import java.util.List;

public class NotifyBean implements Serializable {
    public List<CheckResultNew>data;
}
