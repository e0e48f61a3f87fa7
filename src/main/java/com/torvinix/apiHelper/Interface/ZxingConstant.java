/*
 * Declares four string constants whose values equal their own field names.
 */
package com.torvinix.apiHelper.Interface;

public interface ZxingConstant {
    String SCAN_RESULT = "SCAN_RESULT";

    String SCAN_RESULT_TYPE = "SCAN_RESULT_TYPE";

    String ERROR_INFO = "ERROR_INFO";

    String SCAN_MODES = "SCAN_MODES";

}
