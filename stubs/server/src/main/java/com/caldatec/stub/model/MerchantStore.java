/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A store (shop, branch) of a merchant. Named MerchantStore so as not to clash with the data Store.
 */
package com.caldatec.stub.model;

public class MerchantStore extends Entity {
    public int merchantId;
    public String code;
    public String name;
    public String address;
    public String phone;
    public boolean isActive = true;
}
