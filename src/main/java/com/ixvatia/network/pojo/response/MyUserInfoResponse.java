/*
 * Public-field model where result holds a user's id, first name and an avatar with a url.
 */
package com.ixvatia.network.pojo.response;

public class MyUserInfoResponse {
    public User result;

    public class User {
        public int id;
        public String first_name;
        public Avatar avatar;
    }

    public class Avatar {
        public String url;
    }
}
