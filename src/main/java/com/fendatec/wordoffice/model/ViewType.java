/*
 * List or grid layout, each with a string key and a number returned by getTypeInt: 1 for list and
 * 2 for grid.
 */
package com.fendatec.wordoffice.model;

public enum ViewType {
    VIEW_TYPE_LIST("view_type_list", 1),
    VIEW_TYPE_GRID("view_type_grid", 2);
    private final String type;
    private final int typeInt;

    ViewType(String type, int typeInt) {
        this.type = type;
        this.typeInt = typeInt;
    }


    public String getType() {
        return type;
    }

    public int getTypeInt() {
        return typeInt;
    }
}
