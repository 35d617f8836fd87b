/*
 * Holds one object hash and marshals it with nothing around it, so on the wire the record is
 * exactly as long as the hash.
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
 * One object that the existing client held, named by its hash.
 */
public class NFKM_ExistingObjectInfo implements Marshallable {
   public M_Hash hash;

   public NFKM_ExistingObjectInfo() {  }
   public NFKM_ExistingObjectInfo(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      hash=new M_Hash(uc);
   }
   /**
    * Unlike the optional fields of other records, a null hash has no null form here, and
    * marshalling fails with MarshallTypeError before anything is written.
    */
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (hash==null)
         throw new MarshallTypeError("Field hash of NFKM_ExistingObjectInfo must not be null");
      hash.marshall(mc);
   }
   public void printout(PrintoutContext pc) {
      pc.pushIndent(".hash");
      hash.printout(pc);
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
