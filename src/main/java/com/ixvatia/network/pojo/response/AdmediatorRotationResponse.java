/*
 * Public-field model for the rotation response. data lists ad units, each with provider details
 * and attributes, ret and error carry status, and meta holds a group name. Every class implements
 * Serializable so that an instance can pass through Java serialization.
 */
package com.ixvatia.network.pojo.response;

import java.io.Serializable;
import java.util.List;

public class AdmediatorRotationResponse implements Serializable {

    public List<Unit> data;
    public int ret;
    public String error;
    public Meta meta;

    public class Unit implements Serializable {
        public int id;
        public UnitAttributes attributes;
        public String predicted_revenue;
        public String predicted_precision;
        public String provider_id;
        public String provider_title;
    }

    public class UnitAttributes implements Serializable {
        public String type;
        public String block_id;
        public String native_template_id;
    }

    public class Meta implements Serializable {
        public String group;
    }
}
