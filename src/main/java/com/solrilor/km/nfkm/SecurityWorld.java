/*
 * Hands out one shared nfkmDebug, so all callers share its call counter and its lock.
 */
package com.solrilor.km.nfkm;

/**
 * The security world, as far as the nfkm code needs it here: the library's debug object.
 */
public class SecurityWorld
{
    public static nfkmDebug getDebug()
    {
        return debug;
    }

    private static final nfkmDebug debug = new nfkmDebug();
}
