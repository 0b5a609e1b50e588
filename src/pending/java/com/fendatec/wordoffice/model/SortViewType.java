package com.fendatec.wordoffice.model;

import app.core.i32;

/**
 * Mutable holder for the view, sort and order choices. The setters change the instance in place,
 * so every holder of the same reference sees the change. Each value passes through i32.e with its
 * name before it is stored.
 */
public final class SortViewType {
    private ViewType viewType;
    private SortType sortType;
    private OrderByType orderType;

    public SortViewType(ViewType viewType, SortType sortType, OrderByType orderType) {
        i32.e(viewType, "viewType");
        i32.e(sortType, "sortType");
        i32.e(orderType, "orderType");
        this.viewType = viewType;
        this.sortType = sortType;
        this.orderType = orderType;
    }

    public final ViewType getViewType() {
        return viewType;
    }

    public final void setViewType(ViewType viewType) {
        i32.e(viewType, "<set-?>");
        this.viewType = viewType;
    }

    public final SortType getSortType() {
        return sortType;
    }

    public final void setSortType(SortType sortType) {
        i32.e(sortType, "<set-?>");
        this.sortType = sortType;
    }

    public final OrderByType getOrderType() {
        return orderType;
    }

    public final void setOrderType(OrderByType orderType) {
        i32.e(orderType, "<set-?>");
        this.orderType = orderType;
    }
}
