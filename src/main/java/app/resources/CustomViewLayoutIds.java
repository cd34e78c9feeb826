package app.resources;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int itemPlaceAutocomplete = R.layout.custom_autocomplete_results_holder;
}
