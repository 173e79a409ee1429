/*
 * Pairs a time string with a list of SubmitPerForMaceItemData entries; the list is kept as given
 * and time is never parsed.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class SubmitPerForMaceItemBaseData implements Serializable {
    private String time;
    private List<SubmitPerForMaceItemData> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<SubmitPerForMaceItemData> getData() {
        return data;
    }

    public void setData(List<SubmitPerForMaceItemData> data) {
        this.data = data;
    }

}
