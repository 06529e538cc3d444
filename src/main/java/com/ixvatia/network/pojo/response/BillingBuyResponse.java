/*
 * Public-field model whose only payload is a redirect string inside result.
 */
package com.ixvatia.network.pojo.response;

public class BillingBuyResponse {

    public Result result;

    public class Result {
        public String redirect;
    }

}
