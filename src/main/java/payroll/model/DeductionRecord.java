package payroll.model;

import com.apollographql.apollo3.api.Fragment;

/**
 * Abstract; implements C_2.a_2 and declares the day and times the weekly schedule parser reads.
 */
public abstract class DeductionRecord implements Fragment.Data {

    public abstract app.model.GqlDay getDay();

    public abstract org.joda.time.DateTime getStartAt();

    public abstract org.joda.time.DateTime getEndAt();
}
