/*
 * Immutable holder of one user id; equality and hash use that id and nothing else.
 */
package com.caldatec.feature.auth.register;

import app.camera.capture.KeyPrefixes;

public final class PendingMfaSetup {
   public final int userId;

   public PendingMfaSetup(int userId) {
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PendingMfaSetup)) {
         return false;
      } else {
         PendingMfaSetup setup = (PendingMfaSetup)other;
         return this.userId == setup.userId;
      }
   }

   @Override
   public final int hashCode() {
      // The hash equals the id, so userId 7 hashes to 7, and instances that are equal by equals
      // share a hash.
      return Integer.hashCode(this.userId);
   }

   @Override
   public final String toString() {
      return KeyPrefixes.formatWithId(this.userId, "PendingMfaSetup(userId=", ")");
   }
}
