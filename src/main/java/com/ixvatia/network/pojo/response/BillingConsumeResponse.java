/*
 * Has no fields, so a body parsed into it keeps no data.
 */
package com.ixvatia.network.pojo.response;

public class BillingConsumeResponse {
}
