/*
 * Plain holder of a player's role and progress values. Every value is kept as a string, with no
 * parsing or checks, and every field stays null until its setter is called. Nothing else in this
 * class touches the fields.
 */
package com.hn.union.hnu.spg.model;

import com.yyt.shield.core.loader.runtime.boot.SdkGuard;

public class UserGameInfo {
    /**
     * Level, point and combat values are strings here, so a caller holding numbers must turn them
     * into text before setting them.
     */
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

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getPointValue() {
        return pointValue;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getCombatValue() {
        return combatValue;
    }

    public void setCombatValue(String combatValue) {
        this.combatValue = combatValue;
    }
}
