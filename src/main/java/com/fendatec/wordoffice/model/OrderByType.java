/*
 * Ascending or descending order, each with a string key returned by getType.
 */
package com.fendatec.wordoffice.model;

public enum OrderByType {
    ORDER_ASC("order_asc"),
    ORDER_DESC("order_desc");

    private final String type;

    OrderByType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
