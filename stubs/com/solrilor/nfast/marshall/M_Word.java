// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * One unsigned 32-bit word.
 */
public class M_Word implements Marshallable {
   public long value;

   public M_Word(long v) {
      value = v;
   }
   public M_Word(UnmarshallContext uc) throws UnmarshallNoDataLeft {
      value = uc.pullWord();
   }
   public void marshall(MarshallContext mc) {
      mc.stuffWord(value);
   }
   public void printout(PrintoutContext pc) {
      pc.println(Long.toString(value));
   }
   public static void marshallNull(MarshallContext mc) {
      mc.stuffWord(0);
   }
   public static void printoutNull(PrintoutContext pc) {
      pc.println("null");
   }
}
