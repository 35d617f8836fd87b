/*
 * Tests the nfkm helpers with settings given as system properties, which getVariableValue prefers
 * to the environment. After each test the properties are cleared, and so are the folders that
 * nfkmUtils keeps in Home and logdir, so no test sees another test's setup.
 */
package com.solrilor.km.nfkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class nfkmTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static final String[] PROPS = { "NFLOG_FILE", "NFAST_HOME", "NFAST_LOGDIR", "NFAST_NFKM_TOKENSFILE", "PATH" };

    @After
    public void clear()
    {
        for( String p : PROPS ) {
            System.clearProperty( p );
        }
        nfkmUtils.Home = null;
        nfkmUtils.logdir = null;
    }

    String log( File f ) throws Exception
    {
        return new String( Files.readAllBytes( f.toPath() ) );
    }

    MenuOption[] abc()
    {
        return new MenuOption[] { new MenuOption( "A" ), new MenuOption( "B" ), new MenuOption( "C" ) };
    }

    @Test
    public void menuDefaultCheckResetDisable() throws Exception
    {
        File f = tmp.newFile();
        System.setProperty( "NFLOG_FILE", f.getPath() );
        // "B" is option 1, so both the default and the starting value are 1; setting 3 puts the
        // value out of range, which check reports and toString shows as an empty string until
        // reset.
        PropValueMenu m = new PropValueMenu( "B", abc() );
        assertEquals( 1, m.defaultValue() );
        assertEquals( 1, m.value );
        assertEquals( "B", m.toString() );
        assertNull( m.check() );
        m.value = 3;
        assertEquals( "The value for this menu property is out of range.", m.check() );
        assertEquals( "", m.toString() );
        m.reset();
        assertEquals( "B", m.toString() );
        m.disable();
        for( MenuOption o : m.getOptions() ) {
            assertFalse( o.valid );
        }
        // The constructor logs an entry line and an exit line at level 3, such as "3 -> 7
        // PropValueMenu(B, [A, B, C])" and "3 <- 7 B". The number depends on earlier calls to the
        // shared debug object, hence the pattern.
        String[] lines = log( f ).split( System.lineSeparator() );
        assertEquals( 2, lines.length );
        assertTrue( lines[0], lines[0].matches( "3 -> (\\d+) PropValueMenu\\(B, \\[A, B, C\\]\\)" ) );
        assertEquals( "3 <- " + lines[0].split( " " )[2] + " B", lines[1] );
    }

    @Test
    public void menuDefaultMustBeAnOption()
    {
        try {
            new PropValueMenu( "Z", abc() );
            fail();
        } catch( nfkmCommunicationException e ) {
            assertEquals( "The menu default value Z is not in the list of options", e.getMessage() );
        }
    }

    @Test
    public void folders()
    {
        System.setProperty( "PATH", "from-property" );
        assertEquals( "from-property", nfkmUtils.getVariableValue( "PATH" ) );
        System.clearProperty( "PATH" );
        // With the property cleared, the environment value is used, which may itself be null.
        assertEquals( System.getenv( "PATH" ), nfkmUtils.getVariableValue( "PATH" ) );

        System.setProperty( "NFAST_HOME", "/h" );
        // An empty NFAST_LOGDIR counts as unset, so the log folder becomes the home folder plus
        // "/log".
        System.setProperty( "NFAST_LOGDIR", "" );
        assertEquals( "/h", nfkmUtils.nFastHome() );
        assertEquals( "/h/log", nfkmUtils.nFastLog() );

        clear();
        // An empty NFAST_HOME falls back to /opt/nfast, while a log folder that is set is used as
        // given.
        System.setProperty( "NFAST_HOME", "" );
        System.setProperty( "NFAST_LOGDIR", "/l" );
        assertEquals( "/opt/nfast", nfkmUtils.nFastHome() );
        assertEquals( "/l", nfkmUtils.nFastLog() );
    }

    @Test
    public void shellquote() throws Exception
    {
        // a"b\c becomes "a\"b\\c": it is wrapped in double quotes, with each quote and backslash
        // escaped.
        assertEquals( "\"a\\\"b\\\\c\"", nfkmUtils.shellquote( "a\"b\\c" ) );
        String arg = "a\"b\\c $HOME `echo x` $(echo y)";
        // Running the quoted text through a real sh shows that $ variables, backticks and $( )
        // also come back unexpanded; this needs sh on the path.
        assertEquals( arg, run( new ProcessBuilder( "sh", "-c", "printf %s " + nfkmUtils.shellquote( arg ) ).start() ) );
    }

    String run( Process p ) throws Exception
    {
        // Output is read to the end before waitFor so the child cannot stall on a full pipe, and a
        // non-zero exit fails the test.
        String out = new String( p.getInputStream().readAllBytes() );
        assertEquals( 0, p.waitFor() );
        return out;
    }

    @Test
    public void execPassesOrRemovesTokensAndDefaultsLog() throws Exception
    {
        File f = tmp.newFile();
        System.setProperty( "NFLOG_FILE", f.getPath() );
        System.setProperty( "NFAST_LOGDIR", tmp.getRoot().getPath() );
        System.setProperty( "NFAST_NFKM_TOKENSFILE", "/tmp/tokens" );
        String[] cmd = { "sh", "-c", "printf '%s|%s' \"$NFLOG_FILE\" \"$NFAST_NFKM_TOKENSFILE\"" };
        // The child's NFLOG_FILE is the environment value if there is one, otherwise
        // cmdadp-debug.log in the NFAST_LOGDIR folder; the NFLOG_FILE property only steers this
        // process's own log.
        String logfile = System.getenv( "NFLOG_FILE" ) != null ? System.getenv( "NFLOG_FILE" )
            : tmp.getRoot().getPath() + "/cmdadp-debug.log";
        // execWithPreloadedObjects passes the tokens file on, while exec removes it, leaving it
        // empty in the child.
        assertEquals( logfile + "|/tmp/tokens", run( nfkmUtils.execWithPreloadedObjects( cmd ) ) );
        assertEquals( logfile + "|", run( nfkmUtils.exec( cmd ) ) );
        // exec also writes a level-2 line naming the variables it set and the command.
        assertTrue( log( f ), log( f ).contains( "2 exec : NFLOG_FILE=" + logfile
            + " NFAST_NFKM_TOKENSFILE=/tmp/tokens sh -c printf" ) );
    }
}
