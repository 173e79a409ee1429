/*
 * Serializable class with no fields or methods; SubmitCheckReport holds a list of it.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;

public class CheckReport implements Serializable {

}
