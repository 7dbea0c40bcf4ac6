/*
 * Marker interface that declares no methods.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNSub {
}
