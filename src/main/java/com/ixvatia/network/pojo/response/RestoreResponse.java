/*
 * Model with getters only for the auth restore response. data carries a user id and an access
 * token. errors lists items with a code, a title and meta, whose only value is the need_host
 * string. With no setters, fields are filled only by reflective parsing, and absent keys stay
 * null.
 */
package com.ixvatia.network.pojo.response;

import java.util.ArrayList;

public class RestoreResponse {

    private Data data;
    private ArrayList<HostError> errors;

    public Data getData() {
        return data;
    }

    public ArrayList<HostError> getErrors() {
        return errors;
    }

    public class HostError {
        private String code;
        private String title;
        private HostMeta meta;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public HostMeta getMeta() {
            return meta;
        }
    }

    public class HostMeta {
        private String need_host;

        public String getNeed_host() {
            return need_host;
        }
    }

    public class Data {
        private String user_id;
        private String access_token;

        public String getUser_id() {
            return user_id;
        }

        public String getAccess_token() {
            return access_token;
        }
    }


}
