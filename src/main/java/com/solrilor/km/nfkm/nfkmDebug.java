/*
 * Appends level-tagged lines to a debug file and reopens the file for every message, so a change
 * to NFLOG_FILE takes effect at once. debugFunc and debugFuncEnd bracket a call with a shared
 * number, so that entry and exit lines can be matched.
 */
package com.solrilor.km.nfkm;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

/**
 * The debug log: lines are appended to the file that NFLOG_FILE names, as a Java property or in
 * the environment. When it is unset nothing is written.
 */
public class nfkmDebug
{
    public synchronized void reportDebugMessage( int level, String msg )
    {
        String file = nfkmUtils.getVariableValue( nfkmUtils.logVarName );
        if( file == null || file.length() == 0 ) {
            return;
        }
        try( FileWriter w = new FileWriter( file, true ) ) {
            w.write( level + " " + msg + System.lineSeparator() );
        } catch( IOException e ) {
            // Logging is best effort: a log that can't be written must not stop the caller.
        }
    }


    /**
     * Log entry to func with its arguments, arrays element by element. The number returned
     * goes to the matching debugFuncEnd.
     */
    public int debugFunc( Object obj, String func, Object... args )
    {
        int n;
        synchronized( this ) {
            // Incremented under the lock, so concurrent callers never get the same number.
            n = ++calls;
        }
        // deepToString gives "[B, [A, B, C]]" for a name and an option array; the substring drops
        // the outer brackets, and a call with no arguments logs "func()".
        String a = Arrays.deepToString( args );
        reportDebugMessage( 3, "-> " + n + " " + func
            + "(" + a.substring( 1, a.length() - 1 ) + ")" );
        return n;
    }


    /**
     * Log leaving the function that debugFunc numbered n, with the object it worked on.
     */
    public void debugFuncEnd( int n, Object obj )
    {
        reportDebugMessage( 3, "<- " + n + " " + obj );
    }

    private int calls = 0;
}
