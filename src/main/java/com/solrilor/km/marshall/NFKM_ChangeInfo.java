/*
 * Wraps a single change-number word as a marshallable record; a null number still encodes, through
 * the null form.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.M_Word;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

/**
 * What last changed the world, as a change number.
 */
public class NFKM_ChangeInfo implements Marshallable {
   public M_Word n;

   public NFKM_ChangeInfo() {  }
   /**
    * The decoder always creates a word, so an n left null before encoding comes back as a word
    * holding 0, not as null.
    */
   public NFKM_ChangeInfo(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      n=new M_Word(uc);
   }
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (n==null) M_Word.marshallNull(mc);
      else n.marshall(mc);
   }
   public void printout(PrintoutContext pc) {
      pc.pushIndent(".n");
      if (n==null) M_Word.printoutNull(pc);
      else n.printout(pc);
      pc.popIndent();
   }
   /**
    * Equality, hash and clone are delegated to MarshallContext helpers; RecordsTest relies on a
    * decoded copy being equal to its source.
    */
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
    * The null form is change number 0.
    */
   public static void marshallNull(MarshallContext mc) throws MarshallTypeError {
      M_Word.marshallNull(mc);
   }
   public static void printoutNull(PrintoutContext pc) {
      M_Word.printoutNull(pc);
   }
}
