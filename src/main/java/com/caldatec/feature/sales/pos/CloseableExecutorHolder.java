/*
 * Implements l0_2.a to release a held ML Kit barcode scanner: it casts the scanner to
 * MobileVisionBase, closes it, then shuts down the executor.
 */
package com.caldatec.feature.sales.pos;

import java.util.concurrent.ExecutorService;

import androidx.compose.runtime.l0_2;

public final class CloseableExecutorHolder implements l0_2 {
   public final com.google.mlkit.vision.barcode.BarcodeScanner closeable;
   public final ExecutorService executor;
   public final int kind;

   public CloseableExecutorHolder(com.google.mlkit.vision.barcode.BarcodeScanner closeable, ExecutorService executor, int kind) {
      this.kind = kind;
      this.closeable = closeable;
      this.executor = executor;
   }

   // Releases the wrapped resource and stops its executor.
   @Override
   public final void a() {
      // Both branches close the scanner first and then shut down the executor, so kind does not
      // change the outcome. Any value other than 0 takes the default branch.
      switch (this.kind) {
         case 0:
            ((com.google.mlkit.vision.common.internal.MobileVisionBase)this.closeable).close();
            // shutdown accepts no new tasks, but lets tasks already submitted run.
            this.executor.shutdown();
            break;
         default:
            com.google.mlkit.vision.common.internal.MobileVisionBase resource = (com.google.mlkit.vision.common.internal.MobileVisionBase)this.closeable;
            resource.close();
            this.executor.shutdown();
      }

   }
}
