/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A product category of a merchant.
 */
package com.caldatec.stub.model;

public class Category extends Entity {
    public int merchantId;
    public String name;
    public String description = "";
    public boolean isActive = true;
}
