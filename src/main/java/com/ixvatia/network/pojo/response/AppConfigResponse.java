/*
 * Public-field model whose result holds two update flags and a track id string.
 */
package com.ixvatia.network.pojo.response;

public class AppConfigResponse {

    public Result result;

    public class Result {
        public boolean need_update;
        public boolean need_update_token;
        public String track_id;
    }

}
