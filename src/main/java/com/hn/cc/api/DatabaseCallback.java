/*
 * Empty interface with no methods to implement.
 */
package com.hn.cc.api;

public interface DatabaseCallback {
}
