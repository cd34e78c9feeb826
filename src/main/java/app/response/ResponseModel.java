package app.response;

import F3.C_2;

/**
 * Adds no members; subclasses fulfil C_2.a_2 themselves through this base.
 */
public abstract class ResponseModel implements C_2.a_2 {
}
