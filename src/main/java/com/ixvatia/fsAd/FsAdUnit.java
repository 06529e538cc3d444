/*
 * Value for one entry of a place's rotation: five strings set once in a constructor and read
 * through getters only. The response-based constructor copies the provider id and title as given.
 * It takes block id, type and native template id from the unit's attributes, leaving those three
 * null when the attributes are missing. FsAd.hasProvider rejects units with a null type or a
 * provider id that is not numeric.
 */
package com.ixvatia.fsAd;

import com.ixvatia.network.pojo.response.AdmediatorRotationResponse;

import java.io.Serializable;

/**
 * One ad unit of a place's rotation: a network's block to load.
 */
public class FsAdUnit implements Serializable {
    private String blockId;
    private String providerId;
    private String providerName;
    private String type;
    private String nativeTemplateId;

    public FsAdUnit(String blockId, String providerId, String providerName, String type, String nativeTemplateId) {
        this.blockId = blockId;
        this.providerId = providerId;
        this.providerName = providerName;
        this.type = type;
        this.nativeTemplateId = nativeTemplateId;
    }

    public FsAdUnit(AdmediatorRotationResponse.Unit unit) {
        this(
                unit.attributes != null ? unit.attributes.block_id : null,
                unit.provider_id,
                unit.provider_title,
                unit.attributes != null ? unit.attributes.type : null,
                unit.attributes != null ? unit.attributes.native_template_id : null
        );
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
}
