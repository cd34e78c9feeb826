/*
 * Abstract base that marks its subclasses as Apollo fragment data.
 */
package app.response;

import com.apollographql.apollo3.api.Fragment;

public abstract class ResponseModel implements Fragment.Data {
}
