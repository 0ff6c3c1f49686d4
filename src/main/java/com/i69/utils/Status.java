/*
 * Three request states, each with its own predicate method for readable checks.
 */
package com.i69.utils;

public enum Status {
    SUCCESS, ERROR, LOADING;

    public boolean isSuccessful() {
        return this == SUCCESS;
    }

    public boolean isLoading() {
        return this == LOADING;
    }

    public boolean isError() {
        return this == ERROR;
    }
}
