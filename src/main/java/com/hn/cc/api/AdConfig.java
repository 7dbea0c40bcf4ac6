package com.hn.cc.api;

/**
 * 开屏广告配置
 */
public class AdConfig {
}
