/*
 * Wraps an optional byte block behind a presence word, so that a missing block can be told apart
 * from an empty one on the wire.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.M_ByteBlock;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

/**
 * A pointer to the world's internal data that may be null: a presence word, 0 for null as in the
 * array slots of NFKM_WorldInfo, then the data. A null pointer decodes with data null.
 */
public class NFKM_WorldInternalDataPointer implements Marshallable {
   public M_ByteBlock data;

   public NFKM_WorldInternalDataPointer() {  }
   public NFKM_WorldInternalDataPointer(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      // Any non-zero word counts as present, though marshall only ever writes 1.
      if (uc.pullWord()!=0)
         data=new M_ByteBlock(uc);
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (data==null) marshallNull(mc);
      else {
         // Example: data "internal" encodes as the word 1, then the length 8, then its 8 bytes: 16
         // bytes with no pad.
         mc.stuffWord(1);
         data.marshall(mc);
      }
   }
   public void printout(PrintoutContext pc) {
      pc.pushIndent(".data");
      if (data==null) M_ByteBlock.printoutNull(pc);
      else data.printout(pc);
      pc.popIndent();
   }
   public boolean  equals(Object o) {
      return MarshallContext.equals(this,o);
}
   public int hashCode() {
      return MarshallContext.hashCode(this);
}
   public Object clone() {
      return MarshallContext.clone(this);
}
   /**
    * Writes just the 0 word with no block after it, which the decoder reads as data null.
    */
   public static void marshallNull(MarshallContext mc) throws MarshallTypeError {
      mc.stuffWord(0);
   }
   public static void printoutNull(PrintoutContext pc) {
      pc.println("null");
   }
}
