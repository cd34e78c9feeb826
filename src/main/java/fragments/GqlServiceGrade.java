package fragments;

import F3.C_2;

/**
 * Declares nothing besides implementing C_2.a_2, so it carries no state.
 */
public abstract class GqlServiceGrade implements C_2.a_2 {
}
