package com.b.a.a.a;

/**
 * Stand-in for an in-app purchase: the sku bought.
 */
public class f {

    private final String sku;

    public f(String sku) {
        this.sku = sku;
    }

    @Override
    public String toString() {
        return "purchase of " + sku;
    }
}
