// Stand-in for the myTarget SDK (not served by any registry here): only the members the app calls.
package com.my.target.common.models;

/** Why a load delivered no ad (passed to onNoAd). */
public interface IAdLoadingError {
    String getMessage();
}
