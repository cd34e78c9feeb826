/*
 * Declares queries over FullMaxFundedAmountAdapter items: a membership check, a set of matches,
 * the full set and an emptiness test.
 */
package dralario;

import java.util.Set;

import app.net.body.FullMaxFundedAmountAdapter;

public interface DralaRio {
   boolean contains(FullMaxFundedAmountAdapter item);

   Set findMatching(FullMaxFundedAmountAdapter item);

   Set all();

   boolean isEmpty();
}
