// Stand-in for the core marshalling library, which can't be had here: a small working replacement.
package com.solrilor.nfast.marshall;

import java.io.PrintStream;

/**
 * Writes values as readable text. A label pushed with pushIndent stands on the same line as a
 * plain value, and above the indented lines of a nested record.
 */
public class PrintoutContext {
   private final PrintStream out;
   private int depth;
   private String label;
   private boolean lineStart = true;

   public PrintoutContext(PrintStream out) {
      this.out = out;
   }
   public void print(String s) {
      if (label != null) {
         out.print(indent(depth-1) + label + "= ");
         label = null;
      } else if (lineStart) {
         out.print(indent(depth));
      }
      out.print(s);
      lineStart = false;
   }
   public void print(long v) {
      print(Long.toString(v));
   }
   public void println(String s) {
      print(s);
      out.println();
      lineStart = true;
   }
   public void pushIndent(String l) {
      heading();
      label = l;
      depth++;
   }
   public void popIndent() {
      heading();
      depth--;
   }
   /**
    * A pending label with nothing yet under it goes on a line of its own.
    */
   private void heading() {
      if (label != null) {
         out.println(indent(depth-1) + label);
         label = null;
      }
   }
   private static String indent(int n) {
      return "  ".repeat(n);
   }
}
