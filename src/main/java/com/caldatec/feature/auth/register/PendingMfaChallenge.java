/*
 * Immutable pair of a user id and a challenge id; two instances are equal only when both ints
 * match, and the hash mixes both.
 */
package com.caldatec.feature.auth.register;

import composeHelpers.ComposeHelper;

public final class PendingMfaChallenge {
   public final int challengeId;
   public final int userId;

   /**
    * Takes userId before challengeId, which is the opposite of the field declaration order, so
    * positional callers must follow this order.
    */
   public PendingMfaChallenge(int userId, int challengeId) {
      this.userId = userId;
      this.challengeId = challengeId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PendingMfaChallenge)) {
         return false;
      } else {
         PendingMfaChallenge challenge = (PendingMfaChallenge)other;
         if(this.userId != challenge.userId) {
            return false;
         } else {
            return this.challengeId == challenge.challengeId;
         }
      }
   }

   @Override
   public final int hashCode() {
      int userHash = Integer.hashCode(this.userId);
      int challengeHash = Integer.hashCode(this.challengeId);
      // Integer.hashCode is the identity on ints: userId 3 and challengeId 7 give 3 * 31 + 7 =
      // 100. The product wraps silently for large ids.
      return userHash * 31 + challengeHash;
   }

   @Override
   public final String toString() {
      int user = this.userId;
      int challenge = this.challengeId;
      return ComposeHelper.formatFields("PendingMfaChallenge(userId=", user, ", challengeId=", challenge, ")");
   }
}
