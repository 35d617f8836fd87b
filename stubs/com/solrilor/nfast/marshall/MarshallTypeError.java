// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A value that breaks the rules of its type, found when encoding or decoding it.
 */
public class MarshallTypeError extends Exception {
   public MarshallTypeError(String msg) {
      super(msg);
   }
}
