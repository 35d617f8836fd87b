/*
 * Checked exception carrying only a message, such as the one for PropValueMenu's rejected default.
 */
package com.solrilor.km.nfkm;

/**
 * A request to the nfkm layer could not be carried out.
 */
public class nfkmCommunicationException
    extends Exception
{
    public nfkmCommunicationException( String msg )
    {
        super( msg );
    }
}
