/*
 * Keeps one replaceable Action2 callback on a LoadingViewModel: one caller stores it with
 * setAction, another reads it back and runs onAction.
 */
package com.garveno.paymentcardmodule.fragment.debt.overview;

import app.loading.LoadingViewModel;

public final class OverviewActionHolder extends LoadingViewModel {

    private Action2 action;

    public final Action2 getAction() {
        return this.action;
    }

    public final void setAction(Action2 action) {
        this.action = action;
    }

    public interface Action2 {
        void onAction();
    }
}
