package com.garveno.daldevel.android;

/** Binding variable ids, the same in every module. */
public final class BR {
    public static final int _all = 0;
    public static final int 1 = 1;
    public static final int 10 = 2;
    public static final int 2 = 3;
    public static final int 23 = 4;
    public static final int 3 = 5;
    public static final int 4 = 6;
    public static final int 5 = 7;
    public static final int 6 = 8;
    public static final int activationPresenter = 9;
    public static final int adminToken = 10;
    public static final int balanceViewModel = 11;
    public static final int benefit = 12;
    public static final int benefitViewModel = 13;
    public static final int cardActivationViewModel = 14;
    public static final int emptyStateViewModel = 15;
    public static final int expenseDetailViewModel = 16;
    public static final int handler = 17;
    public static final int listener = 18;
    public static final int orderViewModel = 19;
    public static final int presenter = 22;
    public static final int preset = 23;
    public static final int refundDetailViewModel = 24;
    public static final int selectorListener = 25;
    public static final int viewModel = 28;
    public static final int title = 29;
    public static final int verificationCodeViewModel = 30;
}
