/*
 * Generic interface without methods, bounded to DatabaseRecord types.
 */
package com.hn.cc.api;

public interface RowMapper<T extends DatabaseRecord> {
}
