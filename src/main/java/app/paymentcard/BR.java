package app.paymentcard;

/** Binding variable ids, the same in every module: the app module's. */
public final class BR extends com.garveno.daldevel.android.BR {
}
