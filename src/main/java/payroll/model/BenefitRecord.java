/*
 * Empty abstract base marking a type as Apollo fragment data.
 */
package payroll.model;

import com.apollographql.apollo3.api.Fragment;

public abstract class BenefitRecord implements Fragment.Data {
}
