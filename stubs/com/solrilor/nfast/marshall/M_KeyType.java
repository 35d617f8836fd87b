// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * Names of key types. The real table is not known here, so each of the types 0 to 56 that a
 * kmtype field allows gets a name made from its number.
 */
public class M_KeyType {
   public static String toString(long t) {
      if (t<0 || t>=57) return "???";
      return "KeyType" + t;
   }
}
