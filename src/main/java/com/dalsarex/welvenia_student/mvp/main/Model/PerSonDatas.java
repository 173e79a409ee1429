/*
 * Empty Serializable class with no fields or methods; instances hold no data.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class PerSonDatas implements Serializable {

}
