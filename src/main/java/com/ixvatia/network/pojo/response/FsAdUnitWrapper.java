/*
 * Mutable holder that pairs an FsAdUnit with its placement id. It also carries two optional
 * strings, realNetworkName and realBlockId, which stay null until their setters run. Every getter
 * and setter is plain and does no checks, so nulls are accepted anywhere.
 */
package com.ixvatia.network.pojo.response;

import com.ixvatia.fsAd.FsAdUnit;

public class FsAdUnitWrapper {
    private FsAdUnit unit;
    private String placementId;
    private String realNetworkName;
    private String realBlockId;

    /**
     * Only the unit and the placement id are given at construction.
     */
    public FsAdUnitWrapper(FsAdUnit unit, String placementId) {
        this.unit = unit;
        this.placementId = placementId;
    }

    public FsAdUnit getUnit() {
        return unit;
    }

    public void setUnit(FsAdUnit unit) {
        this.unit = unit;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getRealNetworkName() {
        return realNetworkName;
    }

    public void setRealNetworkName(String realNetworkName) {
        this.realNetworkName = realNetworkName;
    }

    public String getRealBlockId() {
        return realBlockId;
    }

    public void setRealBlockId(String realBlockId) {
        this.realBlockId = realBlockId;
    }
}
