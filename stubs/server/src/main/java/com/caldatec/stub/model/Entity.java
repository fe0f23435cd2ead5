/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A row of a Table: anything with an integer id given by the table.
 */
package com.caldatec.stub.model;

public abstract class Entity {
    public int id;
}
