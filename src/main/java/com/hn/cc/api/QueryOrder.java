/*
 * Empty class with nothing but its implicit default constructor.
 */
package com.hn.cc.api;

public class QueryOrder {
}
