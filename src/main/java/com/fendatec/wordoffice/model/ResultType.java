/*
 * Outcome codes for operations, covering success, sort success and named failures; the constants
 * carry no data.
 */
package com.fendatec.wordoffice.model;

public enum ResultType {
    LIMIT_SHARE_FILE,
    NO_HAVE_FILE,
    ERROR,
    OTHER,
    SAF_SD_CARD,
    SUCCESS,
    SUCCESS_SORT,
    INVALID_NAME,
    EXIST_FILE,
    UPDATE_ALL_PAYLOAD,
    EXCEPTION_STREAM_NOT_FOUND,
    EXCEPTION_IO,
    EXCEPTION_OOM
}
