/*
 * Carries a value and message pair; with no annotations, a parser maps them by field name.
 */
package com.talnoria.onlineapq.models;

public class Value {

    public String value;

    public String message;

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
