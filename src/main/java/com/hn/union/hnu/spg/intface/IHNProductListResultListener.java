/*
 * Product list outcome: EPProductInfo entries on success, or a message on failure.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.EPProductInfo;

import java.util.List;

/**
 * 商品列表回调
 */
public interface IHNProductListResultListener {
    void onSuccess(List<EPProductInfo> products);

    void onFailed(String msg);
}
