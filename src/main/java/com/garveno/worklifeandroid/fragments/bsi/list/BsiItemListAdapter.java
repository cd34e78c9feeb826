/*
 * Holds a list of BsiItem and a BsiItemListFragment.ViewType named listener as plain state on top
 * of LoadingViewModel.
 */
package com.garveno.worklifeandroid.fragments.bsi.list;

import app.loading.LoadingViewModel;
import com.garveno.worklifeandroid.fragments.bsi.BsiItem;

import java.util.List;

public final class BsiItemListAdapter extends LoadingViewModel {
    private BsiItemListFragment.ViewType listener;
    private List<BsiItem> items;

    public final List<BsiItem> getItems() {
        return items;
    }

    /**
     * Keeps the very list reference passed in, null included, so later changes to that list show
     * through getItems.
     */
    public final void setItems(List<BsiItem> items) {
        this.items = items;
    }

    public final BsiItemListFragment.ViewType getListener() {
        return listener;
    }

    public final void setListener( BsiItemListFragment.ViewType listener) {
        this.listener = listener;
    }
}
