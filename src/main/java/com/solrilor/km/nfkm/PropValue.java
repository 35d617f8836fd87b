package com.solrilor.km.nfkm;

/**
 * The value of one property of a Key Configuration.
 */
public abstract class PropValue
{
    /**
     * Return an error message when the current value can't be used, or null when it can.
     */
    abstract String check();


    /**
     * Set the value back to its default.
     */
    abstract void reset();
}
