/*
 * Renders content through Function2: invoke unboxes the second argument to an int and passes it
 * with the first to render. render either calls B when the skip test passes, or gathers an icon, a
 * title string looked up from K_2.h0 and a color. It then passes them to b0_2.b with a modifier
 * built from a size of 24.
 */
package wallet;

import P.b0_2;
import P.i0_2;

import V.l_2;
import V.o_2;

import ac.h_2;

import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pb.K_2;

import t0.d_2;

final class PaymentDetailsContent  implements Function2 {
    public static final PaymentDetailsContent instance = new PaymentDetailsContent();


    public final void render(l_2 composable, int keySize) {
        // Skip when nothing changed and the composer allows skipping
        if ((keySize & 3) == 2 && composable.t()) {
            composable.B();
        } else {
            // H() is checked again after drawing, so the Q call here is paired with the P call
            // below.
            if (o_2.H()) {
                o_2.Q(629401301, keySize, -1, "com.stripe.android.link.ui.wallet.ComposableSingletons$PaymentDetailsKt.lambda-1.<anonymous> (PaymentDetails.kt:128)");
            }

            d_2 link_icon = S.b_2.a(Q.b_2.a_2.a);
            String payment_method_details__header_title = I0.i_2.a(K_2.h0, composable, 0);
            long colorOnSurface = h_2.h(i0_2.a, composable, i0_2.b).d();
            b0_2.b(
                    link_icon,
                    payment_method_details__header_title,
                    t_2.q(androidx.compose.ui.d_2.a_5, Y0.h_2.l(24)),
                    colorOnSurface,
                    composable,
                    (6 << 6) | 0,
                    0
            );

            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException at this cast.
        render((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
