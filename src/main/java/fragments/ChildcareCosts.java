/*
 * Empty abstract Apollo fragment data type that declares no members of its own.
 */
package fragments;

import com.apollographql.apollo3.api.Fragment;

public abstract class ChildcareCosts implements Fragment.Data {
}
