package com.fendatec.wordoffice.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder for the view, sort and order choices. The setters change the instance in place,
 * so every holder of the same reference sees the change. Each value passes through Intrinsics.checkNotNullParameter with its
 * name before it is stored.
 */
public final class SortViewType {
    private ViewType viewType;
    private SortType sortType;
    private OrderByType orderType;

    public SortViewType(ViewType viewType, SortType sortType, OrderByType orderType) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        this.viewType = viewType;
        this.sortType = sortType;
        this.orderType = orderType;
    }

    public final ViewType getViewType() {
        return viewType;
    }

    public final void setViewType(ViewType viewType) {
        Intrinsics.checkNotNullParameter(viewType, "<set-?>");
        this.viewType = viewType;
    }

    public final SortType getSortType() {
        return sortType;
    }

    public final void setSortType(SortType sortType) {
        Intrinsics.checkNotNullParameter(sortType, "<set-?>");
        this.sortType = sortType;
    }

    public final OrderByType getOrderType() {
        return orderType;
    }

    public final void setOrderType(OrderByType orderType) {
        Intrinsics.checkNotNullParameter(orderType, "<set-?>");
        this.orderType = orderType;
    }
}
