package com.garveno.daldevel.android;

/** Binding variable ids, the same in every module. */
public final class BR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int activationPresenter = 1;
    public static final int adminToken = 2;
    public static final int balanceViewModel = 3;
    public static final int benefit = 4;
    public static final int benefitViewModel = 5;
    public static final int cardActivationViewModel = 6;
    public static final int cardFlipViewModel = 7;
    public static final int category = 8;
    public static final int emptyStateViewModel = 9;
    public static final int expenseDetailViewModel = 10;
    public static final int handler = 11;
    public static final int item = 12;
    public static final int itemViewModel = 13;
    public static final int itemVm = 14;
    public static final int listener = 15;
    public static final int orderViewModel = 16;
    public static final int presenter = 17;
    public static final int preset = 18;
    public static final int refundDetailViewModel = 19;
    public static final int selectorListener = 22;
    public static final int state = 23;
    public static final int title = 24;
    public static final int verificationCodeViewModel = 25;
    public static final int viewModel = 28;
    public static final int vm = 29;
    public static final int zero = 30;
}
