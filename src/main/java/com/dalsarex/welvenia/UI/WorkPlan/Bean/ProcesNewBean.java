/*
 * An empty Serializable type with no fields or methods, so an instance carries no data.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import java.io.Serializable;

public class ProcesNewBean implements Serializable {
}
