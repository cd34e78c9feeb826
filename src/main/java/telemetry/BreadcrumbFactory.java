/*
 * Turns a Timestamp into a BreadcrumbRecord through its single create method.
 */
package telemetry;

public interface BreadcrumbFactory
{
    BreadcrumbRecord create(Timestamp timestamp);
}
