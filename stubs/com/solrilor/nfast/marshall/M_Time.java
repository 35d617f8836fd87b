// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A time as a word of seconds; its null form, inherited from M_Word, writes 0.
 */
public class M_Time extends M_Word {
   public M_Time(long seconds) {
      super(seconds);
   }
   public M_Time(UnmarshallContext uc) throws UnmarshallNoDataLeft {
      super(uc);
   }
}
