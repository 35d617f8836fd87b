// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

/**
 * A value with a wire form: marshall writes it, and a (UnmarshallContext) constructor reads it back.
 */
public interface Marshallable {
   void marshall(MarshallContext mc) throws MarshallTypeError;
   void printout(PrintoutContext pc);
}
