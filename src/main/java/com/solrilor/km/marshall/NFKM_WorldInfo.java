/*
 * Holds one record of world-level state and converts it to and from a length-prefixed wire form,
 * and prints it as indented text. Its fields come in thirteen groups, 0 to 12. The version number
 * v says how many of these groups are present. The unmarshalling constructor reads a length word
 * and then reads groups in order until that length is used up, setting v to the last group read. A
 * chain of constructors fills groups 0 to v, and marshall writes exactly groups 0 to v, then goes
 * back to fill in the length word. printout follows the same version cut-offs, so a record only
 * shows the fields its version carries.
 */
package com.solrilor.km.marshall;

import com.solrilor.nfast.marshall.M_ByteBlock;
import com.solrilor.nfast.marshall.M_ClientID;
import com.solrilor.nfast.marshall.M_Hash;
import com.solrilor.nfast.marshall.M_KeyType;
import com.solrilor.nfast.marshall.M_Time;
import com.solrilor.nfast.marshall.M_Word;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.Marshallable;
import com.solrilor.nfast.marshall.PrintoutContext;
import com.solrilor.nfast.marshall.UnmarshallContext;
import com.solrilor.nfast.marshall.UnmarshallNoDataLeft;

/**
 * Implements Marshallable through marshall, printout, and a constructor that takes an
 * UnmarshallContext. The nested types used for fields follow the same pattern, so each field reads
 * and writes itself in turn.
 */
public class NFKM_WorldInfo implements Marshallable
{
    /**
     * Ranges from 0 to 12. When unmarshalling, it is the count of optional groups actually found
     * after the base group. When constructing, each constructor in the chain sets it to its own
     * level. marshall and printout both stop after group v, so fields of a higher group are
     * ignored even if they are set.
     */
    public int v; /* sender's marshalling version */
    /**
     * Part of group 0. If null, it is written with NFKM_ChangeInfo.marshallNull instead of
     * throwing.
     */
    public NFKM_ChangeInfo change;
    /**
     * Only bits inside the 0xFFFF0000 mask are allowed. Both the unmarshalling constructor and
     * marshall reject anything else with MarshallTypeError.
     */
    public long flags;
    /**
     * Written as a count followed by one presence word per slot, so null entries survive a round
     * trip. This field is filled only through set_modules or by unmarshalling, never by the
     * constructors.
     */
    public NFKM_ModuleInfo[] modules;
    /**
     * All five are mandatory in group 0. marshall throws MarshallTypeError if any of them is null.
     */
    public M_Hash hknso, hkm, hkmwk, hkra, hkre;
    /**
     * Optional: when null, M_ByteBlock.marshallNull is written instead.
     */
    public M_ByteBlock blobpubkre;
    public NFKM_WorldInternalDataPointer intern;
    /**
     * Mandatory: marshall throws if it is null, and printout calls it without a null check.
     */
    public M_ClientID existingclient;
    /**
     * Uses the same count and presence-word layout as modules. It is set only by
     * set_existingobjects or by unmarshalling.
     */
    public NFKM_ExistingObjectInfo[] existingobjects;
    /**
     * The single field of group 1. It is mandatory once v is 1 or more.
     */
    public M_Hash hkfips;
    public M_Hash hkmc;
    /**
     * Group 2, alongside the mandatory hkmc. The long-taking constructors wrap the raw values in
     * M_Word. Null values are written with M_Word.marshallNull.
     */
    public M_Word acs_n, acs_k;
    public M_Hash hkp;
    public M_ByteBlock blobpubkp;
    public M_Hash hknv;
    public M_ByteBlock blobpubknv;
    public M_Hash hkrtc;
    public M_ByteBlock blobpubkrtc;
    public M_Hash hkdsee;
    public M_ByteBlock blobpubkdsee;
    /**
     * Group 6 begins here: createtime plus the six t_ words, all of them optional on the wire.
     */
    public M_Time createtime;
    public M_Word t_m, t_r, t_p, t_nv, t_rtc, t_dsee;
    public M_ByteBlock blobpubkmc;
    public M_Hash hkfto;
    public M_ByteBlock blobpubkfto;
    public M_Word t_fto;
    public M_ByteBlock blobpubkfips;
    /**
     * Group 9 is this string plus three optional byte blocks: blobpubkml, modstatemsg and
     * modstatesig.
     */
    public NFKM_String esn;
    public M_ByteBlock blobpubkml, modstatemsg, modstatesig;
    /**
     * Group 10. Must lie in 0 to 56. printout shows it through M_KeyType.toString.
     */
    public long kmtype;
    public M_Hash hkmnull;
    /**
     * Group 11. Both are optional M_Word values.
     */
    public M_Word nsotimeout, ppmin;
    /**
     * Group 12, the last group. Must be at least 0 and below NFKM_CipherSuite.LIMIT, and this is
     * checked in both directions.
     */
    public long suite;

