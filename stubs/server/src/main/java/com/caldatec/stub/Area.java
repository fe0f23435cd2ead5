/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * One area of the API (accounts, bootstrap, updates, sales...): a file that registers its routes.
 * Add a new area by writing one class and listing it in Areas.ALL.
 */
package com.caldatec.stub;

public interface Area {
    void register(Router router, Store store);
}
