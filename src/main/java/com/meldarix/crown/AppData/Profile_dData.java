/*
 * Plain holder for user profile strings; getUserProfile fills only user_id, username, email and
 * avatar.
 */
package com.meldarix.crown.AppData;

public class Profile_dData {
    public String user_id;
    public String firstname;
    public String lastname;
    public String username;
    public String email;
    public String avatar;
    public String profile_id;
    public String password;
    public String auth_token;
    public String company_name ;
    public String fax;
    public String mobile;
}
