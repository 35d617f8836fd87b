package com.solrilor.km;

/** 
 * Provides access to the version-number characteristics of the package that
 * contains it.
 * <p> This is the version class for kmjava
 * <p> This is a final class emulation - use the static "version" methods 
 * to access version information, even within the package.
 * <ul>
 * <li> This version - 1.29.1cam1 2008-07-01 10:05:02
 *      2008-07-01 10:05:02
 * </ul>*/ 

public class kmversion {

  /** Make sure you can't use this private constructor directly */
  private kmversion()
  {

  }
/**
 * version() and versionString() return their own literals rather than these fields, so a version
 * change must edit those two as well.
 */
private static final int version_releasemajor = 1;
private static final int version_releaseminor = 29;
private static final int version_releasepatch = 1;
private static final char version_infixchar = '.';
private static final char version_suffixchar = ' ';
private static final long version_checkintimehigh = 0;
private static final long version_checkintimelow = 1214903102;
private static final String version_checkinstring = "2008-07-01 10:05:02";
private static final String version_buildstring = "2008-07-01 10:05:02";
private static final String version_compname = "kmjava";
private static final String version_no = "1.29.1cam1";
private static final String version_str = "1.29.1cam1";
private static final String version_alltagsstring = "kmjava 1.29.1cam1\nkmjava/build 2.64.1cam2\nkmjava/jutils 1.7.1cam9\nkmjava/nfjava 1.26.1cam2\nkmjava/sworld 1.70.1cam3";
private static final String version_sub_nfjava = "1.26.1cam2";
private static final String version_sub_jutils = "1.7.1cam9";
private static final String version_sub_build = "2.64.1cam2";
private static final String version_sub_sworld = "1.70.1cam3";



public static final double version()
{
// Equals 1 + 29/1000 + 1/1000000 from the release fields, written a hair below 1.029001, so it can
// sort releases but shouldn't be used in exact equality tests.
return  1.0290009999999998d;
}

public static final String versionString()
{
// The trailing space is version_suffixchar after "1.29.1"; a match against "1.29.1" alone fails
// unless trimmed.
return  "1.29.1 ";
}

public static final String checkinString()
{
return  version_checkinstring;
}

public static final String buildString()
{
return  version_buildstring;
}

public static final String compnameString()
{
return  version_compname;
}

public static final String versionnoString()
{
return  version_no;
}

public static final String versionstrString()
{
return  version_str;
}

public static final String alltagsString()
{
// One "name version" entry per line, split by '\n'; the first is this component, the rest must
// agree with the sub getters below.
return  version_alltagsstring;
}


// Minimal test
public static void main( String[] args )
{
 System.out.println( "This is kmversion " + versionnoString() + " " + checkinString());
 System.out.println(alltagsString());
}


/* Nested versions of subpackages */


public static final String subnfjavaString()
{
return  version_sub_nfjava;
}


public static final String subjutilsString()
{
return  version_sub_jutils;
}


public static final String subbuildString()
{
return  version_sub_build;
}


public static final String subsworldString()
{
return  version_sub_sworld;
}

}
