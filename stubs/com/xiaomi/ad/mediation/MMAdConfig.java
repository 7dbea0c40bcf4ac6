/*
 * Stand-in for the Xiaomi ad mediation SDK's load request, which no registry serves.
 */
package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

public class MMAdConfig {
    private ViewGroup splashContainer;
    private ViewGroup bannerContainer;
    private ViewGroup templateContainer;

    public void setSplashContainer(ViewGroup splashContainer) {
        this.splashContainer = splashContainer;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setTemplateContainer(ViewGroup templateContainer) {
        this.templateContainer = templateContainer;
    }

    public ViewGroup getTemplateContainer() {
        return templateContainer;
    }
}
