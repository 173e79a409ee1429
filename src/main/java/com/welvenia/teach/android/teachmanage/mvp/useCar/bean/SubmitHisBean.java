/*
 * Public-field request bean for a history query: date range, paging (size, page), a type and a
 * list of state codes.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitHisBean implements Serializable {

    public String begin;
    public String end;
    public int size;
    public int page;
    public int type;
    public List<Integer> states;
}
