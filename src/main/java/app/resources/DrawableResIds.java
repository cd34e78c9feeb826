/*
 * Exposes drawable resource ids in two forms: five literal numbers and nine references to
 * R.drawable under matching or camel-cased names.
 */
package app.resources;

import com.garveno.daldevel.android.R;

public abstract class DrawableResIds {
    /**
     * These fields are non-final and not linked to R. Any class may reassign them, and they keep
     * their written values if the resource table is regenerated.
     */
    public static int drawable_7f0800ea = 2131230954;
    public static int drawable_7f0800ec = 2131230956;
    public static int drawable_7f0800ed = 2131230957;
    public static int drawable_7f08032e = 2131231534;
    public static int drawable_7f0803f1 = 2131231729;

    /**
     * The three camelCase fields resolve to the ic_card_* drawables, and the rest keep the
     * resource's own name.
     */
    public static final int icCardCanceled = R.drawable.ic_card_canceled;
    public static final int icCardExpiring = R.drawable.ic_card_expiring;
    public static final int icCardOrdered = R.drawable.ic_card_ordered;
    public static final int ic_cross_small_badge = R.drawable.ic_cross_small_badge;
    public static final int ic_declined_type = R.drawable.ic_declined_type;
    public static final int ic_no_benefit = R.drawable.ic_no_benefit;
    public static final int ic_pending = R.drawable.ic_pending;
    public static final int ic_proof_processing = R.drawable.ic_proof_processing;
    public static final int ic_proof_required = R.drawable.ic_proof_required;
}
