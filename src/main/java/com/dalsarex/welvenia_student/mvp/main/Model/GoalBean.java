/*
 * Wraps one list of strings with no setter; data stays null unless filled reflectively.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.util.List;
import java.io.Serializable;

/**
 * 已保存的目标回显：每条目标的内容。
 */
public class GoalBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
