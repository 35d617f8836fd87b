/*
 * Carries the parameters for initialising a world as a flag word, twelve M_Word settings, a key
 * type code and a cipher suite code, and converts them to and from the marshalled word stream. The
 * reading constructor and marshall() walk the fields in the same fixed order and apply the same
 * checks to f, kmtype and suite. Any field added, removed or moved must therefore change in both
 * places together. printout writes each field by name, with f expanded into the names of its set
 * bits.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.M_KeyType;
import com.solrilor.nfast.marshall.M_Word;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

public class NFKM_InitWorldParams implements Marshallable {
   public long f;
   public M_Word t;
   public M_Word n;
   public M_Word t_m;
   public M_Word t_r;
   public M_Word t_p;
   public M_Word t_nv;
   public M_Word t_rtc;
   public M_Word t_dsee;
   public M_Word dmask;
   public M_Word t_fto;
   public M_Word ppmin;
   public long kmtype;
   public M_Word nsotimeout;
   public long suite;
   /**
    * The fifteen flags use bits 0 to 14, which is exactly the set that the 0xffff8000 mask in the
    * reader and in marshall() allows.
    */
   public static final int  	f_StrictFIPS140=(1<<0),f_Recovery=(1<<1),f_TokParams=(1<<2),f_PINRecovery=(1<<3),f_RTC=(1<<4),f_NVRAM=(1<<5),f_SEEDebug=(1<<6),f_SEEDebugForAll=(1<<7),f_Defaults=(1<<8),f_FTO=(1<<9),f_SetKMType=(1<<10),f_NSOTimeOut=(1<<11),f_PpMin=(1<<12),f_CipherSuite=(1<<13),f_InvertUseStrongPrimes=(1<<14);
   public NFKM_InitWorldParams() {  }
   public NFKM_InitWorldParams(UnmarshallContext uc) throws UnmarshallNoDataLeft, MarshallTypeError {
      long v;
      f=uc.pullWord();
      // The int literal 0xffff8000 is sign-extended when and-ed with the long f, so this rejects
      // any bit from 15 upward; for example f=32768 (1<<15) throws, while f=16384
      // (InvertUseStrongPrimes) passes.
      if (f<0 || (f&0xffff8000)!=0)
         throw new MarshallTypeError("Field f of NFKM_InitWorldParams contains unrecognized flags");
      t=new M_Word(uc);
      n=new M_Word(uc);
      t_m=new M_Word(uc);
      t_r=new M_Word(uc);
      t_p=new M_Word(uc);
      t_nv=new M_Word(uc);
      t_rtc=new M_Word(uc);
      t_dsee=new M_Word(uc);
      dmask=new M_Word(uc);
      t_fto=new M_Word(uc);
      ppmin=new M_Word(uc);
      v=uc.pullWord();
      // kmtype is bounded to 0..56 here and in marshall(), while suite is bounded by
      // NFKM_CipherSuite.LIMIT so both classes share one limit.
      if (v<0 || v>=57)
         throw new MarshallTypeError("Field kmtype of NFKM_InitWorldParams must be >= 0 and < 57");
      kmtype=v;
      nsotimeout=new M_Word(uc);
      v=uc.pullWord();
      if (v<0 || v>=NFKM_CipherSuite.LIMIT)
         throw new MarshallTypeError("Field suite of NFKM_InitWorldParams must be >= 0 and < 3");
      suite=v;
   }
 /**
  * Wraps each setting in a new M_Word and stores f, kmtype and suite as given, so out-of-range
  * values are accepted here and only fail later in marshall().
  */
 public NFKM_InitWorldParams(long f_, long t_, long n_, long t_m_, long t_r_, long t_p_, long t_nv_, long t_rtc_, long t_dsee_, long dmask_, long t_fto_, long ppmin_, long kmtype_, long nsotimeout_, long suite_) {
     this();
      f=f_;
      t=new M_Word(t_);
      n=new M_Word(n_);
      t_m=new M_Word(t_m_);
      t_r=new M_Word(t_r_);
      t_p=new M_Word(t_p_);
      t_nv=new M_Word(t_nv_);
      t_rtc=new M_Word(t_rtc_);
      t_dsee=new M_Word(t_dsee_);
      dmask=new M_Word(dmask_);
      t_fto=new M_Word(t_fto_);
      ppmin=new M_Word(ppmin_);
      kmtype=kmtype_;
      nsotimeout=new M_Word(nsotimeout_);
      suite=suite_;
}
   public void marshall(MarshallContext mc) throws MarshallTypeError {
      if (f<0 || (f&0xffff8000)!=0)
         throw new MarshallTypeError("Field f of NFKM_InitWorldParams contains unrecognized flags");
      mc.stuffWord(f);
      // A null M_Word field is passed to M_Word.marshallNull rather than dereferenced, so M_Word
      // decides what a null writes or throws.
      if (t==null) M_Word.marshallNull(mc);
      else t.marshall(mc);
      if (n==null) M_Word.marshallNull(mc);
      else n.marshall(mc);
      if (t_m==null) M_Word.marshallNull(mc);
      else t_m.marshall(mc);
      if (t_r==null) M_Word.marshallNull(mc);
      else t_r.marshall(mc);
      if (t_p==null) M_Word.marshallNull(mc);
      else t_p.marshall(mc);
      if (t_nv==null) M_Word.marshallNull(mc);
      else t_nv.marshall(mc);
      if (t_rtc==null) M_Word.marshallNull(mc);
      else t_rtc.marshall(mc);
      if (t_dsee==null) M_Word.marshallNull(mc);
      else t_dsee.marshall(mc);
      if (dmask==null) M_Word.marshallNull(mc);
      else dmask.marshall(mc);
      if (t_fto==null) M_Word.marshallNull(mc);
      else t_fto.marshall(mc);
      if (ppmin==null) M_Word.marshallNull(mc);
      else ppmin.marshall(mc);
      // Each check runs just before its own field is written, so a bad kmtype or suite throws only
      // after the earlier fields have already been stuffed into mc.
      if (kmtype<0 || kmtype>=57)
         throw new MarshallTypeError("Field kmtype of NFKM_InitWorldParams must be >= 0 and < 57");
      mc.stuffWord(kmtype);
      if (nsotimeout==null) M_Word.marshallNull(mc);
      else nsotimeout.marshall(mc);
      if (suite<0 || suite>=NFKM_CipherSuite.LIMIT)
         throw new MarshallTypeError("Field suite of NFKM_InitWorldParams must be >= 0 and < 3");
      mc.stuffWord(suite);
   }
   public void printout(PrintoutContext pc) {
      // Example: f=3 prints ".f= StrictFIPS140 Recovery 3", the names of the set flags followed by
      // the raw number.
      pc.print(".f= ");
      if ((f&NFKM_InitWorldParams.f_StrictFIPS140)!=0) pc.print("StrictFIPS140 ");
      if ((f&NFKM_InitWorldParams.f_Recovery)!=0) pc.print("Recovery ");
      if ((f&NFKM_InitWorldParams.f_TokParams)!=0) pc.print("TokParams ");
      if ((f&NFKM_InitWorldParams.f_PINRecovery)!=0) pc.print("PINRecovery ");
      if ((f&NFKM_InitWorldParams.f_RTC)!=0) pc.print("RTC ");
      if ((f&NFKM_InitWorldParams.f_NVRAM)!=0) pc.print("NVRAM ");
      if ((f&NFKM_InitWorldParams.f_SEEDebug)!=0) pc.print("SEEDebug ");
      if ((f&NFKM_InitWorldParams.f_SEEDebugForAll)!=0) pc.print("SEEDebugForAll ");
      if ((f&NFKM_InitWorldParams.f_Defaults)!=0) pc.print("Defaults ");
      if ((f&NFKM_InitWorldParams.f_FTO)!=0) pc.print("FTO ");
      if ((f&NFKM_InitWorldParams.f_SetKMType)!=0) pc.print("SetKMType ");
      if ((f&NFKM_InitWorldParams.f_NSOTimeOut)!=0) pc.print("NSOTimeOut ");
      if ((f&NFKM_InitWorldParams.f_PpMin)!=0) pc.print("PpMin ");
      if ((f&NFKM_InitWorldParams.f_CipherSuite)!=0) pc.print("CipherSuite ");
      if ((f&NFKM_InitWorldParams.f_InvertUseStrongPrimes)!=0) pc.print("InvertUseStrongPrimes ");
      pc.print(f);
      pc.println("");
      // Each M_Word field is printed between a pushIndent labelled with its name and a matching
      // popIndent; an unbalanced pair would shift the indent of every later line.
      pc.pushIndent(".t");
      if (t==null) M_Word.printoutNull(pc);
      else t.printout(pc);
      pc.popIndent();
      pc.pushIndent(".n");
      if (n==null) M_Word.printoutNull(pc);
      else n.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_m");
      if (t_m==null) M_Word.printoutNull(pc);
      else t_m.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_r");
      if (t_r==null) M_Word.printoutNull(pc);
      else t_r.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_p");
      if (t_p==null) M_Word.printoutNull(pc);
      else t_p.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_nv");
      if (t_nv==null) M_Word.printoutNull(pc);
      else t_nv.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_rtc");
      if (t_rtc==null) M_Word.printoutNull(pc);
      else t_rtc.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_dsee");
      if (t_dsee==null) M_Word.printoutNull(pc);
      else t_dsee.printout(pc);
      pc.popIndent();
      pc.pushIndent(".dmask");
      if (dmask==null) M_Word.printoutNull(pc);
      else dmask.printout(pc);
      pc.popIndent();
      pc.pushIndent(".t_fto");
      if (t_fto==null) M_Word.printoutNull(pc);
      else t_fto.printout(pc);
      pc.popIndent();
      pc.pushIndent(".ppmin");
      if (ppmin==null) M_Word.printoutNull(pc);
      else ppmin.printout(pc);
      pc.popIndent();
      // kmtype and suite are printed as a name from M_KeyType or NFKM_CipherSuite, followed by the
      // raw number.
      pc.println(".kmtype= "+M_KeyType.toString(kmtype)+" "+kmtype);
      pc.pushIndent(".nsotimeout");
      if (nsotimeout==null) M_Word.printoutNull(pc);
      else nsotimeout.printout(pc);
      pc.popIndent();
      pc.println(".suite= "+ NFKM_CipherSuite.toString(suite)+" "+suite);
   }
   /**
    * Equality, hashing and copying are all delegated to MarshallContext rather than written out
    * field by field.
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
    * Both null handlers throw NullPointerException, so a null NFKM_InitWorldParams cannot be
    * marshalled or printed through them.
    */
   public static void marshallNull(MarshallContext mc) throws MarshallTypeError {
      throw new NullPointerException();
   }
   public static void printoutNull(PrintoutContext pc) {
      throw new NullPointerException();
   }
}
