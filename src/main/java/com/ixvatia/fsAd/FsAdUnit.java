package com.ixvatia.fsAd;

import com.ixvatia.network.pojo.response.AdmediatorRotationResponse;

import java.io.Serializable;

/**
 * One ad unit of a place's rotation: a network's block to load.
 */
public class FsAdUnit implements Serializable {
    private int id;
    private String blockId;
    private String providerId;
    private String providerName;
    private String type;
    private String nativeTemplateId;
    private String predictedRevenue;
    private String predictedPrecision;

    public FsAdUnit(int id, String blockId, String providerId, String providerName, String type, String nativeTemplateId) {
        this.id = id;
        this.blockId = blockId;
        this.providerId = providerId;
        this.providerName = providerName;
        this.type = type;
        this.nativeTemplateId = nativeTemplateId;
    }

    public FsAdUnit(AdmediatorRotationResponse.Unit unit) {
        this(
                unit.id,
                unit.attributes != null ? unit.attributes.block_id : null,
                unit.provider_id,
                unit.provider_title,
                unit.attributes != null ? unit.attributes.type : null,
                unit.attributes != null ? unit.attributes.native_template_id : null
        );
        predictedRevenue = unit.predicted_revenue;
        predictedPrecision = unit.predicted_precision;
    }

    public int getId() {
        return id;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getType() {
        return type;
    }

    public String getNativeTemplateId() {
        return nativeTemplateId;
    }

    public String getPredictedRevenue() {
        return predictedRevenue;
    }

    public String getPredictedPrecision() {
        return predictedPrecision;
    }
}
