/*
 * Exposes one permission name as a compile-time string constant inside a nested permission class.
 */
package com.dream.cricket.football.beeeessttapps;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dream.cricket.football.beeeessttapps.permission.C2D_MESSAGE";
    }
}
