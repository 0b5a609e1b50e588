/*
 * Sort keys for listings by date, name, size or type, each with a string returned by getType.
 */
package com.fendatec.wordoffice.model;

public enum SortType {
    SORT_BY_DATE("sort_by_date"),
    SORT_BY_NAME("sort_by_name"),
    SORT_BY_SIZE("sort_by_size"),
    SORT_BY_TYPE("sort_by_type");

    private final String type;

    SortType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
