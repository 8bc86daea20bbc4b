package com.b.a.a.a;

/**
 * Stand-in for the in-app billing result: the service's response code and its message.
 */
public class e {

    static final int OK = 0;
    static final int USER_CANCELED = 1;

    private final int response;
    private final String message;

    public e(int response, String message) {
        this.response = response;
        this.message = message;
    }

    /** isSuccess */
    public boolean b() {
        return response == OK;
    }

    @Override
    public String toString() {
        return message + " (response " + response + ")";
    }
}
