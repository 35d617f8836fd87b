/*
 * Pairs an optional esn text with a required module-key hash and writes them in that order, which
 * the decoding constructor reads back in the same order.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.M_Hash;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

/**
 * One module of the world: its esn and the hash of its module key.
 */
public class NFKM_ModuleInfo implements Marshallable {
   public NFKM_String esn;
   public M_Hash hkml;

   public NFKM_ModuleInfo() {  }
   public NFKM_ModuleInfo(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      esn=new NFKM_String(uc);
      hkml=new M_Hash(uc);
   }
   /**
    * A null esn writes the empty-text form, so it decodes as an esn whose value is "" rather than
    * null. A null hkml throws only after esn is already in mc, so a context that saw this error
    * holds a partial record and should be dropped.
    */
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (esn==null) NFKM_String.marshallNull(mc);
      else esn.marshall(mc);
      if (hkml==null)
         throw new MarshallTypeError("Field hkml of NFKM_ModuleInfo must not be null");
      hkml.marshall(mc);
   }
   public void printout(PrintoutContext pc) {
      pc.pushIndent(".esn");
      if (esn==null) NFKM_String.printoutNull(pc);
      else esn.printout(pc);
      pc.popIndent();
      pc.pushIndent(".hkml");
      hkml.printout(pc);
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
}
