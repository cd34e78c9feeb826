/*
 * Declares an empty abstract class that cannot be instantiated directly and adds nothing.
 */
package com.garveno.corelibrary.tools;

public abstract class EmptyToolTemplate {
}
