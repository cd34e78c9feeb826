/*
 * Maps each SessionSource variant to the Financial Connections session context it carries. Primary
 * and Secondary yield their own context, Empty yields null, and any other subtype throws.
 */
package sheet;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import connections.SessionSource;

import kotlin.NoWhenBranchMatchedException;

public abstract class SessionContextMapper {

   public static final FinancialConnectionsSheet.ElementsSessionContext toElementsSessionContext(SessionSource source) {
      return SessionContextMapper.resolveSessionContext(source);
   }

   private static final FinancialConnectionsSheet.ElementsSessionContext resolveSessionContext(SessionSource source) {
      FinancialConnectionsSheet.ElementsSessionContext context;
      if (source instanceof SessionSource.Primary) {
         context = ((SessionSource.Primary)source).getContext();
      } else {
         if (source instanceof SessionSource.Secondary) {
            return ((SessionSource.Secondary)source).getContext();
         }

         // Every other variant must be the context-free one
         if (!(source instanceof SessionSource.Empty)) {
            // Thrown for any variant outside Primary, Secondary and Empty, so adding a new subtype
            // requires a new branch here.
            throw new NoWhenBranchMatchedException();
         }

         context = null;
      }

      return context;
   }
}
