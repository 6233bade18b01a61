/*
 * Declares a permission name as a string constant inside a nested permission class.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {

        public static final String TT_PANGOLIN = "com.zenvezo.sqxmg.openadsdk.permission.TT_PANGOLIN";
    }
}
