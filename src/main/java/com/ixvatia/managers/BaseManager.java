/*
 * Declares an empty marker interface for managers, with no methods.
 */
package com.ixvatia.managers;

public interface BaseManager {
}