    /**
     * Each constant is one bit in the upper 16 bits, so all of them pass the 0xFFFF0000 mask used
     * when marshalling and unmarshalling. printout names each bit it finds set.
     */
    public static final int flags_Initialized = 0x10000,
     flags_Usable = 0x20000,
     flags_Recovery = 0x40000,
     flags_ExistingClient = 0x80000,
     flags_StrictFIPS140 = 0x100000,
     flags_Checked = 0x200000,
     flags_Dead = 0x400000,
     flags_PINRecovery = 0x800000,
     flags_RTC = 0x1000000,
     flags_NVRAM = 0x2000000,
     flags_SEEDebug = 0x4000000,
     flags_SEEDebugForAll = 0x8000000,
     flags_ForeignTokenOpen = 0x10000000,
     flags_AlwaysUseStrongPrimes = 0x20000000;

    /**
     * Leaves every field at its Java default, so v is 0 and all references are null. It is also
     * the root of the telescoping constructor chain.
     */
    public NFKM_WorldInfo() { }

    /**
     * Reads the record from c. The checks on flags, kmtype and suite throw MarshallTypeError. The
     * nested readers can throw UnmarshallNoDataLeft when the input runs out.
     */
    public NFKM_WorldInfo(UnmarshallContext c)
     throws UnmarshallNoDataLeft, MarshallTypeError
    {
        int n_modules, n_existingobjects;
        int i;
        // The length word counts the bytes of the body that follow it, so lim is the absolute
        // position where the body ends. For example, a length of 200 read when the position then
        // stands at 4 gives lim = 204. Group boundaries and the final skip are both measured
        // against lim.
        int lim = (int) (c.pullWord()) + c.getPos();
        this.change = new NFKM_ChangeInfo(c);
        this.flags = c.pullWord();
        // A negative flags value is rejected before the mask test.
        if (flags < 0) {
            throw new MarshallTypeError("Field flags of NFKM_WorldInfo " +
             "contains unrecognized flags");
        }
        // ~0xFFFF0000L clears only the mask bits, so any set bit in the low 16 bits, or above bit
        // 31, makes the test non-zero. For example, 0x30000 passes and 0x30001 throws.
        if ((flags & ~0xFFFF0000L) != 0) {
            throw new MarshallTypeError("Field flags of NFKM_WorldInfo " +
             "contains unrecognized flags");
        }
        // The count word becomes the array length directly. A count of 0 gives an empty array, not
        // null.
        n_modules = (int) (c.pullWord());
        modules = new NFKM_ModuleInfo[n_modules];
        for (i =  0; i < n_modules; i++) {
            // A zero presence word leaves the slot null. Any other value is followed by a full
            // NFKM_ModuleInfo.
            modules[i] = (c.pullWord() == 0) ? null : new NFKM_ModuleInfo(c);
        }
        this.hknso = new M_Hash(c);
        this.hkm = new M_Hash(c);
        this.hkmwk = new M_Hash(c);
        this.hkra = new M_Hash(c);
        this.hkre = new M_Hash(c);
        this.blobpubkre = new M_ByteBlock(c);
        this.intern = new NFKM_WorldInternalDataPointer(c);
        this.existingclient = new M_ClientID(c);
        // Uses the same count and presence-word scheme as modules, read right after
        // existingclient.
        n_existingobjects = (int) (c.pullWord());
        existingobjects = new NFKM_ExistingObjectInfo[n_existingobjects];
        for (i =  0; i < n_existingobjects; i++) {
            existingobjects[i] = (c.pullWord() == 0) ? null : new NFKM_ExistingObjectInfo(c);
        }
        // Group 0 ends here. If the sender's body is used up, the position moves to lim, padding
        // is skipped, and v keeps its default of 0. Otherwise v becomes 1 and group 1 is read.
        // Each later check repeats this step, so v always names the last complete group read. A
        // body longer than group 12 is skipped at the end, not rejected.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=0 */ } v =  1;
        this.hkfips = new M_Hash(c);
        // Stops with v = 1 when the body ends after hkfips. Otherwise the next step reads group 2.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=1 */ } v =  2;
        this.hkmc = new M_Hash(c);
        this.acs_n = new M_Word(c);
        this.acs_k = new M_Word(c);
        // Stops with v = 2 after the access-control words, or else reads group 3.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=2 */ } v =  3;
        this.hkp = new M_Hash(c);
        this.blobpubkp = new M_ByteBlock(c);
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=3 */ } v =  4;
        this.hknv = new M_Hash(c);
        this.blobpubknv = new M_ByteBlock(c);
        this.hkrtc = new M_Hash(c);
        this.blobpubkrtc = new M_ByteBlock(c);
        // Stops with v = 4 after the two hash and byte-block pairs of that group, or else reads
        // group 5.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=4 */ } v =  5;
        this.hkdsee = new M_Hash(c);
        this.blobpubkdsee = new M_ByteBlock(c);
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=5 */ } v =  6;
        this.createtime = new M_Time(c);
        this.t_m = new M_Word(c);
        this.t_r = new M_Word(c);
        this.t_p = new M_Word(c);
        this.t_nv = new M_Word(c);
        this.t_rtc = new M_Word(c);
        this.t_dsee = new M_Word(c);
        // Stops with v = 6 after createtime and the six t_ words, or else reads group 7.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=6 */ } v =  7;
        this.blobpubkmc = new M_ByteBlock(c);
        this.hkfto = new M_Hash(c);
        this.blobpubkfto = new M_ByteBlock(c);
        this.t_fto = new M_Word(c);
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=7 */ } v =  8;
        this.blobpubkfips = new M_ByteBlock(c);
        // Stops with v = 8 when only blobpubkfips was added. Otherwise the next step reads group
        // 9.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=8 */ } v =  9;
        this.esn = new NFKM_String(c);
        this.blobpubkml = new M_ByteBlock(c);
        this.modstatemsg = new M_ByteBlock(c);
        this.modstatesig = new M_ByteBlock(c);
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=9 */ } v =  10;
        // kmtype is read as a raw word and range-checked right away, so a value outside 0 to 56
        // aborts the whole read.
        this.kmtype = c.pullWord();
        if (kmtype < 0) {
            throw new MarshallTypeError("Field kmtype of NFKM_WorldInfo must be >= 0 and < 57");
        }
        if (kmtype >= 57) {
            throw new MarshallTypeError("Field kmtype of NFKM_WorldInfo must be >= 0 and < 57");
        }
        this.hkmnull = new M_Hash(c);
        // Stops with v = 10 after hkmnull, or else reads group 11.
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=10 */ } v =  11;
        this.nsotimeout = new M_Word(c);
        this.ppmin = new M_Word(c);
        if (c.getPos() >= lim) { c.setPos(lim); c.skipPad(lim); return; /* v=11 */ } v =  12;
        // suite is checked against NFKM_CipherSuite.LIMIT, not a literal, so the accepted range
        // follows that constant.
        this.suite = c.pullWord();
        if (suite < 0) {
            throw new MarshallTypeError("Field suite of NFKM_WorldInfo must be >= 0 and < 3");
        }
        if (suite >= NFKM_CipherSuite.LIMIT) {
            throw new MarshallTypeError("Field suite of NFKM_WorldInfo must be >= 0 and < 3");
        }
        // Reaching this point means all twelve optional groups were read and v is 12. Moving to
        // lim discards any bytes a newer sender may have added after suite.
        c.setPos(lim); c.skipPad(lim); /* v=12 */
    }

    /**
     * Builds a group 0 record. modules and existingobjects stay null and are written as zero
     * counts unless set later with set_modules or set_existingobjects.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient)
    {
        this();
        // The explicit 0 marks that only group 0 is filled. Each longer constructor overwrites it
        // after chaining here.
        this.v=0;
        this.change = change;
        this.flags = flags;
        this.hknso = hknso;
        this.hkm = hkm;
        this.hkmwk = hkmwk;
        this.hkra = hkra;
        this.hkre = hkre;
        this.blobpubkre = blobpubkre;
        this.intern = intern;
        this.existingclient = existingclient;
    }

    /**
     * Each longer constructor calls the one just below it with the shared leading arguments. It
     * then sets v to its own level and stores only the new group. The resulting v therefore
     * decides how much marshall writes.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient);
        // This assignment must follow the chained call. Otherwise the lower constructor would
        // reset v to 0.
        this.v=1;
        this.hkfips = hkfips;
    }

    /**
     * Adds group 2. acs_n and acs_k arrive as long values and are wrapped in new M_Word objects,
     * so they are never null here.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips);
        this.v=2;
        this.hkmc = hkmc;
        this.acs_n = new M_Word(acs_n);
        this.acs_k = new M_Word(acs_k);
    }

    /**
     * Adds group 3: hkp, which marshall requires to be non-null, and the optional blobpubkp.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k);
        this.v=3;
        this.hkp = hkp;
        this.blobpubkp = blobpubkp;
    }

    /**
     * Adds group 4: two hash and byte-block pairs. The hashes are mandatory when marshalling, and
     * the blocks may be null.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp);
        this.v=4;
        this.hknv = hknv;
        this.blobpubknv = blobpubknv;
        this.hkrtc = hkrtc;
        this.blobpubkrtc = blobpubkrtc;
    }

    /**
     * Adds group 5: hkdsee, which is mandatory when marshalling, and the optional blobpubkdsee.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc);
        this.v=5;
        this.hkdsee = hkdsee;
        this.blobpubkdsee = blobpubkdsee;
    }

    /**
     * Adds group 6. createtime is stored as given, and each of the six long timing values is
     * wrapped in a new M_Word.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee);
        this.v=6;
        this.createtime = createtime;
        this.t_m = new M_Word(t_m);
        this.t_r = new M_Word(t_r);
        this.t_p = new M_Word(t_p);
        this.t_nv = new M_Word(t_nv);
        this.t_rtc = new M_Word(t_rtc);
        this.t_dsee = new M_Word(t_dsee);
    }

    /**
     * Adds group 7. t_fto is wrapped in M_Word, and hkfto must be non-null for marshall to
     * succeed.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee,
     M_ByteBlock blobpubkmc,
     M_Hash hkfto,
     M_ByteBlock blobpubkfto,
     long t_fto)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee,
         createtime,
         t_m,
         t_r,
         t_p,
         t_nv,
         t_rtc,
         t_dsee);
        this.v=7;
        this.blobpubkmc = blobpubkmc;
        this.hkfto = hkfto;
        this.blobpubkfto = blobpubkfto;
        this.t_fto = new M_Word(t_fto);
    }

    /**
     * Adds group 8, whose only field is blobpubkfips.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee,
     M_ByteBlock blobpubkmc,
     M_Hash hkfto,
     M_ByteBlock blobpubkfto,
     long t_fto,
     M_ByteBlock blobpubkfips)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee,
         createtime,
         t_m,
         t_r,
         t_p,
         t_nv,
         t_rtc,
         t_dsee,
         blobpubkmc,
         hkfto,
         blobpubkfto,
         t_fto);
        this.v=8;
        this.blobpubkfips = blobpubkfips;
    }

    /**
     * Adds group 9. esn and the three byte blocks are stored as given, and any of them may be
     * null.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee,
     M_ByteBlock blobpubkmc,
     M_Hash hkfto,
     M_ByteBlock blobpubkfto,
     long t_fto,
     M_ByteBlock blobpubkfips,
     NFKM_String esn,
     M_ByteBlock blobpubkml,
     M_ByteBlock modstatemsg,
     M_ByteBlock modstatesig)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee,
         createtime,
         t_m,
         t_r,
         t_p,
         t_nv,
         t_rtc,
         t_dsee,
         blobpubkmc,
         hkfto,
         blobpubkfto,
         t_fto,
         blobpubkfips);
        this.v=9;
        this.esn = esn;
        this.blobpubkml = blobpubkml;
        this.modstatemsg = modstatemsg;
        this.modstatesig = modstatesig;
    }

    /**
     * Adds group 10. kmtype is stored unchecked here, so a value outside 0 to 56 only fails later
     * in marshall.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee,
     M_ByteBlock blobpubkmc,
     M_Hash hkfto,
     M_ByteBlock blobpubkfto,
     long t_fto,
     M_ByteBlock blobpubkfips,
     NFKM_String esn,
     M_ByteBlock blobpubkml,
     M_ByteBlock modstatemsg,
     M_ByteBlock modstatesig,
     long kmtype,
     M_Hash hkmnull)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee,
         createtime,
         t_m,
         t_r,
         t_p,
         t_nv,
         t_rtc,
         t_dsee,
         blobpubkmc,
         hkfto,
         blobpubkfto,
         t_fto,
         blobpubkfips,
         esn,
         blobpubkml,
         modstatemsg,
         modstatesig);
        this.v=10;
        this.kmtype = kmtype;
        this.hkmnull = hkmnull;
    }

    /**
     * Adds group 11. nsotimeout and ppmin are wrapped in M_Word.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee,
     M_ByteBlock blobpubkmc,
     M_Hash hkfto,
     M_ByteBlock blobpubkfto,
     long t_fto,
     M_ByteBlock blobpubkfips,
     NFKM_String esn,
     M_ByteBlock blobpubkml,
     M_ByteBlock modstatemsg,
     M_ByteBlock modstatesig,
     long kmtype,
     M_Hash hkmnull,
     long nsotimeout,
     long ppmin)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee,
         createtime,
         t_m,
         t_r,
         t_p,
         t_nv,
         t_rtc,
         t_dsee,
         blobpubkmc,
         hkfto,
         blobpubkfto,
         t_fto,
         blobpubkfips,
         esn,
         blobpubkml,
         modstatemsg,
         modstatesig,
         kmtype,
         hkmnull);
        this.v=11;
        this.nsotimeout = new M_Word(nsotimeout);
        this.ppmin = new M_Word(ppmin);
    }

    /**
     * Builds a full group 12 record. suite is stored unchecked here and is validated against
     * NFKM_CipherSuite.LIMIT only when marshalling.
     */
    public NFKM_WorldInfo(
     NFKM_ChangeInfo change,
     long flags,
     M_Hash hknso,
     M_Hash hkm,
     M_Hash hkmwk,
     M_Hash hkra,
     M_Hash hkre,
     M_ByteBlock blobpubkre,
     NFKM_WorldInternalDataPointer intern,
     M_ClientID existingclient,
     M_Hash hkfips,
     M_Hash hkmc,
     long acs_n,
     long acs_k,
     M_Hash hkp,
     M_ByteBlock blobpubkp,
     M_Hash hknv,
     M_ByteBlock blobpubknv,
     M_Hash hkrtc,
     M_ByteBlock blobpubkrtc,
     M_Hash hkdsee,
     M_ByteBlock blobpubkdsee,
     M_Time createtime,
     long t_m,
     long t_r,
     long t_p,
     long t_nv,
     long t_rtc,
     long t_dsee,
     M_ByteBlock blobpubkmc,
     M_Hash hkfto,
     M_ByteBlock blobpubkfto,
     long t_fto,
     M_ByteBlock blobpubkfips,
     NFKM_String esn,
     M_ByteBlock blobpubkml,
     M_ByteBlock modstatemsg,
     M_ByteBlock modstatesig,
     long kmtype,
     M_Hash hkmnull,
     long nsotimeout,
     long ppmin,
     long suite)
    {
        this(change,
         flags,
         hknso,
         hkm,
         hkmwk,
         hkra,
         hkre,
         blobpubkre,
         intern,
         existingclient,
         hkfips,
         hkmc,
         acs_n,
         acs_k,
         hkp,
         blobpubkp,
         hknv,
         blobpubknv,
         hkrtc,
         blobpubkrtc,
         hkdsee,
         blobpubkdsee,
         createtime,
         t_m,
         t_r,
         t_p,
         t_nv,
         t_rtc,
         t_dsee,
         blobpubkmc,
         hkfto,
         blobpubkfto,
         t_fto,
         blobpubkfips,
         esn,
         blobpubkml,
         modstatemsg,
         modstatesig,
         kmtype,
         hkmnull,
         nsotimeout,
         ppmin);
        this.v=12;
        this.suite = suite;
    }

    /**
     * Returns this, so the call can be chained after a constructor. The array is stored as passed
     * and is read element by element only in marshall and printout.
     */
    public NFKM_WorldInfo set_modules(NFKM_ModuleInfo[] v)
    {
        this.modules = v;
        return this;
    }

    /**
     * Returns this for chaining, just like set_modules.
     */
    public NFKM_WorldInfo set_existingobjects(NFKM_ExistingObjectInfo[] v)
    {
        this.existingobjects = v;
        return this;
    }

    /**
     * Writes the fields in the same order the unmarshalling constructor reads them. It stops after
     * group v, so a record built at a lower level still reads back correctly. A null mandatory
     * field, or a flags, kmtype or suite value out of range, throws MarshallTypeError partway
     * through, leaving c holding a partial body.
     */
    public void marshall(MarshallContext c)
     throws MarshallTypeError
    {
        // A zero placeholder reserves the length word at p1. Its real value is only known once the
        // body has been written.
        int p1 = c.getPos(); c.stuffWord(0);
        if (null == change) {
            NFKM_ChangeInfo.marshallNull(c);
        } else {
            change.marshall(c);
        }
        // These are the same flags checks the reader applies, so a record that marshalls also
        // passes them when read back.
        if (flags<0) {
            throw new MarshallTypeError("Field flags of NFKM_WorldInfo " +
             "contains unrecognized flags");
        }
        if ((flags & ~0xFFFF0000L) != 0) {
            throw new MarshallTypeError("Field flags of NFKM_WorldInfo " +
             "contains unrecognized flags");
        }
        c.stuffWord(flags);
        {
            // A null array is written as a zero count. After a round trip it therefore comes back
            // as an empty array, not null.
            int n_modules = (modules==null)?0:(modules.length);
            c.stuffWord(n_modules);
            int i;
            for (i=0; i<n_modules; i++) {
                // Each slot gets a presence word: 0 for null, 1 followed by the element. This
                // matches the reader's test of zero against non-zero.
                if (modules[i]==null) { c.stuffWord(0); } else {
                    c.stuffWord(1);
                    modules[i].marshall(c);
                }
            }
        }
        // The hashes use a different rule from the byte blocks: a null hash is an error, while a
        // null block is written through marshallNull.
        if (null==hknso) {
            throw new MarshallTypeError("Field hknso of NFKM_WorldInfo must not be null");
        } else {
            hknso.marshall(c);
        }
        if (null==hkm) {
            throw new MarshallTypeError("Field hkm of NFKM_WorldInfo must not be null");
        } else {
            hkm.marshall(c);
        }
        if (null==hkmwk) {
            throw new MarshallTypeError("Field hkmwk of NFKM_WorldInfo must not be null");
        } else {
            hkmwk.marshall(c);
        }
        if (null==hkra) {
            throw new MarshallTypeError("Field hkra of NFKM_WorldInfo must not be null");
        } else {
            hkra.marshall(c);
        }
        if (null==hkre) {
            throw new MarshallTypeError("Field hkre of NFKM_WorldInfo must not be null");
        } else {
            hkre.marshall(c);
        }
        if (null==blobpubkre) {  M_ByteBlock.marshallNull(c); } else { blobpubkre.marshall(c); }
        if (null==intern) {
            NFKM_WorldInternalDataPointer.marshallNull(c);
        } else {
            intern.marshall(c);
        }
        if (null==existingclient) {
            throw new MarshallTypeError("Field existingclient of NFKM_WorldInfo must not be null");
        } else {
            existingclient.marshall(c);
        }
        {
            int n_existingobjects = (existingobjects==null)?0:(existingobjects.length);
            c.stuffWord(n_existingobjects);
            int i;
            for (i=0; i<n_existingobjects; i++) {
                if (existingobjects[i]==null) { c.stuffWord(0); } else {
                    c.stuffWord(1);
                    existingobjects[i].marshall(c);
                }
            }
        }
        // This cut-off repeats after every group. l is the body length, which excludes the 4-byte
        // length word itself. It is stored at p1, and the stream is padded to a multiple of 4. For
        // example, a 42-byte body gives l = 42, l & 3 = 2, and pad(2) adds two bytes. A body of 40
        // bytes gets no padding.
        if (v<1) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==hkfips) {
            throw new MarshallTypeError("Field hkfips of NFKM_WorldInfo must not be null");
        } else {
            hkfips.marshall(c);
        }
        // For v = 1 the record ends right after hkfips. The length is patched and padding is added
        // just as for v = 0.
        if (v<2) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==hkmc) {
            throw new MarshallTypeError("Field hkmc of NFKM_WorldInfo must not be null");
        } else {
            hkmc.marshall(c);
        }
        if (null==acs_n) {  M_Word.marshallNull(c); } else { acs_n.marshall(c); }
        if (null==acs_k) {  M_Word.marshallNull(c); } else { acs_k.marshall(c); }
        // A version 2 record ends after acs_n and acs_k. Groups 3 and above are not written.
        if (v<3) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==hkp) {
            throw new MarshallTypeError("Field hkp of NFKM_WorldInfo must not be null");
        } else {
            hkp.marshall(c);
        }
        if (null==blobpubkp) {  M_ByteBlock.marshallNull(c); } else { blobpubkp.marshall(c); }
        // A version 3 record ends after blobpubkp.
        if (v<4) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==hknv) {
            throw new MarshallTypeError("Field hknv of NFKM_WorldInfo must not be null");
        } else {
            hknv.marshall(c);
        }
        if (null==blobpubknv) {  M_ByteBlock.marshallNull(c); } else { blobpubknv.marshall(c); }
        if (null==hkrtc) {
            throw new MarshallTypeError("Field hkrtc of NFKM_WorldInfo must not be null");
        } else {
            hkrtc.marshall(c);
        }
        if (null==blobpubkrtc) {  M_ByteBlock.marshallNull(c); } else { blobpubkrtc.marshall(c); }
        // A version 4 record ends after blobpubkrtc.
        if (v<5) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==hkdsee) {
            throw new MarshallTypeError("Field hkdsee of NFKM_WorldInfo must not be null");
        } else {
            hkdsee.marshall(c);
        }
        if (null==blobpubkdsee) {  M_ByteBlock.marshallNull(c); } else { blobpubkdsee.marshall(c); }
        // A version 5 record ends after blobpubkdsee. From group 6 on, every field except hkfto is
        // optional.
        if (v<6) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==createtime) {  M_Time.marshallNull(c); } else { createtime.marshall(c); }
        if (null==t_m) {  M_Word.marshallNull(c); } else { t_m.marshall(c); }
        if (null==t_r) {  M_Word.marshallNull(c); } else { t_r.marshall(c); }
        if (null==t_p) {  M_Word.marshallNull(c); } else { t_p.marshall(c); }
        if (null==t_nv) {  M_Word.marshallNull(c); } else { t_nv.marshall(c); }
        if (null==t_rtc) {  M_Word.marshallNull(c); } else { t_rtc.marshall(c); }
        if (null==t_dsee) {  M_Word.marshallNull(c); } else { t_dsee.marshall(c); }
        // A version 6 record ends after t_dsee.
        if (v<7) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==blobpubkmc) {  M_ByteBlock.marshallNull(c); } else { blobpubkmc.marshall(c); }
        if (null==hkfto) {
            throw new MarshallTypeError("Field hkfto of NFKM_WorldInfo must not be null");
        } else {
            hkfto.marshall(c);
        }
        if (null==blobpubkfto) {  M_ByteBlock.marshallNull(c); } else { blobpubkfto.marshall(c); }
        if (null==t_fto) {  M_Word.marshallNull(c); } else { t_fto.marshall(c); }
        // A version 7 record ends after t_fto.
        if (v<8) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==blobpubkfips) {  M_ByteBlock.marshallNull(c); } else { blobpubkfips.marshall(c); }
        // A version 8 record ends after blobpubkfips.
        if (v<9) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==esn) {
            NFKM_String.marshallNull(c);
        } else {
            esn.marshall(c);
        }
        if (null==blobpubkml) {  M_ByteBlock.marshallNull(c); } else { blobpubkml.marshall(c); }
        if (null==modstatemsg) {  M_ByteBlock.marshallNull(c); } else { modstatemsg.marshall(c); }
        if (null==modstatesig) {  M_ByteBlock.marshallNull(c); } else { modstatesig.marshall(c); }
        // A version 9 record ends after modstatesig. kmtype is checked only when v is 10 or more.
        if (v<10) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        // kmtype must be in 0 to 56, the same range the reader enforces.
        if (kmtype<0) {
            throw new MarshallTypeError("Field kmtype of NFKM_WorldInfo must be >= 0 and < 57");
        }
        if (kmtype>=57) {
            throw new MarshallTypeError("Field kmtype of NFKM_WorldInfo must be >= 0 and < 57");
        }
        c.stuffWord(kmtype);
        if (null==hkmnull) {
            throw new MarshallTypeError("Field hkmnull of NFKM_WorldInfo must not be null");
        } else {
            hkmnull.marshall(c);
        }
        // A version 10 record ends after hkmnull.
        if (v<11) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        if (null==nsotimeout) {  M_Word.marshallNull(c); } else { nsotimeout.marshall(c); }
        if (null==ppmin) {  M_Word.marshallNull(c); } else { ppmin.marshall(c); }
        // A version 11 record ends after ppmin, and suite is neither checked nor written.
        if (v<12) { { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; } }
        // suite must lie in 0 to NFKM_CipherSuite.LIMIT minus 1, the same range the reader
        // enforces.
        if (suite<0) {
            throw new MarshallTypeError("Field suite of NFKM_WorldInfo must be >= 0 and < 3");
        }
        if (suite>=NFKM_CipherSuite.LIMIT) {
            throw new MarshallTypeError("Field suite of NFKM_WorldInfo must be >= 0 and < 3");
        }
        c.stuffWord(suite);
        { int l = c.getPos()-p1-4; c.pushWordAtPos(l,p1); if ((l&3)!=0) { c.pad(4-(l&3)); } return; }
    }

    /**
     * Prints v and then the fields of groups 0 to v under indent labels named after each field.
     * Fields that marshall treats as optional go through printoutNull when null. Mandatory hashes
     * and existingclient are printed directly.
     */
    public void printout(PrintoutContext c)
    {
        c.print(".v= ");
        c.print(v);
        c.println("");
        c.pushIndent(".change");
        if (null==change) {
            NFKM_ChangeInfo.printoutNull(c);
        } else {
            change.printout(c);
        }
        c.popIndent();
        // Names each known bit that is set, then the numeric value. For example, flags 0x30000
        // prints "Initialized Usable 196608".
        c.print(".flags= ");
        if ((flags&flags_Initialized)!=0) {
            c.print("Initialized ");
        }
        if ((flags&flags_Usable)!=0) {
            c.print("Usable ");
        }
        if ((flags&flags_Recovery)!=0) {
            c.print("Recovery ");
        }
        if ((flags&flags_ExistingClient)!=0) {
            c.print("ExistingClient ");
        }
        if ((flags&flags_StrictFIPS140)!=0) {
            c.print("StrictFIPS140 ");
        }
        if ((flags&flags_Checked)!=0) {
            c.print("Checked ");
        }
        if ((flags&flags_Dead)!=0) {
            c.print("Dead ");
        }
        if ((flags&flags_PINRecovery)!=0) {
            c.print("PINRecovery ");
        }
        if ((flags&flags_RTC)!=0) {
            c.print("RTC ");
        }
        if ((flags&flags_NVRAM)!=0) {
            c.print("NVRAM ");
        }
        if ((flags&flags_SEEDebug)!=0) {
            c.print("SEEDebug ");
        }
        if ((flags&flags_SEEDebugForAll)!=0) {
            c.print("SEEDebugForAll ");
        }
        if ((flags&flags_ForeignTokenOpen)!=0) {
            c.print("ForeignTokenOpen ");
        }
        if ((flags&flags_AlwaysUseStrongPrimes)!=0) {
            c.print("AlwaysUseStrongPrimes ");
        }
        c.print(flags);
        c.println("");
        {
            // A null array prints as a count of 0. A null slot prints only its indent label, with
            // no contents.
            int n_modules = (modules==null)?0:(modules.length);
            c.println(".n_modules= "+n_modules);
            int i;
            for (i=0; i<n_modules; i++) {
                c.pushIndent(".modules["+i+"]");
                if (modules[i]!=null) {
                    modules[i].printout(c);
                }
                c.popIndent();
            }
        }
        // These hashes are printed without a null check, which follows marshall's rule that they
        // are always set.
        c.pushIndent(".hknso");
        hknso.printout(c);
        c.popIndent();
        c.pushIndent(".hkm");
        hkm.printout(c);
        c.popIndent();
        c.pushIndent(".hkmwk");
        hkmwk.printout(c);
        c.popIndent();
        c.pushIndent(".hkra");
        hkra.printout(c);
        c.popIndent();
        c.pushIndent(".hkre");
        hkre.printout(c);
        c.popIndent();
        c.pushIndent(".blobpubkre");
        if (null==blobpubkre) {  M_ByteBlock.printoutNull(c); } else { blobpubkre.printout(c); }
        c.popIndent();
        c.pushIndent(".intern");
        if (null==intern) {
            NFKM_WorldInternalDataPointer.printoutNull(c);
        } else {
            intern.printout(c);
        }
        c.popIndent();
        c.pushIndent(".existingclient");
        existingclient.printout(c);
        c.popIndent();
        {
            int n_existingobjects = (existingobjects==null)?0:(existingobjects.length);
            c.println(".n_existingobjects= "+n_existingobjects);
            int i;
            for (i=0; i<n_existingobjects; i++) {
                c.pushIndent(".existingobjects["+i+"]");
                if (existingobjects[i]!=null) {
                    existingobjects[i].printout(c);
                }
                c.popIndent();
            }
        }
        // The same version cut-offs as marshall, so a record printed at v = 3 stops after
        // blobpubkp.
        if (v<1) { return; }
        c.pushIndent(".hkfips");
        hkfips.printout(c);
        c.popIndent();
        if (v<2) { return; }
        c.pushIndent(".hkmc");
        hkmc.printout(c);
        c.popIndent();
        c.pushIndent(".acs_n");
        if (null==acs_n) {  M_Word.printoutNull(c); } else { acs_n.printout(c); }
        c.popIndent();
        c.pushIndent(".acs_k");
        if (null==acs_k) {  M_Word.printoutNull(c); } else { acs_k.printout(c); }
        c.popIndent();
        if (v<3) { return; }
        c.pushIndent(".hkp");
        hkp.printout(c);
        c.popIndent();
        c.pushIndent(".blobpubkp");
        if (null==blobpubkp) {  M_ByteBlock.printoutNull(c); } else { blobpubkp.printout(c); }
        c.popIndent();
        if (v<4) { return; }
        c.pushIndent(".hknv");
        hknv.printout(c);
        c.popIndent();
        c.pushIndent(".blobpubknv");
        if (null==blobpubknv) {  M_ByteBlock.printoutNull(c); } else { blobpubknv.printout(c); }
        c.popIndent();
        c.pushIndent(".hkrtc");
        hkrtc.printout(c);
        c.popIndent();
        c.pushIndent(".blobpubkrtc");
        if (null==blobpubkrtc) {  M_ByteBlock.printoutNull(c); } else { blobpubkrtc.printout(c); }
        c.popIndent();
        if (v<5) { return; }
        c.pushIndent(".hkdsee");
        hkdsee.printout(c);
        c.popIndent();
        c.pushIndent(".blobpubkdsee");
        if (null==blobpubkdsee) {  M_ByteBlock.printoutNull(c); } else { blobpubkdsee.printout(c); }
        c.popIndent();
        if (v<6) { return; }
        c.pushIndent(".createtime");
        if (null==createtime) {  M_Time.printoutNull(c); } else { createtime.printout(c); }
        c.popIndent();
        c.pushIndent(".t_m");
        if (null==t_m) {  M_Word.printoutNull(c); } else { t_m.printout(c); }
        c.popIndent();
        c.pushIndent(".t_r");
        if (null==t_r) {  M_Word.printoutNull(c); } else { t_r.printout(c); }
        c.popIndent();
        c.pushIndent(".t_p");
        if (null==t_p) {  M_Word.printoutNull(c); } else { t_p.printout(c); }
        c.popIndent();
        c.pushIndent(".t_nv");
        if (null==t_nv) {  M_Word.printoutNull(c); } else { t_nv.printout(c); }
        c.popIndent();
        c.pushIndent(".t_rtc");
        if (null==t_rtc) {  M_Word.printoutNull(c); } else { t_rtc.printout(c); }
        c.popIndent();
        c.pushIndent(".t_dsee");
        if (null==t_dsee) {  M_Word.printoutNull(c); } else { t_dsee.printout(c); }
        c.popIndent();
        if (v<7) { return; }
        c.pushIndent(".blobpubkmc");
        if (null==blobpubkmc) {  M_ByteBlock.printoutNull(c); } else { blobpubkmc.printout(c); }
        c.popIndent();
        c.pushIndent(".hkfto");
        hkfto.printout(c);
        c.popIndent();
        c.pushIndent(".blobpubkfto");
        if (null==blobpubkfto) {  M_ByteBlock.printoutNull(c); } else { blobpubkfto.printout(c); }
        c.popIndent();
        c.pushIndent(".t_fto");
        if (null==t_fto) {  M_Word.printoutNull(c); } else { t_fto.printout(c); }
        c.popIndent();
        if (v<8) { return; }
        c.pushIndent(".blobpubkfips");
        if (null==blobpubkfips) {  M_ByteBlock.printoutNull(c); } else { blobpubkfips.printout(c); }
        c.popIndent();
        if (v<9) { return; }
        c.pushIndent(".esn");
        if (null==esn) {
            NFKM_String.printoutNull(c);
        } else {
            esn.printout(c);
        }
        c.popIndent();
        c.pushIndent(".blobpubkml");
        if (null==blobpubkml) {  M_ByteBlock.printoutNull(c); } else { blobpubkml.printout(c); }
        c.popIndent();
        c.pushIndent(".modstatemsg");
        if (null==modstatemsg) {  M_ByteBlock.printoutNull(c); } else { modstatemsg.printout(c); }
        c.popIndent();
        c.pushIndent(".modstatesig");
        if (null==modstatesig) {  M_ByteBlock.printoutNull(c); } else { modstatesig.printout(c); }
        c.popIndent();
        if (v<10) { return; }
        // Prints the name from M_KeyType.toString followed by the raw number.
        c.println(".kmtype= "+M_KeyType.toString(kmtype)+" "+kmtype);
        c.pushIndent(".hkmnull");
        hkmnull.printout(c);
        c.popIndent();
        if (v<11) { return; }
        c.pushIndent(".nsotimeout");
        if (null==nsotimeout) {  M_Word.printoutNull(c); } else { nsotimeout.printout(c); }
        c.popIndent();
        c.pushIndent(".ppmin");
        if (null==ppmin) {  M_Word.printoutNull(c); } else { ppmin.printout(c); }
        c.popIndent();
        if (v<12) { return; }
        // Like kmtype, suite is printed as its NFKM_CipherSuite name followed by the raw value.
        c.println(".suite= "+
         NFKM_CipherSuite.toString(suite)+" "+suite);
    }

    /**
     * Equality, hashing and copying all go through MarshallContext helpers, not through
     * field-by-field code in this class.
     */
    public boolean equals(Object o) { return MarshallContext.equals(this, o); }
    public int hashCode() { return MarshallContext.hashCode(this); }
    public Object clone() { return MarshallContext.clone(this); }

    /**
     * A null record of this type cannot be marshalled: callers asking for a null encoding always
     * get NullPointerException.
     */
    public static void marshallNull(MarshallContext c)
     throws MarshallTypeError
    {
        throw new NullPointerException();
    }

    /**
     * As with marshallNull, a null record cannot be printed and always throws
     * NullPointerException.
     */
    public static void printoutNull(PrintoutContext c)
    {
        throw new NullPointerException();
    }
}
