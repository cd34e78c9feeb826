/*
 * Empty abstract Apollo fragment data type that declares no members.
 */
package fragments;

import com.apollographql.apollo3.api.Fragment;

public abstract class ReviewSummary implements Fragment.Data {
}
