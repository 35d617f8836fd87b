package com.solrilor.km.nfkm;

import java.io.IOException;
import java.util.Map;

/**
 * Utility functions for use by other nfkm code.
 *
 */
public class nfkmUtils
{
    /** Utility function to determine if we are running on Windows */
    static boolean isNT()
    {
        String os = System.getProperty( "os.name" );
        SecurityWorld.getDebug().reportDebugMessage(2, "os.name=" + os);
        // This is a case-insensitive substring match, so any os.name containing "windows" counts.
        return os.toLowerCase().indexOf( "windows" ) >= 0;
    }


    /**
     * Get value of Java property or, failing that, of environment variable.
     */
    public static String getVariableValue( String name )
    {
        // A Java system property of the same name takes precedence over the environment variable.
        String val = System.getProperty( name );
        if( val == null ) {
            val = System.getenv( name );
        }
        return( val );
    }


    /**
     * Return the path to the solriLor home area.
     *
     * @return the value of the NFAST_HOME environment variable if it's
     *         set, or a default value otherwise.
     */
    public static String nFastHome()
    {
        // The path is resolved once and cached, and an empty NFAST_HOME counts as unset. Later
        // changes to the variable are not seen.
        if( Home == null ) {
            Home = getVariableValue( "NFAST_HOME" );
            if( (Home == null) || (Home.length() == 0) ) {
                Home = isNT() ? "c:\\nfast" : "/opt/nfast";
            }
        }
        return Home;
    }


    /**
     * Return the path to the solriLor logs.
     *
     * @return the value of the NFAST_LOGDIR environment variable, if
     *         set, else NFAST_HOME/log
     */
    public static String nFastLog()
    {
        if( logdir == null ) {
            // With neither variable set, on non-Windows this gives "/opt/nfast/log".
            logdir = getVariableValue( "NFAST_LOGDIR" );
            if( (logdir == null) || (logdir.length() == 0) ) {
                if( isNT() ) {
                    logdir = nFastHome() + "\\log";
                } else {
                    logdir = nFastHome() + "/log";
                }
            }
        }
        return logdir;
    }


    private static String defaultLogfile()
    {
        if( isNT() ) {
            return nFastLog() + "\\cmdadp-debug.log";
        } else {
            return nFastLog() + "/cmdadp-debug.log";
        }
    }


    /**
     * Given an arbitrary string, package it up into a double quoted
     * string that can be placed as a (trusted) argument to the shell.
     */
    public static String shellquote( String str )
    {
        String result = "\"";

        for( int i = 0; i < str.length(); ++i ) {
            char ch = str.charAt(i);

            // Characters the shell still reads inside double quotes are escaped. For example, a"b becomes "a\"b".
            if( ch == '"' || ch == '\\' || ch == '$' || ch == '`' ) {
                result += '\\';
            }

            result += ch;
        }

        return result + '"';
    }


  private static ProcessBuilder preloadProc = new ProcessBuilder();
  private static boolean preloadProcUnset = true;
  /** Run a command with the preloaded tokens file (if any) passed in its environment. */
  public static Process execWithPreloadedObjects(String[] args)
          throws IOException {
    // The builder and its environment are shared by all callers. Locking keeps the one-time setup
    // and the command/start pair from interleaving with other threads.
    synchronized (preloadProc) {
      if (preloadProcUnset) {
        // If this property is unset, a tokens file already in the inherited environment is passed
        // on unchanged.
        String preloadedTokens =
                System.getProperty("NFAST_NFKM_TOKENSFILE");
        Map env = preloadProc.environment();
        if(preloadedTokens != null) {
          env.put("NFAST_NFKM_TOKENSFILE", preloadedTokens);
        }
        // An NFLOG_FILE inherited from the environment is kept. Only a missing one gets the
        // default debug log.
        if(env.containsKey(logVarName) == false) {
          env.put(logVarName, defaultLogfile());
        }
        preloadProcUnset = false;
      }
      return nfkmExec(args, preloadProc);
    }
  }


  private static ProcessBuilder stdProc = new ProcessBuilder();
  private static boolean stdProcUnset = true;
  /** Run a command with any preloaded tokens file removed from its environment. */
  public static Process exec(String[] args) throws IOException {
    synchronized (stdProc) {
      if (stdProcUnset) {
        Map env = stdProc.environment();
        // Any inherited tokens file is removed, so the child runs without preloaded objects.
        env.remove("NFAST_NFKM_TOKENSFILE");
        if(env.containsKey(logVarName) == false) {
          env.put(logVarName, defaultLogfile());
        }
        stdProcUnset = false;
      }
      return nfkmExec(args, stdProc);
    }
  }


  private static Process nfkmExec(String[] args, ProcessBuilder pb)
          throws IOException {
    Map env = pb.environment();
    StringBuilder exec_print = new StringBuilder("exec :");
    if (env.containsKey(logVarName)) {
      exec_print.append(" NFLOG_FILE=" + env.get(logVarName));
    }
    if (env.containsKey("NFAST_NFKM_TOKENSFILE")) {
      exec_print.append(" NFAST_NFKM_TOKENSFILE=" +
              env.get("NFAST_NFKM_TOKENSFILE"));
    }
    for (String arg : args) {
      exec_print.append(" " + arg);
    }
    SecurityWorld.getDebug().reportDebugMessage(2, exec_print.toString());
    // command() replaces the argument list on the shared builder, so this call and start() must
    // run under the caller's lock.
    pb.command(args);
    return pb.start();
  }


    static String Home = null;
    static String logdir = null;
	static final String logVarName = "NFLOG_FILE";
}
