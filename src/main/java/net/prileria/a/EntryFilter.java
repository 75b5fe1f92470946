/*
 * Membership test over holder entries: contains is true for every entry when all is set, and
 * otherwise only for entries in the set.
 */
package net.prileria.a;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_6880;

final class EntryFilter {
   final Set entries;
   /**
    * Defaults to false, so a new filter with an empty set matches nothing until entries are added
    * or this flag is set.
    */
   boolean all;


   EntryFilter() {
      this.entries = new HashSet();
   }

   boolean contains(class_6880 entry) {
      return this.all || this.entries.contains(entry);
   }
}
