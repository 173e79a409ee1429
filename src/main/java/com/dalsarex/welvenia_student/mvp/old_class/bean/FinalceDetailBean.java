/*
 * Holds no data; its only member is the empty Serializable nested class Files.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class FinalceDetailBean implements Serializable {

    public static class Files implements Serializable {
    }
}
