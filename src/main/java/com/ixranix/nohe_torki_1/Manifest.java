/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.ixranix.nohe_torki_1;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.ixranix.nohe_torki_1.permission.C2D_MESSAGE";
    }
}
