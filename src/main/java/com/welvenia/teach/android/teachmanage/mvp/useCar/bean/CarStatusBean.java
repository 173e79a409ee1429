package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

/**
 * A car condition choice of the send-car form: its name, state code and whether it is checked (1).
 */
public class CarStatusBean {
    private String sname;
    private int state;
    private int checked;

    public CarStatusBean(String sname, int state, int checked) {
        this.sname = sname;
        this.state = state;
        this.checked = checked;
    }

    public String getSname() {
        return sname;
    }

    public int getState() {
        return state;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * checked is the only mutable field. Toggling a choice changes it, while the name and state
     * code stay as they were constructed.
     */
    public void setChecked(int checked) {
        this.checked = checked;
    }
}
