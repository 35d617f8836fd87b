// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A client identifier: 20 raw bytes, with the same wire form and printout as M_Hash.
 */
public class M_ClientID extends M_Hash {
   public M_ClientID(byte[] b) {
      super(b);
   }
   public M_ClientID(UnmarshallContext uc) throws UnmarshallNoDataLeft {
      super(uc);
   }
}
