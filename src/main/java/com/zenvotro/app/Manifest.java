/*
 * Holds six custom permission names as compile-time string constants, each prefixed with the app
 * package name, so Java code can refer to the permissions through fields instead of repeating the
 * literal strings.
 */
package com.zenvotro.app;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.zenvotro.app.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.zenvotro.app.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.zenvotro.app.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.zenvotro.app.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.zenvotro.app.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.zenvotro.app.permission.PUSH_WRITE_PROVIDER";
    }
}
