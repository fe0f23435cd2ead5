/*
 * Completion listener that closes its resource once it is notified.
 */
package com.caldatec.feature.sales.pos

import callbacks.CompletionListener
import callbacks.CompletionResult
import resources.ClosableResource

internal class ResourceCloseHandler : CompletionListener {
    @JvmField
    val kind: Int

    @JvmField
    val resource: ClosableResource

    constructor(resource: ClosableResource, kind: Int) {
        this.kind = kind
        this.resource = resource
    }

    /**
     * Both branches close the resource, so neither kind nor the result changes the outcome.
     */
    override fun onComplete(result: CompletionResult) {
        when (kind) {
            0 -> resource.close()
            else -> resource.close()
        }
    }
}
