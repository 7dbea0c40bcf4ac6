/*
 * Login outcome: a UserInfo on success, or a message on failure.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.UserInfo;

/**
 * 登录结果回调
 */
public interface IHNELoginResultListener {
    void onSuccess(UserInfo userInfo);

    void onFailed(String msg);
}
