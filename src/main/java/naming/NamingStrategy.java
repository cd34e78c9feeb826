/*
 * Enumerates the selectable naming conventions, including one meaning no policy applies.
 */
package naming;

public enum NamingStrategy {
   NO_POLICY,
   IDENTITY,
   CAMEL_CASE,
   PASCAL_CASE,
   LOWER_CASE_WITH_UNDERSCORES
}
