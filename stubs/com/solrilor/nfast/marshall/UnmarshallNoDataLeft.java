// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A read past the end of the encoded bytes.
 */
public class UnmarshallNoDataLeft extends Exception {
   public UnmarshallNoDataLeft(String msg) {
      super(msg);
   }
}
