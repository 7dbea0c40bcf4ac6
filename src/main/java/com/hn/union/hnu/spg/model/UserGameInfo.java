package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

public class UserGameInfo {
    private String roleLevel;
    private String roleName;
    private String pointValue;
    private String roleId;
    private String areaId;
    private String areaName;
    private String chapter;
    private String combatValue;

    static {
        SdkGuard.init(64);
    }

    public native String getRoleLevel();

    public native void setRoleLevel(String roleLevel);

    public native String getRoleName();

    public native void setRoleName(String roleName);

    public native String getPointValue();

    public native void setPointValue(String pointValue);

    public native String getRoleId();

    public native void setRoleId(String roleId);

    public native String getAreaId();

    public native void setAreaId(String areaId);

    public native String getAreaName();

    public native void setAreaName(String areaName);

    public native String getChapter();

    public native void setChapter(String chapter);

    public native String getCombatValue();

    public native void setCombatValue(String combatValue);
}
